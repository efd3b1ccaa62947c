/*
 * Invitation menu entry that shares the logged-in user's share image through the Umeng share
 * panel. With no user on App it shows a login toast and stops. Otherwise it builds a UMImage from
 * user.shareImage, limits the panel to four share targets, and reports start, success, error and
 * cancel through toasts.
 */
package com.calvomex.tao.bean;

import android.app.Activity;

import com.calvomex.tao.R;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareMenu extends AbsMenu {
    public ShareMenu() {
        super("邀请好友", R.mipmap.icon_share, 0x2d);
    }

    @Override
    public void executeClick(Activity activity) {
        share(activity);
    }

    //----------share
    private void share(final Activity activity){
        User user = App.getInstance().user;

        if (user == null){
            ToastUtils.show("请登录后再分享哦~~");
            return;
        }

        // The image is built against the application context from App, while the panel itself is
        // opened on the clicked activity.
        UMImage imageurl = new UMImage(App.getInstance(), user.shareImage);

        // open() shows the panel. The callback then reports each share attempt with one toast per
        // outcome.
        new ShareAction(activity).withMedia(imageurl)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享开始");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.show("分享出错");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.show("分享取消");
                    }
                }).open();
    }
}
