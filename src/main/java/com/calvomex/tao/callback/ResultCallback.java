/*
 * Single-method callback that hands one result of type T back to its caller.
 */
package com.calvomex.tao.callback;

public interface ResultCallback<T> {

    void onResult(T result);

}
