/*
 * Dialog that shows a ShareLayout for one product. The caller must call setShareBean before the
 * dialog is first shown, because onCreate hands the activity and the current product to the layout
 * only once.
 */
package com.calvomex.tao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.widget.ShareLayout;

public class ShareDialog extends Dialog {

    private Activity mActivity;
    private Product mBean;

    public ShareDialog(Activity activity) {
        super(activity, R.style.common_dialog);
        this.mActivity = activity;
    }

    public void setShareBean(Product bean) {
        this.mBean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share);
        ShareLayout layout = (ShareLayout) findViewById(R.id.share_layout);
        layout.setActivity(mActivity);
        layout.setProduct(mBean);
        // The layout itself cannot close the dialog, so its dismiss callback calls the dialog's
        // own dismiss.
        layout.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismiss();
            }
        });
    }
}
