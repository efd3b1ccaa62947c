package com.calvomex.tao.image;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.calvomex.tao.R;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.widget.RoundedCornersTransformation;
import com.squareup.picasso.Picasso;

/**
 * 图片加载，统一通过Picasso
 */
public class ImageLoader {

    /**
     * 通用
     */
    public static void load(String url, final ImageView view) {
        // A null or empty url returns before Picasso is called, so the view keeps whatever image
        // it already shows. Every loader below opens with the same guard.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Every loader here passes RGB_565 and Priority.HIGH. They differ only in the drawable
        // resources passed and in any trailing sizing or transformation call.
        Picasso.f().a(url).a(R.mipmap.default_product)
                .b(R.mipmap.default_product)
                .a(Bitmap.Config.RGB_565)
                .a(Picasso.Priority.HIGH)
                .a(view);
    }

    /**
     * rounded 图片
     */
    public static void loadRounded(String url, final ImageView view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The radius is 8 dp converted to pixels for the device, the margin is 0, and only the TOP
        // corner type is rounded.
        Picasso.f().a(url).a(R.mipmap.default_product)
                .b(R.mipmap.default_product)
                .a(Bitmap.Config.RGB_565)
                .a(Picasso.Priority.HIGH)
                .a(new RoundedCornersTransformation(AppUtils.dpToPixels(8.0F), 0, RoundedCornersTransformation.CornerType.TOP)).a(view);
    }

    public static void cancelLoad(String url) {
        // The cast to Object selects that overload of b, so the url string itself is passed as the
        // argument.
        Picasso.f().b((Object) url);
    }

    public static void pauseLoad(String path) {
        Picasso.f().c(path);
    }

    /**
     * 无缺省图
     */
    public static void loadNoPlaceholder(String url, final ImageView view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Unlike load, no drawable resource is passed here.
        Picasso.f().a(url).a(Bitmap.Config.RGB_565)
                .a(Picasso.Priority.HIGH)
                .a(view);
    }

    /**
     * 品牌
     */
    public static void loadBrand(String url, final ImageView view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Picasso.f().a(url).a(R.mipmap.default_main_brand)
                .b(R.mipmap.default_main_brand)
                .a(Bitmap.Config.RGB_565)
                .a(Picasso.Priority.HIGH)
                .a(view);
    }

    /**
     * icon
     */
    public static void loadIcon(String url, final ImageView view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Picasso.f().a(url).a(R.mipmap.default_icon)
                .b(R.mipmap.default_icon)
                .a(Bitmap.Config.RGB_565)
                .a(Picasso.Priority.HIGH)
                .a(view);
    }

    /**
     * 加载热销图片
     */
    public static void loadHot(String url, final ImageView view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only one drawable resource call appears here. This method passes b(0, 225) where
        // loadHotSized passes b(100, 100), and otherwise the two match.
        Picasso.f().a(url).a(R.mipmap.default_hot)
                .a(Bitmap.Config.RGB_565).a(Picasso.Priority.HIGH).b(0, 225).a(view);
    }

    /**
     * 加载热销图片
     */
    public static void loadHotSized(String url, final ImageView view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Picasso.f().a(url).a(R.mipmap.default_hot)
                .a(Bitmap.Config.RGB_565).a(Picasso.Priority.HIGH).b(100, 100).a(view);
    }

    /**
     * 9块9icon
     */
    public static void loadIcon9k(String url, final ImageView view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Picasso.f().a(url).a(R.mipmap.icon_9k9_1)
                .b(R.mipmap.icon_9k9_1)
                .a(Picasso.Priority.HIGH)
                .a(Bitmap.Config.RGB_565).a(view);
    }

    public static void loadPriority(String url, ImageView iv) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Picasso.f().a(url).a(Picasso.Priority.HIGH).a(Bitmap.Config.RGB_565).a(iv);
    }
}
