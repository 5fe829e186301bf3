package cn.com.zenvifen.ahc.activity.travel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.WebViewActivity;
import cn.com.zenvifen.ahc.adapter.TravelGroupAdapter;
import cn.com.zenvifen.ahc.adapter.TravelShortGroupListAdapter;
import cn.com.zenvifen.ahc.helper.AlertDialogHelper;
import cn.com.zenvifen.ahc.listener.TravelLineDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.TravelLineDetailPresenter;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelTouristGroupListResModel;
import cn.com.zenvifen.ahc_repository.model.TravelGroupModel;
import cn.com.zenvifen.common.DTLog;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 旅游线路详情，列出线路的出发团期，选择团期后进入规格选择
 */
public class TravelDetailActivity extends BaseActivity implements TravelLineDetailPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.sdv_banner)
    SimpleDraweeView sdvBanner;
    @BindView(R.id.tv_travel_line_name)
    TextView tvTravelLineName;
    @BindView(R.id.tv_route_city)
    TextView tvRouteCity;
    @BindView(R.id.tv_start_end_place)
    TextView tvStartEndPlace;
    @BindView(R.id.tv_total_day)
    TextView tvTotalDay;
    @BindView(R.id.tv_least_price)
    TextView tvLeastPrice;
    @BindView(R.id.tv_book_number)
    TextView tvBookNumber;
    @BindView(R.id.tv_confirm_info)
    TextView tvConfirmInfo;
    @BindView(R.id.rv_travel_group)
    RecyclerView rvTravelGroup;

    private TravelLineDetailPresenter presenter;
    //线路id
    private int travelLineId;
    //线路详情
    private GetTravelLineDetailResModel travelLineDetail;
    //全部团期
    private List<TravelGroupModel> travelGroups;
    //详情页显示的前几个团期，第5个位置为"更多"
    private List<TravelGroupModel> shortGroups;
    private TravelShortGroupListAdapter shortGroupAdapter;
    private AlertDialog groupDialog;
    private int pageSize = 20;

    public static void start(Context context, int travelLineId) {
        Intent intent = new Intent(context, TravelDetailActivity.class);
        intent.putExtra("travel_line_id", travelLineId);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        travelLineId = getIntent().getIntExtra("travel_line_id", 0);
        presenter = new TravelLineDetailPresenter(this, this);
        travelGroups = new ArrayList<>();
        shortGroups = new ArrayList<>();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_travel_detail);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_travel_detail));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTravelGroup.setLayoutManager(layoutManager);
        shortGroupAdapter = new TravelShortGroupListAdapter(this, shortGroups);
        shortGroupAdapter.setItemClickListener(new TravelShortGroupListAdapter.onItemClickListener() {
            @Override
            public void onMoreClick() {
                showGroupListDialog();
            }

            @Override
            public void onItemClick(int position) {
                chooseGroup(shortGroups.get(position));
            }
        });
        rvTravelGroup.setAdapter(shortGroupAdapter);
    }

    @Override
    protected void initListener() {
        presenter.loadTravelLineDetail(travelLineId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick({R.id.tv_line_detail, R.id.tv_fee_detail, R.id.btn_book})
    public void onViewClicked(View view) {
        if (travelLineDetail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_line_detail:
                WebViewActivity.start(this, getString(R.string.info_travel_line_detail), travelLineDetail.detail_url);
                break;
            case R.id.tv_fee_detail:
                WebViewActivity.start(this, getString(R.string.info_travel_fee_detail), travelLineDetail.fee_detail_url);
                break;
            case R.id.btn_book:
                showGroupListDialog();
                break;
        }
    }

    /**
     * 选择团期，进入规格选择
     */
    private void chooseGroup(TravelGroupModel group) {
        if (group.stock_number <= 0) {
            DTLog.showTip(this, getString(R.string.info_travel_group_sale_out));
            return;
        }
        TravelSpecSelectActivity.launch(this, travelLineDetail, group.tourist_group_id);
    }

    /**
     * 显示全部团期
     */
    private void showGroupListDialog() {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_travel_group_list, null);
        RecyclerView rvGroupList = contentView.findViewById(R.id.rv_travel_group_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGroupList.setLayoutManager(layoutManager);
        TravelGroupAdapter groupAdapter = new TravelGroupAdapter(this, travelGroups);
        groupAdapter.setListener(new TravelGroupAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                groupDialog.dismiss();
                chooseGroup(travelGroups.get(position));
            }
        });
        rvGroupList.setAdapter(groupAdapter);
        groupDialog = AlertDialogHelper.showCustomViewDialog(this, contentView, true);
    }

    @Override
    public void showLineDetail(GetTravelLineDetailResModel model) {
        travelLineDetail = model;
        if (model.banner_list != null && model.banner_list.size() > 0) {
            SimpleDrawHelper.loadImage(sdvBanner, model.banner_list.get(0).images_path);
        }
        tvTravelLineName.setText(model.travel_line_name);
        tvRouteCity.setText(model.route_city);
        tvStartEndPlace.setText(getString(R.string.format_travel_start_arrival_place, model.start_place_name, model.end_place_name));
        tvTotalDay.setText(getString(R.string.format_total_travel_day, model.total_day));
        tvLeastPrice.setText(getString(R.string.yuan) + model.least_member_price);
        tvBookNumber.setText(getString(R.string.format_travel_book_number, model.total_book_number));
        tvConfirmInfo.setText(model.confirm_info);
        //线路详情加载后再查询团期
        presenter.loadTouristGroupList(travelLineId, 1, pageSize);
    }

    @Override
    public void showLineDetailError(int statusCode, String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            DTLog.showToast(this, errorMessage);
        }
    }

    @Override
    public void showTouristGroupList(GetTravelTouristGroupListResModel model) {
        travelGroups.clear();
        shortGroups.clear();
        if (model.travel_group_list != null) {
            travelGroups.addAll(model.travel_group_list);
        }
        //最多显示5个，第5个位置显示为"更多"
        shortGroups.addAll(travelGroups.subList(0, Math.min(5, travelGroups.size())));
        shortGroupAdapter.notifyDataSetChanged();
    }
}
