/*
 * Builds and sends a set of server requests, one public method per endpoint, all following the
 * same path. Each method resolves its endpoint from a string resource with getUrl, gets the
 * parameter map for that URL from getReqParams, adds its own fields as strings, and posts the map
 * through the shared NetManager. On success the raw body is parsed by fastjson into a BaseBean and
 * handed to JsonFormatUtils.format with the caller's HttpBack and a target class. On failure the
 * result code and getMsg(error) go to httpBack.onFailure. Methods return nothing, keep no state
 * between calls, and can be called in any order.
 */
package com.lannevan.intelligent.worker.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.expand.NetManager;
import com.lannevan.expand.network.response.RawResponseHandler;
import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.base.BaseBean;
import com.lannevan.intelligent.worker.beans.invoice.InvoiceDetailedBean;
import com.lannevan.intelligent.worker.beans.invoice.InvoiceInfoBean;
import com.lannevan.intelligent.worker.beans.mine.BRecordBean;
import com.lannevan.intelligent.worker.beans.mine.PriceListBean;
import com.lannevan.intelligent.worker.beans.order.InvoiceListBean;
import com.lannevan.intelligent.worker.beans.order.OrderListBean;
import com.lannevan.intelligent.worker.enumtype.BRecordTypeEnum;
import com.lannevan.intelligent.worker.enumtype.CpTypeEnum;
import com.lannevan.intelligent.worker.enumtype.OrderTypeEnum;
import com.lannevan.intelligent.worker.enumtype.PriceListTypeEnum;
import com.lannevan.intelligent.worker.enumtype.WithdrawTypeEnum;
import com.lannevan.intelligent.worker.utils.JsonFormatUtils;

import java.util.Map;

/**
 * 订单模块
 */

public class NetworkOrderUtils extends NetworkBaseUtils {

    /**
     * 购买点位
     *
     * @param ordertype
     * @param money
     * @param priceid
     * @param httpBack
     */
    public void create(OrderTypeEnum ordertype, String money,
                       int priceid, final HttpBack<Object> httpBack) {
        // The URL is resolved first because getReqParams takes it as an argument, so the base map
        // depends on the endpoint.
        String url = getUrl(R.string.order_create);
        Map<String, String> params = getReqParams(url);

        // value() is called on ordertype, so a null enum throws NullPointerException before any
        // request is sent; appending "" turns each value into a String, and a null money is sent
        // as the text "null".
        params.put("ordertype", ordertype.value() + "");
        params.put("money", money + "");
        params.put("priceid", priceid + "");

        // enqueue hands the request off and this method returns; the handler below is the only
        // route by which a result or error reaches httpBack.
        NetManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                // The whole body is parsed into the common BaseBean wrapper first; Object.class is
                // passed as the target type, so no specific bean class is requested for the
                // payload.
                BaseBean bean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtils().format(bean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int resultCode, String error) {
                // The int result code is converted with String.valueOf before it reaches httpBack,
                // and the error text is passed through getMsg rather than used as received.
                httpBack.onFailure(String.valueOf(resultCode), getMsg(error));
            }
        });
    }

    /**
     * 余额明细
     *
     * @param pageNum
     * @param pageSize
     * @param httpBack
     */
    public void queryBalanceRecord(BRecordTypeEnum type, int pageNum, int pageSize,
                                   final HttpBack<BRecordBean> httpBack) {
        String url = getUrl(R.string.order_querybalancerecord);
        Map<String, String> params = getReqParams(url);

        // Example: type with pageNum 2 and pageSize 20 adds type=type.value(), pageindex="2" and
        // pagesize="20"; note that the key is pageindex, not pageNum.
        params.put("type", type.value() + "");
        params.put("pageindex", pageNum + "");
        params.put("pagesize", pageSize + "");

        NetManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean bean = JSONObject.parseObject(result, BaseBean.class);
                // BRecordBean.class is the target type and matches the HttpBack<BRecordBean>
                // callback's type argument.
                new JsonFormatUtils().format(bean, httpBack, BRecordBean.class);
            }

            @Override
            public void onFailure(int resultCode, String error) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(error));
            }
        });
    }

    /**
     * 充值提现列表
     */
    public void getPriceList(PriceListTypeEnum type, final HttpBack<PriceListBean> httpBack) {
        String url = getUrl(R.string.order_price_list);
        Map<String, String> params = getReqParams(url);

        // Only the type code is added on top of what getReqParams already put in the map; a null
        // type throws NullPointerException here.
        params.put("type", type.value() + "");

        NetManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean bean = JSONObject.parseObject(result, BaseBean.class);
                // PriceListBean.class matches the callback's type argument, as in the other typed
                // requests.
                new JsonFormatUtils().format(bean, httpBack, PriceListBean.class);
            }

            @Override
            public void onFailure(int resultCode, String error) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(error));
            }
        });
    }

    /**
     * 申请提现
     */
    public void getMoney(String code, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.order_getmoney);
        Map<String, String> params = getReqParams(url);

        // A null code is sent as the string "null" rather than being left out.
        params.put("code", code + "");

        NetManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean bean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtils().format(bean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int resultCode, String error) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(error));
            }
        });
    }

    /**
     * 点位订单
     */
    public void getList(Integer invoice, int pageNum, int pageSize, final HttpBack<OrderListBean> httpBack) {
        // This endpoint uses the same paging keys, pageindex and pagesize, as queryBalanceRecord
        // and getInvoiceList.
        String url = getUrl(R.string.order_list);
        Map<String, String> params = getReqParams(url);

        // invoice is optional: when it is null the key is left out entirely, whereas the other
        // fields in this class would be sent as the text "null".
        if (invoice != null)
            params.put("invoice", invoice + "");
        params.put("pageindex", pageNum + "");
        params.put("pagesize", pageSize + "");

        NetManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean bean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtils().format(bean, httpBack, OrderListBean.class);
            }

            @Override
            public void onFailure(int resultCode, String error) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(error));
            }
        });
    }

    /**
     * 发票抬头列表
     */
    public void getInvoiceList(int pageNum, int pageSize, final HttpBack<InvoiceListBean> httpBack) {
        String url = getUrl(R.string.order_invoicelist);
        Map<String, String> params = getReqParams(url);

        params.put("pageindex", pageNum + "");
        params.put("pagesize", pageSize + "");

        NetManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean bean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtils().format(bean, httpBack, InvoiceListBean.class);
            }

            @Override
            public void onFailure(int resultCode, String error) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(error));
            }
        });
    }

    /**
     * 提交开票申请
     */
    public void createInvoice(InvoiceInfoBean bean, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.order_createinvoice);
        Map<String, String> params = getReqParams(url);

        // Each InvoiceInfoBean field is copied as a string, so any getter returning null produces
        // "null"; the bean itself must not be null, since its getters are called directly.
        params.put("address", bean.getAddress() + "");
        params.put("contacts", bean.getContacts() + "");
        params.put("ids", bean.getIds() + "");
        params.put("phone", bean.getPhone() + "");
        params.put("remark", bean.getRemark() + "");
        params.put("money", bean.getMoney() + "");
        params.put("num", bean.getNum() + "");
        params.put("rise", bean.getRise() + "");
        params.put("type", bean.getType() + "");

        NetManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                // This local bean is the parsed response and shadows the InvoiceInfoBean parameter
                // inside onSuccess, so the parameter cannot be reached here by that name.
                BaseBean bean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtils().format(bean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int resultCode, String error) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(error));
            }
        });
    }

    /**
     * 发票抬头明细
     */
    public void getInvoiceInfo(int id, final HttpBack<InvoiceDetailedBean> httpBack) {
        String url = getUrl(R.string.order_invoiceinfo);
        Map<String, String> params = getReqParams(url);

        // Because id is an int it is always present; 0 is sent as "0".
        params.put("id", id + "");

        NetManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean bean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtils().format(bean, httpBack, InvoiceDetailedBean.class);
            }

            @Override
            public void onFailure(int resultCode, String error) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(error));
            }
        });
    }

    /**
     * 佣金转化比例列表
     */
    public void getCoinratio(final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.user_coinratio);
        // No fields are added, so the request carries only what getReqParams supplies; the
        // endpoint comes from the user_coinratio resource.
        Map<String, String> params = getReqParams(url);

        NetManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean bean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtils().format(bean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int resultCode, String error) {
                httpBack.onFailure(String.valueOf(resultCode), getMsg(error));
            }
        });
    }

    /**
     * 提现申请
     */
    public void withdraw(WithdrawTypeEnum type, String price, String banknum,
                         String realname, String idcard, String bank, CpTypeEnum cpType,
                         String coin, String pwd, final HttpBack<Object> httpBack) {
        String url = getUrl(R.string.user_withdraw);
        Map<String, String> params = getReqParams(url);

        // type and cpType are enums whose value() is sent, so both must be non-null; the seven
        // String arguments are sent as given, each null becoming "null".
        params.put("type", type.value() + "");
        params.put("price", price + "");
        params.put("banknum", banknum + "");
        params.put("realname", realname + "");
        params.put("idcard", idcard + "");
        params.put("bank", bank + "");
        params.put("cptype", cpType.value() + "");
        params.put("coin", coin + "");
        // The pwd argument is sent under the key password.
        params.put("password", pwd + "");

        NetManager.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int resultCode, String result) {
                BaseBean bean = JSONObject.parseObject(result, BaseBean.class);
                new JsonFormatUtils().format(bean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int resultCode, String error) {
                // Every method in this class reports failure through this same path, so a change
                // to error reporting has to be repeated in each handler.
                httpBack.onFailure(String.valueOf(resultCode), getMsg(error));
            }
        });
    }
}
