/*
 * Shows payment choices as rows with an icon, a name and a radio button, built from a list of
 * string maps. The adapter keeps one selected index, and bindViewDatas checks only the row whose
 * position equals it. To change the visible choice, call getPos and then have the rows bound
 * again. Icons are loaded through the shared ImageLoader with one set of display options.
 */
package com.lannevan.intelligent.worker.adapter.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperBaseAdapter;

import java.util.List;
import java.util.Map;

public class PayChoiceAdapter extends SuperBaseAdapter<Map<String, String>> {
    /**
     * -1 matches no position, so no row is checked until getPos is called.
     */
    private int selectPosition = -1;
    private DisplayImageOptions options;

    public PayChoiceAdapter(Context context, List<Map<String, String>> data) {
        super(context, data);
        // A placeholder is shown while loading, when the URI is empty and when loading fails.
        // Images are cached in memory and on disk, decoded in RGB_565 at 2 bytes per pixel instead
        // of 4 for ARGB_8888, and rotated according to their EXIF data.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.empty_photo)
                .showImageForEmptyUri(R.mipmap.empty_photo)
                .showImageOnFail(R.mipmap.empty_photo).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    /**
     * Only stores the index; the radio buttons change the next time rows are bound.
     */
    public void getPos(int pos){
        this.selectPosition = pos;
    }

    @Override
    protected void bindViewDatas(ViewHolder helper, Map<String, String> item, int position) {
        ImageView ico = (ImageView) helper.getView(R.id.iv_ico);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        RadioButton rb_choice = (RadioButton) helper.getView(R.id.btn_choice);
        // The map key "ico" holds the image URI and "name" holds the label. A missing key gives
        // null from Map.get, and a null URI falls to the empty-URI placeholder.
        ImageLoader.getInstance().displayImage(item.get("ico"),ico,options);
        tv_name.setText(item.get("name"));
        // Every bind sets the radio button explicitly, so a recycled row view never keeps a check
        // left over from another position.
        if (selectPosition == position){
            rb_choice.setChecked(true);
        }else {
            rb_choice.setChecked(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_pay_choice;
    }
}
