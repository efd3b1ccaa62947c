package com.umeng.socialize.bean;

// Stand-in for the Umeng share platform list (not served): only the platforms the app names.
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
