/*
 * Presenter that submits an enterprise authentication with five text fields and reports the
 * server's string reply to the view. The progress dialog is shown before the request and closed in
 * each callback. The success text goes to Face.putAuthSuccess, and a failure message goes to
 * makeText.
 */
package com.lannevan.intelligent.worker.p.mine;

import android.app.Activity;

import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class EnterAuthP extends PresenterBase {
    protected Face face;

    public EnterAuthP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 企业认证
     *
     * @param contacts      联系人
     * @param contactsphone 联系人电话
     * @param companyName   企业名称
     * @param companylogo   营业执照地址
     */
    public void putEnterAuth(String contacts, String contactsphone, String companyName, String companylogo, String companyplace) {
        showProgressDialog();
        // The five strings are forwarded in parameter order, with no checks here for empty or null
        // values.
        NetworkUtils.getNetworkUtils().getNetworkMineUtils().putEnterAuth(contacts, contactsphone, companyName, companylogo, companyplace, new HttpBack<String>() {
            @Override
            public void onSuccess(String bean) {
                dismissProgressDialog();
                face.putAuthSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                // A list reply only closes the dialog; the view is not told that the submission
                // succeeded.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String message) {
                // The view has no failure callback, so the message is shown through makeText
                // before the dialog closes.
                makeText(message);
                dismissProgressDialog();
            }
        });
    }


    public interface Face {
        void putAuthSuccess(String mes);
    }


}
