package com.startup.core;

import android.content.Context;

import com.orhanobut.hawk.Hawk;

// Stand-in for the app start-up task runner (not served): start() initialises the key-value store
// (Hawk) that DataCache uses.
public class StartupManager {
    private final Context context;

    private StartupManager(Context context) {
        this.context = context;
    }

    public static StartupManager with(Context context) {
        return new StartupManager(context);
    }

    public void start() {
        Hawk.init(context).build();
    }
}
