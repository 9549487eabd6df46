/*
 * Screen for publishing a business request: the user picks a category on another screen, enters a
 * title, and attaches images that are uploaded before the post is sent. Images come from the
 * camera or a multi-select picker through upLoadFile and return in onActivityResult. They then go
 * to UploadImgP, and their URLs arrive in setGetAdvListSuccess, which adds them to mSelectPath.
 * mSelectPath is normally kept ending in one empty string, which is removed before picking or
 * submitting and added back afterwards. Submitting checks the category and title, then calls
 * BusinessReleaseP.create with the category id, title and URLs, and setGetListSuccess closes the
 * screen.
 */
package com.lannevan.intelligent.worker.ui.business;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.expand.imagepick.PhotoPicker;
import com.lannevan.expand.imagepick.picker.PhotoFilter;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.adapter.DynamicImagesAdapter;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.base.IdAndName;
import com.lannevan.intelligent.worker.enumtype.RelationTypeEnum;
import com.lannevan.intelligent.worker.p.base.UploadImgP;
import com.lannevan.intelligent.worker.p.business.BusinessReleaseP;
import com.lannevan.intelligent.worker.pop.CameraPopUtil;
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
 * 类名：发布业务需求
 *
 */

public class BusinessReleaseUI extends SuperFragmentActivity implements UploadImgP.Face, BusinessReleaseP.Face {

    @BindView(R.id.rv_imgs)
    XRecyclerView rv_photoimgs;
    @BindView(R.id.tv_content)
    EditText tv_content;
    @BindView(R.id.tv_class)
    TextView tv_class;

    DynamicImagesAdapter imagesAdapter;
    /**
     * Uploaded image URLs, normally followed by one empty-string entry; it is passed to
     * imagesAdapter.setList, and the adapter is notified after each change.
     */
    private List<String> mSelectPath = new ArrayList<>();

    UploadImgP uploadImgP;
    String filePath;
    String mPictureFile;

    boolean uploadComplete = true;
    /**
     * Request code for the camera intent, checked in onActivityResult to tell a photo result apart
     * from a picker result.
     */
    private final static int CAMERA_DATA = 3023;
    /**
     * How many more images the picker may select out of nine in total; setGetAdvListSuccess
     * recomputes it from the list size, not counting the trailing empty entry.
     */
    int selectmaxsize = 9;
    /**
     * Category chosen on BusinessChooseClassUI; it is null until that screen returns a result, and
     * submit refuses to run while it is null.
     */
    IdAndName idAndName;
    BusinessReleaseP businessReleaseP;

    @Override
    protected void initData() {
        super.initData();
        uploadImgP = new UploadImgP(this, this);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rv_photoimgs.setLayoutManager(layoutManager);
        rv_photoimgs.setPullRefreshEnabled(false);
        rv_photoimgs.setLoadingMoreEnabled(false);
        imagesAdapter = new DynamicImagesAdapter();
        imagesAdapter.setActivity(this);
        // Seeds the list with the single empty entry that the rest of the class keeps at its end.
        mSelectPath.add("");
        imagesAdapter.setList(mSelectPath);
        imagesAdapter.notifyDataSetChanged();
        rv_photoimgs.setVisibility(View.VISIBLE);
        rv_photoimgs.setAdapter(imagesAdapter);
        imagesAdapter.setImagePick(new DynamicImagesAdapter.ImagePick() {
            @Override
            public void pickImage() {
                // remove("") drops only the first empty entry; onActivityResult adds it back if
                // picking is cancelled, and setGetAdvListSuccess adds it after an upload.
                mSelectPath.remove("");
                upLoadFile();
            }
        });

        businessReleaseP = new BusinessReleaseP(this, this);
    }


    @OnClick({R.id.tv_back, R.id.tv_class, R.id.tv_ok})
    void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.tv_back:
                finishActivity();
                break;
            case R.id.tv_class:
                // The category screen's result is recognised in onActivityResult by result code 1,
                // not by this request code 2001.
                startActivityForResult(BusinessChooseClassUI.class, null, 2001);
                break;
            case R.id.tv_ok:
                if (idAndName == null) {
                    makeText("请选择业务名称！");
                    return;
                }
                if (tv_content.getText().toString().equals("")) {
                    makeText("请输入标题!");
                    return;
                }
                // The empty entry has to go before serializing, or an empty string would be sent
                // along with the URLs.
                mSelectPath.remove("");
                // The URL list is written as a JSON array with its brackets stripped, so
                // ["a.jpg","b.jpg"] becomes "a.jpg","b.jpg" with the quotes kept; with no images
                // the argument is an empty string.
                businessReleaseP.create(idAndName.getId(), tv_content.getText().toString(), JSON.toJSONString(mSelectPath).replace("[", "").replace("]", ""));
                break;
        }
    }

    /**
     * External storage DCIM folder with a trailing slash, so a file name can be appended directly.
     */
    private String getPhotoPath() {
        return Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_release_ui;
    }

    protected void upLoadFile() {
        // Opens a chooser popup: camera goes to photogra, local starts the multi-select picker,
        // and cancel does nothing.
        CameraPopUtil cameraPopUtil = new CameraPopUtil(rv_photoimgs, activity);
        cameraPopUtil.setPopClick(new CameraPopUtil.PopClickInterface() {
            @Override
            public void popCamera() {
                photogra();
            }

            @Override
            public void popLocal() {
                // The picker is initialised with the Glide loader on every use, hides its own
                // camera tile and limits selection to selectmaxsize; onActivityResult reads its
                // paths from the select_result extra under request code 201.
                PhotoPicker.init(new GlideImageLoader(), null);
                PhotoPicker.load()
                        .showCamera(false)
                        .filter(new PhotoFilter())
                        .gridColumns(3)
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

    /**
     * Upload success callback: each URL is inserted at index 0, so a batch [a, b] added to [u1,
     * ""] gives [b, a, u1, ""]. The empty entry is appended only if the last item is not already
     * empty, and selectmaxsize becomes 9 minus the image count, here 9 - 4 + 1 = 6. An empty URL
     * list changes nothing.
     */
    @Override
    public void setGetAdvListSuccess(List<String> urls) {
        uploadComplete = true;
        if (urls.size() > 0) {
            makeText("上传成功！");
            rv_photoimgs.setVisibility(View.VISIBLE);
            for (String url : urls) {
                mSelectPath.add(0, url);
            }
            if (!mSelectPath.get(mSelectPath.size() - 1).equals("")) {
                mSelectPath.add("");
            }
            selectmaxsize = 9 - mSelectPath.size() + 1;
            imagesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts the system camera writing to a timestamped file in DCIM; it needs mounted external
     * storage and shows a toast if there is none or if no camera app answers.
     */
    private void photogra() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Intent intent = null;
            try {
                intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // kk is a 24-hour clock, but shots taken twice in one second still get the same
                // name and overwrite each other.
                filePath = DateFormat.format("yyyyMMdd_kkmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                mPictureFile = getPhotoPath() + filePath;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri imageUri = FileProvider.getUriForFile(activity, "com.lannevan.intelligent.worker.provider", new File(mPictureFile));
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPictureFile)));
                }
                startActivityForResult(intent, CAMERA_DATA);
            } catch (ActivityNotFoundException e) {
                ToastUtil.showMessage(activity, "拍照设备没找到！");
            }
        } else {
            ToastUtil.showMessage(activity, "没有SD卡！");
        }
    }

    /**
     * Three kinds of result land here: the category screen (result code 1, with an info extra
     * holding IdAndName as JSON), the camera (CAMERA_DATA) and the picker (201).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            String info = data.getStringExtra("info");
            if (info != null && !info.equals("")) {
                idAndName = JSON.parseObject(info, IdAndName.class);
                tv_class.setText(idAndName.getName());
            }
        }
        // Any result other than RESULT_OK, including the category result since 1 is not RESULT_OK
        // (-1), restores the empty entry and returns without uploading. Both branches add "", so
        // the net effect is one empty entry moved to, or placed at, the end.
        if (resultCode != RESULT_OK) {
            mSelectPath.remove("");
            if (mSelectPath.size() >= 1 && !mSelectPath.get(mSelectPath.size() - 1).equals("")) {
                mSelectPath.add("");
            } else {
                mSelectPath.add("");
            }
            imagesAdapter.setList(mSelectPath);
            imagesAdapter.notifyDataSetChanged();
            return;
        }
        // The photo is read back from mPictureFile, the path photogra handed to the camera, and is
        // uploaded as one file under the key "1".
        if (requestCode == CAMERA_DATA && mPictureFile != null) {
            Map<String, File> files = new HashMap<>();
            files.put("1", new File(mPictureFile));
            uploadImgP.uploadImg(RelationTypeEnum.新闻, files);
        } else if (requestCode == 201) {
            // This local list shadows the field; each picked path serves as both its map key and
            // its file.
            List<String> mSelectPath = data.getStringArrayListExtra("select_result");
            Map<String, File> files = new HashMap<>();
            for (String s : mSelectPath) {
                files.put(s, new File(s));
            }

            uploadImgP.uploadImg(RelationTypeEnum.新闻, files);
        }
    }

    /**
     * Called when the post is created; the returned string is not used, and the screen just
     * confirms and closes.
     */
    @Override
    public void setGetListSuccess(String str) {
        makeText("发布成功！");
        finishActivity();
    }
}
