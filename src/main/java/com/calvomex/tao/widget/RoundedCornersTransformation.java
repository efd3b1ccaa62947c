package com.calvomex.tao.widget;

// The served picasso-transformations RoundedCornersTransformation under the name ImageLoader imports.
public class RoundedCornersTransformation extends jp.wasabeef.picasso.transformations.RoundedCornersTransformation {
    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        super(radius, margin, cornerType);
    }
}
