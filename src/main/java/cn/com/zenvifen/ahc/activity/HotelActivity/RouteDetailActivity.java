package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.listener.RouteDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.RouteDetailPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetRouteDetailResModel;

/**
 * One route: the server gives the address of its page, which is shown here.
 */
public class RouteDetailActivity extends BaseActivity implements RouteDetailPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.webview_route)
    WebView webviewRoute;

    private RouteDetailPresenter presenter;
    private String routeId;
    private String routeTitle;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new RouteDetailPresenter(this, Injection.provideRouteRepository(this));
        routeId = getIntent().getStringExtra("route_id");
        routeTitle = getIntent().getStringExtra("route_title");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_route_detail);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(TextUtils.isEmpty(routeTitle) ? getString(R.string.title_route_detail) : routeTitle);

        // Links inside the page stay in this view instead of opening a browser.
        webviewRoute.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initListener() {
        presenter.loadRouteDetail(routeId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void showRouteDetail(GetRouteDetailResModel getRouteDetailResModel) {
        if (!TextUtils.isEmpty(getRouteDetailResModel.news_url)) {
            webviewRoute.loadUrl(getRouteDetailResModel.news_url);
        }
    }

    public static void start(Context context, String routeId, String routeTitle) {
        Intent intent = new Intent(context, RouteDetailActivity.class);
        intent.putExtra("route_id", routeId);
        intent.putExtra("route_title", routeTitle);
        context.startActivity(intent);
    }
}
