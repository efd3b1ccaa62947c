/*
 * Shows a settings screen with entries for the image disk cache size, clearing that cache, an
 * about page and back. The cache size is computed and the cache cleared on worker threads, and the
 * results reach the UI only as messages to a main-thread Handler. Message 0 carries the formatted
 * size, while 1 and 2 bracket a clear. Pending messages are dropped in onDestroy.
 */
package com.calvomex.tao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.utils.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class SettingActivity extends com.calvomex.tao.ui.BaseFragmentActivity implements View.OnClickListener {

    private TextView mCacheTextView;

    /**
     * Created as a field during activity construction, so it is bound to the main thread's looper
     * and may touch views. what 0 shows the size in msg.obj, 1 toasts the start of cleaning, and 2
     * toasts the end and resets the label to 0B.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // Skips a message that is already being dispatched after the activity has been
            // destroyed, which removeCallbacksAndMessages cannot stop.
            if (isDestroyed()) {
                return;
            }
            if (msg.what == 0) {
                String text = getResources().getString(R.string.clean_cache) + "(" + msg.obj.toString() + ")";
                mCacheTextView.setText(text);
            } else if (msg.what == 1) {
                ToastUtils.show(R.string.clean_start);
            } else if (msg.what == 2) {
                ToastUtils.show(R.string.clean_finish);
                String text = getResources().getString(R.string.clean_cache) + "(0B)";
                mCacheTextView.setText(text);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        mCacheTextView = findViewById(R.id.cache);
        findViewById(R.id.clean_cache).setOnClickListener(this);
        findViewById(R.id.about_us).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        calucateCache();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(R.id.clean_cache == id){
            //清除缓存
            cleanCache();
        }else if(R.id.about_us == id){
            //关于我us
            MobclickAgent.onEvent(this, "about_us");
            Intent intent = new Intent(this,AboutUsActivity.class);
            startActivity(intent);
        }else if(R.id.back == id){
            finish();
        }
    }

    /**
     * 清除缓存
     */
    private void cleanCache(){
        // Both messages are sent only after clearDiskCache returns, spaced 2 seconds apart by the
        // sleep. An exception stops the thread, and neither toast nor the label reset happens
        // then.
        new Thread(new Runnable() {
            public void run() {
                try {
                    ImageLoader imageLoader = ImageLoader.getInstance();
                    imageLoader.clearDiskCache();
                    mHandler.sendEmptyMessage(1);
                    Thread.sleep(2000);
                    mHandler.sendEmptyMessage(2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 计算缓存线程
     */
    private void calucateCache() {
        // Runs once from onCreate; the label keeps its layout text until message 0 arrives.
        new Thread(new Runnable() {
            public void run() {
                String value = calucateCacheSize();
                Message message = Message.obtain();
                message.what = 0;
                message.obj = value;
                mHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * 计算缓存大小
     */
    private String calucateCacheSize() {
        // Sums only the files directly in the cache directory. On an exception the result stays
        // "0" with no unit.
        String result = "0";
        try {
            ImageLoader imageLoader = ImageLoader.getInstance();
            File directorFile = imageLoader.getDiskCache()
                    .getDirectory();
            File[] files = directorFile.listFiles();
            if(files.length == 0){
                result += "B";
            }else {
                int size = 0;
                for (File file : files) {
                    size += file.length();
                }
                // Example: 2048 bytes gives 2.0 and "2.0KB"; 3145728 bytes gives 3072, which is
                // divided again to give "3.0M".
                float value = size/1024f;
                // 1k-1M
                if (value < 1024) {
                    result = String.format("%.1f", value)
                            + "KB";
                } else {
                    if (value > 1024)
                        value /= 1024;
                    result = String.format("%.1f", value)
                            + "M";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops size or clean messages still queued, so none is handled after the activity is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
