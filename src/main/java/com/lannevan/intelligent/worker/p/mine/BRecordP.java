/*
 * Presenter for the paged balance-record list, filtered by a BRecordTypeEnum value and requested
 * through the order part of the network layer. A call shows the progress dialog, and all four
 * callbacks close it. Only the list response and failures reach the view, through the two Face
 * methods.
 */
package com.lannevan.intelligent.worker.p.mine;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.mine.BRecordBean;
import com.lannevan.intelligent.worker.enumtype.BRecordTypeEnum;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

public class BRecordP extends PresenterBase {
    protected Face face;

    public BRecordP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 余额变动
     * @param type 余额变动类型(0-其他1-发布信息减分;2-发布信息加分;3-置顶减分;4-过期加分;5-充值;6-分成;7-发布信息删除减分)
     * @param  pageNum 页码
     * @param  pageSize 每页页数
     */
    public void getList(BRecordTypeEnum type, int pageNum, int pageSize){
        showProgressDialog();
        // The enum is passed through unchanged; queryBalanceRecord turns it into the request's
        // type value.
        NetworkUtils.getNetworkUtils().getNetworkOrderUtils().queryBalanceRecord(type, pageNum, pageSize, new HttpBack<BRecordBean>() {
            @Override
            public void onSuccess(BRecordBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<BRecordBean> list) {
                dismissProgressDialog();
                // Only the list overload forwards data; single-bean and string responses just
                // close the dialog.
                face.setBRecordListSuccess(list);
            }

            @Override
            public void onFailure(String code, String message) {
                // Here the view is told of the failure before the dialog closes, the reverse of
                // the success path.
                face.setBRecordListFailure(message);
                dismissProgressDialog();
            }
        });
    }


    public interface Face{
        /**
         * Interface methods are implicitly abstract, so the modifier here changes nothing.
         */
        abstract void setBRecordListSuccess(List<BRecordBean> beanList);
        abstract void setBRecordListFailure(String mes);
    }
}
