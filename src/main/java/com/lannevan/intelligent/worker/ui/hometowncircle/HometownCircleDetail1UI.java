/*
 * Shows one hometown-circle entry's image and lets the user share it. initData takes id, codeimg
 * and content from the launching intent, loads the image into iv_img, and builds shareImage from
 * codeimg. Tapping the share view runs shareShowChild. It turns the stored userId into an
 * encrypted, Base64 token, builds the H5 share URL from the id, type and token, and opens a
 * SharePopUtil popup. A successful share then calls ShareNotifyP.shareNotify with the same type
 * value and id.
 */
package com.lannevan.intelligent.worker.ui.hometowncircle;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.net.URLEncoder;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.enumtype.ShareTypeEnum;
import com.lannevan.intelligent.worker.p.share.ShareNotifyP;
import com.lannevan.intelligent.worker.pop.SharePopUtil;
import com.lannevan.intelligent.worker.utils.AESUtil;
import com.lannevan.intelligent.worker.utils.DataUtil;

/**
 * 老乡圈详情
 */
public class HometownCircleDetail1UI extends SuperFragmentActivity {


    @BindView(R.id.title_top)
    RelativeLayout title_top;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_img)
    ImageView iv_img;


    /**
     * Set in initData from the "id" extra, falling back to 0 when the extra is absent; it becomes
     * the id parameter of the share URL and of the share notification.
     */
    int id = 0;
    String codeimg = "";
    private DisplayImageOptions options;
    /**
     * Built in initData from service_host_address plus codeimg and handed to the share popup as
     * its image.
     */
    private String shareImage = "";
    /**
     * The initial text is replaced in initData by the "content" extra, which getStringExtra
     * returns as null when the launcher did not put it.
     */
    private String shareContent="老乡圈";


    @Override
    protected void initData() {
        super.initData();
        setBackShow();
        title_top.setBackgroundColor(getResources().getColor(R.color.white));
        tv_title.setText("老乡圈");

        id = getIntent().getIntExtra("id", 0);
        codeimg = getIntent().getStringExtra("codeimg");
        shareContent = getIntent().getStringExtra("content");
        // The same code mipmap covers loading, empty URI and failure, so iv_img shows that
        // placeholder until the real image decodes. RGB_565 stores 2 bytes per pixel instead of
        // the 4 of ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.code)            //设置图片下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.code)        //设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.code)                //设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true)                            //设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)                                //设置下载的图片是否缓存在SD卡中
                .considerExifParams(true)                        //是否考虑JPEG图像EXIF参数（旋转，翻转）
                .bitmapConfig(Bitmap.Config.RGB_565)            //设置图片的解码类型
                .build();                                        //构建完成
        // The displayed image comes from service_host_img_address plus codeimg, while shareImage
        // below uses service_host_address, so the two URLs can differ in host.
        ImageLoader.getInstance().displayImage(getResources().getString(R.string.service_host_img_address).concat(codeimg), iv_img, options);

        shareImage = getResources().getString(R.string.service_host_address)+ codeimg;
        setShareShow();
    }

    @OnClick({R.id.share})
    void onClick(View v) {
        switch (v.getId()) {

            case R.id.share:
                try {
                    // The share type is looked up from code 10. Any exception from that lookup,
                    // the encryption or the URL encoding is caught and printed, and then no popup
                    // appears.
                    shareShowChild("老乡圈", shareContent, ShareTypeEnum.valueOf(Integer.valueOf("10")), Integer.valueOf(id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }



    private void shareShowChild(String shareTitle, String shareContent,final
    ShareTypeEnum type, final int tId) throws Exception {
        // The userId stored under "BZXX" (default "") is AES-encrypted and line breaks are
        // stripped from the result. The text is then Base64-encoded with NO_WRAP, so the token is
        // a single line.
        String token = Base64.encodeToString(AESUtil.getInstance()
                        .encrypt(DataUtil.getStringData(activity, "BZXX", "userId", ""),
                                "YOUR_AES_KEY")
                        .replace("\n", "").getBytes(),
                Base64.NO_WRAP);
        // The result has the form host + h5_share_info + "?id=5&type=<value>&token=<encoded>" for
        // tId 5. URL-encoding matters because Base64 output can contain '+', '/' and '=', which
        // would otherwise change the query.
        String shareUrl = getString(R.string.service_host_address) +
                getString(R.string.h5_share_info) + "?id=" + tId +
                "&type=" + type.value() + "&token=" + URLEncoder.encode(token, "UTF-8");
        // The popup is anchored on iv_img and receives the URL, title, content and shareImage
        // built above.
        SharePopUtil sharePopUtil = new SharePopUtil(iv_img, activity, "1",
                shareUrl, shareTitle, shareContent, shareImage);
        sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA platform) {
                makeText("分享成功");
                // Runs only on a successful share. The success callback body is empty, so the
                // notification's result is not used here.
                new ShareNotifyP(new ShareNotifyP.Face() {
                    @Override
                    public void shareNotifySuccess(String message) {
                    }
                }, activity).shareNotify(type.value(), tId);
            }

            @Override
            public void shareCancel(SHARE_MEDIA platform) {
                makeText("分享取消");
            }

            // Share errors produce no message, unlike success and cancel.
            @Override
            public void shareError(SHARE_MEDIA platform, Throwable t) {
            }
        });
        sharePopUtil.showAtLocation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hometown_circle_detail1_ui;
    }
}
