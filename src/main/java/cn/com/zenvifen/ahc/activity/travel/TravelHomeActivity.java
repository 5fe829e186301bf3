/*
 * Builds the travel home screen from two presenter results: a four-column grid of travel types and
 * a vertical list of recommended lines. Both adapters are created with the activity's own lists.
 * showTravelTypes and showLineList clear and refill those same lists, then call
 * notifyDataSetChanged. Taps read the item from those lists by position and open
 * TravelSearchActivity or TravelDetailActivity.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.TravelLinesAdapter;
import cn.com.zenvifen.ahc.adapter.TravelTypeAdapter;
import cn.com.zenvifen.ahc.listener.TravelLineListPresenterListener;
import cn.com.zenvifen.ahc.presenter.TravelLineListPresenter;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineListResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelTypeListResModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 旅游首页：旅游类型及推荐线路
 */
public class TravelHomeActivity extends BaseActivity implements TravelLineListPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.rv_travel_type)
    RecyclerView rvTravelType;
    @BindView(R.id.rv_travel_line)
    RecyclerView rvTravelLine;

    private TravelLineListPresenter presenter;
    //旅游类型
    private List<GetTravelTypeListResModel.TravelType> travelTypes;
    private TravelTypeAdapter typeAdapter;
    //推荐线路
    private List<GetTravelLineListResModel.TravelLine> travelLines;
    private TravelLinesAdapter linesAdapter;
    /**
     * Page size for the recommended-line request. Only page 1 is ever requested here.
     */
    private int pageSize = 15;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new TravelLineListPresenter(this, this);
        // The adapters built in initData take these same list objects, so they must exist before
        // initData runs.
        travelTypes = new ArrayList<>();
        travelLines = new ArrayList<>();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_travel_home);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_travel_home));

        // Four columns, so eight types fill two rows.
        rvTravelType.setLayoutManager(new GridLayoutManager(this, 4));
        typeAdapter = new TravelTypeAdapter(this, travelTypes);
        typeAdapter.setOnItemClickListener(new TravelTypeAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //按旅游类型查找线路
                TravelSearchActivity.launch(TravelHomeActivity.this, "", travelTypes.get(position).type_id);
            }
        });
        rvTravelType.setAdapter(typeAdapter);
        // Nested scrolling is disabled on both lists, so neither takes part in nested scrolling
        // with its parent.
        rvTravelType.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTravelLine.setLayoutManager(layoutManager);
        linesAdapter = new TravelLinesAdapter(this, travelLines);
        linesAdapter.setListener(new TravelLinesAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes travelLines directly. This matches the adapter's rows
                // because both use the same list.
                TravelDetailActivity.start(TravelHomeActivity.this, travelLines.get(position).travel_line_id);
            }
        });
        rvTravelLine.setAdapter(linesAdapter);
        rvTravelLine.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {
        // The two requests are independent, and each callback fills only its own list, in
        // whichever order they return.
        presenter.loadTravelTypeList();
        //推荐线路：全部类型、全部地区、默认排序的第一页
        presenter.loadTravelLineList(0, 1, 0, 0, "", 1, pageSize);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.tv_keyword)
    public void onViewClicked() {
        // Opens the search with an empty keyword and type 0, instead of a tapped type_id.
        TravelSearchActivity.launch(this, "", 0);
    }

    @Override
    public void showTravelTypes(GetTravelTypeListResModel model) {
        travelTypes.clear();
        // A null type_list leaves the grid empty rather than failing.
        if (model.type_list != null) {
            travelTypes.addAll(model.type_list);
        }
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLineList(GetTravelLineListResModel model) {
        travelLines.clear();
        // A null travel_line_list shows an empty list, the same as showLineListEmpty.
        if (model.travel_line_list != null) {
            travelLines.addAll(model.travel_line_list);
        }
        linesAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLineListEmpty() {
        // Clearing here keeps lines from an earlier response from staying on screen after an empty
        // result.
        travelLines.clear();
        linesAdapter.notifyDataSetChanged();
    }
}
