/*
 * Shows another user's profile header above a paged list of that user's published entries. userid
 * comes from the launching intent and feeds two calls: MineP.getOtherUserInfo, which fills the
 * header through getUserInfoSuccess, and PressonReleaseListP.getUserList, which answers through
 * setGetListSuccess or setGetListFailure. page is the shared cursor. onRefresh resets it,
 * onLoadMore advances it, and the result handlers read it to decide whether to replace or append
 * rows.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.mine.ViewRecordAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.enginfo.AttrListBean;
import com.lannevan.intelligent.worker.beans.user.UserInfoBean;
import com.lannevan.intelligent.worker.p.enginfo.PressonReleaseListP;
import com.lannevan.intelligent.worker.p.mine.MineP;

import java.util.List;

/**
 * 个人发布信息
 */
public class PressonReleaseOneUI extends SuperFragmentActivity implements MineP.Face, XRecyclerView.LoadingListener, PressonReleaseListP.Face {

    @BindView(R.id.btn_back)
    LinearLayout btn_back;
    @BindView(R.id.title_bg)
    View title_bg;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nikename)
    TextView tv_nikename;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;


    private DisplayImageOptions options;
    private MineP mineP;
    /**
     * Owner of the profile and entries; read once from the "userid" extra, defaulting to 0.
     */
    int userid = 0;
    int page = 1;
    int size = 10;
    /**
     * Entry kind sent with every list request; nothing here changes it from 0.
     */
    int ftype = 0;

    private ViewRecordAdapter<AttrListBean> viewRecordAdapter;
    private PressonReleaseListP pressonReleaseListP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_presson_release_one_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        // The head placeholder shows while loading, for an empty URI and on failure; the avatar is
        // drawn with corner radius 180.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.head)
                .showImageForEmptyUri(R.mipmap.head)
                .showImageOnFail(R.mipmap.head)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(180))
                .build();
        mineP = new MineP(this, this);
        userid = getIntent().getIntExtra("userid", 0);
        mineP.getOtherUserInfo(userid);

        // The adapter must exist before getData runs, since the reply handlers write into it.
        initAadapter();
        pressonReleaseListP = new PressonReleaseListP(this, this);
        getData();
    }

    void getData() {
        // The last argument is null; PressonReleaseTwoUI passes its type filter in this position.
        pressonReleaseListP.getUserList(page, size, ftype, userid, null);
    }

    void initAadapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlv_list.setLayoutManager(linearLayoutManager);
        viewRecordAdapter = new ViewRecordAdapter<>();
        viewRecordAdapter.setActivity(activity);
        xlv_list.setAdapter(viewRecordAdapter);
        xlv_list.setLoadingListener(this);

        viewRecordAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Bundle bundle = new Bundle();
                AttrListBean attrListBean = viewRecordAdapter.getList().get(position);
                bundle.putInt("jtype", 1);
                bundle.putInt("id", attrListBean.getId());
                bundle.putInt("ftype", attrListBean.getFtype());
                bundle.putInt("type", attrListBean.getType());
                startActivity(RWebView.class , bundle);
            }
        });
    }
    @Override
    protected void codeLogic() {
        super.codeLogic();

        // Blanks the title, shows the back button and colours the title bar from R.color.f44b48.
        tv_title.setText("");
        btn_back.setVisibility(View.VISIBLE);
        title_bg.setBackgroundColor(getResources().getColor(R.color.f44b48));
    }

    @OnClick(R.id.btn_back)
    public void backAct() {
        activityFinish();
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        // The avatar URL is the image-host string resource followed by the user's imgurl path.
        ImageLoader.getInstance().displayImage(getResources().getString(R.string.service_host_img_address).concat(userInfoBean.getImgurl()), iv_head, options);
        tv_nikename.setText(userInfoBean.getNickname());
        tv_desc.setText(userInfoBean.getIntroduction());
    }

    @Override
    public void setGetListSuccess(List<AttrListBean> beans) {
        // page 1 marks a first or refreshed page, which replaces the rows; any later page is
        // appended.
        if (page == 1) {
            viewRecordAdapter.setList(beans);
            xlv_list.refreshComplete();
        } else {
            viewRecordAdapter.addList(beans);
            xlv_list.loadMoreComplete();
        }
        // A reply shorter than size ends paging, for example 3 items with size 10; onRefresh turns
        // paging back on.
        if (beans.size() < size)
            xlv_list.setLoadingMoreEnabled(false);
    }

    @Override
    public void setGetListFailure(String error) {
        makeText(error);
        // A failed load-more steps page back so the next scroll retries it: page 2 fails, page
        // returns to 1, and the next onLoadMore asks for 2 again.
        if (page == 1) {
            xlv_list.refreshComplete();
        } else {
            page--;
            xlv_list.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Re-enables load-more, which a short earlier page may have switched off.
        xlv_list.setLoadingMoreEnabled(true);
        getData();
    }

    @Override
    public void onLoadMore() {
        page++;
        getData();
    }
}
