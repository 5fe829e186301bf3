/*
 * Shows one content item's HTML body in a WebView. initPresenter reads the content and category
 * ids from the launch intent (0 when missing), initListener asks the presenter to load that item,
 * and the showContentDetailPage callback renders the returned HTML. initData sets up the view
 * first: an untitled action bar and WebView settings.
 */
package cn.com.zenvifen.ahc.activity.older;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.listener.OlderWebPresenterListener;
import cn.com.zenvifen.ahc.presenter.OlderWebPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.ContentDetailPageResModel;

public class OlderWebActivity extends BaseActivity implements OlderWebPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.web_content)
    WebView webContent;

    private int contentId;
    private int categoryId;

    private OlderWebPresenter presenter;

    public static void start(Context context, int categoryId, int contentId) {
        Intent intent = new Intent(context, OlderWebActivity.class);
        intent.putExtra("contentId", contentId);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Extras use the same keys that start writes.
        contentId = getIntent().getIntExtra("contentId", 0);
        categoryId = getIntent().getIntExtra("categoryId", 0);
        presenter = new OlderWebPresenter(this, Injection.provideMciLifeRepository(this));
    }

    @Override
    protected void initListener() {
        presenter.loadWebDetail(contentId, categoryId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_older_web);
        ButterKnife.bind(this);

        initActionBar(toolbar);
        // The title is blanked, so the bar shows no heading for the page.
        toolbar.setTitle("");
        // Local file access and password saving are off, and every load bypasses the cache.
        webContent.getSettings().setAllowFileAccess(false);
        webContent.getSettings().setSavePassword(false);
        webContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript and DOM storage are enabled so pages that depend on scripts or web storage
        // render.
        webContent.getSettings().setJavaScriptEnabled(true);
        webContent.getSettings().setSupportZoom(true);
        webContent.getSettings().setDomStorageEnabled(true);
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        webContent.getSettings().setBuiltInZoomControls(true);
        // Wide viewport with overview mode fits the page to the screen width; single-column layout
        // reflows text to that width.
        webContent.getSettings().setUseWideViewPort(true);
        webContent.getSettings().setDisplayZoomControls(false);
        webContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webContent.getSettings().setLoadWithOverviewMode(true);
        webContent.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void showContentDetailPage(ContentDetailPageResModel resModel) {
        if (resModel != null && resModel.contentInfo != null) {
            // An empty or null body leaves the WebView as it was, so nothing is loaded.
            if (!TextUtils.isEmpty(resModel.contentInfo.content)) {
                // The HTML is passed with a null base URL and UTF-8 encoding, so it is read as
                // UTF-8 text as is rather than parsed as a URL.
                webContent.loadDataWithBaseURL(null, resModel.contentInfo.content, "text/html", "UTF-8", null);
            }
        }
    }
}
