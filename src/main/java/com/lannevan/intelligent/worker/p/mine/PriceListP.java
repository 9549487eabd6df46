/*
 * Presenter that fetches a price list for a PriceListTypeEnum value through the order part of the
 * network layer. It shows the progress dialog and closes it in each of the four callbacks. Only
 * the list response is forwarded to the view, through setPriceListSuccess. Failures go to
 * makeText, because Face has no failure method.
 */
package com.lannevan.intelligent.worker.p.mine;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.mine.PriceListBean;
import com.lannevan.intelligent.worker.enumtype.PriceListTypeEnum;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

public class PriceListP extends PresenterBase {
    protected Face face;

    public PriceListP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getList(PriceListTypeEnum type){
        showProgressDialog();
        // The enum is passed through unchanged; getPriceList decides how it is sent.
        NetworkUtils.getNetworkUtils().getNetworkOrderUtils().getPriceList(type, new HttpBack<PriceListBean>() {
            @Override
            public void onSuccess(PriceListBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<PriceListBean> list) {
                dismissProgressDialog();
                // Only the list overload forwards data; single-bean and string responses are
                // dropped after the dialog closes.
                face.setPriceListSuccess(list);
            }

            @Override
            public void onFailure(String code, String message) {
                dismissProgressDialog();
                // The error code is dropped, and the view is not told of the failure.
                makeText(message);

            }
        });
    }


    public interface Face{
        /**
         * Interface methods are implicitly abstract, so the modifier adds nothing.
         */
        abstract void setPriceListSuccess(List<PriceListBean> beanList);
    }
}
