/*
 * Asks the server for the shareable address of a news item, loads that address in a WebView and
 * lets the bar's right button share it. initPresenter reads the extras and builds the presenter,
 * and initData sets up the bar and the WebView. initListener asks the presenter for the address.
 * The presenter answers through showShareNewsDetailUrl, which is the only place shareUrl is set
 * and the page loaded. Until that answer arrives the page stays blank and the share click does
 * nothing.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.listener.ShareWebPresenterListener;
import cn.com.zenvifen.ahc.presenter.ShareWebPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetShareNewsDetailUrlResModel;

/**
 * A news item or web page that can be shared: the server gives the shareable url of the item, which
 * is shown here and shared from the bar's right button. Without a title the page's own title is
 * shown.
 */
public class ShareWebActivity extends ShareBaseActivity implements ShareWebPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.web_content)
    WebView webContent;

    private ShareWebPresenter presenter;
    private String newsId;
    private int newsType;
    private String title;
    /**
     * Null until the server returns a non-empty news_url; the share click checks it before
     * sharing.
     */
    private String shareUrl;

    public static void startWithNews(Context context, String newsId, int newsType, String title) {
        Intent intent = new Intent(context, ShareWebActivity.class);
        intent.putExtra("news_id", newsId);
        intent.putExtra("news_type", newsType);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        newsId = getIntent().getStringExtra("news_id");
        // A missing "news_type" extra becomes type 1.
        newsType = getIntent().getIntExtra("news_type", 1);
        title = getIntent().getStringExtra("title");
        presenter = new ShareWebPresenter(this, Injection.provideNoticeRepository(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_share_web);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        // A null title shows as blank, so onReceivedTitle below can fill in the page's own title.
        toolbar.setTitle(TextUtils.isEmpty(title) ? "" : title);
        toolbar.setRightText(getString(R.string.info_share));
        toolbar.setOnRightClickListener(new CenterTitleActionbar.RightClick() {
            @Override
            public void onRightClick() {
                if (!TextUtils.isEmpty(shareUrl)) {
                    // The bar's current title is shared, which may be the page's title set by
                    // onReceivedTitle; the null description makes shareWeb use the default app
                    // description.
                    shareWeb(shareUrl, toolbar.getTitle().toString(), null);
                }
            }
        });

        // 禁止文件访问
        webContent.getSettings().setAllowFileAccess(false);
        // 不保存密码
        webContent.getSettings().setSavePassword(false);
        webContent.getSettings().setJavaScriptEnabled(true);
        webContent.getSettings().setDomStorageEnabled(true);
        // Caching is off, so each open fetches the page from the network.
        webContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to a browser.
        webContent.setWebViewClient(new WebViewClient());
        webContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // Only when no title was passed in; every page that reports a title then replaces
                // the bar's title.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    toolbar.setTitle(pageTitle);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        presenter.loadShareUrl(newsId, newsType);
    }

    @Override
    public void showShareNewsDetailUrl(GetShareNewsDetailUrlResModel getShareNewsDetailUrlResModel) {
        // A null model or empty news_url is ignored, so nothing loads and the share button is not
        // made visible.
        if (getShareNewsDetailUrlResModel != null && !TextUtils.isEmpty(getShareNewsDetailUrlResModel.news_url)) {
            shareUrl = getShareNewsDetailUrlResModel.news_url;
            // 有可分享的地址才显示分享按钮
            toolbar.setRightVisible(true);
            webContent.loadUrl(shareUrl);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is disposed before the activity is torn down, so its result does not
        // arrive after destruction.
        presenter.dispose();
        super.onDestroy();
    }
}
