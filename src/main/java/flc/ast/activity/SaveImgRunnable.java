/*
 * Renders ll3 into an ARGB_8888 bitmap of its current size, writes it as a PNG named after the
 * current time in milliseconds under the app's external Pictures folder, then closes the progress
 * dialog and toasts success or failure.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import flc.ast.R;

/** Saves ll3 (background, reference image, strokes) as a PNG in the app's pictures folder. */
public class SaveImgRunnable implements Runnable {

    private final DrawActivity activity;

    public SaveImgRunnable(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        View drawing = activity.findViewById(R.id.ll3);
        // createBitmap throws for a width or height of 0, so ll3 must be laid out before this
        // runs.
        Bitmap bitmap = Bitmap.createBitmap(drawing.getWidth(), drawing.getHeight(), Bitmap.Config.ARGB_8888);
        drawing.draw(new Canvas(bitmap));
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".png");
        boolean saved;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false when encoding fails, and an IOException from opening or
            // closing the file also counts as failure, so the toast reports either case.
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            saved = false;
        }
        activity.dismissDialog();
        ToastUtils.showShort(saved ? R.string.save_success : R.string.save_fail);
    }
}
