/*
 * Changes the account's mobile number by sending the old number, the new number and an SMS code,
 * then reports the string reply to a ReplaceMobile view.
 */
package com.lannevan.intelligent.worker.p.setting;

import android.app.Activity;

import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class PhoneOperP extends PresenterBase {
    protected Face face;
    /**
     * Set only when the given face also implements ReplaceMobile; otherwise it stays null, so
     * replaceMobile needs such a face to deliver its success.
     */
    protected ReplaceMobile rmface;
    public PhoneOperP(Face face, Activity activity) {
        this.face=face;
        if (face instanceof ReplaceMobile){
            rmface= (ReplaceMobile) face;
        }
        this.setActivity(activity);
    }
    public void replaceMobile(String oldMobile,String newMobile,String smsCode){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkMineUtils().replaceMobile(oldMobile, newMobile, smsCode, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                rmface.setReplaceMobileSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(String code, String failure) {
                makeText(failure);
                dismissProgressDialog();
            }
        });
    }
    /**
     * Empty marker type; the constructor accepts it and narrows it to ReplaceMobile when possible.
     */
    public interface Face{

    }
    public interface ReplaceMobile extends Face{
        void setReplaceMobileSuccess(String result);
    }
}
