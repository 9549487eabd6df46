/*
 * Shows one business post with its comments and lets the user comment, like and share. initData
 * reads the post id and creates the detail and comment presenters. codeLogic then sets up the
 * title, the keyboard send action and the list, and starts both requests. The post arrives in
 * setGetBusinessDetailSuccess and is shown in the single header slot, while comments arrive page
 * by page in setCommentListSuccess, which reads the shared page field to choose between replacing
 * and appending. Sharing needs a stored token; without one, login is opened with request code 333,
 * and a successful return reloads everything.
 */
package com.lannevan.intelligent.worker.ui.business;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.CommentListAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.business.BusinessDetailBean;
import com.lannevan.intelligent.worker.beans.comment.CommentListBean;
import com.lannevan.intelligent.worker.enumtype.CommentTypeEnum;
import com.lannevan.intelligent.worker.enumtype.ShareTypeEnum;
import com.lannevan.intelligent.worker.p.business.BusinessDetailP;
import com.lannevan.intelligent.worker.p.comment.CommentOperP;
import com.lannevan.intelligent.worker.p.comment.PraiseOperP;
import com.lannevan.intelligent.worker.p.share.ShareNotifyP;
import com.lannevan.intelligent.worker.pop.SharePopUtil;
import com.lannevan.intelligent.worker.ui.login.LoginUI;
import com.lannevan.intelligent.worker.utils.AESUtil;
import com.lannevan.intelligent.worker.utils.DataUtil;
import com.lannevan.intelligent.worker.utils.ToastUtil;

import java.util.List;

public class BusinessDetailUI extends SuperFragmentActivity implements BusinessDetailP.Face, CommentOperP.ListFace, CommentOperP.OperFace, XRecyclerView.LoadingListener {
    BusinessDetailP businessDetailP;
    /**
     * Post id from the "id" extra, 0 if absent; every request in this class uses it.
     */
    int id = 0;
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.title_top)
    RelativeLayout title_top;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.share)
    ImageView shareBtn;
    @BindView(R.id.xlv_commentlist)
    XRecyclerView xlv_commentlist;
    CommentListAdapter<CommentListBean> commentListAdapter;
    /**
     * Comment page last requested, starting at 1. A page 1 reply replaces the list and later pages
     * append; size fixes each page at 10 comments.
     */
    int page = 1;
    int size = 10;
    CommentOperP commentOperP;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_detail_ui;
    }
    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getIntExtra("id", 0);//动态ID
        businessDetailP=new BusinessDetailP(this,this);
        commentOperP=new CommentOperP(this,this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title_top.setBackgroundColor(getResources().getColor(R.color.white));
        shareBtn.setVisibility(View.VISIBLE);
        tv_title.setText("详情");
        setBackShow();

        et_comment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action is handled. An empty box shows a hint and
                // consumes the event. Otherwise the comment is posted and false is returned,
                // leaving the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEND) {//输入法的发送键动作判断
                    if (et_comment.getText().toString().equals("")) {
                        makeText("请输入评论内容！");
                        return true;
                    }
                    commentOperP.create(id, CommentTypeEnum.业务交流,et_comment.getText().toString());
                }
                return false;
            }
        });

        initAdapter();


        businessDetailP.getInfo(id,0);
        commentOperP.getCommentList(id, page,size, CommentTypeEnum.业务交流);
    }

    @OnClick({R.id.share,R.id.tv_business_send})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                try {
                    // Sharing requires a non-empty token stored under "BZXX". Without it, the
                    // login screen is started for result with code 333, which onActivityResult
                    // handles.
                    if (TextUtils.isEmpty(DataUtil.getStringData(activity,"BZXX","token",""))) {
                        makeText("请先登录！");
                        startActivityForResult(LoginUI.class,null,333);
                        return;
                    }

                // Any exception thrown while building or showing the share, including from the
                // encryption, is only printed and the tap does nothing more.
                showShareChild("业务交流", bean.getTitle(),ShareTypeEnum.分享业务交流,bean.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_business_send:
                // Same empty check as the keyboard send action. The text is not trimmed, so spaces
                // count as content.
                if (et_comment.getText().toString().equals("")) {
                    makeText("请输入评论内容！");
                } else {
                    commentOperP.create(id, CommentTypeEnum.业务交流,et_comment.getText().toString());
                }
                break;
        }
    }

    void initAdapter() {
        LinearLayoutManager commentListLayoutManager = new LinearLayoutManager(activity);
        commentListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_commentlist.setLayoutManager(commentListLayoutManager);
        commentListAdapter = new CommentListAdapter();
        commentListAdapter.setActivity(activity);
        // Pull refresh goes to onRefresh, which reloads both the post and the first comment page;
        // load more fetches the next page.
        xlv_commentlist.setPullRefreshEnabled(true);
        // Reserves one header slot for the post itself, which setHeadData fills later.
        commentListAdapter.setmHeaderCount(1);
        xlv_commentlist.setAdapter(commentListAdapter);
        xlv_commentlist.setLoadingListener(this);

    }

    /**
     * Last post received; it stays null until setGetBusinessDetailSuccess runs, which is why
     * setCommentCreateSuccess checks it.
     */
    BusinessDetailBean bean;
    //点赞
    public void putDzData(final BusinessDetailBean bean) {
        // A new PraiseOperP is made on each call. Its callbacks change the bean passed in and push
        // it to the header, so a count of 5 becomes 6 after a like and 4 after an undo.
        PraiseOperP praiseOperP = new PraiseOperP(new PraiseOperP.Face() {
            @Override
            public void setGetPraiseSuccess(String msg) {
                ToastUtil.getToastUtil().showMessage("点赞成功！");
                bean.setIsPraise(1);
                int num = bean.getPraisecount();
                bean.setPraisecount(num + 1);
                commentListAdapter.setHeadData(bean);
            }

            @Override
            public void setGetCancelPraiseSuccess(String msg) {
                ToastUtil.getToastUtil().showMessage("取消点赞成功！");
                bean.setIsPraise(0);
                int num = bean.getPraisecount();
                bean.setPraisecount(num - 1);
                commentListAdapter.setHeadData(bean);
            }
        }, activity);

        // isPraise 0 means not yet liked, so the call likes the post; any other value undoes the
        // like.
        if (bean.getIsPraise() == 0) {
            praiseOperP.praise(bean.getId());
        } else {
            praiseOperP.cancelPraise(bean.getId());
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the reply replace the list instead of appending to it.
        page = 1;
        businessDetailP.getInfo(id,0);
        commentOperP.getCommentList(id, page,size, CommentTypeEnum.业务交流);
    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request, so the reply is appended. A failed load moves
        // page back.
        page++;
        commentOperP.getCommentList(id, page,size, CommentTypeEnum.业务交流);
    }

    @Override
    public void setGetBusinessDetailSuccess(BusinessDetailBean bean) {
        // Kept for sharing, comment counting and likes.
        this.bean=bean;
        commentListAdapter.setHeadData(bean);
    }

    /**
     * 分享..
     */
    private void showShareChild(String title,String conent,ShareTypeEnum shareTypeEnum,int shareId) throws Exception {
        // The link token is the stored userId encrypted with AESUtil, with line breaks removed,
        // Base64-encoded without wrapping, and finally URL-encoded with Uri.encode.
        AESUtil utl = AESUtil.getInstance();
        String str = utl.encrypt(DataUtil.getStringData(activity,"BZXX","userId",""), "YOUR_AES_KEY");
        str = Base64.encodeToString(str.replace("\n", "").getBytes(),
                Base64.NO_WRAP);

        // The link is host plus share path, followed by a query carrying the shared id, the share
        // type value and the token; for example, shareId 7 gives id=7.
        String url = getString(R.string.service_host_address) + getString(R.string.h5_share_info) + "?id=" + shareId + "&type="+shareTypeEnum.value()+"&token=" + Uri.encode(str);
        SharePopUtil sharePopUtil = new SharePopUtil(shareBtn, activity, "1", url, title, conent, "");
        sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA share_media) {
                makeText("分享成功");
                // After a successful share, ShareNotifyP is given the share type and id; its
                // success callback does nothing.
                ShareNotifyP shareP = new ShareNotifyP(new ShareNotifyP.Face() {
                    @Override
                    public void shareNotifySuccess(String msg) {

                    }
                }, activity);
                shareP.shareNotify( shareTypeEnum.value(), shareId);
            }

            @Override
            public void shareCancel(SHARE_MEDIA share_media) {
                makeText("分享取消");
            }

            // Share errors show no message.
            @Override
            public void shareError(SHARE_MEDIA share_media, Throwable throwable) {

            }
        });
        sharePopUtil.showAtLocation();
    }

    @Override
    public void setCommentCreateSuccess(String msg) {
        makeText("评论成功");
        et_comment.setText("");
        // Back to page 1 so the reload below replaces the list.
        page = 1;
        if (bean != null) {
            // The header's comment count is raised by one locally instead of reloading the post.
            bean.setCommentcount(bean.getCommentcount() + 1);
            commentListAdapter.setTvComment(bean);
        }
        commentOperP.getCommentList(id, page,size, CommentTypeEnum.业务交流);
    }

    @Override
    public void setCommentListSuccess(List<CommentListBean> initDataBean) {
        // page decides the mode: 1 replaces the list and stops the refresh spinner, while any
        // later page appends and stops the load-more footer.
        if (page == 1) {
            commentListAdapter.setList(initDataBean);
            xlv_commentlist.refreshComplete();
        } else {
            commentListAdapter.addList(initDataBean);
            xlv_commentlist.loadMoreComplete();
        }
        commentListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCommentListFailure(String msg) {
        makeText(msg);
        // On a failed first page the old list is kept and only the refresh spinner stops.
        if (page == 1) {
            xlv_commentlist.refreshComplete();
        } else {
            page--;
            xlv_commentlist.loadMoreComplete();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login started by the share button reloads. The comment
        // request starts again from page 1.
        if(resultCode== Activity.RESULT_OK){
            // 333 matches the request code used by the share button in onClick.
            if(333==requestCode){
                page = 1;
                businessDetailP.getInfo(id,0);
                commentOperP.getCommentList(id, page,size, CommentTypeEnum.业务交流);
            }
        }
    }
}
