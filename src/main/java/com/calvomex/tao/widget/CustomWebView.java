/*
 * Lets the WebView share vertical drags with an enclosing ScrollView set through setScrollView;
 * without one, touch handling is plain WebView behaviour. On ACTION_DOWN, onInterceptTouchEvent
 * records the finger's Y in lastY and asks the ScrollView not to intercept, and ACTION_UP lets it
 * intercept again. During ACTION_MOVE, onTouchEvent compares the new Y with lastY: a drag past the
 * top or bottom of the page hands the gesture back to the ScrollView, and any other drag stays
 * with the WebView.
 */
package com.calvomex.tao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ScrollView;

public class CustomWebView extends WebView {
    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * When this is null, every touch callback goes straight to the WebView superclass.
     */
    public ScrollView scrollView;

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * Y of the last touch point in view pixels. It is set on ACTION_DOWN and moved forward only on
     * moves the WebView keeps.
     */
    int lastY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollView == null) {
            return super.onInterceptTouchEvent(ev);
        } else {
            // getAction is compared without masking, so pointer-down and pointer-up events of a
            // second finger match none of these branches.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                lastY = (int) ev.getY();
                setParentScrollAble(false);// 子view需要一直滚动,所以请求parent不要拦截
                return super.onInterceptTouchEvent(ev);
            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                setParentScrollAble(true);
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            }
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollView != null) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                getContentHeight();
                // getContentHeight is scaled into view pixels so it can be compared with the
                // visible bottom edge. Example: content 1000 at scale 2 gives 2000; with height
                // 800 and scrollY 1200, currentHeight is 2000, so the bottom is reached.
                float webViewContentHeight = getContentHeight() * getScale();// webview内容的高度
                float currentHeight = getHeight() + getScrollY();// 当前view的高度
                int scrollY = getScrollY();// 当前scrollY
                int y = (int) event.getY();
                // The finger moving down scrolls toward the page top. At scrollY <= 0 there is
                // nothing left, so the parent may intercept and false is returned without
                // consuming the event.
                if (lastY < y) {
                    if (scrollY <= 0) {
                        setParentScrollAble(true);
                        return false;
                    }

                    setParentScrollAble(false);
                } else if (lastY > y) {
                    // The finger moving up scrolls toward the page end. Once the visible bottom
                    // reaches the content height, the drag is handed back to the parent.
                    if (webViewContentHeight - currentHeight <= 0) {
                        setParentScrollAble(true);
                        return false;
                    }
                    setParentScrollAble(false);
                }
                // This is skipped when false was returned above, so lastY keeps the older position
                // for the next move.
                lastY = y;
            }
        }
        return super.onTouchEvent(event);
    }
    /**
     * 是否允许父ScrollView拦截触摸事件
     * @param flag {@code true} 允许父ScrollView拦截 <br>{@code false} 请求父ScrollView不拦截
     */
    private void setParentScrollAble(boolean flag){
        // The flag is inverted because the platform call takes "disallow" rather than "allow".
        scrollView.requestDisallowInterceptTouchEvent(!flag);
    }
}
