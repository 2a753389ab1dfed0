/*
 * Draws a bitmap drawable as a circle taken from the bitmap's top-left corner, and draws any other
 * drawable the way a plain image view does. onMeasure squares the view to its shorter measured
 * side and stores half of that side in radius. onDraw then scales a clamped BitmapShader so the
 * bitmap's shorter side spans the diameter, and fills a circle centered at (radius, radius).
 * onDraw relies on an earlier measure pass: until one runs, radius is 0 and the circle has no
 * area.
 */
package com.sydevo.common.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * @describe 圆形图片控件
 */

public class CircleImageView extends AppCompatImageView {

    private Paint paint = new Paint();
    /**
     * Read once, when field initializers run after the super constructor has applied the XML
     * attributes; onDraw refreshes it from the view's current drawable before drawing.
     */
    private Drawable drawable = getDrawable();
    private float scale;
    private int radius;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapShader bitmapShader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            // Example: radius 50 and a 200x100 bitmap give scale 100/100 = 1. The matrix only
            // scales and never translates, so the left 100 pixels of the wider side fill the
            // circle and the rest lies outside it.
            scale = radius * 2.0f / Math.min(bitmap.getHeight(), bitmap.getWidth());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            bitmapShader.setLocalMatrix(matrix);
            paint.setShader(bitmapShader);
            canvas.drawCircle(radius, radius, radius, paint);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // Integer halving: a 101-pixel side gives radius 50, so the circle is 100 across.
        radius = width / 2;
        setMeasuredDimension(width, width);
    }
}
