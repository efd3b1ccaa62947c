package com.tencent.smtt.sdk;

// Stand-in for the Tencent X5 value callback (not served): the platform callback type.
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
