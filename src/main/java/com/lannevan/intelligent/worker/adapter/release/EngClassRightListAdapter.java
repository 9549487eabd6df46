/*
 * Each row shows an EngCategoryBean's name above a nested three-column grid of its children. On
 * every bind the holder builds a new grid manager and child adapter and loads the bean's children
 * into them. Tapping a child starts one of two screens, depending on isRelease: RWebView in
 * release mode, otherwise EngineeringIndexUI. Both intents carry the values of engTypeEnum and
 * engClassTypeEnum, the stored newType and the child's id. Both enums must be set through their
 * setters before any child is tapped, because the click handler dereferences them.
 */
package com.lannevan.intelligent.worker.adapter.release;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.enginfo.EngCategoryBean;
import com.lannevan.intelligent.worker.beans.enginfo.EngCategoryChildBean;
import com.lannevan.intelligent.worker.enumtype.EngClassTypeEnum;
import com.lannevan.intelligent.worker.enumtype.EngTypeEnum;
import com.lannevan.intelligent.worker.ui.release.EngineeringIndexUI;
import com.lannevan.intelligent.worker.ui.release.RWebView;

public class EngClassRightListAdapter<T extends EngCategoryBean> extends BaseRecyclerAdapter<T> {

    public boolean isRelease = true;  //true代表发布
    /**
     * Copied into the "newType" extra in both branches; it stays 0 if setNewType is never called.
     */
    private int newType;
    /**
     * Read only when a child is tapped, not at bind time, so a null enum surfaces there as a
     * NullPointerException.
     */
    EngClassTypeEnum engClassTypeEnum;
    EngTypeEnum engTypeEnum;

    public void setRelease(boolean release) {
        isRelease = release;
    }
    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setEngClassTypeEnum(EngClassTypeEnum engClassTypeEnum) {
        this.engClassTypeEnum = engClassTypeEnum;
    }

    public void setEngTypeEnum(EngTypeEnum engTypeEnum) {
        this.engTypeEnum = engTypeEnum;
    }

    public EngClassRightListAdapter() {

    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_engclassrightlist, parent, false);
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_category)
        TextView tv_category;
        @BindView(R.id.xlv_list)
        XRecyclerView xlv_list;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_category.setText(bean.getName());
            // A fresh manager and child adapter are made on every bind, so a recycled row shows
            // only its new bean's children. Example: with 7 children, the vertical grid lays them
            // out as 3, 3, 1.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            xlv_list.setLayoutManager(layoutManager);
            EngRightChildListAdapter engRightChildListAdapter = new EngRightChildListAdapter();
            // The child adapter needs the activity itself; it gets it here, taken from this
            // holder.
            engRightChildListAdapter.setActivity(getActivity());
            xlv_list.setLoadingMoreEnabled(false);//禁止上拉加载
            xlv_list.setPullRefreshEnabled(false);//禁止下拉刷新
            xlv_list.setAdapter(engRightChildListAdapter);
            // The list is set after setAdapter, so notifyDataSetChanged is needed to draw it.
            engRightChildListAdapter.setList(bean.getChildren());
            engRightChildListAdapter.notifyDataSetChanged();

            engRightChildListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped item is read from the child adapter's list by position and cast,
                    // so that list must hold EngCategoryChildBean items.
                    EngCategoryChildBean engCategoryChildBean = (EngCategoryChildBean) engRightChildListAdapter.getList().get(position);
                    if (isRelease) {
                        Intent intent = new Intent(getActivity(), RWebView.class);
                        // In release mode the title combines both enum texts and a fixed suffix;
                        // the child contributes only its id.
                        intent.putExtra("title", engTypeEnum.toString() + engClassTypeEnum.toString() + "发布");
                        intent.putExtra("ftype", engTypeEnum.value());
                        intent.putExtra("type", engClassTypeEnum.value());
                        intent.putExtra("newType", newType);
                        intent.putExtra("id", engCategoryChildBean.getId());
                        getActivity().startActivity(intent);
                    } else {
                        // In view mode the title is the child's own name, and the intent also
                        // carries the child's worker type and template type.
                        Intent intent = new Intent(getActivity(), EngineeringIndexUI.class);
                        intent.putExtra("title", engCategoryChildBean.getName());
                        intent.putExtra("ftype", engTypeEnum.value());
                        intent.putExtra("type", engClassTypeEnum.value());
                        intent.putExtra("wtype", engCategoryChildBean.getWorkertype());
                        intent.putExtra("ttype", engCategoryChildBean.getTemplatetype());
                        intent.putExtra("id", engCategoryChildBean.getId());
                        intent.putExtra("newType", newType);
                        getActivity().startActivity(intent);
                    }
                }
            });
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
