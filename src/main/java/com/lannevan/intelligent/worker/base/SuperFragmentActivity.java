/*
 * Beyond the start-up order, the helpers wrap toasts, launching screens with an optional bundle,
 * returning RESULT_OK with data, and showing title-bar buttons that a layout may lack. Subclasses
 * supply only getLayoutId and the two hooks.
 */
package com.lannevan.intelligent.worker.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.utils.ToastUtil;

import butterknife.ButterKnife;

/**
 * 所有界面的基类：加载布局、绑定控件，再依次调用 initData 和 codeLogic
 */
public abstract class SuperFragmentActivity extends FragmentActivity {

    protected Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must follow setContentView, since binding looks up views in the content just set.
        ButterKnife.bind(this);
        // Set before the hooks so they can use activity.
        activity = this;
        initData();
        codeLogic();
    }

    /**
     * 布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 业务逻辑
     */
    protected void codeLogic() {
    }

    /**
     * Shows a toast through ToastUtil with this activity as the context.
     */
    protected void makeText(String msg) {
        ToastUtil.showMessage(this, msg);
    }

    protected void startActivity(Class<? extends Activity> cls, Bundle bundle) {
        startActivity(buildIntent(cls, bundle));
    }

    protected void startActivityForResult(Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        startActivityForResult(buildIntent(cls, bundle), requestCode);
    }

    private Intent buildIntent(Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // Extras are added only for a non-null bundle.
        if (bundle != null)
            intent.putExtras(bundle);
        return intent;
    }

    /**
     * 返回 RESULT_OK 和数据并关闭
     */
    protected void finishActivityForResult(Bundle bundle) {
        Intent intent = new Intent();
        if (bundle != null)
            intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Same as finishActivityForResult; the two names are interchangeable.
     */
    protected void activityFinishForResult(Bundle bundle) {
        finishActivityForResult(bundle);
    }

    protected void finishActivity() {
        finish();
    }

    /**
     * The back button calls this, so overriding it changes what back does.
     */
    protected void activityFinish() {
        finish();
    }

    /**
     * 显示标题栏的返回按钮，点击关闭界面
     */
    protected void setBackShow() {
        View back = findViewById(R.id.btn_back);
        // Layouts without btn_back make this a no-op.
        if (back == null)
            return;
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityFinish();
            }
        });
    }

    /**
     * 显示标题栏的分享按钮
     */
    protected void setShareShow() {
        View share = findViewById(R.id.share);
        // Only shows the button; no click handler is set here.
        if (share != null)
            share.setVisibility(View.VISIBLE);
    }
}
