package flc.ast.activity;

import android.widget.SeekBar;

/** Size slider of the pen (type 0) or of the eraser (type 1): remembers the size and sets it on the pen brush. */
public class PenSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final DrawActivity activity;
    private final int type;

    public PenSizeSeekBarListener(DrawActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (type == 0) {
            DrawActivity.setPaintWidth(activity, progress);
        } else {
            DrawActivity.setEraserWidth(activity, progress);
        }
        DrawActivity.getPenBrush(activity).setSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
