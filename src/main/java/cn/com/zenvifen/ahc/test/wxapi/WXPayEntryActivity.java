/*
 * Receives the WeChat payment result and turns it into an app broadcast. The SDK handle created in
 * onCreate parses the launching intent, and onNewIntent does the same for later intents; both
 * deliver responses to onResp. For pay responses, onResp broadcasts success or failure and then
 * closes the screen.
 */
package cn.com.zenvifen.ahc.test.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.com.zenvifen.ahc.R;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    private static final String TAG = "WXPayEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, so later reads see the newest intent rather than the
        // one that started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish,errCode=" + resp.errCode + ",errorStr=" + resp.errStr);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent();
            intent.setAction("cn.com.zenvifen.ahc.wx_pay_callback");
            // errCode 0 is sent as true and any other code as false. The action and extra key
            // match WXPayBroadcastReceiver's constants.
            intent.putExtra("isSuccess",resp.errCode==0?true:false);
            sendBroadcast(intent);
            finish();
        }
    }
}
