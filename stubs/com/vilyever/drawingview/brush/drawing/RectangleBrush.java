package com.vilyever.drawingview.brush.drawing;

import android.graphics.Canvas;
import android.graphics.PointF;

import java.util.List;

/** Stand-in: a brush of the drawing view library (not served). */
public class RectangleBrush extends ShapeBrush {

    public static RectangleBrush defaultBrush() {
        return new RectangleBrush();
    }

    @Override
    public void draw(Canvas canvas, List<PointF> points) {
        canvas.drawRect(box(points), paint());
    }
}
