package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A chip that shows the chosen pen colour. */
public class ColorView extends View {

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        setBackgroundColor(color);
    }
}
