/*
 * Base for menu entries: a label, an icon resource and a width, plus the action each subclass runs
 * on click.
 */
package com.calvomex.tao.bean;

public abstract class AbsMenu {
  public int iconRes;
  public String text;
  public boolean showText = false;
  public String tips;

  public int mWidth;

  public AbsMenu(String text, int iconRes, int w) {
    this.text = text;
    this.iconRes = iconRes;
    this.mWidth = w;
  }

  public abstract void executeClick(android.app.Activity activity);
}
