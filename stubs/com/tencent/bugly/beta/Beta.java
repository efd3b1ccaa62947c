package com.tencent.bugly.beta;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.calvomex.tao.ui.App;

// Stand-in for Bugly's upgrade module (its update service is outside and not reachable): a check
// answers on the main thread as one that finds nothing newer would, with a toast naming the
// installed version.
public class Beta {
    public static void checkUpgrade() {
        final Context context = App.getInstance();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    Toast.makeText(context, "已是最新版本 V" + version, Toast.LENGTH_SHORT).show();
                } catch (PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
