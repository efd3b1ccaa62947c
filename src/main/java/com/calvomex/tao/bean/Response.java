/*
 * Generic envelope that pairs a numeric code and a message with a payload of type T.
 */
package com.calvomex.tao.bean;

public class Response<T>  {
    public int code;
    public String msg;
    public T data;
}
