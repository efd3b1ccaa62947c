package com.ali.auth.third.core.model;

// Stand-in for the Alibaba sign-in session (not served); AlibcLogin fills it.
public class Session {
    public String nick;
    public String avatarUrl;
    public String userid;
    public String openId;
}
