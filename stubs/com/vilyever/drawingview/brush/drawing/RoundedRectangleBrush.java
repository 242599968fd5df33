package com.vilyever.drawingview.brush.drawing;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/** Stand-in: a brush of the drawing view library (not served). */
public class RoundedRectangleBrush extends ShapeBrush {

    public static RoundedRectangleBrush defaultBrush() {
        return new RoundedRectangleBrush();
    }

    @Override
    public void draw(Canvas canvas, List<PointF> points) {
        RectF box = box(points);
        float radius = Math.min(box.width(), box.height()) / 4;
        canvas.drawRoundRect(box, radius, radius, paint());
    }
}
