/*
 * Shows the user's personal and enterprise verification states and routes taps to the matching
 * form. initData creates the presenter before codeLogic asks it for the data, so that order must
 * be kept. getAuthSuccess stores both status codes, sets the two labels and fills the messages for
 * the "in review" and "passed" states. onViewClicked then uses the stored status: states 2 and 3
 * open a form, -1 fetches the data again, and anything else shows the stored message. The back
 * button and the back key both leave through finishActivityForResult.
 */
package com.lannevan.intelligent.worker.ui.auth;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.mine.AuthBean;
import com.lannevan.intelligent.worker.p.mine.AuthCenterP;

/**
 * 认证中心
 */
public class AuthCenterUI extends SuperFragmentActivity implements AuthCenterP.Face{

    @BindView(R.id.btn_back)
    LinearLayout backBtn;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_smrzType)
    TextView tv_smrzType ;
    @BindView(R.id.tv_qyrzType)
    TextView tv_qyrzType ;

    private AuthCenterP authCenterP;
    private int grStatus=-1, qyStatus=-1;//-1未加载，0正在审核中，1通过，2审核不通过，3未认证
    /**
     * Set only for states 0 and 1, which are the only states whose taps show a message.
     */
    private String smrzErrorMsg="",qyrzErrorMsg="";

    @Override
    protected void initData() {
        super.initData();
        authCenterP=new AuthCenterP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        title.setText("认证中心");
        backBtn.setVisibility(View.VISIBLE);
        authCenterP.getAuthData();
    }

    @OnClick({R.id.btn_back,R.id.iv_qyrz,R.id.iv_smrz})
    public void onViewClicked(View v) {
        // Until getAuthSuccess runs, both statuses stay -1 and both messages stay empty. A tap
        // before the data arrives therefore requests the data again.
        switch (v.getId()) {
            case R.id.btn_back://返回
                finishActivityForResult(null);
                break;
            case R.id.iv_smrz://实名认证
                // Example: grStatus 2 opens PersonalAuthUI, while grStatus 0 shows "in review" as
                // a toast.
                if (2==grStatus || 3==grStatus){//审核不通过，未认证
                    startActivity(PersonalAuthUI.class,null);
                }else if (-1==grStatus){
                    authCenterP.getAuthData();
                }else{
                    makeText(smrzErrorMsg);
                }
            break;
            case R.id.iv_qyrz://企业认证
                if (2==qyStatus || 3==qyStatus){//审核不通过，未认证
                    startActivity(EnterAuthUI.class,null);
                }else if (-1==qyStatus){
                    authCenterP.getAuthData();
                }else{
                    makeText(qyrzErrorMsg);
                }
                break;
        }
    }

    @Override
    public void getAuthSuccess(AuthBean authBean) {
        grStatus=authBean.getGrStatus();
        qyStatus=authBean.getQyStatus();
        // A code outside 0–3 leaves the label and message unchanged; a later tap then goes to the
        // else branch and shows whatever message is stored.
        switch (grStatus){//0正在审核中，1通过，2审核不通过，3未认证
            case 0:
                smrzErrorMsg="认证正在审核中";
                tv_smrzType.setText("（审核中）");
            break;
            case 1:
                smrzErrorMsg="审核已通过，无需认证";
                tv_smrzType.setText("（审核通过）");
                // Only the passed state changes the text colour; other states keep the colour set
                // in the layout.
                tv_smrzType.setTextColor(getResources().getColor(R.color.black));
            break;
            case 2:
                tv_smrzType.setText("（审核不通过）");
                break;
            case 3:
                tv_smrzType.setText("");
            break;
        }

        // Same mapping as the personal status, applied to the enterprise label and message.
        switch (qyStatus){//0正在审核中，1通过，2审核不通过，3未认证
            case 0:
                qyrzErrorMsg="认证正在审核中";
                tv_qyrzType.setText("（审核中）");
            break;
            case 1:
                qyrzErrorMsg="审核已通过，无需认证";
                tv_qyrzType.setText("（审核通过）");
                tv_qyrzType.setTextColor(getResources().getColor(R.color.black));
            break;
            case 2:
                tv_qyrzType.setText("（审核不通过）");
                break;
            case 3:
                tv_qyrzType.setText("");
            break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_center_ui;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key leaves through the same path as the back button. Other keys reach the
        // default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finishActivityForResult(null);
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return true;
    }
}
