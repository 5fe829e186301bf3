/*
 * Shows a paged list of travel lines filtered by travel type, area, sort order and keyword, and
 * lets the user open a line's detail. Every filter change and each onResume resets page to 1 and
 * asks the presenter for the first page. Load-more requests the next page. The presenter answers
 * through showLineList or showLineListEmpty, which replace or extend travelLines. The page field
 * carries paging state between those requests and callbacks. Two popup helpers pick the area and
 * the sort filter, and the keyword comes back from SearchActivity through onActivityResult before
 * onResume reloads.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.SearchActivity;
import cn.com.zenvifen.ahc.adapter.TravelLinesAdapter;
import cn.com.zenvifen.ahc.listener.TravelLineListPresenterListener;
import cn.com.zenvifen.ahc.presenter.TravelLineListPresenter;
import cn.com.zenvifen.ahc.util.AreaChoosePopHelper;
import cn.com.zenvifen.ahc.util.ArrayUtil;
import cn.com.zenvifen.ahc.util.SortChoosePopHelper;
import cn.com.zenvifen.ahc_repository.model.FilterModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineListResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelTypeListResModel;
import cn.com.zenvifen.common.DTLog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's listener, so the list callbacks below arrive in response to the
 * loadTravelLineList calls made here.
 */
public class TravelSearchActivity extends BaseActivity implements TravelLineListPresenterListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;


    TravelLineListPresenter presenter;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.cb_destination)
    CheckBox cbDestination;
    @BindView(R.id.cb_sort)
    CheckBox cbSort;
    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    /**
     * The adapter is constructed on this same list instance, so clearing or appending here
     * followed by notifyDataSetChanged is how the RecyclerView is refreshed.
     */
    private List<GetTravelLineListResModel.TravelLine> travelLines;
    private TravelLinesAdapter adapter;
    /**
     * Holds the next page to request: set to 1 before a fresh load and advanced in showLineList
     * only when a page returns items.
     */
    private int page;
    /**
     * Area filter defaults used until the area popup is dismissed, which overwrites both from the
     * helper's selection.
     */
    private int areaType = 1;
    private int areaId = 0;
    /**
     * Stays 0 until a sort entry is chosen in the sort popup.
     */
    private int sortFilterId;
    private List<FilterModel> filterModels;

    private String areaName = "";
    private int pageSize = 15;

    private int travelTypeId;
    private String keyword;
    AreaChoosePopHelper areaChoosePopHelper;
    SortChoosePopHelper sortChoosePopHelper;

    /**
     * Puts the starting keyword and travel type into the extras that initPresenter reads back.
     */
    public static void launch(Context context, String keyword, int travelTypeId) {
        Intent i = new Intent(context, TravelSearchActivity.class);
        i.putExtra("keyword", keyword);
        i.putExtra("travel_type_id", travelTypeId);
        context.startActivity(i);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setContentView(R.layout.activity_travel_search);
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(adapter);
        adapter.setListener(new TravelLinesAdapter.onItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Position indexes travelLines directly, which matches the adapter because both
                // share the same list.
                GetTravelLineListResModel.TravelLine line = travelLines.get(position);
                if (line != null) {
                    TravelDetailActivity.start(TravelSearchActivity.this, line.travel_line_id);
                }
            }

        });
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // The request is posted one second later and uses whatever page holds at that
                // moment, normally the value showLineList advanced after the previous response.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The keyword is read from tvKeyword rather than the keyword field, so the
                        // text shown on screen is what gets searched.
                        presenter.loadTravelLineList(travelTypeId, areaType, areaId, sortFilterId, tvKeyword.getText().toString().trim(), page, pageSize);
                    }
                }, 1000);
            }
        });
        // Pull-to-refresh is off, so first-page loads come only from onResume and the two filter
        // popups.
        smartRefreshLayout.setEnableRefresh(false);


        toolbar.setNavigationIcon(R.drawable.ic_navigation_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Both helpers depend on travelTypeId and filterModels, which initPresenter has already
        // filled from the intent and ArrayUtil.
        areaChoosePopHelper = new AreaChoosePopHelper(this, this.getLayoutInflater(), rlContent, travelTypeId);
        sortChoosePopHelper = new SortChoosePopHelper(this, this.getLayoutInflater(), rlContent, filterModels);

        areaChoosePopHelper.setListener(new AreaChoosePopHelper.StationAreaChooseListener() {
            @Override
            public void showProgressDialog() {
                //显示加载
                TravelSearchActivity.this.showProgressDialog();
            }

            @Override
            public void logMessage(int errCode, String msg) {
                DTLog.showError(TravelSearchActivity.this, msg);
            }

            @Override
            public void dismissProgressDialog() {
                //取消显示加载
                TravelSearchActivity.this.dismissProgressDialog();
            }

            @Override
            public void onDismiss() {
                // Dismissing the area popup always applies its current selection and reloads page
                // 1, even if the selection did not change.
                areaType = areaChoosePopHelper.getSelectedLevel();
                areaId = areaChoosePopHelper.getSelectedAreaId();
                areaName = areaChoosePopHelper.getSelectedAreaName();
                cbDestination.setText(areaName);
                page = 1;
                presenter.loadTravelLineList(travelTypeId, areaType, areaId, sortFilterId, tvKeyword.getText().toString().trim(), page, pageSize);
                cbDestination.setChecked(false);
            }
        });

        sortChoosePopHelper.setListener(new SortChoosePopHelper.ChooseListener() {
            @Override
            public void onChosen(FilterModel fm) {
                sortChoosePopHelper.hide();
                // Integer.parseInt throws NumberFormatException if filterId is not a plain integer
                // string.
                sortFilterId = Integer.parseInt(fm.filterId);
                cbSort.setText(fm.filterName);
                page = 1;
                presenter.loadTravelLineList(travelTypeId, areaType, areaId, sortFilterId, tvKeyword.getText().toString().trim(), page, pageSize);
                cbSort.setChecked(false);
            }

            @Override
            public void onDismiss() {
                cbSort.setChecked(false);
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case 1020:
                if (resultCode == RESULT_OK) {
                    keyword = data.getStringExtra("keyword");
                }

                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null or empty keyword clears the field, so the search runs with an empty string rather
        // than a stale one.
        if (!TextUtils.isEmpty(keyword)) {
            tvKeyword.setText(keyword);
        } else {
            tvKeyword.setText("");
        }
        // Resetting to page 1 makes showLineList replace the list instead of appending to it, for
        // example after returning from SearchActivity.
        page = 1;
        presenter.loadTravelLineList(travelTypeId, areaType, areaId, sortFilterId, tvKeyword.getText().toString().trim(), page, pageSize);
    }

    @OnClick({R.id.cb_destination, R.id.cb_sort, R.id.tv_keyword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_destination:
                if (cbDestination.isChecked()) {
                    if (cbSort.isChecked()) {
                        sortChoosePopHelper.hide();
                        cbSort.setChecked(false);
                    }
                    areaChoosePopHelper.show();
                } else {
                    areaChoosePopHelper.dismiss();
                }
                break;
            case R.id.cb_sort:
                if (cbSort.isChecked()) {
                    if (cbDestination.isChecked()) {
                        areaChoosePopHelper.dismiss();
                        cbDestination.setChecked(false);
                    }
                    sortChoosePopHelper.show();
                } else {
                    sortChoosePopHelper.hide();
                }
                break;

            case R.id.tv_keyword:
                SearchActivity.startSearchForResult(TravelSearchActivity.this, 3, 1020);
                break;
        }
    }


    @Override
    public void showTravelTypes(GetTravelTypeListResModel model) {

    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        travelTypeId = getIntent().getIntExtra("travel_type_id", 0);
        keyword = getIntent().getStringExtra("keyword");
        presenter = new TravelLineListPresenter(this, this);
        travelLines = new ArrayList<>();
        adapter = new TravelLinesAdapter(TravelSearchActivity.this, travelLines);

        filterModels = ArrayUtil.getProductSortTypeFilters();
    }

    @Override
    public void showLineList(GetTravelLineListResModel model) {

        if (page == 1) {
            travelLines.clear();
        }
        travelLines.addAll(model.travel_line_list);
        adapter.notifyDataSetChanged();

        smartRefreshLayout.finishLoadmore();
        if (model.travel_line_list.size() > 0) {
            page++;
        }
        smartRefreshLayout.setEnableLoadmore(true);
    }

    @Override
    public void showLineListEmpty() {
        smartRefreshLayout.finishLoadmore();
    }
}
