/*
 * ImageView whose corner label is drawn by a LabelViewHelper built from the same XML attributes;
 * the setters forward to that helper.
 */
package com.calvomex.tao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 带角标的图片，角标由LabelViewHelper绘制
 */
public class LabelImageView extends ImageView {

    private LabelViewHelper labelHelper;

    public LabelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelHelper = new LabelViewHelper(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The label is drawn after the image, so it sits on top, sized to the measured view.
        labelHelper.draw(canvas, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setLabelVisual(boolean visible) {
        labelHelper.setVisible(this, visible);
    }

    public void setLabelText(String text) {
        labelHelper.setText(this, text);
    }
}
