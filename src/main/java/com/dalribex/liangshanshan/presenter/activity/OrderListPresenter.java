/*
 * Backs the order list. It fetches a page of orders filtered by type, cancels or confirms the
 * order at a list position, loads the balance, and starts WeChat or balance payment. Each method
 * signs its key-plus-value list with SimpleUtils.getMD5 and calls the matching apiStores endpoint
 * with the same values. On success it calls view.addNewData with codes 1 to 6; on failure it shows
 * a long toast. page and pos are echoed back through the view's int slot, so the view learns which
 * page arrived or which row changed. The codes for confirmation (3) and balance payment (6) differ
 * from those in OrderAppearPresenter.
 */
package com.dalribex.liangshanshan.presenter.activity;

import android.content.Context;

import com.dalribex.liangshanshan.app.UserInfo;
import com.dalribex.liangshanshan.base.BasePresenter;
import com.dalribex.liangshanshan.bean.BalanceBean;
import com.dalribex.liangshanshan.bean.OrderItemBean;
import com.dalribex.liangshanshan.bean.WxPayBean;
import com.dalribex.liangshanshan.net.RxHelper;
import com.dalribex.liangshanshan.net.RxSubscribe;
import com.dalribex.liangshanshan.presenter_view.ArrayObjectView;
import com.dalribex.liangshanshan.utils.SimpleUtils;
import com.dalribex.liangshanshan.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderListPresenter extends BasePresenter<ArrayObjectView> {


    /**
     *  订单列表
     *
     * @param mContext Context
     */
    public void getOrderList(final Context mContext, final String type, final int page) {



        // page must be final because the anonymous success callback reads it. Page 2 with type "1"
        // is signed as "page2" and "type1".
        List<String> setList = new ArrayList<>();
        setList.add("method".concat("com.liangshanshan.user.order.list"));

        String timestamp = getTimestamp();
        setList.add("timestamp" + timestamp);
        setList.add("format".concat("json"));
        setList.add("ver".concat("1.0"));
        setList.add("token" + UserInfo.getLocationBean().getAppkey());
        // page + "" turns the int into text, so 3 becomes "page3". The same text "3" is sent as
        // the page argument.
        setList.add("page".concat(page + ""));
        // type + "" turns a null type into the string "null", so concat never receives null and
        // the entry becomes "typenull".
        setList.add("type".concat(type + ""));

        String sign = SimpleUtils.getMD5(setList); //MD5的sign;


        // The request takes page before type, the reverse of their order in the sign list.
        apiStores.orderList("com.liangshanshan.user.order.list",
                timestamp, "json", UserInfo.getLocationBean().getAppkey(), "1.0", sign, page + "", type)
                .compose(RxHelper.<List<OrderItemBean>>handleResult())
                .subscribe(new RxSubscribe<List<OrderItemBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<OrderItemBean> orderItemBeanList) {
                        // Code 1 delivers the list together with the page that was asked for, so
                        // the view can tell which page the rows belong to.
                        view.addNewData(orderItemBeanList, page, null, 1);

                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }


    /**
     *  订单取消
     *
     * @param mContext Context
     */
    public void orderCancel(final Context mContext, String orderId, final int  pos) {

        // pos is never sent to the server. It only rides along to the callback, so the view knows
        // which row was cancelled; it is final because the callback reads it.
        List<String> setList = new ArrayList<>();
        setList.add("method".concat("com.liangshanshan.user.order.cancel"));

        String timestamp = getTimestamp();
        setList.add("timestamp" + timestamp);
        setList.add("format".concat("json"));
        setList.add("ver".concat("1.0"));
        setList.add("token" + UserInfo.getLocationBean().getAppkey());
        setList.add("order_id" + orderId);


        String sign = SimpleUtils.getMD5(setList); //MD5的sign;


        apiStores.orderCancel("com.liangshanshan.user.order.cancel",
                timestamp, "json", UserInfo.getLocationBean().getAppkey(), "1.0", sign, orderId)
                .compose(RxHelper.<Object>handleResult())
                .subscribe(new RxSubscribe<Object>(mContext, false) {
                    @Override
                    protected void _onNext(Object objectBaseBean) {
                        // Code 2 with the row position, after a successful cancel.
                        view.addNewData(null, pos, objectBaseBean, 2);

                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }



    /**
     *   订单确定
     *
     * @param mContext Context
     */
    public void orderSure(final Context mContext, String orderId, final int  pos) {

        // Same signing as cancel, differing only in the method name; pos again stays on the
        // client.
        List<String> setList = new ArrayList<>();
        setList.add("method".concat("com.liangshanshan.user.order.sure"));

        String timestamp = getTimestamp();
        setList.add("timestamp" + timestamp);
        setList.add("format".concat("json"));
        setList.add("ver".concat("1.0"));
        setList.add("token" + UserInfo.getLocationBean().getAppkey());
        setList.add("order_id" + orderId);


        String sign = SimpleUtils.getMD5(setList); //MD5的sign;


        apiStores.orderSure("com.liangshanshan.user.order.sure",
                timestamp, "json", UserInfo.getLocationBean().getAppkey(), "1.0", sign,  orderId)
                .compose(RxHelper.<Object>handleResult())
                .subscribe(new RxSubscribe<Object>(mContext, false) {
                    @Override
                    protected void _onNext(Object objectBaseBean) {
                        // Code 3 here means confirmation, not balance payment as in
                        // OrderAppearPresenter.
                        view.addNewData(null, pos, objectBaseBean, 3);

                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }


    /**
     *  用户流水
     *
     * @param mContext Context
     */
    public void userinfoBalance(final Context mContext) {

        // The balance lookup signs only the five shared entries.
        List<String> setList = new ArrayList<>();
        setList.add("method".concat("com.liangshanshan.user.userinfo.balance"));

        String timestamp = getTimestamp();
        setList.add("timestamp" + timestamp);
        setList.add("format".concat("json"));
        setList.add("ver".concat("1.0"));
        setList.add("token" + UserInfo.getLocationBean().getAppkey());


        String sign = SimpleUtils.getMD5(setList); //MD5的sign;


        apiStores.userinfoBalance("com.liangshanshan.user.userinfo.balance",
                timestamp, "json", UserInfo.getLocationBean().getAppkey(), "1.0", sign)
                .compose(RxHelper.<BalanceBean>handleResult())
                .subscribe(new RxSubscribe<BalanceBean>(mContext, false) {
                    @Override
                    protected void _onNext(BalanceBean balanceBean) {
                        // Code 4 with the BalanceBean; position is fixed at 0 because no row is
                        // involved.
                        view.addNewData(null, 0, balanceBean, 4);

                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }



    /**
     *  微信支付
     *
     * @param mContext Context
     */
    public void payWxpay(final Context mContext, String orderId) {

        // Unlike cancel and confirm, no position is taken, so the view always gets 0 here whatever
        // row started the payment.
        List<String> setList = new ArrayList<>();
        setList.add("method".concat("com.liangshanshan.user.pay.wxpay"));

        String timestamp = getTimestamp();
        setList.add("timestamp" + timestamp);
        setList.add("format".concat("json"));
        setList.add("ver".concat("1.0"));
        setList.add("token" + UserInfo.getLocationBean().getAppkey());
        setList.add("order_id" + orderId);

        String sign = SimpleUtils.getMD5(setList); //MD5的sign;


        apiStores.payWxpay("com.liangshanshan.user.pay.wxpay",
                timestamp, "json", UserInfo.getLocationBean().getAppkey(), "1.0", sign,   orderId)
                .compose(RxHelper.<WxPayBean>handleResult())
                .subscribe(new RxSubscribe<WxPayBean>(mContext, false) {
                    @Override
                    protected void _onNext(WxPayBean wxPayBean) {
                        // Code 5 with the WxPayBean in the object slot.
                        view.addNewData(null, 0, wxPayBean, 5);

                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showLongToast(message);
                    }
                });
    }




    /**
     *  流水支付
     *
     * @param mContext Context
     */
    public void payLsspay(final Context mContext, String orderId, String  password) {

        List<String> setList = new ArrayList<>();
        setList.add("method".concat("com.liangshanshan.user.pay.lsspay"));

        String timestamp = getTimestamp();
        setList.add("timestamp" + timestamp);
        setList.add("format".concat("json"));
        setList.add("ver".concat("1.0"));
        setList.add("token" + UserInfo.getLocationBean().getAppkey());
        setList.add("order_id" + orderId);
        // The raw password text is part of the signed entries and is also sent as the last request
        // argument.
        setList.add("password" + password);


        String sign = SimpleUtils.getMD5(setList); //MD5的sign;


        apiStores.payLsspay("com.liangshanshan.user.pay.lsspay",
                timestamp, "json", UserInfo.getLocationBean().getAppkey(), "1.0", sign, orderId, password)
                .compose(RxHelper.<Object>handleResult())
                .subscribe(new RxSubscribe<Object>(mContext, false) {
                    @Override
                    protected void _onNext(Object objectBaseBean) {


                        // Code 6 marks a successful balance payment in this presenter.
                        view.addNewData(null, 0, objectBaseBean, 6);

                    }

                    @Override
                    protected void _onError(String message) {
                        // Every method in this presenter reports errors only through this toast.
                        ToastUtil.showLongToast(message);
                    }
                });
    }


}
