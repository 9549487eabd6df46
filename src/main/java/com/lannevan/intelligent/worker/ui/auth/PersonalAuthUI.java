/*
 * Activity for identity verification that collects a real name, an ID number and three ID-card
 * photos (front, back and hand-held), uploading each photo as soon as it is chosen. Tapping a
 * photo slot records which slot is active in cameraType and opens a popup offering the camera or a
 * gallery picker. Whichever source returns in onActivityResult, the file is handed to UploadImgP,
 * and setGetAdvListSuccess stores the server path in the slot's field and shows the image. Submit
 * checks the fields in order and passes the server paths to PersonalAuthP. On success it opens
 * SubmitSuccUI, and when that screen returns this activity finishes.
 */
package com.lannevan.intelligent.worker.ui.auth;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lannevan.expand.imagepick.PhotoPicker;
import com.lannevan.expand.imagepick.picker.PhotoFilter;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperActivity;
import com.lannevan.intelligent.worker.enumtype.RelationTypeEnum;
import com.lannevan.intelligent.worker.p.base.UploadImgP;
import com.lannevan.intelligent.worker.p.mine.PersonalAuthP;
import com.lannevan.intelligent.worker.pop.CameraPopUtil;
import com.lannevan.intelligent.worker.ui.mine.SubmitSuccUI;
import com.lannevan.intelligent.worker.utils.ToastUtil;
import com.lannevan.intelligent.worker.views.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PersonalAuthUI extends SuperActivity implements UploadImgP.Face,
        PersonalAuthP.Face {
    /**
     * Request code for the camera intent; onActivityResult tells it apart from 111 (the success
     * screen) and 201 (the code the gallery branch checks for).
     */
    private static final int CAMERA_DATA = 3023;
    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;//标题
    @BindView(R.id.et_zsxm)
    EditText et_zsxm;//真实姓名
    @BindView(R.id.et_sfzh)
    EditText et_sfzh;//身份证号
    @BindView(R.id.iv_sczmz)
    ImageView iv_sczmz;//上传正面照
    @BindView(R.id.iv_scfmz)
    ImageView iv_scfmz;//上传反面照
    @BindView(R.id.iv_scsfzz)
    ImageView iv_scsfzz;//上传手持身份证

    private String zsxmStr = null;
    private String sfzhStr = null;
    /**
     * An empty string means the slot has no uploaded image yet; submit tests each path against ""
     * to decide whether to block.
     */
    private String sczmzPath = "";//上传正面照
    private String scfmzPath = "";//上传反面照
    private String scsfzzPath = "";//上传手持身份证

    private UploadImgP uploadImgP;
    private PersonalAuthP personalAuthP;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not inspect it.
     */
    private final int ACCESS_CAMERA = 127;//权限请求码
    /**
     * Selects which slot the next upload fills. It is copied into uploadType when an upload
     * starts, so tapping another slot before an upload finishes does not move that image.
     */
    private int cameraType = 1;//1代表正面， 2代表背面, 3代表手持身份证
    private int uploadType = 1;
    /**
     * Absolute path the camera app is told to write to; set in photogra and read in
     * onActivityResult, where null means no capture was ever started.
     */
    private String mPictureFile;
    /**
     * File name only (timestamp plus .jpg); mPictureFile is this name joined to the DCIM
     * directory.
     */
    private String filePath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_auth_ui;
    }

    @Override
    protected void initData() {
        super.initData();

        // Both presenters report back through this activity's Face implementations:
        // setGetAdvListSuccess after an upload and putAuthSuccess after submission.
        uploadImgP = new UploadImgP(this, activity);
        personalAuthP = new PersonalAuthP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Asks for camera and storage access up front, because both photo sources need them; the
        // outcome is not checked here.
        getPersimmions();

        title.setText("实名认证");
        backBtn.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_back, R.id.iv_sczmz, R.id.iv_scfmz, R.id.iv_scsfzz, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.iv_sczmz:
                // The slot number must be set before the popup opens, because the upload that
                // follows reads it to decide which field and ImageView receive the image.
                cameraType = 1;
                doCamera(iv_sczmz);
                break;
            case R.id.iv_scfmz:
                cameraType = 2;
                doCamera(iv_scfmz);
                break;
            case R.id.iv_scsfzz:
                cameraType = 3;
                doCamera(iv_scsfzz);
                break;
            case R.id.btn_submit:
                // Trimming means input made only of spaces counts as empty and is rejected below.
                zsxmStr = et_zsxm.getText().toString().trim();
                sfzhStr = et_sfzh.getText().toString().trim();

                // Checks run in a fixed order: name, ID number, then front, back and hand-held
                // photos. The first failure shows its message and stops, and for the two text
                // fields it also moves focus to the empty box.
                if (!"".equals(zsxmStr) && null != zsxmStr) {

                    if (!"".equals(sfzhStr) && null != sfzhStr) {

                        if ("".equals(sczmzPath)) {
                            makeText("请上传身份证正面照！");
                        } else {

                            if ("".equals(scfmzPath)) {
                                makeText("请上传身份证反面照！");
                            } else {

                                if ("".equals(scsfzzPath)) {
                                    makeText("请上传手持身份证照！");
                                } else {

                                    // The three paths are the server-side paths from the upload
                                    // callbacks, not local files.
                                    personalAuthP.putPersonalAuth(zsxmStr, sfzhStr, sczmzPath, scfmzPath, scsfzzPath);
                                }
                            }
                        }
                    } else {
                        makeText("身份证号不能为空！");
                        et_sfzh.requestFocus();
                    }
                } else {
                    makeText("真实姓名不能为空！");
                    et_zsxm.requestFocus();
                }
                break;
        }
    }

    /***
     * 权限管理
     */
    @TargetApi(23)
    private void getPersimmions() {
        // Runtime permissions exist only from API 23; on older versions they are granted at
        // install, so nothing is requested.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<>();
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
            // Only the permissions not yet granted are requested, so when all are held no dialog
            // appears.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_CAMERA);
            }

        }
    }


    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only delegates to the superclass; grant results are not examined.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /***
     * 调用拍照
     */
    private void doCamera(View view) {

        // The popup is anchored to the tapped ImageView, and its three callbacks lead to the
        // camera, the gallery picker or nothing.
        CameraPopUtil cameraPopUtil = new CameraPopUtil(view, activity);
        cameraPopUtil.setPopClick(new CameraPopUtil.PopClickInterface() {
            @Override
            public void popCamera() {
                photogra();
            }

            @Override
            public void popLocal() {
                // The picker is initialised again on every use before loading. start(activity)
                // returns its result through onActivityResult, where the branch checking 201
                // handles it.
                PhotoPicker.init(new GlideImageLoader(), null);
                PhotoPicker.load()
                        .showCamera(false) // 是否显示拍照按钮
                        .filter(new PhotoFilter())  //是否使用过滤
                        .gridColumns(3) //每一行显示的个数
                        .multi()  //多选
                        .maxPickSize(1) //最多选中一张图片
                        .start(activity);

            }

            @Override
            public void popCancel() {

            }
        });
        cameraPopUtil.showAtLocation();
    }

    /**
     * 拍照
     */
    private void photogra() {

        // The photo is written to the DCIM folder on external storage, so capture is refused when
        // that storage is not mounted.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            try {
                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The capture time, to the second, becomes the file name, and mPictureFile keeps
                // the full path so onActivityResult can find the photo afterwards.
                filePath = DateFormat.format("yyyyMMdd_hhmmss",
                        Calendar.getInstance(Locale.CHINA))
                        + ".jpg";
                mPictureFile = getPhotoPath() + filePath;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //将拍摄的照片保存到指定的uri
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.lannevan.intelligent.worker.provider", new File(mPictureFile)));
                } else {
                    //将拍摄的照片保存到指定的uri
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile)));
                }

                // If no app can handle the capture intent, ActivityNotFoundException is thrown
                // here and caught below as a toast.
                startActivityForResult(intent, CAMERA_DATA);
            } catch (ActivityNotFoundException e) {
                ToastUtil.showMessage(activity, "拍照设备没找到！");
            }
        } else {
            ToastUtil.showMessage(activity, "没有SD卡！");
        }
    }

    private String getPhotoPath() {
        // The trailing slash lets the file name be appended directly.
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    /***
     *
     * @param imgUrl        地址
     * @param defaultImgId  默认图
     * @param errorImgId    错误图
     * @param imageView     显示控件
     */
    private void showServerImage(String imgUrl, int defaultImgId,
                                 int errorImgId, ImageView imageView) {
        // Glide shows the placeholder while loading and the error image if loading fails; every
        // caller here passes the same drawable for both.
        Glide.with(this).load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(defaultImgId)
                .error(errorImgId).into(imageView);
    }

    /***
     * 图片上传成功的回掉
     *
     * @param list 路径
     */
    @Override
    public void setGetAdvListSuccess(List<String> list) {

        // An empty result list is ignored. Otherwise only the first path is used, even if several
        // files were uploaded.
        if (list.size() > 0) {

            String imgPath = list.get(0);
            // The server returns a path without the host. The host prefix is added only for
            // display, and the bare path is what gets stored and later submitted.
            String headerPath = getResources()
                    .getString(R.string.service_host_address);

            // uploadType, fixed when the upload started, picks the slot; any value other than 1 to
            // 3 changes nothing.
            switch (uploadType) {
                case 1:
                    sczmzPath = imgPath;
                    showServerImage(headerPath.concat(sczmzPath), R.mipmap.ic_sfz_sczmz, R
                            .mipmap.ic_sfz_sczmz, iv_sczmz);
                    break;
                case 2:
                    scfmzPath = imgPath;
                    showServerImage(headerPath.concat(scfmzPath), R.mipmap.ic_sfz_scfmz, R
                            .mipmap.ic_sfz_scfmz, iv_scfmz);
                    break;
                case 3:
                    scsfzzPath = imgPath;
                    showServerImage(headerPath.concat(scsfzzPath), R.mipmap.ic_scsfzz, R
                            .mipmap.ic_scsfzz, iv_scsfzz);
                    break;
            }
        }
    }

    /***
     * 实名认证接口
     *
     * @param message
     */
    @Override
    public void putAuthSuccess(String message) {
        makeText("信息提交成功");
        // Request code 111 makes onActivityResult finish this activity once the success screen
        // returns.
        startActivityForResult(SubmitSuccUI.class, null, 111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The success-screen case is checked first and finishes regardless of resultCode.
        if (111 == requestCode) {
            finishActivityForResult(null);
        } else if (CAMERA_DATA == requestCode && resultCode == RESULT_OK && mPictureFile != null) {
            Map<String, File> map = new HashMap<>();
            // The camera sends one file under the key "1".
            map.put("1", new File(mPictureFile));
            uploadType = cameraType;
            uploadImgP.uploadImg(RelationTypeEnum.其他, map);
        } else if (201 == requestCode && data != null) {

            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            Map<String, File> map = new HashMap<>();
            for (String path : images) {
                map.put(path, new File(path));
            }

            uploadType = cameraType;
            uploadImgP.uploadImg(RelationTypeEnum.其他, map);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back is routed through activityFinish, like the on-screen back button, and
        // consumed so the default handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
