/*
 * Looks up search entries for a category and keyword through the engineering-info network helper
 * and passes the list or the failure message straight to a Face. getlist opens no progress dialog,
 * and the list and failure callbacks forward to the Face without touching one.
 */
package com.lannevan.intelligent.worker.p.enginfo;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.enginfo.SearchAttrsBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

public class SearchattrsListP extends PresenterBase {

    private Face face;

    public SearchattrsListP(Face face, Activity activity)  {
        this.face=face;
        setActivity(activity);
    }

    public void getlist(int categoryId,String word){
        NetworkUtils.getNetworkUtils().getNetworkEngInfoUtils().getSearchattrsList(categoryId,word, new HttpBack<SearchAttrsBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String message) {
                face.setGetListFailure(message);
            }

            @Override
            public void onSuccess(ArrayList<SearchAttrsBean> list) {
                // The list goes over as received. Single-bean successes are ignored entirely, and
                // the plain-string success only calls dismissProgressDialog.
                face.setGetListSuccess(list);
            }

            @Override
            public void onSuccess(SearchAttrsBean bean) {

            }
        });
    }
    /**
     * 达人列表获取成功
     */
    public interface Face{
        void setGetListSuccess(List<SearchAttrsBean> list);
        void setGetListFailure(String error);
    }
}
