/*
 * Loads and creates comments for a target through the comment network helper, reporting to a view
 * that may implement one or both of two callback interfaces. The constructor sorts the given Face
 * into operFace and listFace by type. getCommentList reports only through listFace, and create
 * only through operFace. Both calls open a progress dialog that each of their callbacks closes,
 * and the presenter passes itself to the helper with every request.
 */
package com.lannevan.intelligent.worker.p.comment;

import android.app.Activity;

import com.lannevan.intelligent.worker.beans.comment.CommentListBean;
import com.lannevan.intelligent.worker.enumtype.CommentTypeEnum;
import com.lannevan.intelligent.worker.network.HttpBack;
import com.lannevan.intelligent.worker.network.NetworkUtils;
import com.lannevan.intelligent.worker.p.base.PresenterBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:评论业务处理P
 */

public class CommentOperP extends PresenterBase {
    private Face face;
    /**
     * Stays null unless the Face given to the constructor implements OperFace. create uses it on
     * success, so views calling create must implement OperFace.
     */
    OperFace operFace;
    /**
     * Stays null unless the Face implements ListFace. Both outcomes of getCommentList go through
     * it, so a view must implement ListFace to call that method.
     */
    ListFace listFace;
    public CommentOperP(Face face, Activity activity) {
        this.face=face;
        // The two checks run independently, so a view implementing both interfaces gets both
        // fields set to the same object.
        if (face instanceof OperFace){
            operFace= (OperFace) face;
        }
        if (face instanceof ListFace){
            listFace= (ListFace) face;
        }
        setActivity(activity);
    }

    /**
     * 获取评论列表
     *
     * @param targetId
     * @param commentTypeEnum
     */
    public void getCommentList( int pageIndex, int pageSize, int targetId, CommentTypeEnum commentTypeEnum) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils()
                .getNetworkCommentUtils()
                .getCommentList(this,pageIndex, pageSize, targetId, commentTypeEnum, new HttpBack<CommentListBean>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<CommentListBean> list) {
                        dismissProgressDialog();
                        // The list goes over as received, with no split between first and later
                        // pages, so paging is left to the view.
                        listFace.setCommentListSuccess(list);
                    }

                    @Override
                    public void onSuccess(CommentListBean bean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        dismissProgressDialog();
                        listFace.setCommentListFailure(message);
                    }
                });

    }

    /**
     * 评论添加
     * @param targetId
     * @param commentTypeEnum
     * @param content
     */
    public void create(int targetId, CommentTypeEnum commentTypeEnum,String content) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils()
                .getNetworkCommentUtils()
                .addComment(this,targetId, commentTypeEnum,content, new HttpBack<Object>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        // Only the plain-string success is forwarded; list and object successes
                        // just close the dialog. Failures go to makeText, not to the Face.
                        operFace.setCommentCreateSuccess(result);
                    }

                    @Override
                    public void onSuccess(ArrayList<Object> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object bean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        dismissProgressDialog();
                        makeText(message);

                    }
                });
    }


    /**
     * A marker type with no methods, so a single constructor argument can carry either
     * sub-interface.
     */
    public interface Face {

    }
    public interface OperFace extends Face {
        /**
         * 评论创建成功
         *
         * @param result
         */
        void setCommentCreateSuccess(String result);

    }
    public interface ListFace extends Face {
        /**
         * 评论列表获取成功
         *
         * @param list
         */
        void setCommentListSuccess(List<CommentListBean> list);
        void setCommentListFailure(String error);

    }
}
