/*
 * Binds each PolygonBean to an item_polygon row, showing its icon drawable and a light highlight
 * behind the row while the bean is selected; the bean's ShapeBrush is not used here.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.PolygonBean;

/** Shape icons; the selected one is highlighted. */
public class PolygonAdapter extends BaseQuickAdapter<PolygonBean, BaseViewHolder> {

    public PolygonAdapter() {
        super(R.layout.item_polygon);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PolygonBean item) {
        holder.setImageResource(R.id.ivPolygonIcon, item.getIcon());
        holder.itemView.setBackgroundColor(item.isSelected() ? Color.parseColor("#9BA9DE") : Color.TRANSPARENT);
    }
}
