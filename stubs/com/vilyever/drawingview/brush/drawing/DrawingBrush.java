package com.vilyever.drawingview.brush.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

/** Stand-in: a brush of the drawing view library (not served): a colour and a size, and a stroke's points drawn with them. */
public abstract class DrawingBrush implements Cloneable {

    protected int color;
    protected float size;

    public void setColor(int color) {
        this.color = color;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public DrawingBrush copy() {
        try {
            return (DrawingBrush) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public abstract void draw(Canvas canvas, List<PointF> points);

    protected Paint paint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(size);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    protected static Path path(List<PointF> points, boolean close) {
        Path path = new Path();
        path.moveTo(points.get(0).x, points.get(0).y);
        for (PointF point : points) {
            path.lineTo(point.x, point.y);
        }
        if (close) {
            path.close();
        }
        return path;
    }
}
