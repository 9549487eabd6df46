/*
 * Fetches one page of entries under a given id through the circle network helper and reports them
 * to a Face callback, showing a progress dialog while the request runs. getlist opens the dialog,
 * and each of the four HttpBack callbacks dismisses it, so it closes however the request ends.
 * Only the list success and the failure callbacks reach the Face.
 */
package com.lannevan.intelligent.worker.p.circle;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.circle.CircleCirListBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：查列children列表
 */

public class CircleCirListP extends PresenterBase {


    private Face face;
    public CircleCirListP(Face face, Activity activity) {
        this.face=face;
        setActivity(activity);
    }

    public void getlist(int page,int pageSize,int id){
        showProgressDialog();
        // page, pageSize and id pass straight through unchecked. Each page goes to
        // setGetCircleListSuccess on its own, so the view has to merge pages itself.
        NetworkUtils.getNetworkUtils().getNetworkCircleUtils().getCirList(page,pageSize, id, new HttpBack<CircleCirListBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissProgressDialog();
                face.setGetCircleListFailure(message);
            }

            @Override
            public void onSuccess(ArrayList<CircleCirListBean> list) {
                dismissProgressDialog();
                face.setGetCircleListSuccess(list);
            }

            @Override
            public void onSuccess(CircleCirListBean bean) {
                dismissProgressDialog();
            }
        });
    }


    public interface Face{
        void setGetCircleListSuccess(List<CircleCirListBean> list);
        void setGetCircleListFailure(String error);
    }
}
