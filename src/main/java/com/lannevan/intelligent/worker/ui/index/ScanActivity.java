package com.lannevan.intelligent.worker.ui.index;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperActivity;

import java.util.List;

/**
 * 扫一扫: shows the camera preview and reads QR codes from its frames. The first decoded text is
 * returned as RESULT_OK with the extra "codePath".
 */
public class ScanActivity extends SuperActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final int REQUEST_CAMERA = 0x10;

    @BindView(R.id.tv_title)
    TextView title;// 标题
    @BindView(R.id.btn_back)
    LinearLayout backBtn;// 返回按钮
    @BindView(R.id.capture_containter)
    RelativeLayout mContainer;// 预览区域
    @BindView(R.id.capture_crop_layout)
    RelativeLayout mCropLayout;// 扫描框
    @BindView(R.id.capture_scan_line)
    ImageView mQrLineView;// 扫描线

    private SurfaceView surfaceView;
    private Camera camera;
    private Camera.Size previewSize;
    /**
     * True between surfaceCreated and surfaceDestroyed: the camera can only show on a live surface.
     */
    private boolean hasSurface = false;
    /**
     * Set once a code has been read, so no later frame answers a second time.
     */
    private boolean decoded = false;
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initData() {
        super.initData();
        surfaceView = (SurfaceView) findViewById(R.id.capture_preview);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("扫一扫");
        backBtn.setVisibility(View.VISIBLE);

        // The line moves from the top to the bottom of the crop window and starts again.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.98f);
        animation.setDuration(2000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        mQrLineView.startAnimation(animation);

        getPermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder holder = surfaceView.getHolder();
        if (hasSurface) {
            openCamera(holder);
        } else {
            // The camera opens in surfaceCreated.
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        releaseCamera();
        if (!hasSurface) {
            surfaceView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @OnClick({R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:// 返回
                activityFinish();
                break;
        }
    }

    @Override// 返回键监听
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取相机权限. Below API 23 the manifest grant is enough.
     */
    @TargetApi(23)
    private void getPermission() {
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @TargetApi(23)
    private boolean hasCameraPermission() {
        return Build.VERSION.SDK_INT < 23 || checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (hasSurface) {
                openCamera(surfaceView.getHolder());
            }
        } else {
            makeText("请开启相机权限");
        }
    }

    /**
     * Opens the back camera on the surface and asks for one preview frame. Does nothing while the
     * camera is already open or the permission is missing.
     */
    private void openCamera(SurfaceHolder holder) {
        if (camera != null || decoded || !hasCameraPermission()) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                makeText("未找到摄像头");
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            previewSize = camera.getParameters().getPreviewSize();
            // The screen is portrait and the sensor landscape. A QR code reads at any rotation, so
            // only the shown image is turned, not the frame data.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
            makeText("相机打开失败");
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // A frame without a code asks for the next one. The preview is NV21, whose first
        // width*height bytes are the luminance plane.
        if (!decodeFrame(data, previewSize.width, previewSize.height) && this.camera != null) {
            this.camera.setOneShotPreviewCallback(this);
        }
    }

    /**
     * Reads a QR code from one YUV (NV21 or other planar, luminance first) frame. The crop window
     * sits in the middle of the screen, so only the centred square of the frame is read. On success
     * the text is returned as RESULT_OK with the extra "codePath" and the screen closes.
     *
     * @return true when a code was read
     */
    public boolean decodeFrame(byte[] yuv, int width, int height) {
        if (decoded || yuv == null) {
            return decoded;
        }
        int side = Math.min(width, height);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(yuv, width, height,
                (width - side) / 2, (height - side) / 2, side, side, false);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        Result result;
        try {
            result = reader.decode(bitmap);
        } catch (ReaderException e) {
            // No code, or a damaged one, in this frame.
            return false;
        } finally {
            reader.reset();
        }
        decoded = true;
        releaseCamera();
        Bundle bundle = new Bundle();
        bundle.putString("codePath", result.getText());
        finishActivityForResult(bundle);
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }
}
