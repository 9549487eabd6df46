/*
 * Shows a payment confirmation screen for one order and starts payment by the method the user
 * taps. initData reads the order number, price and type from the launching Intent, fills the
 * labels and creates PayP with this activity as its callback. Each payment row then calls PayP
 * with those stored values. PayP answers through the Face methods, and the Alipay flow answers
 * through paySuccess or payFalue. WeChat order data is unpacked from JSON and handed to the WeChat
 * SDK as a PayReq.
 */
package com.lannevan.intelligent.worker.ui.pay;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperFragmentActivity;
import com.lannevan.intelligent.worker.beans.mine.AliPayBean;
import com.lannevan.intelligent.worker.p.pay.PayP;
import com.lannevan.intelligent.worker.pop.TxPopUtil;
import com.lannevan.intelligent.worker.utils.PayUtils;

public class PayUI extends SuperFragmentActivity implements PayP.Face,PayUtils.AlipayResult{

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_back)
    LinearLayout btn_back;
    @BindView(R.id.tv_ddh)
    TextView tv_ddh;
    @BindView(R.id.tv_gmsp)
    TextView tv_gmsp;
    @BindView(R.id.tv_yzf)
    TextView tv_yzf;
    //传递进来的数据
    private String orderNumber;
    /**
     * These values are set only in initData and only when the Intent has extras. Otherwise they
     * stay null and are passed as null to the labels and to every PayP request.
     */
    private String priceStr ;
    private String typeStr ;

    /**
     * Created in initData, and the click handlers and callbacks below use it without a null check.
     */
    private PayP payP;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_ui;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            orderNumber = bundle.getString("orderNum");
            priceStr = bundle.getString("price");
            typeStr = bundle.getString("type");
        }
        // 创建P层
        payP = new PayP(this,activity);
        tv_title.setText("确认支付");
        tv_ddh.setText(orderNumber);
        tv_yzf.setText("￥"+ priceStr);
        tv_gmsp.setText(typeStr);
    }


    @Override
    protected void codeLogic() {
        super.codeLogic();
        tv_title.setText("确认支付");
        btn_back.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_back, R.id.ll_wxzf, R.id.ll_zfbzf, R.id.ll_ylzf, R.id.ll_yezf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.ll_wxzf:
                payP.getWechatConfig(orderNumber);
                break;
            case R.id.ll_zfbzf:
                payP.getAlipayConfig(orderNumber, priceStr, typeStr); //支付宝
                break;
            case R.id.ll_ylzf: //银联支付
                break;
            case R.id.ll_yezf: // 余额支付
                // Balance payment asks for the payment password in a popup anchored on tv_yzf, and
                // the entered text is checked before anything is sent.
                TxPopUtil txPopUtil = new TxPopUtil(tv_yzf,activity);
                txPopUtil.setPopClick(new TxPopUtil.PopClickInterface() {
                    @Override
                    public void popGetText(String strtxjr) {
                        // Empty input or input shorter than six characters gets a toast and
                        // nothing is sent. For example, "12345" has length 5 and gets the format
                        // message, while "123456" goes to putPayYeData with the order number.
                        if ("".equals(strtxjr)) {
                            makeText("支付密码不能为空！");
                        } else if (strtxjr.length()<6) {//至少六位的密码
                            makeText("支付密码格式不正确！");
                        } else {
                            payP.putPayYeData(orderNumber,strtxjr);
                        }
                    }
                });
                txPopUtil.showAtLocation();
                break;
        }
    }
    @Override
    public void putPayYeSuccess(String data) {
        makeText("订单支付成功");
        // Balance success ends with finishActivity(), while Alipay success in paySuccess ends
        // through finishActivityForResult(null).
        finishActivity();
    }

    @Override
    public void putPayZfb(AliPayBean aliPayBean) {
        // This activity is passed as the AlipayResult, so the outcome arrives in paySuccess or
        // payFalue.
        PayUtils.getInstance().alipay(aliPayBean,activity,this);
    }


    @Override
    public void putPayWx(String wxData) {  //WX 下单完成
        // wxData must be a JSON object holding the WeChat order fields, and its "package" key
        // becomes packageValue. The values are passed positionally to putWxPayData, whose
        // parameter order differs from the order read here.
        JSONObject jsonObject =JSON.parseObject(wxData);
        String appid = jsonObject.getString("appid");
        String timestamp = jsonObject.getString("timestamp");
        String noncestr = jsonObject.getString("noncestr");
        String packageN = jsonObject.getString("package");
        String prepayid = jsonObject.getString("prepayid");
        String partnerid = jsonObject.getString("partnerid");
        String sign = jsonObject.getString("sign");
        putWxPayData(appid, partnerid,prepayid,noncestr,timestamp,packageN,sign);
    }


    @Override
    public void paySuccess() {
        makeText("订单支付成功");
        finishActivityForResult(null);
    }

    @Override
    public void payFalue() {
        // The screen stays open on failure, so the user can pick another method.
        makeText("订单支付失败");
    }

    //  调起微信—调起微信支付
    private void putWxPayData(String appids, String partnerId, String prepayId, String nonceStr, String timeStamp, String packageValue, String sign) {
        //初始化微信api
        IWXAPI api = WXAPIFactory.createWXAPI(activity,appids,false); //第二个参数是指你应用在微信开放平台上的AppID
        // The app is registered under the appid from the order data before the request is sent.
        api.registerApp(appids);
        PayReq req = new PayReq();
        req.appId = appids;            //  微信分配给商户的APPID
        req.partnerId = partnerId;           //  商户向财付通申请的商家id
        req.prepayId = prepayId;             //  预支付交易会话ID
        req.nonceStr = nonceStr;                      //  随机字符串，不长于32位
        req.timeStamp = timeStamp;           //  时间戳
        req.packageValue = packageValue;          //  商家根据财付通文档填写的数据和签名
        req.sign = sign;
        //  发起请求
        api.sendReq(req);
        Log.d("tgp","api="+api+",appId="+req.appId+",partnerId="+req.partnerId+",prepayId="+req.prepayId+",nonceStr="+req.nonceStr+",timeStamp="+req.timeStamp+",packageValue="+req.packageValue+",sign="+req.sign);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and runs activityFinish() instead of the default handling. Other keys
        // get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //退出
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
