/*
 * Shows the red packet notice and, on opening, marks it read both in DataCache under
 * "red_packet_info" and in the App flag isReadRedPacketInfo. RedPacketActivity.onResume checks
 * both before showing RebateRuleDialog.
 */
package com.calvomex.tao.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.utils.DataCache;

public class RedPacketInfo extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_info);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.back).setVisibility(View.VISIBLE);
        // Marked read as soon as the screen is created, without any confirmation from the user.
        DataCache.putCache("red_packet_info",true);
        App.getInstance().isReadRedPacketInfo = true;
        ((TextView) findViewById(R.id.app_title)).setText("红包领取须知");
    }
}
