/*
 * Pairs a text with a URL; the explicit empty constructor leaves both null.
 */
package com.calvomex.tao.bean;

public class Tag {
    public String text;
    public String url;

    public Tag() {
    }
}
