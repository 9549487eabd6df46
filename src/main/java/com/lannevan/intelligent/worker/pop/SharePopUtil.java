/*
 * Shows a share sheet with four platform rows and a cancel text; tapping a row sends one piece of
 * content to that platform through the Umeng ShareAction API. The content (type, url, title,
 * description and thumbnail path) is fixed at construction. initLayout runs from the base
 * constructor before these fields are set and only registers click handlers, which read the fields
 * when tapped. putShareData builds the media object for the type and starts the share, and
 * mShareListener relays success, error and cancel to the ShareInterface from setShareClick.
 */
package com.lannevan.intelligent.worker.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.lannevan.intelligent.worker.R;

//弹出框工具
public class SharePopUtil extends CorePopUtil {

    //对外交互接口
    private ShareInterface shareInterface;
    private String url;
    private String type;
    private String title;
    private String mContent;
    private String imgPath;
    /**
     * Shadows the base class's mContext; the click handlers read this one, which is assigned after
     * super returns and so is set by the time any tap happens.
     */
    private Context mContext;

    public SharePopUtil(View view, Context context, String type, String url, String title, String mContent, String imgPath) {
        super(view, context, R.layout.view_pop_share_choice);
        this.url = url;
        this.type = type;
        this.title = title;
        this.mContent = mContent;
        this.imgPath = imgPath;
        this.mContext = context;
    }


    /**
     * activity comes from casting the stored context, so the popup must be built with an Activity
     * context or every platform tap throws ClassCastException.
     */
    private void putShareData(Activity activity, String type, String url, String title, String mContent, String imgPath, SHARE_MEDIA share_media) {

        // Built on every call but used only when imgPath is non-empty; an empty or null path falls
        // back to the app icon R.mipmap.icon.
        UMImage thumb = new UMImage(activity, imgPath);
        // Types "1" and "2" build the same web card and differ only in the order of the setters;
        // "3" shares a video; any other type, including null, starts no share and so fires no
        // callback.
        if ("1".equals(type)) {
            UMWeb web = new UMWeb(url);
            if (TextUtils.isEmpty(imgPath))
                web.setThumb(new UMImage(activity, R.mipmap.icon));
            else
                web.setThumb(thumb);  //缩略图
            web.setTitle(title);
            web.setDescription(mContent);//描述
            new ShareAction(activity).withMedia(web)
                    .setPlatform(share_media)
                    .setCallback(mShareListener)
                    .share();
        } else if ("2".equals(type)) {
            UMWeb web = new UMWeb(url);
            if (TextUtils.isEmpty(imgPath))
                web.setThumb(new UMImage(activity, R.mipmap.icon));
            else
                web.setThumb(thumb);  //缩略图
            web.setDescription(mContent);//描述
            web.setTitle(title);
            new ShareAction(activity).withMedia(web)
                    .setPlatform(share_media)
                    .setCallback(mShareListener)
                    .share();
        } else if ("3".equals(type)) {
            UMVideo video = new UMVideo(url);
            video.setTitle(title); //视频的标题
            if (TextUtils.isEmpty(imgPath))
                video.setThumb(new UMImage(activity, R.mipmap.icon));
            else
                video.setThumb(thumb);  //缩略图
            video.setDescription(mContent);//视频的描述
            new ShareAction(activity).withMedia(video)
                    .setPlatform(share_media)
                    .setCallback(mShareListener)
                    .share();
        }

    }

    /**
     * Initialized after the super constructor returns, but read only when a row is tapped, by
     * which time it is set.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            shareInterface.shareSucc(platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // With a null Throwable the error is neither logged nor forwarded, so the
            // ShareInterface hears nothing for that share.
            if (null != t) {
                Log.d("throw", "throw:" + t.getMessage());
                shareInterface.shareError(platform, t);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            shareInterface.shareCancel(platform);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // onStart is only logged; callers get no notice when a share begins.
            Log.d("platks", "platform" + share_media);
        }
    };

    //暴露公用方法
    public void setShareClick(ShareInterface shareInterface) {
        // The listener belongs to this instance and receives results for its shares only.
        // It must be set before any share completes, because the callbacks call it unchecked.
        this.shareInterface = shareInterface;
    }

    //给外部提供点击的方法
    public interface ShareInterface {
        void shareSucc(SHARE_MEDIA platform);

        void shareError(SHARE_MEDIA platform, Throwable t);

        void shareCancel(SHARE_MEDIA platform);
    }

    @Override
    public void initLayout(View view, Context context) {
        TextView cancleTextview = (TextView) view.findViewById(R.id.tv_share_cancle);
        RelativeLayout rlWX = (RelativeLayout) view.findViewById(R.id.rl_wx);
        RelativeLayout rlPYQ = (RelativeLayout) view.findViewById(R.id.rl_pyq);
        RelativeLayout rlQQ = (RelativeLayout) view.findViewById(R.id.rl_qq);
        RelativeLayout rlKJ = (RelativeLayout) view.findViewById(R.id.rl_kj);


        // Cancel only closes the sheet; no ShareInterface method is called.
        cancleTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
            }
        });
        rlPYQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissPop only closes the window, so the share already started goes on and
                // reports its result through mShareListener.
                putShareData((Activity) mContext, type, url, title,
                        mContent, imgPath, SHARE_MEDIA.WEIXIN_CIRCLE);
                dismissPop();
            }
        });
        rlWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                putShareData((Activity) mContext, type, url, title,
                        mContent, imgPath, SHARE_MEDIA.WEIXIN);
                dismissPop();
            }
        });
        rlQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                putShareData((Activity) mContext, type, url, title,
                        mContent, imgPath, SHARE_MEDIA.QQ);
                dismissPop();
            }
        });
        rlKJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                putShareData((Activity) mContext, type, url, title,
                        mContent, imgPath, SHARE_MEDIA.QZONE);
                dismissPop();
            }
        });
    }
}
