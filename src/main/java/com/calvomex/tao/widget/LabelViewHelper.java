/*
 * Draws a diagonal ribbon with text across one corner of a host view. The constructor reads the
 * styled attributes, converting dp defaults to pixels, and creates the paints and paths once. draw
 * rebuilds the band and text-baseline paths for the current size and corner, fills and strokes the
 * band, then centres the text along its midline. Setters take the host View and invalidate it only
 * when the value actually changes, and the size getters convert pixels back to dp.
 */
package com.calvomex.tao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.calvomex.tao.R;
import com.calvomex.tao.utils.AppUtils;

public class LabelViewHelper {

    /**
     * 线宽
     */
    private static final int DEFAULT_STROKE_WIDTH = 1;
    /**
     * 左上角
     */
    private static final int SHAPE_TOP_LEFT = 1;
    /**
     * 右上角位置
     */
    public static final int SHAPE_TOP_RIGHT = 2;
    /**
     * 左下角
     */
    private static final int SHAPE_BOTTOM_LEFT = 3;
    /**
     * 右下角
     */
    private static final int SHAPE_BOTTOM_RIGHT = 4;
    /**
     * 角的默认长度
     */
    private static final int DEFAULT_CORNER_LENGTH = 40;
    /**
     * Default band thickness in dp, measured along each edge the band crosses.
     */
    private static final int DEFAULT_CORNER_WIDTH = 20;

    /**
     * 1 selects the top-left corner, matching SHAPE_TOP_LEFT.
     */
    private static final int DEFAULT_SHAPE = 1;

    private static final int DEFAULT_TEXT_SIZE = 14;

    /**
     * 默认背景颜色
     */
    private static final int DEFAULT_BACKGROUND_COLOR = 0x9F27CDC0;

    private static final int DEFAULT_TEXT_COLOR = Color.WHITE;

    private static final int DEFAULT_STROKE_COLOR = Color.WHITE;

    // gravity
    private  static final int DEFAULT_GRAVITY = 1;

    private static final int DEFAULT_TEXT_STYLE = Typeface.NORMAL;

    /**
     * 角长度
     */
    private int cornerLength;

    /**
     * Band thickness in pixels. cornerLength is the pixel distance from the corner to the band's
     * inner edge along each edge.
     */
    private int cornerWidth;
    /**
     * 角位置
     */
    private int shape;
    /**
     * 是否可见
     */
    private boolean visible;
    /**
     * 路径
     */
    private Path fillPath;
    /**
     * 文字路径
     */
    private Path textPath;
    /**
     * 填充
     */
    private Paint fillPaint;
    /**
     * 线画笔
     */
    private Paint strokePaint;
    /**
     * 文字画笔
     */
    private Paint textPaint;
    /**
     * 背景色
     */
    private int backgroundColor;
    /**
     * 描边颜色
     */
    private int strokeColor;
    /**
     * 线宽
     */
    private int strokeWidth;

    /**
     * 文本
     */
    private String text;
    /**
     * 文本颜色
     */
    private int textColor;
    /**
     * 文本大小
     */
    private int textSize;
    /**
     * 文本样式
     */

    private int textStyle;

    /**
     * Reused on each draw to measure the text.
     */
    private Rect textBounds;

    private Context context;


    /**
     * Attributes that are absent fall back to the defaults. text stays null when label_text is
     * missing, and draw then paints nothing until setText supplies one.
     */
    public LabelViewHelper(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelView, defStyle, 0);
        cornerLength = a.getDimensionPixelSize(R.styleable.LabelView_label_corner_length, AppUtils.dpToPixels(DEFAULT_CORNER_LENGTH));
        cornerWidth = a.getDimensionPixelSize(R.styleable.LabelView_label_corner_width, AppUtils.dpToPixels(DEFAULT_CORNER_WIDTH));
        strokeWidth = a.getDimensionPixelSize(R.styleable.LabelView_label_stroke_width, AppUtils.dpToPixels(DEFAULT_STROKE_WIDTH));
        text = a.getString(R.styleable.LabelView_label_text);
        backgroundColor = a.getColor(R.styleable.LabelView_label_background_color, DEFAULT_BACKGROUND_COLOR);
        strokeColor = a.getColor(R.styleable.LabelView_label_stroke_color, DEFAULT_STROKE_COLOR);
        textSize = a.getDimensionPixelSize(R.styleable.LabelView_label_text_size, AppUtils.dpToPixels(DEFAULT_TEXT_SIZE));
        textStyle = a.getInt(R.styleable.LabelView_label_text_style, DEFAULT_TEXT_STYLE);
        textColor = a.getColor(R.styleable.LabelView_label_text_color, DEFAULT_TEXT_COLOR);
        visible = a.getBoolean(R.styleable.LabelView_label_visible, true);
        shape = a.getInteger(R.styleable.LabelView_label_shape, DEFAULT_SHAPE);

        // All attribute reads must happen before recycle, because the TypedArray cannot be used
        // afterwards.
        a.recycle();

        fillPaint = new Paint();
        fillPaint.setDither(true);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);


        strokePaint = new Paint();
        strokePaint.setDither(true);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);

        fillPath = new Path();
        fillPath.reset();

        textPath = new Path();
        textPath.reset();

        textPaint = new Paint();
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeCap(Paint.Cap.SQUARE);

        textBounds = new Rect();
    }

    /**
     * 绘制
     */
    public void draw(Canvas canvas, int width, int height) {
        if (!visible) return;
        if (text == null) return;

        // This is the distance from the corner to the band's midline along each edge; cornerWidth
        // / 2 uses integer division. Example: 80 px length and 20 px width give 90.
        float cornerOffset = (cornerLength + cornerWidth / 2);

        // The paths are rebuilt on every draw because width and height come from the host and can
        // change between frames.
        buildPaths(width, height);

        fillPaint.setColor(backgroundColor);

        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);

        canvas.drawPath(fillPath, fillPaint);
        // The same path is stroked after filling so the outline sits on top of the fill.
        canvas.drawPath(fillPath, strokePaint);

        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        textPaint.setTypeface(Typeface.defaultFromStyle(textStyle));

        // 文字路径的长度为 cornerOffset * √2
        float d = 1.4142135F * cornerOffset;
        // The text starts at half the path length minus half the text width, which centres it.
        // Example: cornerOffset 90 gives d ≈ 127.3 and dw ≈ 63.6; text 60 px wide starts at ≈
        // 33.6. Text wider than the path gets dw clamped to 0 and starts at the path's beginning.
        float dw = d / 2 ;
        dw -= textBounds.width() / 2;
        if (dw < 0) {
            dw = 0;
        }
        int h = textBounds.height();
        // A vertical offset of half the text height moves the baseline off the midline so the
        // glyphs sit across the band.
        canvas.drawTextOnPath(text, textPath, dw, h / 2 - 3, textPaint);
    }

    /**
     * Each case builds a quadrilateral between two parallel diagonals, cornerLength and
     * cornerLength + cornerWidth from the chosen corner. The text path runs along the midline
     * between them. Only values 1 to 4 build anything; other values leave both paths as they were,
     * which is empty before the first build.
     */
    private void buildPaths(int width, int height) {
        switch (shape) {
            // Top-left. With length 80 and width 20, the band is (0,80)-(80,0)-(100,0)-(0,100) and
            // the text runs from (0,90) to (90,0).
            case 1:
                fillPath.reset();
                fillPath.moveTo(0, cornerLength);
                fillPath.lineTo(cornerLength, 0);
                fillPath.lineTo(cornerLength + cornerWidth, 0);
                fillPath.lineTo(0, cornerLength + cornerWidth);
                fillPath.close();

                textPath.reset();
                textPath.moveTo(0, (cornerLength + cornerWidth / 2));
                textPath.lineTo(cornerLength + cornerWidth / 2, 0);
                textPath.close();

                break;
            // Top-right. The text path goes from the top edge down to the right edge, so the text
            // reads left to right.
            case 2:
                fillPath.reset();
                fillPath.moveTo(width - cornerLength - cornerWidth, 0);
                fillPath.lineTo(width - cornerLength - cornerWidth + cornerWidth, 0);
                fillPath.lineTo(width, 0 + cornerLength);
                fillPath.lineTo(width, 0 + cornerLength + cornerWidth);
                fillPath.close();

                textPath.reset();
                textPath.moveTo(width - cornerLength - cornerWidth + (cornerWidth / 2), 0);
                textPath.lineTo(width, 0 + (cornerLength + cornerWidth / 2));
                textPath.close();

                break;
            // Bottom-left. The text runs from the left edge down to the bottom edge.
            case 3:
                fillPath.reset();
                fillPath.moveTo(0, height - cornerLength - cornerWidth);
                fillPath.lineTo(cornerLength + cornerWidth, height);
                fillPath.lineTo(cornerLength, height);
                fillPath.lineTo(0, height - cornerLength - cornerWidth + cornerWidth);
                fillPath.close();

                textPath.reset();
                textPath.moveTo(0, height - cornerLength - cornerWidth + (cornerWidth / 2));
                textPath.lineTo(cornerLength + cornerWidth / 2, height);
                textPath.close();

                break;
            // Bottom-right. The text runs from the bottom edge up to the right edge.
            case 4:
                fillPath.reset();
                fillPath.moveTo(width - cornerLength - cornerWidth, height);
                fillPath.lineTo(width, height - cornerLength - cornerWidth);
                fillPath.lineTo(width, height - cornerLength - cornerWidth + cornerWidth);
                fillPath.lineTo(width - cornerLength - cornerWidth + cornerWidth, height);
                fillPath.close();

                textPath.reset();
                textPath.moveTo(width - cornerLength - cornerWidth + (cornerWidth / 2), height);
                textPath.lineTo(width, height - cornerLength - cornerWidth + (cornerWidth / 2));
                textPath.close();

                break;

            default:
                break;
        }
    }

    /**
     * Rounds to the nearest dp. Example: 81 px at density 2 gives 40.5 + 0.5, which is 41.
     */
    private int pxToDp(float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5F);
    }

    /**
     * 设置角宽度
     */
    public void setCornerWidth(View v, int dp) {
        // The comparison is made in pixels after conversion, so setting the same dp again causes
        // no redraw.
        int width = AppUtils.dpToPixels(dp);
        if (cornerWidth != width) {
            cornerWidth = width;
            v.invalidate();
        }
    }

    public int getCornerWidth() {
        return pxToDp(cornerWidth);
    }

    /**
     * 设置角长度
     */
    public void setCornerLength(View v, int dp) {
        int width = AppUtils.dpToPixels(dp);
        if (cornerLength != width) {
            cornerLength = width;
            v.invalidate();
        }
    }

    public int getCornerLength() {
        return pxToDp(cornerLength);
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * 设置可见
     */
    public void setVisible(View v, boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            v.invalidate();
        }
    }

    public int getShape() {
        return shape;
    }

    /**
     * 设置背景位置
     */
    public void setShape(View v, int shape) {
        // Values outside SHAPE_TOP_LEFT..SHAPE_BOTTOM_RIGHT are ignored without any change.
        if (this.shape != shape && shape <= SHAPE_BOTTOM_RIGHT && shape >= SHAPE_TOP_LEFT) {
            this.shape = shape;
            v.invalidate();
        }
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * 设置字体颜色
     */
    public void setTextColor(View v, int textColor) {
        if (this.textColor != textColor) {
            this.textColor = textColor;
            v.invalidate();
        }
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * 设置背景色
     */
    public void setBackgroundColor(View v, int backgroundColor) {
        if (this.backgroundColor != backgroundColor) {
            this.backgroundColor = backgroundColor;
            v.invalidate();
        }
    }

    public String getText() {
        return text;
    }

    public void setText(View v, String text) {
        // The new text is stored only while the label is visible. A call made while it is hidden
        // keeps the old text.
        if (this.text == null || !this.text.equals(text)) {
            if (visible) {
                this.text = text;
                v.invalidate();
            }
        }
    }

    public int getTextSize() {
        return pxToDp(textSize);
    }

    public void setTextSize(View v, int textSize) {
        // The argument is stored as given and later passed to Paint.setTextSize, which takes
        // pixels.
        if (this.textSize != textSize) {
            this.textSize = textSize;
            v.invalidate();
        }
    }

}
