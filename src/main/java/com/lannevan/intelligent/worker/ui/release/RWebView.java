/*
 * Shows a web page for one posted entry, either a detail page or a publish/edit form, and bridges
 * it to native features. getUrl picks the page from the intent extras, and lodWebView adds a
 * timestamp, the stored token and the current location to it before loading it. The page calls
 * back through MyJs, registered as "Android", to close the screen, log in, share, edit or delete,
 * open a user's list, or take or pick photos. Those actions start other screens, and
 * onActivityResult handles their results. It answers the WebView file choosers, uploads photos
 * through UploadImgP, and reloads the page after a successful login. The upload result returns to
 * the page through App.photoback, tagged with the stype that photograph stored earlier.
 */
package com.lannevan.intelligent.worker.ui.release;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.expand.imagepick.PhotoPicker;
import com.lannevan.intelligent.worker.MyApplication;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.enumtype.EngClassTypeEnum;
import com.lannevan.intelligent.worker.enumtype.EngTypeEnum;
import com.lannevan.intelligent.worker.enumtype.RelationTypeEnum;
import com.lannevan.intelligent.worker.enumtype.ShareTypeEnum;
import com.lannevan.intelligent.worker.p.base.UploadImgP;
import com.lannevan.intelligent.worker.p.mine.ReleaseP;
import com.lannevan.intelligent.worker.p.share.ShareNotifyP;
import com.lannevan.intelligent.worker.pop.CameraPopUtil;
import com.lannevan.intelligent.worker.pop.ChoicePopUtil;
import com.lannevan.intelligent.worker.pop.SharePopUtil;
import com.lannevan.intelligent.worker.ui.login.LoginUI;
import com.lannevan.intelligent.worker.ui.mine.VipUI;
import com.lannevan.intelligent.worker.utils.AESUtil;
import com.lannevan.intelligent.worker.utils.DataUtil;
import com.lannevan.intelligent.worker.utils.ToastUtil;
import com.lannevan.intelligent.worker.views.GlideImageLoader;
import com.lannevan.intelligent.worker.views.MyWebView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Its two presenters report back through the Face callbacks below: setGetAdvListSuccess after a
 * photo upload and delReleaseSuccess after a delete.
 */
public class RWebView extends SuperFragmentActivity implements UploadImgP.Face, ReleaseP.Face {

    /**
     * Assigned by RWebView_ViewBinding when the layout is bound.
     */
    @BindView(R.id.mw_webview)
    MyWebView mw_webview;

    /**
     * Upper limit passed to the local photo picker. photograph overwrites it with the page's
     * count, and it keeps its previous value if that count is not an integer.
     */
    int selectmaxsize = 9;

    /**
     * Methods the page script can call under the name "Android". These calls arrive on a WebView
     * background thread, not on the UI thread, so the ones that show a popup or a message run
     * that part on the UI thread.
     */
    public class MyJs {

        //返回事件
        @JavascriptInterface
        public void back(String fcid) {
            finishActivity();
        }
        //登录事件
        @JavascriptInterface
        public void login(String conext) {
            // Request code 111 tells onActivityResult to reload the page, so that the new token
            // goes into the URL, once this login returns RESULT_OK.
            startActivityForResult(LoginUI.class, null, 111);
        }

        @JavascriptInterface
        public void share(String id, String type, String title) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try
                    {
                        // An empty stored token counts as not logged in. That login uses request
                        // code 333, and a successful result from it also reloads the page.
                        if(TextUtils.isEmpty(DataUtil.getStringData(activity,"BZXX","token",""))){
                            makeText("请先登录！");
                            startActivityForResult(LoginUI.class,null,333);
                        }else{
                            // The title is used as both the share title and its text. A
                            // non-numeric type or id throws inside the try, so the popup simply
                            // does not appear.
                            shareShowChild(title,title,ShareTypeEnum.valueOf(Integer.valueOf(type)), Integer.valueOf(id));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        //会员
        @JavascriptInterface
        public void vip(String conext) {
            startActivity(VipUI.class, null);
        }

        //编辑或删除信息
        @JavascriptInterface
        public void infoedit(String type) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Option one reopens this screen in edit mode. Option two deletes the entry,
                    // and that path ends in delReleaseSuccess.
                    ChoicePopUtil choicePopUtil = new ChoicePopUtil(mw_webview, activity, R.layout.view_pop_choice);
                    choicePopUtil.setPopClick(new ChoicePopUtil.PopClickInterface() {
                        @Override
                        public void popChoiceOne() {
                            // The new instance gets no "jtype" extra, so getUrl reads it as 0 and
                            // builds the publish form with otype=1. For example, ftype 需求 with
                            // type 班组 and id 7 loads "/xq/xq_bz_fb.html?id=7&otype=1".
                            Bundle bundle = new Bundle();
                            bundle.putInt("otype", 1);
                            // engTypeEnum and engClassTypeEnum were set by getUrl while initData
                            // ran, so they match the page that is currently shown.
                            bundle.putInt("ftype", engTypeEnum.value());
                            bundle.putInt("type", engClassTypeEnum.value());
                            bundle.putInt("id", getIntent().getIntExtra("id", 0));
                            Intent intent = new Intent(activity, RWebView.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                        @Override
                        public void popChoiceTwo() {
                            releaseP.delRelease(getIntent().getIntExtra("id", 0) + "");
                        }

                        @Override
                        public void popCancel() {

                        }
                    });
                    choicePopUtil.showAtLocation();
                }
            });
        }

        @JavascriptInterface
        public void userrelease(String uid) {
            Bundle bundle = new Bundle();
            // A non-numeric uid throws NumberFormatException here, and this method does not catch
            // it.
            bundle.putInt("userid", Integer.valueOf(uid));
            startActivity(PressonReleaseTwoUI.class, bundle);
        }

        //            调取打开相机
        @JavascriptInterface
        public void photograph(String type, String count) {
            // stype is assigned only after count parses. If the count is not a number, both stype
            // and selectmaxsize keep their earlier values.
            try {
                selectmaxsize = Integer.valueOf(count);
                stype = type;
            } catch (Exception ex) {

            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CameraPopUtil cameraPopUtil = new CameraPopUtil(mw_webview, activity);
                    cameraPopUtil.setPopClick(new CameraPopUtil.PopClickInterface() {
                        @Override
                        public void popCamera() {
                            photogra();
                        }

                        @Override
                        public void popLocal() {
                            // onActivityResult treats request code 201 as this picker's result and
                            // reads the chosen paths from "select_result".
                            PhotoPicker.init(new GlideImageLoader(), null);
                            PhotoPicker.load()
                                    .showCamera(false)//是否显示拍照
                                    .gridColumns(3)//列数
                                    .multi()
                                    .maxPickSize(selectmaxsize)
                                    .start(activity);
                        }

                        @Override
                        public void popCancel() {

                        }
                    });
                    cameraPopUtil.showAtLocation();
                }
            });
        }
    }

    /**
     * Created in initData before the page loads, so bridge calls and results can use them.
     */
    private UploadImgP uploadImgP;
    private ReleaseP releaseP;

    /**
     * Filled in by getUrl from the "ftype" and "type" extras and read later by infoedit to reopen
     * the same kind of entry.
     */
    private EngTypeEnum engTypeEnum;
    private EngClassTypeEnum engClassTypeEnum;

    /**
     * These request codes, together with the literals 111, 333 and 201, are how onActivityResult
     * tells results apart.
     */
    private static final int CAMERA_DATA = 3023;//拍照
    private static final int FILECHOOSER_RESULTCODE = 2;
    public static final int REQUEST_SELECT_FILE = 100;


    @Override
    protected void initData() {
        super.initData();
        releaseP = new ReleaseP(this, this);
        uploadImgP = new UploadImgP(this, this);
        // getExtras() must not be null, so the starting intent has to carry extras. A missing
        // "newType" reads as 0.
        newType = getIntent().getExtras().getInt("newType");
        // The bridge is registered before the first load so the page's script can reach it right
        // away.
        mw_webview.addJavascriptInterface(new MyJs(), "Android");
        lodWebView(mw_webview);
    }

    private void lodWebView(WebView webView) {
        // If getUrl matched no page, the URL is the bare host and gets "?t=". Otherwise it already
        // holds "?id=" and gets "&t=". The timestamp makes every load a distinct URL.
        url = getUrl();
        if (url.indexOf("?") == -1) {
            url += "?t=" + System.currentTimeMillis()+"&token="+DataUtil.getStringData(activity, "BZXX", "token", "")+"&longitude="+ MyApplication.Location.getLng()+"&latitude="+MyApplication.Location.getLat();
        } else {
            url += "&t=" + System.currentTimeMillis()+"&token="+DataUtil.getStringData(activity, "BZXX", "token", "")+"&longitude="+MyApplication.Location.getLng()+"&latitude="+MyApplication.Location.getLat();
        }
        // Each call installs a fresh chrome client and reloads the page. This happens once in
        // initData and again after each successful login.
        webView.setWebChromeClient(new WebChromeClient() {
            // The openFileChooser overloads are what older WebViews call. They keep a single-URI
            // callback in mUploadMessage and use FILECHOOSER_RESULTCODE so that onActivityResult
            // can answer it.
            protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent("android.intent.action.GET_CONTENT");
                i.addCategory("android.intent.category.OPENABLE");
                i.setType("*/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            //H5上传照片
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // The WebView waits for every callback to get a value, so an unanswered earlier
                // callback is answered with null before a new one is stored.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                uploadMessage = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // Returning false tells the WebView the chooser was not handled, so the stored
                    // callback is cleared and onActivityResult will not answer it.
                    uploadMessage = null;
                    Toast.makeText(activity, "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;
            }

            //选择文件
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                           String capture) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent("android.intent.action.GET_CONTENT");
                i.addCategory("android.intent.category.OPENABLE");
                i.setType("*/*");
                startActivityForResult(
                        Intent.createChooser(i, "File Browser"),
                        FILECHOOSER_RESULTCODE);
            }

            protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent("android.intent.action.GET_CONTENT");
                i.addCategory("android.intent.category.OPENABLE");
                i.setType("*/*");
                startActivityForResult(
                        Intent.createChooser(i, "File Chooser"),
                        FILECHOOSER_RESULTCODE);
            }

            //            替换H5的alert
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // The dialog cannot be cancelled, so OK is the only way out. Its result.confirm()
                // is what lets the page's alert() return.
                AlertDialog.Builder localBuilder = new AlertDialog.Builder(activity);
                localBuilder.setTitle("信息提示");
                localBuilder.setMessage(message);
                localBuilder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });
                localBuilder.setCancelable(false);
                localBuilder.create().show();
                return true;
            }

            //            替换H5的confirm
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

                // OK makes the page's confirm() return true. Cancel, back or a tap outside makes it
                // return false.
                AlertDialog.Builder localBuilder = new AlertDialog.Builder(activity);
                localBuilder
                        .setTitle("Confirm")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        result.confirm();
                                    }
                                })
                        .setNegativeButton(android.R.string.cancel,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        result.cancel();
                                    }
                                })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                result.cancel();
                            }
                        });
                localBuilder.create().show();
                return true;
            }
        });
        webView.loadUrl(url);
    }

    private int newType = 0;

    /**
     * Builds the page URL from the H5 host resource. When jtype is 1 it picks a detail page; when
     * jtype is 0 it picks a publish form carrying id and otype. Any other jtype, or a combination
     * with no case, returns the host alone. It also sets the two enum fields as a side effect.
     */
    String getUrl() {
        String urlstr = getString(R.string.service_host_h5_address);
        engTypeEnum = EngTypeEnum.valueOf(getIntent().getIntExtra("ftype", 0));
        engClassTypeEnum = EngClassTypeEnum.valueOf(getIntent().getIntExtra("type", 0));
        int id = getIntent().getIntExtra("id", 0);
        int otype = getIntent().getIntExtra("otype", 0);
        int jtype = getIntent().getIntExtra("jtype", 0);

        // For 供应 the page depends on the class; 需求 uses a single detail page for every class.
        if (jtype == 1) {
            switch (engTypeEnum) {
                case 供应:
                    switch (engClassTypeEnum) {
                        case 周转材料:
                        case 模板:
                        case 机具设备://加载机具媒版文件
                            urlstr += getString(R.string.h5_gy_info_mb) + "?id=" + id;
                            break;
                        case 班组:
                            urlstr += getString(R.string.h5_gy_info_bz) + "?id=" + id;
                            break;
                        default:
                            urlstr += getString(R.string.h5_gy_info) + "?id=" + id;
                            break;
                    }
                    break;
                case 需求:
                    urlstr += getString(R.string.h5_xq_info) + "?id=" + id;
                    break;
            }
        } else if (jtype == 0) {
            switch (engClassTypeEnum) {
                case 工人:
                    switch (engTypeEnum) {
                        case 供应:
                            urlstr += "/gy/gy_gr_fb.html?id=" + id + "&otype=" + otype;
                            break;
                        case 需求:
                            urlstr += "/xq/xq_gr_fb.html?id=" + id + "&otype=" + otype;
                            break;
                    }
                    break;
                case 班组:
                    switch (engTypeEnum) {
                        case 供应:
                            urlstr += "/gy/gy_bz_fb.html?id=" + id + "&otype=" + otype;
                            break;
                        case 需求:
                            urlstr += "/xq/xq_bz_fb.html?id=" + id + "&otype=" + otype;
                            break;
                    }
                    break;
                case 机具设备:
                    switch (engTypeEnum) {
                        case 供应:
                            urlstr += "/gy/gy_xxj_fb.html?id=" + id + "&otype=" + otype;
                            break;
                        case 需求:
                            urlstr += "/xq/xq_xxj_fb.html?id=" + id + "&otype=" + otype;
                            break;
                    }
                    break;
                case 周转材料:
                    switch (engTypeEnum) {
                        case 供应:
                            urlstr += "/gy/gy_zzcl_fb.html?id=" + id + "&otype=" + otype;
                            break;
                        case 需求:
                            urlstr += "/xq/xq_zzcl_fb.html?id=" + id + "&otype=" + otype;
                            break;
                    }
                    break;
                case 模板:
                    switch (engTypeEnum) {
                        case 供应:
                            urlstr += "/gy/gy_mb_fb.html?id=" + id + "&otype=" + otype;
                            break;
                        case 需求:
                            urlstr += "/xq/xq_mb_fb.html?id=" + id + "&otype=" + otype;
                            break;
                    }
                    break;
                case 管服人员:
                    switch (engTypeEnum) {
                        case 供应:
                            urlstr += "/gy/gy_gfry_fb.html?id=" + id + "&otype=" + otype;
                            break;
                        case 需求:
                            urlstr += "/xq/xq_gfry_fb.html?id=" + id + "&otype=" + otype;
                            break;
                    }
                    break;
            }
        }
        return urlstr;
    }

    //    判断返回事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history. When there is none left, the page's App.appreturn is
        // called and the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mw_webview.canGoBack()) {
                mw_webview.goBack();//返回上一页面
                return true;
            } else {
                if (Build.VERSION.SDK_INT < 18) {
                    // Older WebViews run script through a javascript: URL; evaluateJavascript is
                    // used from API 19 on.
                    mw_webview.loadUrl("javascript:App.appreturn();");
                } else if (Build.VERSION.SDK_INT >= 19) {
                    mw_webview.evaluateJavascript("javascript:App.appreturn();", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
                finishActivity();
                return false;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setGetAdvListSuccess(List<String> fileList) {
        if (Build.VERSION.SDK_INT < 18) {
            mw_webview.loadUrl("javascript:App.photoback(" + jsString(stype) + "," + jsString(JSON.toJSONString(fileList)) + ");");
        } else if (Build.VERSION.SDK_INT >= 19) {
            mw_webview.evaluateJavascript("App.photoback(" + jsString(stype) + "," + jsString(JSON.toJSONString(fileList)) + ");", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    private static String jsString(String value) {
        StringBuilder sb = new StringBuilder("'");
        for (char c : String.valueOf(value).toCharArray()) {
            if (c < 128 && Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            }
        }
        return sb.append("'").toString();
    }

    @Override
    public void delReleaseSuccess(String result) {
        // Closes the screen with a result, so the screen that opened it can refresh.
        makeText("删除成功");
        finishActivityForResult(null);
    }

//    拍照逻辑====================================

    private String getPhotoPath() {
        // The DCIM folder at the root of external storage, where camera photos are saved.
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    String filePath;
    String mPictureFile;

    /**
     * Launches the camera with an output file named from the current time and remembers that path
     * in mPictureFile. onActivityResult uploads the file when CAMERA_DATA comes back OK.
     */
    private void photogra() {
        String sdStatus = Environment.getExternalStorageState();

        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {  //判断sd卡是否存在
            ToastUtil.showMessage(activity, "没有SD卡！");
            return;
        }
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//指定运行相机的功能
            intent.addCategory(Intent.CATEGORY_DEFAULT);//指定intent的类型
            filePath = DateFormat.format("yyyyMMdd_hhmmss", Calendar
                    .getInstance(Locale.CHINA))
                    + ".jpg";
            mPictureFile = getPhotoPath() + filePath;
            //7.0以上隐式启动调用uri必须使用FileProvider.getUriForFile
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uriForFile = FileProvider.getUriForFile(activity,
                        "com.lannevan.intelligent.worker.provider",
                        new File(mPictureFile));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
            } else {
                intent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(mPictureFile)));
            }

            startActivityForResult(intent, CAMERA_DATA);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showMessage(activity, "拍照设备没找到！");
        }
    }

    String url;

    //    分享====================================================
    private void shareShowChild(String title, String context, ShareTypeEnum shareType, int id) throws Exception {
        AESUtil aesUtil = AESUtil.getInstance();
        String sspt = aesUtil.encrypt(DataUtil.getStringData(activity, "BZXX", "userId", ""), "YOUR_AES_KEY");
        String shareBase64 = Base64.encodeToString(sspt.replace("\n", "").getBytes(), Base64.NO_WRAP);
        String shareurl = getString(R.string.service_host_address) + getString(R.string.h5_share_info) + "?id=" + id + "&type=" + shareType.value() + "&token=" + Uri.encode(shareBase64);
        SharePopUtil sharePop = new SharePopUtil(mw_webview, activity, "1", shareurl, title, context, "");
        sharePop.setShareClick(new SharePopUtil.ShareInterface() {

            @Override
            public void shareSucc(SHARE_MEDIA share_media) {
                makeText("分享成功");
                // After a successful share the server is told the share type and id. Its reply is
                // ignored.
                ShareNotifyP shareNotifyP = new ShareNotifyP(new ShareNotifyP.Face() {
                    @Override
                    public void shareNotifySuccess(String result) {

                    }
                }, activity);
                shareNotifyP.shareNotify(shareType.value(), id);
            }

            @Override
            public void shareCancel(SHARE_MEDIA share_media) {
                makeText("分享取消");
            }

            @Override
            public void shareError(SHARE_MEDIA share_media, Throwable throwable) {
            }
        });
        sharePop.showAtLocation();
    }


    /**
     * Pending chooser callbacks: uploadMessage holds the Uri[] form, mUploadMessage the single-Uri
     * legacy form. Each is answered once and then cleared.
     */
    public ValueCallback<Uri[]> uploadMessage;
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Tag that the page gave to photograph, sent back unchanged with the upload result.
     */
    String stype = "";

    //    回调---------------------------------------------------------
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        // A file chooser is answered even when cancelled (with null), so the page can open the
        // next one.
        Uri chosen = resultCode == RESULT_OK && i != null ? i.getData() : null;
        if (requestCode == REQUEST_SELECT_FILE && uploadMessage != null) {
            uploadMessage.onReceiveValue(chosen == null ? null : new Uri[]{chosen});
            uploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE && mUploadMessage != null) {
            mUploadMessage.onReceiveValue(chosen);
            mUploadMessage = null;
        }
        // Other cancelled results stop here, so the page reloads only after a login that actually
        // succeeded.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The camera wrote its photo to mPictureFile, which is uploaded as a single file under key
        // "1".
        if (requestCode == CAMERA_DATA && mPictureFile != null) {
            Map<String, File> fileMap = new HashMap<String, File>();
            fileMap.put("1", new File(mPictureFile));
            uploadImgP.uploadImg(RelationTypeEnum.信息, fileMap);
        } else if (requestCode == 201) {//本地多选照片回调
            List<String> fileList = i.getStringArrayListExtra("select_result");
            Map<String, File> fileMap = new HashMap<String, File>();
            // Each path is also used as its map key, so a path that appears twice is uploaded
            // once.
            for (String fileurl : fileList) {
                fileMap.put(fileurl, new File(fileurl));
            }
            uploadImgP.uploadImg(RelationTypeEnum.信息, fileMap);
        } else if (111 == requestCode) {
            // Reloading rebuilds the URL and so picks up the token saved by the login.
            lodWebView(mw_webview);
        } else if (333 == requestCode) {
            lodWebView(mw_webview);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rweb_view;
    }

}
