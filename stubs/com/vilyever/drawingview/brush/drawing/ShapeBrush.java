package com.vilyever.drawingview.brush.drawing;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/** Stand-in: a brush of the drawing view library (not served): a shape drawn from a stroke's points. */
public abstract class ShapeBrush extends DrawingBrush {

    /** The box between a stroke's first and last points. */
    protected static RectF box(List<PointF> points) {
        PointF first = points.get(0);
        PointF last = points.get(points.size() - 1);
        RectF box = new RectF(first.x, first.y, last.x, last.y);
        box.sort();
        return box;
    }
}
