package com.vilyever.drawingview.brush.drawing;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/** Stand-in: a brush of the drawing view library (not served). */
public class CircleBrush extends ShapeBrush {

    public static CircleBrush defaultBrush() {
        return new CircleBrush();
    }

    @Override
    public void draw(Canvas canvas, List<PointF> points) {
        RectF box = box(points);
        canvas.drawCircle(box.centerX(), box.centerY(), Math.min(box.width(), box.height()) / 2, paint());
    }
}
