/*
 * Reads a config type from the intent and asks the presenter for that entry once the views are set
 * up. When the presenter calls back, it fills the bar and the WebView, and it disposes the
 * presenter when the screen is destroyed.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.listener.ConfigInfoPresenterListener;
import cn.com.zenvifen.ahc.presenter.ConfigInfoPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetConfigInfoResModel;

/**
 * Shows one config entry (agreements, notes, rules) by its type: the entry's title in the bar and
 * its link, or its HTML content when it has no link.
 */
public class ConfigInfoActivity extends BaseActivity implements ConfigInfoPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.web_content)
    WebView webContent;

    private ConfigInfoPresenter presenter;
    private int type;

    /**
     * Callers pass the config type under the "type" extra, which initPresenter reads back.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ConfigInfoActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Read here rather than in initData because initListener, which runs after both, needs it;
        // a missing extra gives 0.
        type = getIntent().getIntExtra("type", 0);
        presenter = new ConfigInfoPresenter(this, Injection.provideCommonRepository(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_config_info);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        // Clears the manifest label that initActionBar put in the bar, so no title shows until the
        // entry arrives.
        toolbar.setTitle("");
        // 禁止文件访问
        webContent.getSettings().setAllowFileAccess(false);
        // 不保存密码
        webContent.getSettings().setSavePassword(false);
        webContent.getSettings().setJavaScriptEnabled(true);
        webContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // With a plain WebViewClient, links open inside this WebView instead of being handed to a
        // browser.
        webContent.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initListener() {
        presenter.loadConfigInfo(type);
    }

    @Override
    public void onConfigInfoLoaded(GetConfigInfoResModel resModel) {
        // A null entry leaves the page blank and the title empty; a link takes precedence over the
        // HTML content.
        if (resModel != null) {
            toolbar.setTitle(resModel.config_title);
            if (!TextUtils.isEmpty(resModel.link_url)) {
                webContent.loadUrl(resModel.link_url);
            } else if (!TextUtils.isEmpty(resModel.config_content)) {
                webContent.loadDataWithBaseURL(null, resModel.config_content, "text/html", "UTF-8", null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }
}
