package com.calvomex.tao.bean;

/**
 * Held in Config.hots; nothing reads its fields.
 */
public class Hot {
}
