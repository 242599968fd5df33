package com.vilyever.drawingview.brush.drawing;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;

/** Stand-in: a brush of the drawing view library (not served). */
public class RightAngledTriangleBrush extends ShapeBrush {

    public static RightAngledTriangleBrush defaultBrush() {
        return new RightAngledTriangleBrush();
    }

    @Override
    public void draw(Canvas canvas, List<PointF> points) {
        RectF box = box(points);
        canvas.drawPath(path(Arrays.asList(new PointF(box.left, box.top),
                new PointF(box.left, box.bottom), new PointF(box.right, box.bottom)), true), paint());
    }
}
