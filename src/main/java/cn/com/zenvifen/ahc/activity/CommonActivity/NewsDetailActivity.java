/*
 * Shows one news item in a WebView. start() puts the id and type into the intent, initPresenter
 * reads them back and creates the presenter, and initData builds the page. initListener then asks
 * the presenter for the item's URL, which comes back through showNewsDetailUrl. initListener uses
 * presenter, so it relies on initPresenter having run before it.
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
import cn.com.zenvifen.ahc.listener.NewsDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.NewsDetailPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetNewsDetailUrlResModel;

/**
 * 资讯详情：asks the server for the page of one news item and shows it.
 */
public class NewsDetailActivity extends BaseActivity implements NewsDetailPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.web_content)
    WebView webContent;

    private NewsDetailPresenter presenter;
    private String newsId;
    private int newsType;

    public static void start(Context context, String newsId, int newsType) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("news_id", newsId);
        intent.putExtra("news_type", newsType);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        newsId = getIntent().getStringExtra("news_id");
        // A missing news_type defaults to 1, which is also the value NewsListActivity passes.
        newsType = getIntent().getIntExtra("news_type", 1);
        presenter = new NewsDetailPresenter(this, Injection.provideNoticeRepository(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_news_detail));
        // 禁止文件访问
        webContent.getSettings().setAllowFileAccess(false);
        // 不保存密码
        webContent.getSettings().setSavePassword(false);
        // JavaScript is on and the cache mode is LOAD_NO_CACHE, so the page is fetched from the
        // network each time it opens.
        webContent.getSettings().setJavaScriptEnabled(true);
        webContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // link to another app.
        webContent.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initListener() {
        // Runs after initData has built the layout, so webContent is ready when showNewsDetailUrl
        // arrives.
        presenter.loadNewsDetail(newsId, newsType);
    }

    @Override
    public void showNewsDetailUrl(GetNewsDetailUrlResModel getNewsDetailUrlResModel) {
        // A null model or empty news_url leaves the WebView blank, and no message is shown.
        if (getNewsDetailUrlResModel != null && !TextUtils.isEmpty(getNewsDetailUrlResModel.news_url)) {
            webContent.loadUrl(getNewsDetailUrlResModel.news_url);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }
}
