/*
 * Loads remote images into ImageView widgets through the shared Picasso instance. Each loader
 * first returns early on a null or empty URL, leaving the view untouched, with no placeholder
 * shown. Otherwise it builds one request at high priority, and the loaders differ only in their
 * placeholder and error drawables, resize, decode config and transformation. Most of them decode
 * as RGB_565. pauseLoad and resumeLoad pass their string to Picasso as a tag, so they only affect
 * requests that carry that same tag object.
 */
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
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha, so transparent areas
        // render opaque. The same drawable serves as placeholder and as error image.
        Picasso.get().load(url).placeholder(R.mipmap.default_product)
                .error(R.mipmap.default_product)
                .config(Bitmap.Config.RGB_565)
                .priority(Picasso.Priority.HIGH)
                .into(view);
    }

    /**
     * rounded 图片
     */
    public static void loadRounded(String url, final ImageView view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The transformation gets 8 dp converted to pixels, 0 and the TOP corner type. The
        // transformation runs on the decoded bitmap before it is set on the view.
        Picasso.get().load(url).placeholder(R.mipmap.default_product)
                .error(R.mipmap.default_product)
                .config(Bitmap.Config.RGB_565)
                .priority(Picasso.Priority.HIGH)
                .transform(new RoundedCornersTransformation(AppUtils.dpToPixels(8.0F), 0, RoundedCornersTransformation.CornerType.TOP)).into(view);
    }

    public static void pauseLoad(String url) {
        // Picasso matches tags by the object given, so this pauses only requests whose tag equals
        // this string.
        Picasso.get().pauseTag(url);
    }

    public static void resumeLoad(String path) {
        Picasso.get().resumeTag(path);
    }

    /**
     * 无缺省图
     */
    public static void loadNoPlaceholder(String url, final ImageView view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // With no placeholder or error drawable, the view keeps whatever it showed before until
        // the load succeeds, and keeps it if the load fails.
        Picasso.get().load(url).config(Bitmap.Config.RGB_565)
                .priority(Picasso.Priority.HIGH)
                .into(view);
    }

    /**
     * 品牌
     */
    public static void loadBrand(String url, final ImageView view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Picasso.get().load(url).placeholder(R.mipmap.default_main_brand)
                .error(R.mipmap.default_main_brand)
                .config(Bitmap.Config.RGB_565)
                .priority(Picasso.Priority.HIGH)
                .into(view);
    }

    /**
     * icon
     */
    public static void loadIcon(String url, final ImageView view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Picasso.get().load(url).placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .config(Bitmap.Config.RGB_565)
                .priority(Picasso.Priority.HIGH)
                .into(view);
    }

    /**
     * 加载热销图片
     */
    public static void loadHot(String url, final ImageView view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only one drawable resource call appears here. This method passes resize(0, 225) where
        // loadHotSized passes resize(100, 100), and otherwise the two match.
        Picasso.get().load(url).placeholder(R.mipmap.default_hot)
                .config(Bitmap.Config.RGB_565).priority(Picasso.Priority.HIGH).resize(0, 225).into(view);
    }

    /**
     * 加载热销图片
     */
    public static void loadHotSized(String url, final ImageView view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // resize(100, 100) without centerCrop or centerInside scales to exactly 100x100 pixels, so
        // a non-square image is stretched. There is no error drawable, so a failed load leaves the
        // placeholder.
        Picasso.get().load(url).placeholder(R.mipmap.default_hot)
                .config(Bitmap.Config.RGB_565).priority(Picasso.Priority.HIGH).resize(100, 100).into(view);
    }

    /**
     * 9块9icon
     */
    public static void loadIcon9k(String url, final ImageView view) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // This request sets no resize and no transformation, so the icon is decoded at its source
        // size.
        Picasso.get().load(url).placeholder(R.mipmap.icon_9k9_1)
                .error(R.mipmap.icon_9k9_1)
                .priority(Picasso.Priority.HIGH)
                .config(Bitmap.Config.RGB_565).into(view);
    }

    public static void loadPriority(String url, ImageView iv) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // This request matches loadNoPlaceholder, since the order of priority and config on the
        // builder does not change it.
        Picasso.get().load(url).priority(Picasso.Priority.HIGH).config(Bitmap.Config.RGB_565).into(iv);
    }
}
