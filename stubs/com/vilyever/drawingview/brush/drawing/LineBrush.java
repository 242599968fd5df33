package com.vilyever.drawingview.brush.drawing;

import android.graphics.Canvas;
import android.graphics.PointF;

import java.util.List;

/** Stand-in: a brush of the drawing view library (not served). */
public class LineBrush extends ShapeBrush {

    public static LineBrush defaultBrush() {
        return new LineBrush();
    }

    @Override
    public void draw(Canvas canvas, List<PointF> points) {
        PointF first = points.get(0);
        PointF last = points.get(points.size() - 1);
        canvas.drawLine(first.x, first.y, last.x, last.y, paint());
    }
}
