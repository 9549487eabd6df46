/*
 * Fetches the list of areas under a given parent id and passes it to the view through Face,
 * showing a progress dialog while the request runs. The callback closes the dialog first on every
 * outcome. A list result then goes to getCitySuccess and a failure message goes to getCityFailure.
 */
package com.lannevan.intelligent.worker.p.index;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.comment.AreaBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

public class CityChoiceP extends PresenterBase{
    private Face face;

    public CityChoiceP(Face face, Activity activity){
        this.face=face;
        setActivity(activity);
    }

    /**获取省市区**/
    public void getCityListData(String parentId){
        showProgressDialog();
        NetworkUtils.getNetworkUtils()
                .getNetworkCommentUtils().getCityListData(parentId,new HttpBack<AreaBean>() {
            @Override
            public void onSuccess(ArrayList<AreaBean> data) {
                dismissProgressDialog();
                face.getCitySuccess(data);
            }

            @Override
            public void onFailure(String code, String result) {
                dismissProgressDialog();
                face.getCityFailure(result);
            }

            // The string and single-bean replies only close the dialog, so the view hears nothing
            // if a response arrives through either of them.
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(AreaBean data) {
                dismissProgressDialog();
            }
        });
    }

    public interface Face{
        void getCitySuccess(List<AreaBean> list);
        void getCityFailure(String result);
    }
}
