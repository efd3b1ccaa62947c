/*
 * Plain data holder for a titled picture with its width, height and extra text.
 */
package com.calvomex.tao.bean;

public class ZheTop {
    public int id;
    public String pic;
    public int picWidth;
    public int picHeight;
    public String title;
    public String extend;
}
