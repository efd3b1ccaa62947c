/*
 * Checks how App restores the signed-in state from DataCache when it starts. Values cached before
 * a restart come back on a fresh App, and a cached user without an rid is dropped together with
 * the cached mobile. restart builds a new App on the running application's base context, attaches
 * it and then calls onCreate, the order Android uses.
 */
package com.calvomex.tao.ui;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.bean.User;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.DataCache;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class AppTest extends AppTestCase {

    /** A new App over the same private storage, started as the host starts one (a new process has no Picasso yet). */
    private static App restart() {
        // Without this reset, the new App would start with the Picasso singleton the earlier App
        // left behind.
        AppUtils.resetStaticField(Picasso.class, "singleton");
        App app = new App();
        shadowOf(app).callAttach(RuntimeEnvironment.getApplication().getBaseContext());
        app.onCreate();
        return app;
    }

    private static User user(String uid, String rid) {
        User user = new User();
        user.uid = uid;
        user.name = "缓存用户";
        user.rid = rid;
        return user;
    }

    @Test
    public void cachedUserAndMobileOutliveARestart() {
        DataCache.putCache("user", user("m-9001", "R9001"));
        DataCache.putCache("mobile", "13900009001");
        // The mode is cached as an int and must come back as App.mode.
        DataCache.putCache("mode", 2);

        App app = restart();
        assertEquals("m-9001", app.user.uid);
        assertEquals("缓存用户", app.user.name);
        assertEquals("13900009001", app.mobile);
        assertEquals(2, app.mode);
    }

    @Test
    public void cachedUserWithoutRidIsDroppedWithTheMobile() {
        // With a null rid, the App must discard both the user and the mobile, in memory and in the
        // cache.
        DataCache.putCache("user", user("m-9002", null));
        DataCache.putCache("mobile", "13900009002");

        App app = restart();
        assertNull(app.user);
        assertNull(app.mobile);
        assertNull(DataCache.getCache("user"));
        assertNull(DataCache.getCache("mobile"));
    }
}
