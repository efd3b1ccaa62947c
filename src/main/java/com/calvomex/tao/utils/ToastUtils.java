/*
 * Shows short toasts with the application context from any thread. Calls made off the main thread
 * are posted to a Handler on the main looper.
 */
package com.calvomex.tao.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.calvomex.tao.ui.App;

/**
 * Short toasts on the App context; callers off the main thread are posted to it.
 */
public class ToastUtils {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void show(final String text) {
        // On the main thread the toast shows at once. Otherwise the text is captured and the toast
        // shows when the main looper runs the posted Runnable.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void show(int resId) {
        // The resource string is resolved on the calling thread before delegating.
        show(App.getInstance().getString(resId));
    }
}
