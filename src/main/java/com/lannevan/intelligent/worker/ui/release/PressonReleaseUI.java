/*
 * Shows one user's profile header and a paged list of that user's releases, and switches between
 * two release types with a radio group. initData reads the user id from the launching intent, then
 * asks MineP for the profile and PressonReleaseListP for the first page; their callbacks fill the
 * header and the adapter. The fields page, size, ftype and userid are state shared by every
 * request, so refresh, load more and the radio buttons only change them and call getData. A page 1
 * result replaces the list, and any later page is appended.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
 * PressonReleaseUI
 * <p>
 * 作用：个人发布列表
 */
public class PressonReleaseUI extends SuperFragmentActivity implements
        MineP.Face, XRecyclerView.LoadingListener, PressonReleaseListP.Face {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.title_bg)
    View title_bg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_nikename)
    TextView tv_nikename;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.btn_back)
    LinearLayout btn_back;
    @BindView(R.id.xlv_list)
    XRecyclerView xlv_list;
    @BindView(R.id.rg_release)
    RadioGroup rg_release;
    // 控制器
    MineP mineP;
    /**
     * Stays 0 when the intent carries no "userid" extra, and that 0 is then sent to both requests.
     */
    int userid = 0;
    //图片设置
    private DisplayImageOptions options;

    //适配器
    private ViewRecordAdapter<AttrListBean> viewRecordAdapter;
    private PressonReleaseListP pressonReleaseListP;

    int page = 1;
    int size = 10;
    int ftype = 0;//	备注类型（0非附近的人，1附近的人）

    @Override
    protected int getLayoutId() {
        return R.layout.activity_presson_release_ui;
    }

    @Override
    protected void initData() {
        super.initData();

        // Shows the head image while loading, for an empty URI and on failure; RGB_565 stores two
        // bytes per pixel instead of four, and the displayer uses a corner radius of 180 pixels.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.head)
                .showImageForEmptyUri(R.mipmap.head)
                .showImageOnFail(R.mipmap.head)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(180))    // 设置成圆角图片
                .build();

        mineP = new MineP(this, this);
        userid = getIntent().getIntExtra("userid", 0);
        mineP.getOtherUserInfo(userid);
        // The adapter is set up before the first list request, so setGetListSuccess has an adapter
        // to fill.
        initAadapter();

        pressonReleaseListP = new PressonReleaseListP(this, this);
        getData();
    }

    void getData() {
        // Sends the current values of page, size, ftype and userid, so callers change those fields
        // first; the last argument is passed as null.
        pressonReleaseListP.getUserList(page, size, ftype, userid, null);
    }

    void initAadapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        xlv_list.setLayoutManager(linearLayoutManager);
        viewRecordAdapter = new ViewRecordAdapter<AttrListBean>();
        viewRecordAdapter.setActivity(activity);
        xlv_list.setAdapter(viewRecordAdapter);
        xlv_list.setLoadingListener(this);
        viewRecordAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position is used directly as an index into the adapter's list.
                AttrListBean attrListBean = viewRecordAdapter.getList().get(position);
                // Opens RWebView with jtype fixed at 1, plus the clicked item's id, ftype and
                // type.
                bundle.putInt("jtype", 1);
                bundle.putInt("id", attrListBean.getId());
                bundle.putInt("ftype", attrListBean.getFtype());
                bundle.putInt("type", attrListBean.getType());
                startActivity(RWebView.class, bundle);
            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        tv_title.setText("");
        btn_back.setVisibility(View.VISIBLE);
        title_bg.setBackgroundColor(getResources().getColor(R.color.f44b48));
        rg_release.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Either button resets page to 1, so the new type's first page replaces the list
                // instead of being appended to items of the other type.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_release_gy:
                        ftype = 0;
                        page = 1;
                        getData();
                        break;
                    case R.id.rb_release_fj:
                        ftype = 1;
                        page = 1;
                        getData();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick(R.id.btn_back)
    public void backAct() {
        activityFinish();
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        ImageLoader.getInstance().displayImage(getResources().getString(R.string.service_host_img_address).concat(userInfoBean.getImgurl()), iv_head, options);
        tv_nikename.setText(userInfoBean.getNickname());
        tv_desc.setText(userInfoBean.getIntroduction());
    }

    @Override
    public void setGetListSuccess(List<AttrListBean> attrListBeen) {
        // page tells which request this answers: 1 came from initData, a refresh or a radio change
        // and replaces the list, while any higher page came from onLoadMore and is appended; the
        // matching XRecyclerView indicator is then stopped.
        if(page == 1) {
            viewRecordAdapter.setList(attrListBeen);
            xlv_list.refreshComplete();
        } else {
            viewRecordAdapter.addList(attrListBeen);
            xlv_list.loadMoreComplete();
        }
    }

    @Override
    public void setGetListFailure(String msg) {
        makeText(msg);
        if(page == 1) {
            xlv_list.refreshComplete();
        } else {
            xlv_list.loadMoreComplete();
            // Rolls back the increment made by onLoadMore; for example, if page 2 fails, page
            // returns to 1 and the next load more asks for page 2 again.
            page = page - 1;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request, and setGetListFailure lowers it again if the request
        // fails.
        page = page + 1;
        getData();
    }
}
