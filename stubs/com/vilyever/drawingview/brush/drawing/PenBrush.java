package com.vilyever.drawingview.brush.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.util.List;

/** Stand-in: a brush of the drawing view library (not served): a free line, or an eraser that clears what strokes drew under it. */
public class PenBrush extends DrawingBrush {

    private boolean isEraser;

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }

    @Override
    public void draw(Canvas canvas, List<PointF> points) {
        Paint paint = paint();
        if (isEraser) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        canvas.drawPath(path(points, false), paint);
    }
}
