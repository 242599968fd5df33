/*
 * Binds each FrameBean to an item_frame row: the swatch view takes the bean's "#RRGGBB" colour,
 * and the row gets a dark frame while the bean is selected, transparent otherwise.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.FrameBean;

/** Colour swatches; the selected one is framed. */
public class FrameAdapter extends BaseQuickAdapter<FrameBean, BaseViewHolder> {

    public FrameAdapter() {
        super(R.layout.item_frame);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FrameBean item) {
        holder.setBackgroundColor(R.id.vFrameColor, Color.parseColor(item.getFrameColor()));
        // The frame follows only the bean's flag, so whoever changes selection must also notify
        // the adapter.
        holder.itemView.setBackgroundColor(item.isSelected() ? Color.parseColor("#37474F") : Color.TRANSPARENT);
    }
}
