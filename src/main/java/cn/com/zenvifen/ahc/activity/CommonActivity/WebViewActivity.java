/*
 * Shows a web page given by title and url extras in a WebView, with the bar titled from the extra
 * or, if that is empty, from the page. initData reads the extras, binds the views and configures
 * the WebView, and initListener then loads the url. The go_back flag decides whether the back key
 * walks back through pages opened inside before it closes the screen.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

/**
 * Shows a web page. An empty title is replaced by the page's own title; with goBack the back key
 * first steps back through the pages opened inside, otherwise it closes the screen.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.web_content)
    WebView webContent;

    private String title;
    private String url;
    private boolean goBack;

    public static void start(Context context, String title, String url) {
        // start() always enables stepping back through in-page history; only startWithGoBack can
        // turn it off.
        startWithGoBack(context, title, url, true);
    }

    public static void startWithGoBack(Context context, String title, String url, boolean goBack) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("go_back", goBack);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // Read here, not in initPresenter, since these values are needed only for the view setup
        // below; a missing "go_back" extra counts as true.
        goBack = getIntent().getBooleanExtra("go_back", true);

        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        // A null title shows blank until onReceivedTitle supplies the page's title.
        toolbar.setTitle(TextUtils.isEmpty(title) ? "" : title);

        // 禁止文件访问
        webContent.getSettings().setAllowFileAccess(false);
        // 不保存密码
        webContent.getSettings().setSavePassword(false);
        webContent.getSettings().setJavaScriptEnabled(true);
        webContent.getSettings().setDomStorageEnabled(true);
        // Together with overview mode, the page is laid out at its own viewport width and zoomed
        // out to fit the screen.
        webContent.getSettings().setUseWideViewPort(true);
        webContent.getSettings().setLoadWithOverviewMode(true);
        // setMixedContentMode exists only from API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets an https page load some http content instead of blocking all
            // of it.
            webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any url starting with "http", https included, is loaded in this same WebView and
                // the event consumed; other schemes go to the default WebViewClient handling.
                if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        webContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    toolbar.setTitle(pageTitle);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // A null or empty url leaves the WebView blank with no request made.
        if (!TextUtils.isEmpty(url)) {
            webContent.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Example: with goBack true and pages A then B opened inside, back returns to A, and a
        // second back closes the screen; with goBack false it closes at once.
        if (goBack && webContent.canGoBack()) {
            webContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown to release its resources.
        webContent.destroy();
        super.onDestroy();
    }
}
