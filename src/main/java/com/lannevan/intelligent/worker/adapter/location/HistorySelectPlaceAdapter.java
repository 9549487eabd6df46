/*
 * Shows saved places in a list, one LocateInfo per row. Each row uses the shared select-place row
 * layout and displays the entry's name and its address.
 */
package com.lannevan.intelligent.worker.adapter.location;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperBaseAdapter;
import com.lannevan.intelligent.worker.beans.index.LocateSelectBean;

import java.util.List;

public class HistorySelectPlaceAdapter extends SuperBaseAdapter<LocateSelectBean.LocateInfo> {
    public HistorySelectPlaceAdapter(Context context, List<LocateSelectBean.LocateInfo> datas) {
        super(context, datas);
    }

    /**
     * Fills the row's name and address text views from the given entry. The position is not used,
     * so every row is bound in the same way.
     */
    @Override
    protected void bindViewDatas(ViewHolder holder, LocateSelectBean.LocateInfo data, int position) {
        TextView tv_placeName = holder.getView(R.id.tv_place_name);
        TextView tv_placeAdress = holder.getView(R.id.tv_place_adress);

        tv_placeName.setText(data.getName());
        tv_placeAdress.setText(data.getAddress());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_locate_select_place;
    }
}
