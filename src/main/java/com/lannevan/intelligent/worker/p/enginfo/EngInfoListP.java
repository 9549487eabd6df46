/*
 * Builds a paged, location-filtered list request for the engineering-info network helper and
 * routes the results to a Face that replaces or extends its list. Every getattrlist overload, and
 * getattrList, forwards to the ten-parameter getattrlist, filling the parameters it does not take
 * with 0 or null. Only that method talks to the network. The current longitude and latitude are
 * read from MyApplication.Location when the request is built.
 */
package com.lannevan.intelligent.worker.p.enginfo;

import android.app.Activity;

import com.lannevan.intelligent.worker.MyApplication;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.enumtype.OrderFieldTypeEnum;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EngInfoListP extends PresenterBase {

    private Face face;

    public EngInfoListP(Face face, Activity activity)  {
        this.face=face;
        setActivity(activity);
    }

    public void getattrlist(int pageindex, int pageSize, OrderFieldTypeEnum ofte, int
                            type) {
        // For (…, 0, null) Java picks the (int radius, Integer categoryId) overload over (Integer
        // categoryId, String keyword) because it needs no boxing. This call therefore means radius
        // 0 and no category.
        getattrlist(pageindex, pageSize, ofte, type, 0, null);
    }
    public void getattrlist(int pageindex, int pageSize, OrderFieldTypeEnum ofte, int
            type,int radius,Integer categoryId) {
        // In the same way, the trailing null selects the (int radius, Integer categoryId, Integer
        // sort) overload. The (Integer, String, Integer) form would need categoryId as a String.
        getattrlist(pageindex,pageSize,ofte,type,radius,categoryId,null);
    }
    /**
     * The capital L makes this a distinct method name, not an overload of getattrlist, so callers
     * must spell it exactly to reach it.
     */
    public void getattrList(int pageindex, int pageSize, OrderFieldTypeEnum ofte, int
            type,int radius,Integer categoryId){
        getattrlist(pageindex,pageSize,ofte,type,radius,null,null
                ,null,null,categoryId);
    }
    public void getattrlist(int pageindex, int pageSize, OrderFieldTypeEnum ofte, int
            type,String keyword,Integer categoryId){
        getattrlist(pageindex,pageSize,ofte,type,0,null,null,null,keyword,categoryId);
    }

    /**
     * 获取附近达人列表
     * @param pageindex
     * @param pageSize
     * @param ofte
     * @param type
     * @param categoryId
     */
    public void getattrlist(int pageindex, int pageSize, OrderFieldTypeEnum ofte, int
            type, Integer categoryId,String keyword) {
        getattrlist(pageindex, pageSize, ofte, type,0, categoryId,null,null,keyword,null);
    }
    /**
     * 获取附近达人列表
     * @param pageindex
     * @param pageSize
     * @param ofte
     * @param type
     * @param categoryId 分类ID
     * @param levelType
     */
    public void getattrlist(int pageindex, int pageSize, OrderFieldTypeEnum ofte, int
            type, Integer categoryId,String keyword,Integer levelType) {
        getattrlist(pageindex, pageSize, ofte, type,0, categoryId,null,null,keyword,levelType);
    }
    /**
     * 获取附近达人列表
     * @param pageindex
     * @param pageSize
     * @param ofte
     * @param type
     * @param radius
     * @param categoryId 分类ID
     * @param sort
     */
    public void getattrlist(int pageindex, int pageSize, OrderFieldTypeEnum ofte, int
            type,int radius, Integer categoryId,Integer sort) {
        getattrlist(pageindex, pageSize, ofte, type,radius, categoryId,sort,null,null,null);
    }
    public void getattrlist(int pageindex, int pageSize, OrderFieldTypeEnum ofte, int
            type,int radius, Integer categoryId,Integer sort,Map<String,Object> map){
        getattrlist(pageindex,pageSize,ofte,type,radius,categoryId,sort,map,null,null);
    }
    public void getattrlist(int pageindex, int pageSize, OrderFieldTypeEnum ofte, int
            type,int radius, Integer categoryId,Map<String,Object> map, Integer levelType) {
        // This overload sends userId as null, puts categoryId in its own slot and sends no
        // keyword.
        getattrlist(pageindex, pageSize, ofte, type,radius, null,categoryId,map,null,levelType);
    }
    public void getattrlist(int pageindex, int pageSize, OrderFieldTypeEnum ofte, int
            type,int radius, Integer categoryId,Integer sort,Map<String,Object> map, Integer levelType) {
        getattrlist(pageindex,pageSize,ofte,type,radius,categoryId,sort,map,null,levelType);
    }

    public void getattrlist(final int pageindex, int pageSize, OrderFieldTypeEnum ofte, int
            type, int radius, Integer userId, Integer categoryId, Map<String, Object> map, String word, Integer levelType){

        // Every filter goes to the helper as given, including null for those not set. lng and lat
        // are read from MyApplication.Location at the moment this line runs.
        NetworkUtils.getNetworkUtils().getNetworkEngInfoUtils().getattrlist(pageindex,
                pageSize,ofte,type, radius,userId, categoryId,
                MyApplication.Location.getLng(), MyApplication.Location.getLat(), map,word, levelType,new HttpBack<AttrListBean>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        dismissProgressDialog();
                        // Failures go to makeText only. The Face has no failure method, so the
                        // view is not told.
                        makeText(message);
                    }

                    @Override
                    public void onSuccess(ArrayList<AttrListBean> list) {
                        dismissProgressDialog();
                        // Page 1 replaces the view's list and any other page is appended:
                        // pageindex 1 goes to setGetListSuccess, and pageindex 3 goes to
                        // addGetListSuccess. pageindex is final so this callback can read it.
                        if (1==pageindex){
                            face.setGetListSuccess(list);
                        }else {
                            face.addGetListSuccess(list);
                        }

                    }

                    @Override
                    public void onSuccess(AttrListBean bean) {
                        dismissProgressDialog();
                    }

                });
    }

    /**
     * 达人列表获取成功
     */
    public interface Face{
        void setGetListSuccess(List<AttrListBean> list);
        void addGetListSuccess(List<AttrListBean> list);
    }
}
