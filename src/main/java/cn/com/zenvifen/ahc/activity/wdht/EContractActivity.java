/*
 * Displays an electronic contract in a WebView by loading a fixed host followed by a path passed
 * in through the launching intent. start packs the path into the intent and initPresenter reads it
 * back under the same key. initPresenter therefore has to run before initData, which inflates the
 * layout, configures the WebView and issues the load. Links inside the page open in the same
 * WebView, and dismissProgressDialog is called each time a page finishes.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.ContractModel;

/**
 * 项目简述: EContractActivity
 **/
public class EContractActivity extends BaseActivity {
    private MenuItem firstMenuItem;
    private MenuItem secondMenuItem;
    private String contractPath;
    private String savedContractPath;
    private int savedIndex;
    private MenuItem thirdMenuItem;

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The key is the simple class name of ContractModel, matching what start writes, but the
        // value stored under it is a path string, not a ContractModel.
        contractPath = getIntent().getStringExtra(ContractModel.class.getSimpleName());
    }

    public static void start(Context context, String contractPath) {
        Intent intent = new Intent(context, EContractActivity.class);
        intent.putExtra(ContractModel.class.getSimpleName(), contractPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Layout inflation and view binding happen here rather than in onCreate, so webView stays
        // null until this method runs.
        setContentView(R.layout.activity_econtract);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        initWebView();
        // The path is appended directly to the host text, so it must carry any separator the host
        // needs.
        webView.loadUrl("https://api.contract-service.example" + contractPath);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // File access is off while JavaScript is on, so the page can run scripts but cannot read
        // local files through file URLs.
        webSettings.setAllowFileAccess(false);
        webSettings.setSavePassword(false);
        // Single-column layout together with built-in zoom lets a wide contract page be reflowed
        // and still zoomed with a pinch.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every finished page, including pages reached by following links, not
                // only for the first load.
                dismissProgressDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false from this String overload keeps navigation inside this WebView
                // instead of handing links to another app.
                return false;
            }

            // On API levels that call this overload, returning false lets the WebView follow
            // links inside the page.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }


        });
    }
}
