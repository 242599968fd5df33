/*
 * Runs a drawing screen: a freehand pen that doubles as an eraser, a row of shape brushes, a
 * stroke-color panel and a background-color panel, each set either from RGB sliders, a hex text
 * field or a grid of preset swatches. initView creates the polygon adapter and wires the click
 * listeners, and initData then fills that adapter and builds the two color panels, so initView has
 * to run first. Stroke color is kept as a "#RRGGBB" string in mSelectColor and pushed to both the
 * pen and the current shape brush, so switching tools keeps the color. The static accessors at the
 * end let the separate listener classes read and write the channel values, widths and pen.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.CircleBrush;
import com.vilyever.drawingview.brush.drawing.EllipseBrush;
import com.vilyever.drawingview.brush.drawing.IsoscelesTriangleBrush;
import com.vilyever.drawingview.brush.drawing.LineBrush;
import com.vilyever.drawingview.brush.drawing.PenBrush;
import com.vilyever.drawingview.brush.drawing.PolygonBrush;
import com.vilyever.drawingview.brush.drawing.RectangleBrush;
import com.vilyever.drawingview.brush.drawing.RightAngledTriangleBrush;
import com.vilyever.drawingview.brush.drawing.RoundedRectangleBrush;
import com.vilyever.drawingview.brush.drawing.ShapeBrush;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FrameAdapter;
import flc.ast.adapter.PolygonAdapter;
import flc.ast.bean.FrameBean;
import flc.ast.bean.FrameBeans;
import flc.ast.bean.PolygonBean;
import flc.ast.databinding.ActivityDrawBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class DrawActivity extends BaseAc<ActivityDrawBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Two lower-case hex digits per channel, so red 255, green 0, blue 0 formats as "ff0000",
     * which is the form the hex fields hold without the leading "#".
     */
    private static final String COLOR_STRING_FORMAT = "%02x%02x%02x";
    /**
     * Read in initData, so the caller has to set both statics before the activity starts; img is a
     * drawable resource id and is used only when isImitation is true.
     */
    public static boolean isImitation;
    public static Integer img;
    /**
     * Stroke color as "#RRGGBB"; it starts as black in initView and is reapplied to each shape
     * brush picked from the polygon list.
     */
    private String mSelectColor;
    private Dialog myImageDialog;
    /**
     * Channels of the background-color panel (the sb_2 sliders), kept apart from the stroke
     * channels below so that each panel's sliders and hex field stay in step with each other.
     */
    private int redBg, greenBg, blueBg;
    private int red, green, blue;
    /**
     * Indexes of the currently highlighted swatches, used to clear the old highlight when a new
     * swatch is clicked.
     */
    private int tmpFrameBgPos;
    private int tmpFramePos;
    private FrameAdapter mFrameAdapter;
    private FrameAdapter mFrameBgAdapter;
    /**
     * Brush most recently chosen from the polygon list; it also receives stroke-color changes so
     * the next shape drawn uses the current color.
     */
    private ShapeBrush mSelectBrush;
    /**
     * Pen and eraser widths are kept separately and restored onto the one shared penBrush when its
     * tool is reselected.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;
    /**
     * A single instance serves for both drawing and erasing; the ivBrush and ivCancelBrush clicks
     * only flip its eraser flag and size.
     */
    private PenBrush penBrush;
    private List<PolygonBean> mPolygonBeanList = new ArrayList<>();
    private PolygonAdapter mPolygonAdapter;
    /**
     * Index of the selected shape; 0 makes the polygon brush the initial highlight.
     */
    private int tmpPos = 0;
    private List<FrameBean> mFrameBeanList;
    private List<FrameBean> mFrameBeanBgList;

    @Override
    public void initData() {
        // In imitation mode the reference picture is shown and the dialog that enlarges it is
        // built; myImageDialog is created only on this path.
        if (isImitation) {
            mDataBinding.ivDraw.setImageResource(img);
            mDataBinding.ivShowImg.setVisibility(View.VISIBLE);
            mDataBinding.tvTitle.setText(R.string.input_color_cancel);
            imageDialog();
        } else {
            mDataBinding.tvTitle.setText(R.string.save_img);
        }

        // Makes the pen the active brush, so the canvas draws freehand until another tool is
        // chosen.
        initPen();

        // The order here sets the order of the shape row and the meaning of tmpPos, with index 0
        // as the polygon brush.
        mPolygonBeanList.add(new PolygonBean(PolygonBrush.defaultBrush(), R.drawable.ic_drawing_polygon));
        mPolygonBeanList.add(new PolygonBean(RectangleBrush.defaultBrush(), R.drawable.ic_drawing_rectangle));
        mPolygonBeanList.add(new PolygonBean(IsoscelesTriangleBrush.defaultBrush(), R.drawable.ic_drawing_isosceles_triangle));
        mPolygonBeanList.add(new PolygonBean(CircleBrush.defaultBrush(), R.drawable.ic_drawing_circle));
        mPolygonBeanList.add(new PolygonBean(EllipseBrush.defaultBrush(), R.drawable.ic_drawing_ellipse));
        mPolygonBeanList.add(new PolygonBean(RoundedRectangleBrush.defaultBrush(), R.drawable.ic_drawing_rounded_rectangle));
        mPolygonBeanList.add(new PolygonBean(RightAngledTriangleBrush.defaultBrush(), R.drawable.ic_drawing_right_angled_triangle));
        mPolygonBeanList.add(new PolygonBean(LineBrush.defaultBrush(), R.drawable.ic_drawing_line));
        // Marks the first shape before the list reaches the adapter, so the row opens with that
        // item highlighted.
        mPolygonBeanList.get(tmpPos).setSelected(true);
        mPolygonAdapter.setList(mPolygonBeanList);

        initColor();
        initBgColor();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.flDrawingAd);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // Black here matches the pen color set in initPen, so the pen and any shape brush start
        // out agreeing.
        mSelectColor = "#000000";
        // Provides a shape brush for color changes before the user has picked a shape from the
        // list.
        mSelectBrush = PolygonBrush.defaultBrush();

        mDataBinding.ivUndo.setOnClickListener(this);
        mDataBinding.ivRedo.setOnClickListener(this);
        mDataBinding.ivBrush.setOnClickListener(this);
        mDataBinding.ivCancelBrush.setOnClickListener(this);
        mDataBinding.ivPolygon.setOnClickListener(this);
        mDataBinding.ivColor.setOnClickListener(this);
        mDataBinding.rlColor.setOnClickListener(this);
        mDataBinding.tvCancelInputColor.setOnClickListener(this);
        mDataBinding.tvInputColor.setOnClickListener(this);
        mDataBinding.tvCancelInputBgColor.setOnClickListener(this);
        mDataBinding.tvInputBgColor.setOnClickListener(this);
        mDataBinding.tvDrawSave.setOnClickListener(this);
        mDataBinding.ivShowImg.setOnClickListener(this);

        mDataBinding.rvPolygonList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mPolygonAdapter = new PolygonAdapter();
        mDataBinding.rvPolygonList.setAdapter(mPolygonAdapter);
        mPolygonAdapter.setOnItemClickListener(this);

        // Hands undo and redo state changes from the drawing view to a delegate holding this
        // activity.
        mDataBinding.vDraw.setUndoRedoStateDelegate(new UndoRedoDelegate(this));
    }

    /**
     * Pen and eraser start at size 15, and their sliders start at progress 5 out of 50; how
     * progress becomes a width is decided by PenSizeSeekBarListener, whose second argument is 0
     * for the pen and 1 for the eraser.
     */
    private void initPen() {
        penBrush = PenBrush.defaultBrush();
        penBrush.setColor(Color.parseColor("#000000"));
        penBrush.setSize(15);
        mDataBinding.vDraw.setBrush(penBrush);

        mDataBinding.sbPenSize.setMax(50);
        mDataBinding.sbPenSize.setProgress(5);
        mDataBinding.sbPenSize.setOnSeekBarChangeListener(new PenSizeSeekBarListener(this, 0));

        mDataBinding.sbEraserSize.setMax(50);
        mDataBinding.sbEraserSize.setProgress(5);
        mDataBinding.sbEraserSize.setOnSeekBarChangeListener(new PenSizeSeekBarListener(this, 1));
    }

    private void initColor() {
        red = 255;
        green = 0;
        blue = 0;
        mFrameBeanList = new ArrayList<>();
        tmpFramePos = 0;
        // The sliders and the hex field are set before this activity and the ColorTextWatcher are
        // attached as listeners, so these setup values do not run onProgressChanged or the
        // watcher.
        mDataBinding.sb1Red.setProgress(red);
        mDataBinding.sb1Green.setProgress(green);
        mDataBinding.sb1Blue.setProgress(blue);
        mDataBinding.ll1.setBackgroundColor(Color.rgb(red, green, blue));
        // With the defaults this writes "ff0000", matching the red preview in ll1.
        mDataBinding.etInputColor.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));
        mDataBinding.tvConfirmInputColor.setOnClickListener(this);
        // All six sliders share this activity as listener; onProgressChanged tells them apart by
        // view id.
        mDataBinding.sb1Red.setOnSeekBarChangeListener(this);
        mDataBinding.sb1Green.setOnSeekBarChangeListener(this);
        mDataBinding.sb1Blue.setOnSeekBarChangeListener(this);
        // Flag 0 ties the watcher to the stroke panel, while initBgColor passes 1 for the
        // background panel.
        mDataBinding.etInputColor.addTextChangedListener(new ColorTextWatcher(this, 0));

        // Eight columns, so the sixteen presets fill two rows.
        mDataBinding.rvColorList.setLayoutManager(new GridLayoutManager(mContext, 8));
        mFrameAdapter = new FrameAdapter();
        mDataBinding.rvColorList.setAdapter(mFrameAdapter);
        mFrameAdapter.setOnItemClickListener(this);
        getFrameData();
    }

    private void initBgColor() {
        redBg = 255;
        greenBg = 0;
        blueBg = 0;
        mFrameBeanBgList = new ArrayList<>();
        tmpFrameBgPos = 0;
        mDataBinding.sb2Red.setProgress(redBg);
        mDataBinding.sb2Green.setProgress(greenBg);
        mDataBinding.sb2Blue.setProgress(blueBg);
        mDataBinding.ll2.setBackgroundColor(Color.rgb(redBg, greenBg, blueBg));
        mDataBinding.etBgInputColor.setText(String.format(COLOR_STRING_FORMAT, redBg, greenBg, blueBg));
        mDataBinding.tvConfirmInputBgColor.setOnClickListener(this);
        mDataBinding.sb2Red.setOnSeekBarChangeListener(this);
        mDataBinding.sb2Green.setOnSeekBarChangeListener(this);
        mDataBinding.sb2Blue.setOnSeekBarChangeListener(this);
        mDataBinding.etBgInputColor.addTextChangedListener(new ColorTextWatcher(this, 1));

        mDataBinding.rvBgColorList.setLayoutManager(new GridLayoutManager(mContext, 8));
        mFrameBgAdapter = new FrameAdapter();
        mDataBinding.rvBgColorList.setAdapter(mFrameBgAdapter);
        mFrameBgAdapter.setOnItemClickListener(this);
        getFrameBgData();
    }

    /**
     * Passes sixteen hex strings with the list to FrameBeans and then gives the list to the stroke
     * palette adapter; getFrameBgData repeats the same colors for the background palette.
     */
    private void getFrameData() {
        FrameBeans.add("#FFFFFF", mFrameBeanList);
        FrameBeans.add("#000000", mFrameBeanList);
        FrameBeans.add("#FFDF8D", mFrameBeanList);
        FrameBeans.add("#3A52BD", mFrameBeanList);
        FrameBeans.add("#9BA9DE", mFrameBeanList);
        FrameBeans.add("#00B8AB", mFrameBeanList);
        FrameBeans.add("#63CDC3", mFrameBeanList);
        FrameBeans.add("#CDA163", mFrameBeanList);
        FrameBeans.add("#FF6159", mFrameBeanList);
        FrameBeans.add("#FF5592", mFrameBeanList);
        FrameBeans.add("#D990DE", mFrameBeanList);
        FrameBeans.add("#8455C7", mFrameBeanList);
        FrameBeans.add("#4C78FF", mFrameBeanList);
        FrameBeans.add("#00E9FF", mFrameBeanList);
        FrameBeans.add("#BEE29E", mFrameBeanList);
        FrameBeans.add("#9AFFDA", mFrameBeanList);
        mFrameAdapter.setList(mFrameBeanList);
    }

    private void getFrameBgData() {
        FrameBeans.add("#FFFFFF", mFrameBeanBgList);
        FrameBeans.add("#000000", mFrameBeanBgList);
        FrameBeans.add("#FFDF8D", mFrameBeanBgList);
        FrameBeans.add("#3A52BD", mFrameBeanBgList);
        FrameBeans.add("#9BA9DE", mFrameBeanBgList);
        FrameBeans.add("#00B8AB", mFrameBeanBgList);
        FrameBeans.add("#63CDC3", mFrameBeanBgList);
        FrameBeans.add("#CDA163", mFrameBeanBgList);
        FrameBeans.add("#FF6159", mFrameBeanBgList);
        FrameBeans.add("#FF5592", mFrameBeanBgList);
        FrameBeans.add("#D990DE", mFrameBeanBgList);
        FrameBeans.add("#8455C7", mFrameBeanBgList);
        FrameBeans.add("#4C78FF", mFrameBeanBgList);
        FrameBeans.add("#00E9FF", mFrameBeanBgList);
        FrameBeans.add("#BEE29E", mFrameBeanBgList);
        FrameBeans.add("#9AFFDA", mFrameBeanBgList);
        mFrameBgAdapter.setList(mFrameBeanBgList);
    }

    /**
     * Each slider updates its channel, its number label, the panel preview and the hex field. The
     * sliders only preview a color: the pen and shape brushes change only when the user confirms
     * the hex field or taps a swatch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() == R.id.sb_1_red) {
            red = progress;
            mDataBinding.tv1Red.setText(red + "");
            mDataBinding.ll1.setBackgroundColor(Color.rgb(red, green, blue));
            // Rewriting the hex field fires any TextWatcher on it, including the ColorTextWatcher,
            // on every slider step.
            mDataBinding.etInputColor.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));
        } else if (seekBar.getId() == R.id.sb_1_green) {
            green = progress;
            mDataBinding.tv1Green.setText(green + "");
            mDataBinding.ll1.setBackgroundColor(Color.rgb(red, green, blue));
            mDataBinding.etInputColor.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));
        } else if (seekBar.getId() == R.id.sb_1_blue) {
            blue = progress;
            mDataBinding.tv1Blue.setText(blue + "");
            mDataBinding.ll1.setBackgroundColor(Color.rgb(red, green, blue));
            mDataBinding.etInputColor.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));
        } else if (seekBar.getId() == R.id.sb_2_red) {
            redBg = progress;
            mDataBinding.tv2Red.setText(redBg + "");
            mDataBinding.ll2.setBackgroundColor(Color.rgb(redBg, greenBg, blueBg));
            mDataBinding.etBgInputColor.setText(String.format(COLOR_STRING_FORMAT, redBg, greenBg, blueBg));
        } else if (seekBar.getId() == R.id.sb_2_green) {
            greenBg = progress;
            mDataBinding.tv2Green.setText(greenBg + "");
            mDataBinding.ll2.setBackgroundColor(Color.rgb(redBg, greenBg, blueBg));
            mDataBinding.etBgInputColor.setText(String.format(COLOR_STRING_FORMAT, redBg, greenBg, blueBg));
        } else if (seekBar.getId() == R.id.sb_2_blue) {
            blueBg = progress;
            mDataBinding.tv2Blue.setText(blueBg + "");
            mDataBinding.ll2.setBackgroundColor(Color.rgb(redBg, greenBg, blueBg));
            mDataBinding.etBgInputColor.setText(String.format(COLOR_STRING_FORMAT, redBg, greenBg, blueBg));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Resets all four tool icons and hides all five panels, so each tool click below can show just
     * its own panel afterwards.
     */
    private void clearSelection() {
        mDataBinding.ivBrush.setImageResource(R.drawable.ic_brush_unselect);
        mDataBinding.ivCancelBrush.setImageResource(R.drawable.ic_cancel_unselect);
        mDataBinding.ivPolygon.setImageResource(R.drawable.ic_polygon_unselect);
        mDataBinding.ivColor.setImageResource(R.drawable.ic_color_unselect);
        mDataBinding.rlPenSize.setVisibility(View.GONE);
        mDataBinding.rlEraserSize.setVisibility(View.GONE);
        mDataBinding.llPolygon.setVisibility(View.GONE);
        mDataBinding.llColor.setVisibility(View.GONE);
        mDataBinding.rlBgColor.setVisibility(View.GONE);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_draw;
    }

    /**
     * One handler serves every clickable view registered in initView and the two color-init
     * methods, dispatched by view id.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Turns the shared pen back into a drawing pen and restores the pen width, which the
            // eraser may have replaced.
            case R.id.ivBrush:
                clearSelection();
                penBrush.setIsEraser(false);
                penBrush.setSize(paintWidth);
                mDataBinding.vDraw.setBrush(penBrush);
                mDataBinding.ivBrush.setImageResource(R.drawable.ic_brush_select);
                mDataBinding.rlPenSize.setVisibility(View.VISIBLE);
                break;
            // Same pen instance in eraser mode, restoring the width last set for the eraser.
            case R.id.ivCancelBrush:
                clearSelection();
                penBrush.setIsEraser(true);
                penBrush.setSize(eraserWidth);
                mDataBinding.vDraw.setBrush(penBrush);
                mDataBinding.ivCancelBrush.setImageResource(R.drawable.ic_cancel_select);
                mDataBinding.rlEraserSize.setVisibility(View.VISIBLE);
                break;
            case R.id.ivPolygon:
                clearSelection();
                mDataBinding.ivPolygon.setImageResource(R.drawable.ic_polygon_select);
                mDataBinding.llPolygon.setVisibility(View.VISIBLE);
                break;
            // Opens the stroke-color panel without highlighting a tool icon, since clearSelection
            // leaves all four unselected.
            case R.id.rlColor:
                clearSelection();
                mDataBinding.llColor.setVisibility(View.VISIBLE);
                break;
            case R.id.ivColor:
                clearSelection();
                mDataBinding.ivColor.setImageResource(R.drawable.ic_color_select);
                mDataBinding.rlBgColor.setVisibility(View.VISIBLE);
                break;
            // Swaps the panel from slider input to hex text input; tvCancelInputColor swaps it
            // back.
            case R.id.tvInputColor:
                mDataBinding.llSbColor.setVisibility(View.GONE);
                mDataBinding.llEtColor.setVisibility(View.VISIBLE);
                break;
            case R.id.tvCancelInputColor:
                mDataBinding.llSbColor.setVisibility(View.VISIBLE);
                mDataBinding.llEtColor.setVisibility(View.GONE);
                break;
            // Rejects empty input and input shorter than six characters; anything else gets a "#"
            // prefix and goes to Color.parseColor, so "ff0000" becomes "#ff0000", and eight
            // characters such as "80ff0000" are read as ARGB.
            case R.id.tvConfirmInputColor:
                String inputColor = mDataBinding.etInputColor.getText().toString();
                if (TextUtils.isEmpty(inputColor)) {
                    ToastUtils.showShort(R.string.input_text_hint_s);
                    return;
                }
                if (inputColor.length() < 6) {
                    ToastUtils.showShort(R.string.input_text_all_text);
                    return;
                }
                mSelectColor = "#" + inputColor;
                penBrush.setColor(Color.parseColor(mSelectColor));
                // The color goes to both the pen and the current shape brush, so it applies
                // whichever tool is used next.
                mSelectBrush.setColor(Color.parseColor(mSelectColor));
                mDataBinding.vSelectColor.setColor(Color.parseColor(mSelectColor));
                mDataBinding.llColor.setVisibility(View.GONE);
                break;
            case R.id.tvInputBgColor:
                mDataBinding.llSbBgColor.setVisibility(View.GONE);
                mDataBinding.llEtBgColor.setVisibility(View.VISIBLE);
                break;
            case R.id.tvCancelInputBgColor:
                mDataBinding.llSbBgColor.setVisibility(View.VISIBLE);
                mDataBinding.llEtBgColor.setVisibility(View.GONE);
                break;
            // Uses the same checks as the stroke hex field, but applies the result only to ll3's
            // background, not to any brush.
            case R.id.tvConfirmInputBgColor:
                String inputBgColor = mDataBinding.etBgInputColor.getText().toString();
                if (TextUtils.isEmpty(inputBgColor)) {
                    ToastUtils.showShort(R.string.input_text_hint_s);
                    return;
                }
                if (inputBgColor.length() < 6) {
                    ToastUtils.showShort(R.string.input_text_all_text);
                    return;
                }
                inputBgColor = "#" + inputBgColor;
                mDataBinding.ll3.setBackgroundColor(Color.parseColor(inputBgColor));
                mDataBinding.rlBgColor.setVisibility(View.GONE);
                break;
            case R.id.ivRedo:
                mDataBinding.vDraw.redo();
                break;
            case R.id.ivUndo:
                mDataBinding.vDraw.undo();
                break;
            case R.id.tvDrawSave:
                saveImg();
                break;
            case R.id.ivShowImg:
                myImageDialog.show();
                break;
        }
    }

    /**
     * Shows the saving dialog right away, and the save work then runs from SaveImgRunnable.
     */
    private void saveImg() {
        showDialog(getString(R.string.s_saving));

        // The no-argument Handler posts to the calling thread's looper, here the UI thread, and
        // the runnable runs after a one-second delay.
        new Handler().postDelayed(new SaveImgRunnable(this), 1000);
    }

    /**
     * Builds the enlarged-reference dialog once in imitation mode; ivShowImg clicks then only call
     * show on it.
     */
    private void imageDialog() {
        myImageDialog = new Dialog(mContext, R.style.MyDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_image, null);
        myImageDialog.setContentView(inflate);

        myImageDialog.setCancelable(true);
        Window window = myImageDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 90% of the screen width, so 1080 pixels gives 972; lp.y then offsets the window
        // by 50 pixels from its centered position.
        lp.width = (int) (0.9 * dm.widthPixels);
        lp.y = 50;
        window.setAttributes(lp);

        ImageView iv = inflate.findViewById(R.id.tu_imageview);
        iv.setImageResource(img);
    }

    /**
     * One callback serves three adapters, and comparing the adapter reference picks the branch:
     * stroke swatches, background swatches or shapes.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mFrameAdapter) {
            FrameBean bean = mFrameAdapter.getItem(position);
            // Clears the previous highlight via tmpFramePos before setting the new one; if the
            // same swatch is clicked again it is cleared and then set again, so it stays
            // highlighted.
            mFrameAdapter.getItem(tmpFramePos).setSelected(false);
            bean.setSelected(true);
            tmpFramePos = position;
            mFrameAdapter.notifyDataSetChanged();

            // Writing the color without its "#", for example "#FF6159" becomes "FF6159", keeps the
            // hex field in the same form that the confirm button expects; the write also fires the
            // ColorTextWatcher.
            mDataBinding.etInputColor.setText(bean.getFrameColor().replace("#", ""));
            mDataBinding.ll1.setBackgroundColor(Color.parseColor(bean.getFrameColor()));
            mSelectColor = bean.getFrameColor();
            penBrush.setColor(Color.parseColor(mSelectColor));
            mSelectBrush.setColor(Color.parseColor(mSelectColor));
            mDataBinding.vSelectColor.setColor(Color.parseColor(mSelectColor));
            mDataBinding.llColor.setVisibility(View.GONE);
        } else if(adapter == mFrameBgAdapter){
            FrameBean bean = mFrameBgAdapter.getItem(position);
            mFrameBgAdapter.getItem(tmpFrameBgPos).setSelected(false);
            bean.setSelected(true);
            tmpFrameBgPos = position;
            mFrameBgAdapter.notifyDataSetChanged();

            mDataBinding.etBgInputColor.setText(bean.getFrameColor().replace("#", ""));
            mDataBinding.ll2.setBackgroundColor(Color.parseColor(bean.getFrameColor()));
            mDataBinding.ll3.setBackgroundColor(Color.parseColor(bean.getFrameColor()));
            mDataBinding.rlBgColor.setVisibility(View.GONE);
        }else if (adapter == mPolygonAdapter) {
            mPolygonAdapter.getItem(tmpPos).setSelected(false);
            // Only the old and new rows are refreshed, unlike the full refresh the swatch grids
            // use.
            mPolygonAdapter.notifyItemChanged(tmpPos);
            tmpPos = position;
            mPolygonAdapter.getItem(tmpPos).setSelected(true);
            mPolygonAdapter.notifyItemChanged(tmpPos);

            // The brush picked from the list gets the current stroke color and a fixed size of 15,
            // so the pen-width slider has no effect on shapes.
            mSelectBrush = mPolygonAdapter.getItem(tmpPos).getShapeBrush();
            mSelectBrush.setColor(Color.parseColor(mSelectColor));
            mSelectBrush.setSize(15);
            mDataBinding.vDraw.setBrush(mSelectBrush);
        }
    }

    // Accessors for the listener classes that work on this activity's state
    public static int getRed(DrawActivity activity) {
        return activity.red;
    }

    public static int getRedBg(DrawActivity activity) {
        return activity.redBg;
    }

    public static int getGreen(DrawActivity activity) {
        return activity.green;
    }

    public static int getGreenBg(DrawActivity activity) {
        return activity.greenBg;
    }

    public static int getBlue(DrawActivity activity) {
        return activity.blue;
    }

    public static int getBlueBg(DrawActivity activity) {
        return activity.blueBg;
    }

    public static int getPaintWidth(DrawActivity activity) {
        return activity.paintWidth;
    }

    /**
     * Only stores the width; the pen takes it the next time ivBrush is clicked, which reapplies
     * paintWidth.
     */
    public static void setPaintWidth(DrawActivity activity, int paintWidth) {
        activity.paintWidth = paintWidth;
    }

    public static int getEraserWidth(DrawActivity activity) {
        return activity.eraserWidth;
    }

    /**
     * As with setPaintWidth, the stored value reaches the pen the next time ivCancelBrush is
     * clicked.
     */
    public static void setEraserWidth(DrawActivity activity, int eraserWidth) {
        activity.eraserWidth = eraserWidth;
    }

    /**
     * Returns the single brush shared by the pen and the eraser, so a change made through it
     * affects whichever mode is active.
     */
    public static PenBrush getPenBrush(DrawActivity activity) {
        return activity.penBrush;
    }
}
