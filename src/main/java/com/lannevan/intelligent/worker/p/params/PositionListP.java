/*
 * Fetches a page of positions from the network layer and hands the resulting list to a view
 * callback. positionList shows a progress dialog, and every callback branch dismisses it. Only the
 * list-shaped success reaches the Face, while a failure shows its message through makeText.
 */
package com.lannevan.intelligent.worker.p.params;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.base.IdAndName;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

public class PositionListP extends PresenterBase{

    protected Face face;

    public PositionListP(Face face, Activity activity) {
        this.face = face;
        this.setActivity(activity);
    }

    /**
     * page and limit are passed through unchanged, with no range check here.
     */
    public void positionList(Integer page, Integer limit){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().positionList(page, limit,  "", new HttpBack<IdAndName>() {
            @Override
            public void onSuccess(IdAndName data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<IdAndName> list) {
                dismissProgressDialog();
                face.getPositionListSuccess(list);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String failure) {
                dismissProgressDialog();
                makeText(failure);
            }
        });
    }
    public interface Face{

        void getPositionListSuccess(List<IdAndName> data);
    }
}
