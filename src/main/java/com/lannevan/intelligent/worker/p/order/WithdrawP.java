/*
 * Submits a withdrawal request with its account, bank and remark fields and reports the server's
 * message to Face on success. withdraw shows the progress dialog and passes all nine arguments,
 * unchanged and in the same order, to the order network helper. Every callback dismisses the
 * dialog, and failures are shown through makeText.
 */
package com.lannevan.intelligent.worker.p.order;

import android.app.Activity;

import com.lannevan.intelligent.worker.enumtype.CpTypeEnum;
import com.lannevan.intelligent.worker.enumtype.WithdrawTypeEnum;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class WithdrawP extends PresenterBase {
    protected Face face;

    public WithdrawP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }
    /**
     * 提现
     */
    public void withdraw(WithdrawTypeEnum type, String was, String wName, String bCode, String bNmae, String bNum, CpTypeEnum cpType, String cpStr, String remark) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkOrderUtils().withdraw(type, was, wName, bCode, bNmae, bNum, cpType, cpStr, remark, new HttpBack<Object>() {
            @Override
            public void onFailure(String code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
                face.setWithdrawSuccess(msg);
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
        void setWithdrawSuccess(String msg);
    }
}
