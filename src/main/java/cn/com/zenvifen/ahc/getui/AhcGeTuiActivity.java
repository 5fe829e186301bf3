/*
 * Acts as a pass-through screen for push taps. It reads a "type" code and a "typename" string from
 * the intent that launched it, starts either a view of that string or the home screen, then
 * finishes itself. initPresenter must run before initListener, because the routing uses the extras
 * that initPresenter stores.
 */
package cn.com.zenvifen.ahc.getui;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;

public class AhcGeTuiActivity extends BaseActivity {

    private int requestType;
    private String requestTypeName;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // A missing "type" extra defaults to 0, which leads to the home-screen branch.
        requestType = getIntent().getIntExtra("type", 0);
        requestTypeName = getIntent().getStringExtra("typename");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {
        super.initListener();
        Intent intent;
        // Only type 2 with a non-empty string starting with "http" opens a link. For example, type
        // 2 with an empty string, or type 1 with any string, goes to HomeActivity.
        if (requestType == 2 && !TextUtils.isEmpty(requestTypeName)
                && (requestTypeName.startsWith("http") || requestTypeName.startsWith("https"))) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(requestTypeName));
        } else {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName cn = new ComponentName(AhcGeTuiActivity.this, HomeActivity.class);
            intent.setComponent(cn);
            // CLEAR_TOP removes activities stacked above an existing HomeActivity. NEW_TASK and
            // RESET_TASK_IF_NEEDED let this launch start the app's task or bring it forward.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        }
        startActivity(intent);
        // Finishing right after the start keeps this screen out of the back stack.
        finish();
    }
}
