/*
 * Presenter that fetches a single BalanceAndCoinBean through the mine part of the network layer
 * and passes it to the view. The progress dialog shown at the start is closed in each of the four
 * callbacks. Only the single-bean success reaches Face. Failures go to makeText instead of the
 * view.
 */
package com.lannevan.intelligent.worker.p.mine;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.mine.BalanceAndCoinBean;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class BalanceP extends PresenterBase {
    protected Face face;

    public BalanceP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getBalance() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkMineUtils().getBalance(new HttpBack<BalanceAndCoinBean>() {
            @Override
            public void onSuccess(BalanceAndCoinBean bean) {
                dismissProgressDialog();
                // Only this overload delivers data; string and list responses only close the
                // dialog.
                face.getBalanceSuccess(bean);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<BalanceAndCoinBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissProgressDialog();
                // The Face interface has no failure method, so the error text is shown through
                // makeText and the view is not notified.
                makeText(message);
            }
        });
    }


    public interface Face {
        void getBalanceSuccess(BalanceAndCoinBean bean);
    }


}
