/*
 * Clips the image to a circle centred in the view, with a radius of half the shorter side.
 */
package com.dalribex.liangshanshan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn inside the circle that fits its bounds (the avatar).
 */
public class CircularImage extends AppCompatImageView {
    private final Path circle = new Path();

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CENTER_CROP fills the bounds, so no empty corners show inside the circle.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw because the size may change; a 200×100 view gets
        // centre (100, 50) and radius 50.
        circle.reset();
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(circle);
        super.onDraw(canvas);
    }
}
