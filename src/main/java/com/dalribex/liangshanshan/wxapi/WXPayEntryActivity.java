/*
 * Receives the WeChat Pay result that the WeChat Open SDK delivers to this activity, shows a toast
 * for it and returns to MainActivity. Each intent, whether from launch in onCreate or redelivery
 * in onNewIntent, goes to api.handleIntent, which calls back onReq or onResp on this same
 * instance.
 */
package com.dalribex.liangshanshan.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalribex.liangshanshan.ui.activity.MainActivity;
import com.dalribex.liangshanshan.utils.ToastUtil;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private static final int PAY_UNDONE = 0x10000001;
    private static final int PAY_SUCCESS = 0x10000002;
    private static final int PAY_FAILED = 0x10000003;
    private IWXAPI api;
    private int payResultCode = PAY_UNDONE;
    private Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api handle must exist before any handleIntent call, and onNewIntent reuses it, so it
        // relies on onCreate having run first.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the redelivered intent rather than the one
        // that launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Success, user cancel and general error each show a toast, open MainActivity and finish;
        // any other errCode matches no case, so nothing is shown and this activity stays open.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                ToastUtil.showLongToast("支付成功！");
                intent = new Intent(WXPayEntryActivity.this, MainActivity.class);
                startActivity(intent);
                WXPayEntryActivity.this.finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtil.showLongToast("用户取消支付,请在订单列表界面查看该订单");
                intent = new Intent(WXPayEntryActivity.this,MainActivity.class);
                startActivity(intent);
                WXPayEntryActivity.this.finish();    //并关闭此页面
                break;
            case BaseResp.ErrCode.ERR_COMM:
                ToastUtil.showLongToast("支付错误");
                intent = new Intent(WXPayEntryActivity.this, MainActivity.class);
                startActivity(intent);
                WXPayEntryActivity.this.finish();
                break;
        }
    }
}
