/*
 * Fetches the exchange ratio from the order network helper and hands it to Face as a string.
 * getCoinratio shows the progress dialog first, and every callback dismisses it. Failures go only
 * to makeText, so Face hears only of success.
 */
package com.lannevan.intelligent.worker.p.order;

import android.app.Activity;

import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class CoinratioP extends PresenterBase {
    protected Face face;

    public CoinratioP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }
    /**
     * 获取兑换比例
     */
    public void getCoinratio() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkOrderUtils().getCoinratio(new HttpBack<Object>() {
            @Override
            public void onFailure(String code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            // The ratio arrives as the plain-message success variant, so this is the one callback
            // that forwards anything to Face.
            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
                face.getCoinratioSuccess(msg);
            }

            @Override
            public void onSuccess(ArrayList<Object> datas) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Object data) {
                dismissProgressDialog();
            }
        });
    }
    public interface Face {
        void getCoinratioSuccess(String ratio);
    }
}
