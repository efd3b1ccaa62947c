package com.tencent.smtt.export.external.interfaces;

// Stand-in for the Tencent X5 resource error (not served); the app reads none of its members.
public interface WebResourceError {
}
