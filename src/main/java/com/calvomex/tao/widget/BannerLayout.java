/*
 * A ViewPager that shows one ImageView per url and reports taps by list index. setData copies the
 * urls, decides whether to loop and installs a fresh BannerAdapter. The adapter reads the outer
 * urls, loop and listener fields. In loop mode it reports a huge page count and maps each page
 * position back to a list index by remainder.
 */
package com.calvomex.tao.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calvomex.tao.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages image urls and reports the tapped index. With loop set, paging wraps around the list.
 */
public class BannerLayout extends ViewPager {

    private List<String> urls = new ArrayList<>();
    private boolean loop;
    private OnBannerItemClickListener listener;

    public interface OnBannerItemClickListener {
        void onBannerItemClick(int position);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> urls, boolean loop) {
        this.urls = new ArrayList<>(urls);
        // Looping needs at least two urls; with one or none the pager acts as a plain list.
        this.loop = loop && this.urls.size() > 1;
        setAdapter(new BannerAdapter());
        // Starts far from position 0 so a looping banner can also be swiped back.
        setCurrentItem(this.loop ? this.urls.size() * 1000 : 0, false);
    }

    public void setImages(List<String> urls, boolean loop) {
        setData(urls, loop);
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.listener = listener;
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Integer.MAX_VALUE pages in loop mode, so wrapping comes from the position
            // arithmetic, not from resetting the current item.
            return loop ? Integer.MAX_VALUE : urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // With 3 urls, the loop start of 3000 maps to index 0, and swiping back to 2999 maps
            // to index 2. With no urls the count is 0, so this line is never reached.
            final int index = position % urls.size();
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.load(urls.get(index), imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The listener gets the list index, not the pager position.
                        listener.onBannerItemClick(index);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
