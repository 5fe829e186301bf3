package cn.com.zenvifen.ahc.activity.health;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

/**
 * 互联网医院协议
 * Shows the protocol page at the url the caller passes. Agreeing returns RESULT_OK; the caller then
 * reports the agreement to the server, so this screen sends nothing itself.
 */
public class HospitalProtocolActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.webView)
    WebView webView;

    private String protocolUrl;

    /**
     * The result comes back to the fragment's onActivityResult under requestCode.
     */
    public static void startForResult(Fragment fragment, String protocolUrl, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), HospitalProtocolActivity.class);
        intent.putExtra("protocolUrl", protocolUrl);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Read here, before initListener loads it; the key must match the one startForResult
        // writes. The url is null when the extra is absent.
        protocolUrl = getIntent().getStringExtra("protocolUrl");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hospital_protocol);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_hospital_protocol));

        webView.getSettings().setJavaScriptEnabled(true);
        // Links inside the protocol open in this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initListener() {
        // Without a url the page stays blank; agreeing is still possible.
        if (protocolUrl != null) {
            webView.loadUrl(protocolUrl);
        }
    }

    @OnClick(R.id.btn_agree)
    public void onViewClicked() {
        // RESULT_OK is set only here. Leaving any other way, such as by back, gives the caller the
        // default RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }
}
