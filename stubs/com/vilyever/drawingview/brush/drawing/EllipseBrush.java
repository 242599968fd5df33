package com.vilyever.drawingview.brush.drawing;

import android.graphics.Canvas;
import android.graphics.PointF;

import java.util.List;

/** Stand-in: a brush of the drawing view library (not served). */
public class EllipseBrush extends ShapeBrush {

    public static EllipseBrush defaultBrush() {
        return new EllipseBrush();
    }

    @Override
    public void draw(Canvas canvas, List<PointF> points) {
        canvas.drawOval(box(points), paint());
    }
}
