/*
 * Shows the same profile header and paged entry list as PressonReleaseOneUI, plus a radio group
 * that filters entries by a numeric type. The type is sent as the last argument of getUserList.
 * userid from the intent drives both MineP.getOtherUserInfo and PressonReleaseListP.getUserList,
 * and page, ftype and newType make up the current query. Changing the filter, refreshing and
 * loading more all feed the same result handlers, which use page to decide between replacing and
 * appending rows.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
public class PressonReleaseTwoUI extends SuperFragmentActivity implements MineP.Face, XRecyclerView.LoadingListener, PressonReleaseListP.Face {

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
    @BindView(R.id.rg_fbjl)
    RadioGroup rg_fbjl;


    private DisplayImageOptions options;
    private MineP mineP;
    int userid = 0;
    int page = 1;
    int size = 10;
    int ftype = 0;
    /**
     * Type filter sent with each list request; it starts at 0, the value rb_fbjl_zg selects, so
     * the first load matches that button.
     */
    private int newType = 0;

    private ViewRecordAdapter<AttrListBean> viewRecordAdapter;
    private PressonReleaseListP pressonReleaseListP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_presson_release_two_ui;
    }

    @Override
    protected void initData() {
        super.initData();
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
        // Defaults to 0 when the intent carries no "userid" extra.
        userid = getIntent().getIntExtra("userid", 0);
        mineP.getOtherUserInfo(userid);

        // The adapter must exist before the first getData, since the reply handlers write into it.
        initAadapter();
        pressonReleaseListP = new PressonReleaseListP(this, this);
        getData();
    }

    void getData() {
        // Each request carries the current page, size, ftype, userid and newType.
        pressonReleaseListP.getUserList(page, size, ftype, userid, newType);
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
                // position indexes the adapter's current list.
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

        tv_title.setText("");
        btn_back.setVisibility(View.VISIBLE);
        title_bg.setBackgroundColor(getResources().getColor(R.color.f44b48));

        // Maps rb_fbjl_buy to 2, rb_fbjl_qz to 1, rb_fbjl_sell to 3 and rb_fbjl_zg to 0. An
        // unmatched id keeps the previous newType but still reloads.
        rg_fbjl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()){
                    case R.id.rb_fbjl_buy:
                        newType = 2;
                        break;
                    case R.id.rb_fbjl_qz:
                        newType = 1;
                        break;
                    case R.id.rb_fbjl_sell:
                        newType = 3;
                        break;
                    case R.id.rb_fbjl_zg:
                        newType = 0;
                        break;
                }
                // Going back to page 1 makes setGetListSuccess replace the rows, so the previous
                // filter's rows stay until the reply arrives. Load-more is re-enabled because a
                // short page under the previous filter may have turned it off.
                page = 1;
                xlv_list.setLoadingMoreEnabled(true);
                pressonReleaseListP.getUserList(page, size, ftype, userid, newType);
            }
        });
    }

    @OnClick(R.id.btn_back)
    public void backAct() {
        activityFinish();
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        // The avatar URL is the image-host string resource followed by imgurl.
        ImageLoader.getInstance().displayImage(getResources().getString(R.string.service_host_img_address).concat(userInfoBean.getImgurl()), iv_head, options);
        tv_nikename.setText(userInfoBean.getNickname());
        tv_desc.setText(userInfoBean.getIntroduction());
    }

    @Override
    public void setGetListSuccess(List<AttrListBean> beans) {
        // On page 1 the reply replaces the rows; on later pages it is appended.
        if (page == 1) {
            viewRecordAdapter.setList(beans);
            xlv_list.refreshComplete();
        } else {
            viewRecordAdapter.addList(beans);
            xlv_list.loadMoreComplete();
        }
        // A reply of fewer than size items, such as 6 of 10, ends paging until a refresh or a
        // filter change.
        if (beans.size() < size)
            xlv_list.setLoadingMoreEnabled(false);
    }

    @Override
    public void setGetListFailure(String error) {
        makeText(error);
        if (page == 1) {
            xlv_list.refreshComplete();
        } else {
            // Stepping page back after a failed load-more makes the next scroll request the same
            // page again.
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
        // Incremented before the request, so the handlers see the page being loaded.
        page++;
        getData();
    }
}
