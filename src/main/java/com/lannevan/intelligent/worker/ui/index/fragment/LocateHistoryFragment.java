/*
 * Lists places chosen earlier, read from a LocateSelectBean stored as JSON under
 * "BZXX"/"selectBean". Tapping one makes it the current selection and returns it to the calling
 * activity. codeLogic loads the stored bean and hands its places list to HistorySelectPlaceAdapter
 * for the ListView. The click listener reads the same stored value again, copies the tapped place
 * into it, saves it and finishes with it.
 */
package com.lannevan.intelligent.worker.ui.index.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.location.HistorySelectPlaceAdapter;
import com.lannevan.intelligent.worker.base.SuperFragment;
import com.lannevan.intelligent.worker.beans.index.LocateSelectBean;
import com.lannevan.intelligent.worker.utils.DataUtil;

import java.util.ArrayList;

/**
 * 历史选择位置
 */
public class LocateHistoryFragment extends SuperFragment{


    @BindView(R.id.lv_address)
    ListView lv_address;

    private HistorySelectPlaceAdapter mAdapter;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        //历史选择地点设置
        getHistorySelectedData();
    }

    /**
     * 设置历史选择位置
     * */

    private void getHistorySelectedData() {
        //历史选择位置缓存
        String selectBeanStr  = DataUtil.getStringData(activity,
                "BZXX",
                "selectBean",
                "");
        LocateSelectBean selectBean = new LocateSelectBean();
        // An empty string is the default when nothing is stored. In that case the new bean is
        // given an empty places list, and the adapter shows no rows.
        if (!"".equals(selectBeanStr)) {
            //选择有历史选择位置缓存
            selectBean = JSON.parseObject(selectBeanStr, LocateSelectBean.class);
        } else {
            selectBean.setPlaces(new ArrayList<LocateSelectBean.LocateInfo>());
        }

        //创建adapter

        mAdapter = new HistorySelectPlaceAdapter(activity, selectBean.getPlaces());
        lv_address.setAdapter(mAdapter);
        lv_address.setOnItemClickListener(addressClick);

    }
    //历史位置选择监听
    private AdapterView.OnItemClickListener addressClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The stored value is read again instead of reusing the bean from
            // getHistorySelectedData. The saved places list is therefore carried over unchanged,
            // and only the current selection is overwritten.
            String selectBeanStr  = DataUtil.getStringData(activity,
                    "BZXX",
                    "selectBean",
                    "");
            LocateSelectBean selectBean = new LocateSelectBean();
            if (!"".equals(selectBeanStr)) {
                //选择有历史选择位置缓存
                selectBean = JSON.parseObject(selectBeanStr, LocateSelectBean.class);
            } else {
                selectBean.setPlaces(new ArrayList<LocateSelectBean.LocateInfo>());
            }
            // The tapped row's LocateInfo supplies the name, address, latitude and longitude of
            // the bean's current selection. The places list itself is not changed here.
            LocateSelectBean.LocateInfo info = (LocateSelectBean.LocateInfo) mAdapter.getItem(position);
            selectBean.setName(info.getName());
            selectBean.setAddress(info.getAddress());
            selectBean.setLatitude(info.getLatitude());
            selectBean.setLongitude(info.getLongitude());
            String selectedBean = JSON.toJSONString(selectBean);
            // Saving before finishing makes this place the stored current selection the next time
            // this key is read.
            DataUtil.setStringData(activity, "BZXX", "selectBean", selectedBean);
            Bundle bundle = new Bundle();
            // The bean goes back to the caller as a Serializable extra under "selectBean", the
            // same key used for storage.
            bundle.putSerializable("selectBean", selectBean);
            finishActivityForResult(bundle);
        }
    };


	@Override
	protected int getLayoutId() {
        return R.layout.locate_history_fragment;
    }
}
