/*
 * Keeps a colour preview in step with a hex field: after each edit, exactly six characters are
 * parsed as #RRGGBB, while any other length falls back to the three matching slider values read
 * from DrawActivity. The result paints ll1 for type 0 and ll2 for type 1.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.R;

/** Pen (type 0) or background (type 1) hex field: the preview shows six typed digits, else the sliders. */
public class ColorTextWatcher implements TextWatcher {

    private final DrawActivity activity;
    private final int type;

    public ColorTextWatcher(DrawActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int color;
        if (s.length() == 6) {
            // For example "00ff00" gives Color.GREEN at once, with no confirm needed.
            color = Color.parseColor("#" + s);
        } else if (type == 0) {
            // While typing, e.g. at five characters, the preview shows the sliders' colour rather
            // than the partial text.
            color = Color.rgb(DrawActivity.getRed(activity), DrawActivity.getGreen(activity), DrawActivity.getBlue(activity));
        } else {
            color = Color.rgb(DrawActivity.getRedBg(activity), DrawActivity.getGreenBg(activity), DrawActivity.getBlueBg(activity));
        }
        activity.findViewById(type == 0 ? R.id.ll1 : R.id.ll2).setBackgroundColor(color);
    }
}
