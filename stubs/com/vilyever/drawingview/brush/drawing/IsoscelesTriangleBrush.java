package com.vilyever.drawingview.brush.drawing;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;

/** Stand-in: a brush of the drawing view library (not served). */
public class IsoscelesTriangleBrush extends ShapeBrush {

    public static IsoscelesTriangleBrush defaultBrush() {
        return new IsoscelesTriangleBrush();
    }

    @Override
    public void draw(Canvas canvas, List<PointF> points) {
        RectF box = box(points);
        canvas.drawPath(path(Arrays.asList(new PointF(box.centerX(), box.top),
                new PointF(box.right, box.bottom), new PointF(box.left, box.bottom)), true), paint());
    }
}
