/*
 * Requests a page of news items filtered by title and category and passes the result to a Face
 * callback. The constructor stores the Face and the activity. getlist opens the progress dialog
 * and calls the news network helper with the enum's value. Each of the four HttpBack callbacks
 * dismisses the dialog, and only the list success and the failure reach Face.
 */
package com.lannevan.intelligent.worker.p.news;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.news.NewsListBean;
import com.lannevan.intelligent.worker.enumtype.NewsTypeEnum;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

public class NewsListP extends PresenterBase {

    private Face face;

    public NewsListP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * type must not be null, because type.value() is read before the request is sent.
     */
    public void getlist(String title, int pageIndex, int pageSize, NewsTypeEnum type) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkNewsUtils().getlist(title, pageIndex, pageSize, type.value(), new HttpBack<NewsListBean>() {
            @Override
            public void onFailure(String code, String msg) {
                dismissProgressDialog();
                face.setGetListFailure(msg);
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<NewsListBean> datas) {
                dismissProgressDialog();
                face.setGetListSuccess(datas);
            }

            @Override
            public void onSuccess(NewsListBean data) {
                dismissProgressDialog();
            }
        });
    }

    public interface Face {
        void setGetListSuccess(List<NewsListBean> datas);

        void setGetListFailure(String msg);
    }
}
