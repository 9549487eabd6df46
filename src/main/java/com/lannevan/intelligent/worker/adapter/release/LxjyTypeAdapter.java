/*
 * A grid of type buttons built from maps, each labelled with its "name" value. One index is held
 * as selected: that button gets the selected background and white text, and every other button
 * gets the normal background and gray666 text. getPos returns the current selection.
 */
package com.lannevan.intelligent.worker.adapter.release;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperBaseAdapter;

import java.util.List;
import java.util.Map;

public class LxjyTypeAdapter extends SuperBaseAdapter<Map<String, String>> {

    /**
     * -1 selects nothing, so every button starts in the normal style.
     */
    private int selectPosition = -1;

    public LxjyTypeAdapter(Context context, List<Map<String, String>> datas) {
        super(context, datas);
    }

    /**
     * Stores the index only; the styles change the next time views are bound.
     */
    public void setPos(int pos) {
        selectPosition = pos;
    }
    
    public int getPos(){
    	return selectPosition;
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, Map<String, String> bean, int position) {
        TextView tv_gzlb = (TextView) holder.getView(R.id.tv_fldx);
        // A map without a "name" key gives null, which leaves the label empty.
        tv_gzlb.setText(bean.get("name"));
        if (selectPosition == position) {
            tv_gzlb.setBackgroundResource(R.mipmap.btn_enter_small_selected);
            tv_gzlb.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv_gzlb.setBackgroundResource(R.mipmap.btn_enter_small_normal);
            tv_gzlb.setTextColor(mContext.getResources().getColor(R.color.gray666));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_lxjy_fldx;
    }
}
