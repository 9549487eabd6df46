/*
 * Lists map search results (Baidu PoiInfo) with the same row layout as the saved-place list, so
 * both lists look alike.
 */
package com.lannevan.intelligent.worker.adapter.location;

import android.content.Context;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperBaseAdapter;

import java.util.List;

public class LocateSelectPlaceAdapter extends SuperBaseAdapter<PoiInfo> {
    public LocateSelectPlaceAdapter(Context context, List<PoiInfo> datas) {
        super(context, datas);
    }

    /**
     * Reads the public name and address fields of the PoiInfo directly. The position is ignored,
     * so each row shows only its own result.
     */
    @Override
    protected void bindViewDatas(ViewHolder holder, PoiInfo data, int position) {
        TextView tv_placeName = holder.getView(R.id.tv_place_name);
        TextView tv_placeAdress = holder.getView(R.id.tv_place_adress);

        tv_placeName.setText(data.name);
        tv_placeAdress.setText(data.address);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_locate_select_place;
    }
}
