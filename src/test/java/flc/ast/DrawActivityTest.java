/*
 * Drives the drawing screen through Robolectric with native graphics and checks results as pixels
 * of ll3 rather than as internal state. Each test gets a freshly set-up DrawActivity and its
 * binding; clicks run the main looper until idle, drags send a down, a move and an up to the
 * drawing view, and pixel() renders ll3 with AppStart.shot to sample one point. Expected colours
 * assume a white starting background and a black pen of width 15.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

import flc.ast.activity.DrawActivity;
import flc.ast.adapter.PolygonAdapter;
import flc.ast.databinding.ActivityDrawBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest {

    /**
     * BLUE is the swatch at index 3 in both colour lists, which the swatch tests pick.
     */
    private static final int WHITE = Color.WHITE, BLACK = Color.BLACK, BLUE = Color.parseColor("#3A52BD");

    private DrawActivity activity;
    private ActivityDrawBinding b;

    @Before
    public void start() {
        // setup() creates, starts and resumes the activity and makes its window visible, so views
        // are laid out before any drag or pixel read.
        activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        // mDataBinding is protected in BaseAc and reachable here because this test sits in the
        // same package, flc.ast.
        b = activity.mDataBinding;
    }

    private void click(View view) {
        view.performClick();
        // Idling lets work that the click posts run before the assertions; without it the checks
        // could see the old state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clickItem(RecyclerView list, int position) {
        // Only rows laid out on screen have a holder; for any other position this lookup gives
        // null.
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A finger drag on the drawing area from (x1, y1) to (x2, y2). */
    private void drag(int x1, int y1, int x2, int y2) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // Point i is step i/2 along the line, e.g. for (50,100) to (250,100) the x values are
            // 50, 150 and 250 at y 100; all events share time 0.
            b.vDraw.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], x1 + (x2 - x1) * i / 2f, y1 + (y2 - y1) * i / 2f, 0));
        }
    }

    private int pixel(int x, int y) {
        // Renders ll3 again on every call, so the result shows background and strokes as they
        // stand now.
        return AppStart.shot(b.ll3).getPixel(x, y);
    }

    private static int colorOf(View view) {
        // Throws ClassCastException if the background is not a plain colour drawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private String toastText() {
        // Reads the message view of the newest toast; if no toast was shown, getLatestToast gives
        // null and this throws.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void opensWithPenAndLists() {
        assertEquals(activity.getString(R.string.save_img), b.tvTitle.getText().toString());
        PolygonAdapter shapes = (PolygonAdapter) b.rvPolygonList.getAdapter();
        // The first of the 8 shapes is marked selected at start.
        assertEquals(8, shapes.getItemCount());
        assertTrue(shapes.getItem(0).isSelected());
        assertEquals(16, b.rvColorList.getAdapter().getItemCount());
        assertEquals(16, b.rvBgColorList.getAdapter().getItemCount());
    }

    @Test
    public void penDrawsBlackStrokeOfSize15() {
        drag(50, 100, 250, 100);
        // A width-15 stroke along y 100 spans about y 92.5 to 107.5, so y 100 is black and y 110
        // is still white.
        assertEquals(BLACK, pixel(150, 100));
        assertEquals(WHITE, pixel(150, 110));
    }

    @Test
    public void penSizeSliderWidensStroke() {
        click(b.ivBrush);
        assertEquals(View.VISIBLE, b.rlPenSize.getVisibility());
        b.sbPenSize.setProgress(40);
        drag(50, 100, 250, 100);
        // Width 40 spans y 80 to 120, so y 115 now turns black.
        assertEquals(BLACK, pixel(150, 115));
    }

    @Test
    public void eraserClearsStrokesNotBackgroundWithOwnSize() {
        click(b.ivColor);
        clickItem(b.rvBgColorList, 3);
        click(b.ivBrush);
        b.sbPenSize.setProgress(40);
        drag(50, 100, 250, 100);
        click(b.ivCancelBrush);
        assertEquals(View.VISIBLE, b.rlEraserSize.getVisibility());
        // The eraser keeps its own width, narrower than the pen's 40: it clears the middle of the
        // black band to show the blue background but leaves y 115 black.
        drag(50, 100, 250, 100);
        assertEquals(BLUE, pixel(150, 100));
        assertEquals(BLACK, pixel(150, 115));
        // Raising the eraser slider to 40 widens the next erase to the whole band.
        b.sbEraserSize.setProgress(40);
        drag(50, 100, 250, 100);
        assertEquals(BLUE, pixel(150, 115));
    }

    @Test
    public void pickedShapeIsMarkedAndDrawn() {
        click(b.ivPolygon);
        clickItem(b.rvPolygonList, 1);
        PolygonAdapter shapes = (PolygonAdapter) b.rvPolygonList.getAdapter();
        assertFalse(shapes.getItem(0).isSelected());
        assertTrue(shapes.getItem(1).isSelected());
        // (50, 125) is the middle of the left side of the box dragged from (50,50) to (250,200),
        // where the picked shape's outline passes.
        drag(50, 50, 250, 200);
        assertEquals(BLACK, pixel(50, 125));
    }

    @Test
    public void penSwatchColoursShapeAndPen() {
        click(b.ivPolygon);
        clickItem(b.rvPolygonList, 1);
        click(b.rlColor);
        // Picking a swatch fills the hex field without a '#', hides llColor and recolours the
        // chip; the colour then reaches both the chosen shape and the pen.
        clickItem(b.rvColorList, 3);
        assertEquals("3A52BD", b.etInputColor.getText().toString());
        assertEquals(View.GONE, b.llColor.getVisibility());
        assertEquals(BLUE, colorOf(b.vSelectColor));
        drag(50, 50, 250, 200);
        assertEquals(BLUE, pixel(50, 125));
        click(b.ivBrush);
        drag(50, 250, 250, 250);
        assertEquals(BLUE, pixel(150, 250));
    }

    @Test
    public void penSlidersAndTypedColour() {
        click(b.rlColor);
        // With red at 255 and blue at 0 already, green 128 (hex 80) gives "ff8000", written in
        // lower case.
        b.sb1Green.setProgress(128);
        assertEquals("128", b.tv1Green.getText().toString());
        assertEquals("ff8000", b.etInputColor.getText().toString());
        assertEquals(Color.rgb(255, 128, 0), colorOf(b.ll1));
        click(b.tvInputColor);
        assertEquals(View.VISIBLE, b.llEtColor.getVisibility());
        // Six typed digits preview at once through ColorTextWatcher, before any confirm.
        b.etInputColor.setText("00ff00");
        assertEquals(Color.GREEN, colorOf(b.ll1));
        // Only the confirm click applies the typed colour to the pen.
        click(b.tvConfirmInputColor);
        drag(50, 100, 250, 100);
        assertEquals(Color.GREEN, pixel(150, 100));
    }

    @Test
    public void backgroundSwatchSlidersAndTypedColour() {
        click(b.ivColor);
        clickItem(b.rvBgColorList, 3);
        // Index 3 of the background list gives the same blue, seen at the stroke-free point (150,
        // 100).
        assertEquals(BLUE, pixel(150, 100));
        b.sb2Blue.setProgress(255);
        // "ff00ff" is Color.MAGENTA, the colour the ll2 preview must then show.
        assertEquals("ff00ff", b.etBgInputColor.getText().toString());
        assertEquals(Color.MAGENTA, colorOf(b.ll2));
        b.etBgInputColor.setText("00ff00");
        assertEquals(Color.GREEN, colorOf(b.ll2));
        click(b.tvConfirmInputBgColor);
        assertEquals(Color.GREEN, pixel(150, 100));
    }

    @Test
    public void emptyOrShortHexIsRefusedInBothPanels() {
        // Runs the same checks on the pen and the background panel: an empty field and a
        // five-digit field each give their own toast.
        for (TextView field : new TextView[] {b.etInputColor, b.etBgInputColor}) {
            View confirm = field == b.etInputColor ? b.tvConfirmInputColor : b.tvConfirmInputBgColor;
            field.setText("");
            click(confirm);
            assertEquals(activity.getString(R.string.input_text_hint_s), toastText());
            field.setText("00ff0");
            click(confirm);
            assertEquals(activity.getString(R.string.input_text_all_text), toastText());
        }
        // A black stroke on a white background shows that neither refused input changed a colour.
        drag(50, 100, 250, 100);
        assertEquals(BLACK, pixel(150, 100));
        assertEquals(WHITE, pixel(150, 200));
    }

    @Test
    public void undoAndRedoStrokes() {
        // Undo with nothing drawn must do nothing and not fail.
        click(b.ivUndo);
        drag(50, 100, 250, 100);
        click(b.ivUndo);
        assertEquals(WHITE, pixel(150, 100));
        // After undoing the only stroke, undo is disabled and redo enabled, as the undo/redo
        // delegate reports.
        assertFalse(b.ivUndo.isEnabled());
        assertTrue(b.ivRedo.isEnabled());
        click(b.ivRedo);
        assertEquals(BLACK, pixel(150, 100));
        click(b.ivUndo);
        // A new stroke clears the redo history, so redo is disabled and clicking it changes
        // nothing: (150, 100) stays white.
        drag(50, 200, 250, 200);
        assertFalse(b.ivRedo.isEnabled());
        click(b.ivRedo);
        assertEquals(WHITE, pixel(150, 100));
    }

    @Test
    public void saveWritesPictureAfterDialog() throws Exception {
        drag(50, 100, 250, 100);
        click(b.tvDrawSave);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Advancing the main looper by one second lets the save that the click schedules run,
        // which closes the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.save_success), toastText());
        File[] saved = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // The PNG holds the stroke at the same coordinates as ll3, since the save renders ll3 at
        // its own size.
        assertEquals(BLACK, BitmapFactory.decodeStream(new FileInputStream(saved[0])).getPixel(150, 100));
    }

    @Test
    public void imitationShowsReferenceImageAndDialog() {
        // The static flags are read during setup, so they are set before start() rebuilds the
        // activity and reset right after, so that other tests open in normal mode.
        DrawActivity.isImitation = true;
        DrawActivity.img = R.drawable.ic_drawing_circle;
        start();
        DrawActivity.isImitation = false;
        // In imitation mode the title shows the input_color_cancel string instead of save_img.
        assertEquals(activity.getString(R.string.input_color_cancel), b.tvTitle.getText().toString());
        assertNotNull(b.ivDraw.getDrawable());
        // ivShowImg opens a dialog whose tu_imageview holds the reference image.
        click(b.ivShowImg);
        ImageView image = ShadowDialog.getLatestDialog().findViewById(R.id.tu_imageview);
        assertNotNull(image.getDrawable());
    }

    @Test
    public void backLeaves() {
        // The back control finishes the activity.
        click(b.ivBack);
        assertTrue(activity.isFinishing());
    }
}
