package com.bykv.vk.component.ttvideo.player;

import java.util.List;

import flc.ast.bean.FrameBean;

public class a_2 {

    /** Adds an unselected swatch of the given "#RRGGBB" colour to the list. */
    public static void x(String color, List<FrameBean> list) {
        list.add(new FrameBean(color));
    }
}
