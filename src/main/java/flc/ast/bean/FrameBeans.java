package flc.ast.bean;

import java.util.List;

public class FrameBeans {

    /** Adds an unselected swatch of the given "#RRGGBB" colour to the list. */
    public static void add(String color, List<FrameBean> list) {
        list.add(new FrameBean(color));
    }
}
