package flc.ast.bean;

/** One colour swatch: its colour as "#RRGGBB" and whether it is the selected one. */
public class FrameBean {

    private final String frameColor;
    private boolean selected;

    public FrameBean(String frameColor) {
        this.frameColor = frameColor;
    }

    public String getFrameColor() {
        return frameColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
