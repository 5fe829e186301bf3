/*
 * Shows the per-night room prices for a hotel order. start packs the dates, the room type id, the
 * room count, the pay type and the group pay type into intent extras, and initPresenter reads them
 * back and builds a presenter on the hotel repository. Only the room type and the dates go to
 * checkRoomPrice; the room count and both pay types go to the adapter instead. Each presenter
 * result replaces the list rows in showSurplusRoomSearch.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.RoomPriceCheckAdapter;
import cn.com.zenvifen.ahc.listener.RoomPriceCheckPresenterListener;
import cn.com.zenvifen.ahc.presenter.RoomPriceCheckPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.SurplusRoomSearchV2ResModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 房价核对: the price of each night of a hotel order, for its room type, room count and pay type.
 * The dates are the first and the last night.
 */
public class RoomPriceCheckActivity extends BaseActivity implements RoomPriceCheckPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_room_price_check)
    RecyclerView rvRoomPriceCheck;

    private List<SurplusRoomSearchV2ResModel.InfoList> infoList;
    private RoomPriceCheckAdapter adapter;
    private RoomPriceCheckPresenter presenter;
    private String startDate;
    private String endDate;
    private String roomTypeId;
    private int roomAmount;
    private int payType;
    private int groupPayType;

    public static void start(Context context, String startDate, String endDate, String roomTypeId, int roomAmount, int payType, int groupPayType) {
        Intent intent = new Intent(context, RoomPriceCheckActivity.class);
        intent.putExtra("start_date", startDate);
        intent.putExtra("end_date", endDate);
        intent.putExtra("room_type_id", roomTypeId);
        intent.putExtra("room_amount", roomAmount);
        intent.putExtra("pay_type", payType);
        intent.putExtra("group_pay_type", groupPayType);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new RoomPriceCheckPresenter(this, Injection.provideHotelRepository(this));
        startDate = getIntent().getStringExtra("start_date");
        endDate = getIntent().getStringExtra("end_date");
        roomTypeId = getIntent().getStringExtra("room_type_id");
        // A missing room count falls back to 1 and missing pay types fall back to 0, while missing
        // strings come back as null.
        roomAmount = getIntent().getIntExtra("room_amount", 1);
        payType = getIntent().getIntExtra("pay_type", 0);
        groupPayType = getIntent().getIntExtra("group_pay_type", 0);
        // The list must exist before initData passes it to the adapter.
        infoList = new ArrayList<>();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_room_price_check);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_room_price_check));

        rvRoomPriceCheck.setLayoutManager(new LinearLayoutManager(this));
        // roomAmount, payType and groupPayType are fixed when the adapter is built, so they must
        // already have been read from the intent when this line runs.
        adapter = new RoomPriceCheckAdapter(this, infoList, roomAmount, payType, groupPayType);
        rvRoomPriceCheck.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        presenter.checkRoomPrice(roomTypeId, startDate, endDate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void showSurplusRoomSearch(SurplusRoomSearchV2ResModel resultModel) {
        // Each result replaces the rows rather than adding to them. A null info_list leaves the
        // list empty, and the adapter is notified in either case.
        infoList.clear();
        if (resultModel.info_list != null) {
            infoList.addAll(resultModel.info_list);
        }
        adapter.notifyDataSetChanged();
    }
}
