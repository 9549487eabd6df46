/*
 * Collects the enterprise verification form and sends it through the presenter. initData creates
 * the presenter, and codeLogic only sets the heading and shows the back button. On submit the five
 * fields are trimmed and checked in screen order. The first empty field gets a toast and focus,
 * and checking stops there. When all are filled, putEnterAuth receives them. putAuthSuccess opens
 * SubmitSuccUI under request code 111, and an OK result for that code closes this form through
 * finishActivityForResult. The back button and the back key both call activityFinish.
 */
package com.lannevan.intelligent.worker.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperActivity;
import com.lannevan.intelligent.worker.p.mine.EnterAuthP;
import com.lannevan.intelligent.worker.ui.mine.SubmitSuccUI;

/**
 * 企业实名认证
 */
public class EnterAuthUI extends SuperActivity implements EnterAuthP.Face{

    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.et_dwmc)
    EditText et_dwmc;
    @BindView(R.id.et_szdq)
    EditText et_szdq ;
    @BindView(R.id.et_xmmc)
    EditText et_xmmc ;
    @BindView(R.id.et_lxrmc)
    EditText et_lxrmc ;
    @BindView(R.id.et_lxfs)
    EditText et_lxfs ;

    private EnterAuthP enterAuthP;
    /**
     * Null until the first submit tap; each tap overwrites all five from the fields.
     */
    private String dwmcStr=null,szdqStr=null,xmmcStr=null,lxrmcStr=null,lxfsStr=null;

    @Override
    protected void initData() {
        super.initData();
        enterAuthP=new EnterAuthP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("企业认证");
        backBtn.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_back,R.id.btn_submit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back://返回
                activityFinish();
                break;
            case R.id.btn_submit://提交
                // Trimming means a field of only spaces, such as "   ", becomes "" and is rejected
                // below.
                dwmcStr=et_dwmc.getText().toString().trim();
                szdqStr=et_szdq.getText().toString().trim();
                xmmcStr=et_xmmc.getText().toString().trim();
                lxrmcStr=et_lxrmc.getText().toString().trim();
                lxfsStr=et_lxfs.getText().toString().trim();

                // Each check returns early, so only the first empty field in order is reported and
                // focused.
                if ("".equals(dwmcStr) || null==dwmcStr){
                    makeText("单位名称不能为空！");
                    et_dwmc.requestFocus();
                    return;
                }
                if ("".equals(szdqStr) || null==szdqStr){
                    makeText("所在地区不能为空！");
                    et_szdq.requestFocus();
                    return;
                }
                if ("".equals(xmmcStr) || null==xmmcStr){
                    makeText("项目名称不能为空！");
                    et_xmmc.requestFocus();
                    return;
                }
                if ("".equals(lxrmcStr) || null==lxrmcStr){
                    makeText("联系人名称不能为空！");
                    et_lxrmc.requestFocus();
                    return;
                }
                if ("".equals(lxfsStr) || null==lxfsStr){
                    makeText("联系方式不能为空！");
                    et_lxfs.requestFocus();
                    return;
                }
                // Arguments follow the screen order: unit name, region, project name, contact
                // name, contact method.
                enterAuthP.putEnterAuth(dwmcStr,szdqStr,xmmcStr,lxrmcStr,lxfsStr);
            break;
        }
    }

    @Override
    public void putAuthSuccess(String msg) {
        makeText("信息提交成功");
        // The code 111 is matched in onActivityResult so this form closes once the success screen
        // reports OK.
        startActivityForResult(SubmitSuccUI.class,null,111);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter_auth_ui;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key uses the same path as the back button. Other keys get the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                activityFinish();
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, leaves the form open with its entries.
        if (resultCode != Activity.RESULT_OK) {
            return;
        } else if (requestCode == 111) {
            finishActivityForResult(null);
        }
    }
}
