package flc.ast.activity;

import android.view.View;

import com.vilyever.drawingview.DrawingView;

import flc.ast.R;

/** Enables the undo and redo buttons as the drawing view reports, dimming the ones that are off. */
public class UndoRedoDelegate implements DrawingView.UndoRedoStateDelegate {

    private final DrawActivity activity;

    public UndoRedoDelegate(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo) {
        enable(activity.findViewById(R.id.ivUndo), canUndo);
        enable(activity.findViewById(R.id.ivRedo), canRedo);
    }

    private static void enable(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.4f);
    }
}
