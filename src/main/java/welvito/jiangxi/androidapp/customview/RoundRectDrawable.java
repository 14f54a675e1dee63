/*
 * Draws a rounded rectangle with a separate radius for each corner, an optional fill and an
 * optional stroke. setBounds builds a Path from four lines and four quarter arcs, and draw fills
 * and then strokes that path using one shared Paint. The path is rebuilt only in setBounds, so
 * radius changes take effect on the next setBounds; setStrokeWidth rebuilds it itself from the
 * stored bounds.
 */
package welvito.jiangxi.androidapp.customview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 有描边，有圆角的Drawable
 */
public class RoundRectDrawable extends Drawable {
    /**
     * When true, the path is inset by half the stroke width so the stroke stays inside the bounds.
     */
    private final boolean stroke;
    private final Paint paint;
    /**
     * 0 means draw skips the stroke.
     */
    private int strokeWidth = 0;
    private int strokeColor;
    private int fillColor;
    private Path path;
    private int radiusTopLeft, radiusTopRight, radiusBottomLeft, radiusBottomRight;
    /**
     * Remembered so setStrokeWidth can rebuild the path with the new inset.
     */
    private int boundLeft, boundTop, boundRight, boundBottom;

    /**
     * 构造函数
     *
     * @param radius 圆角半径
     * @param stroke 是否有边框
     * @param color  填充色
     */
    public RoundRectDrawable(int radius, boolean stroke, int color) {
        this.radiusTopLeft = radius;
        this.radiusTopRight = radius;
        this.radiusBottomLeft = radius;
        this.radiusBottomRight = radius;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.stroke = stroke;
        fillColor = color;
    }

    /**
     * 设置边框线的宽度
     */
    public void setStrokeWidth(int width) {
        this.strokeWidth = width;
        setBounds(boundLeft, boundTop, boundRight, boundBottom);
    }

    /**
     * 设置边框颜色
     */
    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    /**
     * 设置填充色
     */
    public void setFillColor(int color) {
        fillColor = color;
    }

    /**
     * 设置圆角半径
     */
    public void setRadius(int radius) {
        // Only stores the radii; the visible shape changes on the next setBounds.
        this.radiusTopLeft = radius;
        this.radiusTopRight = radius;
        this.radiusBottomLeft = radius;
        this.radiusBottomRight = radius;
    }

    public void setCornerRadii(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        this.radiusTopLeft = topLeft;
        this.radiusTopRight = topRight;
        this.radiusBottomLeft = bottomLeft;
        this.radiusBottomRight = bottomRight;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        this.boundLeft = left;
        this.boundTop = top;
        this.boundRight = right;
        this.boundBottom = bottom;
        // A stroke is centered on its path, so insetting by half keeps it inside: with bounds
        // 0..100 and width 4 the path runs on 2..98 and the stroke covers 0..100. Integer division
        // makes width 3 inset by 1.
        if (stroke) {
            int halfWidth = strokeWidth / 2;
            left = left + halfWidth;
            top = top + halfWidth;
            right = right - halfWidth;
            bottom = bottom - halfWidth;
        }

        path = new Path();
        // Goes clockwise, starting where the top-left corner's arc ends.
        path.moveTo(left + radiusTopLeft, top);
        path.lineTo(right - radiusTopRight, top);
        // Each corner arc sits in a square of side twice its radius; with right 100, top 0 and
        // radius 10 the box is (80,0,100,20), sweeping from -90° through 90° to meet the right
        // edge.
        path.arcTo(new RectF(right - radiusTopRight * 2, top, right, top + radiusTopRight * 2), -90, 90f);
        path.lineTo(right, bottom - radiusBottomRight);
        path.arcTo(new RectF(right - radiusBottomRight * 2, bottom - radiusBottomRight * 2, right, bottom), 0, 90f);
        path.lineTo(left + radiusBottomLeft, bottom);
        path.arcTo(new RectF(left, bottom - radiusBottomLeft * 2, left + radiusBottomLeft * 2, bottom), 90f, 90f);
        path.lineTo(left, top + radiusTopLeft);
        path.arcTo(new RectF(left, top, left + radiusTopLeft * 2, top + radiusTopLeft * 2), 180f, 90f);
        path.close();
    }

    @Override
    public void draw(Canvas canvas) {
        // A fill color of 0 (fully transparent) skips the fill pass.
        if (fillColor != 0) {
            paint.setColor(fillColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, paint);
        }
        // Drawn after the fill so it lies on top; it is drawn whenever the width is positive, even
        // when the stroke flag is false and the path was not inset.
        if (strokeWidth > 0) {
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.MITER);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
