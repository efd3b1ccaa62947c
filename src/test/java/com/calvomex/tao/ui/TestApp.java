package com.calvomex.tao.ui;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

/**
 * Robolectric builds this in place of App (Test + the manifest's class name). Every test starts a
 * new App in the same JVM; a new process would start without the last one's Picasso singleton,
 * which App.onCreate may set only once.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
