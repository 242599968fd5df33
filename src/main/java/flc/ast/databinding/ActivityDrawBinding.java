/*
 * Looks up each view that the drawing screen and its tests touch, once and by id, and keeps them
 * in final public fields; BaseAc creates it reflectively from the root view. Field types must
 * match the views in the layout, since the generic findViewById casts on assignment and a mismatch
 * throws ClassCastException at construction, while an id absent from the layout leaves its field
 * null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;

import flc.ast.R;
import flc.ast.view.ColorView;

/** The views of layout/activity_draw.xml that DrawActivity uses, as data binding would generate them. */
public class ActivityDrawBinding {

    /**
     * The canvas that strokes and shapes go onto; the tests drag on it to draw.
     */
    public final DrawingView vDraw;
    /**
     * Chip showing the current pen colour; the tests read its background colour.
     */
    public final ColorView vSelectColor;
    /**
     * In imitation mode ivDraw holds the reference drawable; ivBrush shows the pen size panel and
     * ivCancelBrush the eraser size panel.
     */
    public final ImageView ivDraw, ivBrush, ivCancelBrush, ivPolygon, ivColor;
    /**
     * Declared as TextView although some names start with iv, so those ids must be TextViews or
     * subclasses in the layout; tv1Green shows the green pen slider's value as text, e.g. "128".
     */
    public final TextView ivBack, ivShowImg, ivUndo, ivRedo, tvTitle, tvDrawSave, tvInputColor, tvCancelInputColor, tvConfirmInputColor, tvInputBgColor, tvCancelInputBgColor, tvConfirmInputBgColor, tv1Red, tv1Green, tv1Blue, tv2Red, tv2Green, tv2Blue;
    /**
     * Hex fields without a '#', etInputColor for the pen and etBgInputColor for the background;
     * six digits preview at once in ll1 and ll2.
     */
    public final EditText etInputColor, etBgInputColor;
    /**
     * sb1* set the pen colour and sb2* the background colour, one channel each, e.g. 128 on
     * sb1Green becomes 80 in the hex field; sbPenSize and sbEraserSize keep two separate stroke
     * widths.
     */
    public final SeekBar sbPenSize, sbEraserSize, sb1Red, sb1Green, sb1Blue, sb2Red, sb2Green, sb2Blue;
    /**
     * At start these hold 8 shapes, 16 pen swatches and 16 background swatches, as the tests
     * check.
     */
    public final RecyclerView rvPolygonList, rvColorList, rvBgColorList;
    /**
     * ll3 is the area saved to PNG and sampled by the tests; it covers the background colour as
     * well as the strokes.
     */
    public final FrameLayout ll3, flDrawingAd;
    /**
     * rlPenSize and rlEraserSize become visible after ivBrush and ivCancelBrush; clicking rlColor
     * opens the pen colour choices.
     */
    public final RelativeLayout rlColor, rlPenSize, rlEraserSize, rlBgColor;
    /**
     * ll1 and ll2 are the pen and background previews that ColorTextWatcher paints; llSb* and
     * llEt* hold the slider and typed-hex forms of each colour panel.
     */
    public final LinearLayout ll1, ll2, llPolygon, llColor, llSbColor, llEtColor, llSbBgColor, llEtBgColor;

    /**
     * Must stay public and take only the root View, since BaseAc finds it with
     * getConstructor(View.class).
     */
    public ActivityDrawBinding(View root) {
        vDraw = root.findViewById(R.id.vDraw);
        vSelectColor = root.findViewById(R.id.vSelectColor);
        ivDraw = root.findViewById(R.id.ivDraw);
        ivBrush = root.findViewById(R.id.ivBrush);
        ivCancelBrush = root.findViewById(R.id.ivCancelBrush);
        ivPolygon = root.findViewById(R.id.ivPolygon);
        ivColor = root.findViewById(R.id.ivColor);
        ivBack = root.findViewById(R.id.ivBack);
        ivShowImg = root.findViewById(R.id.ivShowImg);
        ivUndo = root.findViewById(R.id.ivUndo);
        ivRedo = root.findViewById(R.id.ivRedo);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvDrawSave = root.findViewById(R.id.tvDrawSave);
        tvInputColor = root.findViewById(R.id.tvInputColor);
        tvCancelInputColor = root.findViewById(R.id.tvCancelInputColor);
        tvConfirmInputColor = root.findViewById(R.id.tvConfirmInputColor);
        tvInputBgColor = root.findViewById(R.id.tvInputBgColor);
        tvCancelInputBgColor = root.findViewById(R.id.tvCancelInputBgColor);
        tvConfirmInputBgColor = root.findViewById(R.id.tvConfirmInputBgColor);
        tv1Red = root.findViewById(R.id.tv_1_red);
        tv1Green = root.findViewById(R.id.tv_1_green);
        tv1Blue = root.findViewById(R.id.tv_1_blue);
        tv2Red = root.findViewById(R.id.tv_2_red);
        tv2Green = root.findViewById(R.id.tv_2_green);
        tv2Blue = root.findViewById(R.id.tv_2_blue);
        etInputColor = root.findViewById(R.id.etInputColor);
        etBgInputColor = root.findViewById(R.id.etBgInputColor);
        sbPenSize = root.findViewById(R.id.sbPenSize);
        sbEraserSize = root.findViewById(R.id.sbEraserSize);
        sb1Red = root.findViewById(R.id.sb_1_red);
        sb1Green = root.findViewById(R.id.sb_1_green);
        sb1Blue = root.findViewById(R.id.sb_1_blue);
        sb2Red = root.findViewById(R.id.sb_2_red);
        sb2Green = root.findViewById(R.id.sb_2_green);
        sb2Blue = root.findViewById(R.id.sb_2_blue);
        rvPolygonList = root.findViewById(R.id.rvPolygonList);
        rvColorList = root.findViewById(R.id.rvColorList);
        rvBgColorList = root.findViewById(R.id.rvBgColorList);
        ll3 = root.findViewById(R.id.ll3);
        flDrawingAd = root.findViewById(R.id.flDrawingAd);
        rlColor = root.findViewById(R.id.rlColor);
        rlPenSize = root.findViewById(R.id.rlPenSize);
        rlEraserSize = root.findViewById(R.id.rlEraserSize);
        rlBgColor = root.findViewById(R.id.rlBgColor);
        ll1 = root.findViewById(R.id.ll1);
        ll2 = root.findViewById(R.id.ll2);
        llPolygon = root.findViewById(R.id.llPolygon);
        llColor = root.findViewById(R.id.llColor);
        llSbColor = root.findViewById(R.id.llSbColor);
        llEtColor = root.findViewById(R.id.llEtColor);
        llSbBgColor = root.findViewById(R.id.llSbBgColor);
        llEtBgColor = root.findViewById(R.id.llEtBgColor);
    }
}
