package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.model.Session;

// Stand-in for the Alibaba sign-in service (not served). showLogin signs in a test account at once;
// its session comes from Java system properties (defaults in brackets):
//   -Dalibc.nick       [test_account]
//   -Dalibc.avatarUrl  [http://img.service.example/avatar/test_account.png]
//   -Dalibc.userid     [100000001]
//   -Dalibc.openId     [openid_test_account]
//   -Dalibc.loginFailure  [unset] when set, showLogin fails with this message (as a cancelled or
//                         refused sign-in does) and keeps no session
// The authorization code handed out for an authorize URL (AlibcTrade.openByUrl) is "code_" + openId.
// logout clears the session: getSession then gives an empty Session (all fields null).
public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private Session session = new Session();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        String failure = System.getProperty("alibc.loginFailure");
        if (failure != null) {
            session = new Session();
            callback.onFailure(-1, failure);
            return;
        }
        Session s = new Session();
        s.nick = System.getProperty("alibc.nick", "test_account");
        s.avatarUrl = System.getProperty("alibc.avatarUrl", "http://img.service.example/avatar/test_account.png");
        s.userid = System.getProperty("alibc.userid", "100000001");
        s.openId = System.getProperty("alibc.openId", "openid_test_account");
        session = s;
        callback.onSuccess(0, s.openId, s.nick);
    }

    public void logout(AlibcLoginCallback callback) {
        session = new Session();
        callback.onSuccess(0, null, null);
    }

    public Session getSession() {
        return session;
    }

    public void turnOnDebug() {
    }

    public String authCode() {
        return "code_" + System.getProperty("alibc.openId", "openid_test_account");
    }
}
