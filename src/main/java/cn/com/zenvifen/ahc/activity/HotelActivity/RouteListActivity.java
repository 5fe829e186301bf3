package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.RouteListAdapter;
import cn.com.zenvifen.ahc.listener.RouteListPresenterListener;
import cn.com.zenvifen.ahc.presenter.RouteListPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetRouteListResModel;
import cn.com.zenvifen.ahc_repository.model.NewsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The routes, listed like news; a tap opens the route's page.
 */
public class RouteListActivity extends BaseActivity implements RouteListPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_route)
    RecyclerView rvRoute;

    private RouteListPresenter presenter;
    private RouteListAdapter routeListAdapter;
    private List<NewsModel> routes;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new RouteListPresenter(this, Injection.provideRouteRepository(this));
        routes = new ArrayList<>();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_route_list);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_route_list));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRoute.setLayoutManager(layoutManager);
        routeListAdapter = new RouteListAdapter(this, routes);
        routeListAdapter.setOnItemClickListener(new RouteListAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                NewsModel route = routes.get(position);
                RouteDetailActivity.start(RouteListActivity.this, route.news_id, route.news_title);
            }
        });
        rvRoute.setAdapter(routeListAdapter);
    }

    @Override
    protected void initListener() {
        // All routes come back in one page.
        presenter.loadRouteList(1, Integer.MAX_VALUE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void showRouteList(GetRouteListResModel resultModel) {
        routes.clear();
        if (resultModel.news_list != null) {
            routes.addAll(resultModel.news_list);
        }
        routeListAdapter.notifyDataSetChanged();
    }
}
