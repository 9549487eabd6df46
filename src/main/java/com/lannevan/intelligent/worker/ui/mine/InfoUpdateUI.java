/*
 * Lets the user view and change their avatar, nickname and introduction. initData builds the
 * avatar display options and three presenters, and codeLogic asks for runtime permissions, sets up
 * the title bar and requests the user's data, which getUserInfoSuccess loads into the form. A new
 * avatar comes from the camera or the local picker; onActivityResult uploads the chosen files, and
 * setGetAdvListSuccess stores the first returned path. userIcoStr is the state these callbacks
 * share, and the save button sends it with the trimmed nickname and introduction to InfoUpdateP.
 * putChangeSuccess then closes the screen.
 */
package com.lannevan.intelligent.worker.ui.mine;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.lannevan.expand.imagepick.PhotoPicker;
import com.lannevan.expand.imagepick.picker.PhotoFilter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperActivity;
import com.lannevan.intelligent.worker.beans.user.UserInfoBean;
import com.lannevan.intelligent.worker.enumtype.RelationTypeEnum;
import com.lannevan.intelligent.worker.p.base.UploadImgP;
import com.lannevan.intelligent.worker.p.mine.InfoUpdateP;
import com.lannevan.intelligent.worker.p.mine.MineP;
import com.lannevan.intelligent.worker.pop.CameraPopUtil;
import com.lannevan.intelligent.worker.utils.DataUtil;
import com.lannevan.intelligent.worker.utils.ToastUtil;
import com.lannevan.intelligent.worker.views.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The three Face interfaces are the callbacks through which the presenters hand results back to
 * this activity.
 */
public class InfoUpdateUI extends SuperActivity implements MineP.Face, UploadImgP.Face, InfoUpdateP.Face {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_back)
    LinearLayout btn_back;
    @BindView(R.id.btn_goto)
    LinearLayout btn_goto;
    @BindView(R.id.tv_goto)
    TextView tv_goto;
    @BindView(R.id.iv_userIco)
    ImageView iv_userIco;
    @BindView(R.id.et_nickName)
    EditText et_nickName;
    @BindView(R.id.et_intro)
    EditText et_intro;

    /**
     * The presenters are null until initData runs.
     */
    private MineP mineP;
    private  DisplayImageOptions options;
    private UploadImgP uploadImg;
    private InfoUpdateP infoUpdateP;

    /**
     * Request code passed to startActivityForResult for the camera and matched in
     * onActivityResult.
     */
    private static final int CAMERA_DATA = 3023;

    /**
     * Request code for the permission request; the result is passed on to super and is not read
     * here.
     */
    private final int ACCESS_CAMERA = 127;
    /**
     * Saved in the instance state, so onActivityResult can still find the photo if the activity is
     * recreated while the camera app is open.
     */
    private String mPictureFile;//拍照文件的完整路径
    private String filePath;//拍照文件名

    /**
     * Relative image path that is sent on save; getUserInfoSuccess sets it first and
     * setGetAdvListSuccess may replace it.
     */
    private String userIcoStr = "";
    private String nickNameStr = "";
    private String introStr = "";

    @Override
    protected void initData() {
        // All three fallback images are mine_head, so loading, empty and failed avatars look the
        // same.
        super.initData();
        /** 头像配置*/
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.mine_head)
                .showImageForEmptyUri(R.mipmap.mine_head)
                .showImageOnFail(R.mipmap.mine_head)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(180)) // 设置成圆角图片
                .build();

        // Each presenter gets this activity as its callback and the activity as context.
        this.mineP = new MineP(this, activity);
        this.uploadImg = new UploadImgP(this, activity);
        this.infoUpdateP = new InfoUpdateP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        getPersimmions();

        tv_goto.setText("保存");
        tv_title.setText("我的资料");
        btn_back.setVisibility(View.VISIBLE);
        btn_goto.setVisibility(View.VISIBLE);

        // The answer arrives asynchronously in getUserInfoSuccess, which fills in the form.
        mineP.getUserInfo();
    }

    @OnClick({R.id.btn_back, R.id.btn_goto, R.id.iv_userIco}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back: activityFinish(); break;
            case R.id.btn_goto:
                // Both values are trimmed, and only an empty nickname blocks saving; an empty
                // introduction is sent as it is.
                nickNameStr = et_nickName.getText().toString().trim();
                introStr = et_intro.getText().toString().trim();
                if ("".equals(nickNameStr)) {makeText("用户昵称不能为空！"); return;}
                infoUpdateP.putChangeInfoData(userIcoStr, nickNameStr, introStr);
                break;
            case R.id.iv_userIco:
                // The popup is anchored at the avatar view and offers camera, local pick or
                // cancel.
                CameraPopUtil cameraPopUtil = new CameraPopUtil(iv_userIco, activity);
                cameraPopUtil.setPopClick(new CameraPopUtil.PopClickInterface() {
                    @Override
                    public void popCamera() {
                        photogra();
                    }

                    @Override
                    public void popLocal() {
                        // multi() combined with maxPickSize(1) lets the user pick at most one
                        // photo.
                        PhotoPicker.init(new GlideImageLoader(), null);//初始化
                        PhotoPicker.load()//进行相册属性配置
                                .showCamera(false)//是否显示相机
                                .filter(new PhotoFilter())//照片过滤
                                .gridColumns(3)
                                .multi()//多选
                                .maxPickSize(1)
                                .start(activity);
                    }

                    @Override
                    public void popCancel() {

                    }
                });
                cameraPopUtil.showAtLocation();
                break;
        }
    }

    /**
     * 打开相机
     */
    private void photogra(){
        // 判断是否挂载了SD卡
        String savePath = "";
        // The camera is started only when external storage is mounted; otherwise a toast is shown
        // and nothing else happens.
        String storageState = Environment.getExternalStorageState();
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            savePath = getPhotoPath();
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The file name is the current date and time in the pattern yyyyMMdd_hhmmss plus
                // ".jpg", and it is appended to the DCIM directory path.
                filePath = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                mPictureFile = savePath + filePath;
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = FileProvider.getUriForFile(activity,
                            "com.lannevan.intelligent.worker.provider",
                            new File(mPictureFile));
                } else {
                    uri = Uri.fromFile(new File(mPictureFile));
                }
                // EXTRA_OUTPUT makes the camera write the full image to mPictureFile, which is why
                // onActivityResult reads that file and not the returned intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, CAMERA_DATA);
            } catch (ActivityNotFoundException e) {
                ToastUtil.showMessage(activity, "拍照设备没找到！");
            }
        } else {
            ToastUtil.showMessage(activity, "没有SD卡！");
        }
    }

    /**
     * 获取图片文件的路径
     */
    private String getPhotoPath() {
        // The path ends with a slash, so photogra can append the file name directly.
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        // Stores the bean as JSON through DataUtil under the "BZXX" and "userinfo" keys before
        // filling the form.
        DataUtil.setStringData(activity, "BZXX", "userinfo", JSON.toJSONString(bean));
        userIcoStr = bean.getImgurl();
        et_nickName.setText(bean.getNickname());
        et_intro.setText(bean.getIntroduction());
        // The image URL is the service_host_address string resource with the relative path
        // appended.
        ImageLoader.getInstance().displayImage(getResources().getString(R.string.service_host_address)
                .concat(userIcoStr), iv_userIco, options);
    }

    @Override
    public void setGetAdvListSuccess(List<String> list) {
        // An empty list leaves the avatar and userIcoStr unchanged, and only the first entry is
        // used.
        if (list.size() > 0) {
            userIcoStr = list.get(0);
            makeText("上传成功");
            ImageLoader.getInstance().displayImage(getResources().getString(R.string.service_host_address)
                    .concat(userIcoStr), iv_userIco, options);
        }
    }

    @Override
    public void putChangeSuccess(String s) {
        makeText("信息修改成功");
        finishActivityForResult(null);
    }


    /**
     * 6.0以上动态权限获取方法
     */
    @TargetApi(23)
    private void getPersimmions() {
        // Runtime permission requests exist from API 23, and only permissions not yet granted are
        // collected; with none missing, no request is made.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }

            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (checkSelfPermission(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
            }
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_CAMERA);
            }
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera output path through recreation; onRestoreInstanceState reads it back
        // under the same key.
        outState.putString("mPictureFile", mPictureFile);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mPictureFile = savedInstanceState.getString("mPictureFile");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture creates no file, so only RESULT_OK leads to an upload; the single
        // file is keyed "1".
        if (requestCode == CAMERA_DATA) {
            // 取消拍照时没有生成文件，不上传
            if (resultCode != RESULT_OK) {
                return;
            }
            Map<String, File> files = new HashMap<>();
            files.put("1", new File(mPictureFile));
            uploadImg.uploadImg(RelationTypeEnum.其他, files);
        } else if (requestCode == 201) {
            // 取消选图时没有返回数据
            if (data == null) {
                return;
            }
            List<String> photos = data.getStringArrayListExtra("select_result");
            Map<String, File> files = new HashMap<>();
            for (String photo : photos) {
                files.put(photo, new File(photo));
            }
            uploadImg.uploadImg(RelationTypeEnum.其他, files);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and closes the screen through activityFinish. Other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_update_ui;
    }
}
