/*
 * Holds app-wide constants, here only ZERO with the value 0.
 */
package com.calvomex.tao;

/**
 * 定义关于应用常量
 */
@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class AppConstants {

    public static final int ZERO = 0;

}
