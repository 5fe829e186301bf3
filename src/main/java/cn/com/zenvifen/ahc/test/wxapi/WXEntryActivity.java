/*
 * Entry screen for WeChat callbacks, inheriting all handling from WXCallbackActivity.
 */
package cn.com.zenvifen.ahc.test.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
