/*
 * Sends a mobile-number change request with the current number, the new number and a verification
 * code, and hands the string reply to the view. It shows a progress dialog for the request and
 * reports failures through makeText.
 */
package com.lannevan.intelligent.worker.p.setting;

import android.app.Activity;

import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;

public class PhoneP extends PresenterBase {

    protected Face face;
    /**
     * Holds face cast to ReplaceMobile when that cast is valid, else null; the success branch of
     * replaceMobile calls it without a check.
     */
    protected ReplaceMobile rmface;
    public PhoneP(Face face, Activity activity) {
        this.face=face;
        if (face instanceof ReplaceMobile){
            rmface= (ReplaceMobile) face;
        }
        this.setActivity(activity);
    }

    public void replaceMobile(String mobile,String newMobile,String code){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getNetworkMineUtils().replaceMobile(mobile, newMobile, code, new HttpBack<String>() {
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

    public interface Face{

    }

    /**
     * Views that need the success result implement this subtype rather than the bare Face.
     */
    public interface ReplaceMobile extends Face{
        void setReplaceMobileSuccess(String result);
    }
}
