/*
 * Shows a row of image paths in either editable or read-only form, chosen by type. In editable
 * mode, an empty string marks an add slot whose tap calls the ImagePick callback. Each non-empty
 * path gets a delete button that removes it from the inherited list. In read-only mode the delete
 * button is hidden and each string is loaded as given.
 */
package com.lannevan.intelligent.worker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.intelligent.worker.R;

public class DynamicImagesAdapter<T extends String> extends BaseRecyclerAdapter {
    private ImagePick imagePick;
    private int type = 0;//0代表可编辑，1不可编辑

    public void setType(int type) {
        this.type = type;
    }

    public void setImagePick(ImagePick imagePick) {
        this.imagePick = imagePick;
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_imgs, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.ll_delete)
        LinearLayout ll_delete;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }

        @Override
        protected void prepareData() {
            // Read-only rows load bean without the host prefix used in editable mode, and only
            // when called on the main thread. Any type other than 1 takes the editable branch.
            if (type == 1) {
                ll_delete.setVisibility(View.GONE);
                if(Util.isOnMainThread()) {
                    Glide.with(getActivity()).load(bean).into(iv_img);
                }
            } else {
                // A null or empty path marks the add slot.
                if (TextUtils.isEmpty(bean)) {
                    ll_delete.setVisibility(View.GONE);
                    iv_img.setImageResource(R.mipmap.add_file);
                    iv_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != imagePick) {
                                imagePick.pickImage();
                            }
                        }
                    });
                }else{
                    // Clears the add-slot listener, since this holder may have been the add slot
                    // before.
                    iv_img.setOnClickListener(null);

                    // The image URL is the service host string resource followed by the relative
                    // path.
                    Glide.with(getActivity()).load(getActivity().getString(R.string.service_host_address)+bean).into(iv_img);
                    ll_delete.setVisibility(View.VISIBLE);
                    ll_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the entry at the holder's position field.
                            // notifyDataSetChanged then rebinds every row, so each delete listener
                            // gets its current position.
                            list.remove(position);
                            notifyDataSetChanged();
                        }
                    });

                }
            }
        }
    }

    /**
     * Implemented by the screen that owns the adapter. If none is set, tapping the add slot does
     * nothing.
     */
    public interface ImagePick {
        void pickImage();
    }
}
