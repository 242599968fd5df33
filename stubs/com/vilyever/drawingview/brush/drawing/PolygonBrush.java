package com.vilyever.drawingview.brush.drawing;

import android.graphics.Canvas;
import android.graphics.PointF;

import java.util.List;

/** Stand-in: a brush of the drawing view library (not served). */
public class PolygonBrush extends ShapeBrush {

    public static PolygonBrush defaultBrush() {
        return new PolygonBrush();
    }

    @Override
    public void draw(Canvas canvas, List<PointF> points) {
        canvas.drawPath(path(points, true), paint());
    }
}
