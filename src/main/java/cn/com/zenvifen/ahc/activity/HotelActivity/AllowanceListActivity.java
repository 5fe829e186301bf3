/*
 * Lists the rows of the surplus-room search for one room type and a date range that arrive as
 * intent extras. initPresenter reads the extras into fields and creates infoList. initData
 * inflates the layout and gives that same list to the list adapter. initListener starts the
 * search, and showSurplusRooms refills the list in place, which the adapter shows after
 * notifyDataSetChanged. The presenter is disposed when the screen is destroyed.
 */
package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.AllowanceListAdapter;
import cn.com.zenvifen.ahc.listener.SurplusRoomSearchPresenterListener;
import cn.com.zenvifen.ahc.presenter.SurplusRoomSearchPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.SurplusRoomSearchV2ResModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 余房列表: for each date of the range picked on RoomResidueActivity, the prices, the rooms and the
 * rooms left of one room type.
 */
public class AllowanceListActivity extends BaseActivity implements SurplusRoomSearchPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.lv_allowance)
    ListView lvAllowance;

    private List<SurplusRoomSearchV2ResModel.InfoList> infoList;
    private AllowanceListAdapter adapter;
    private SurplusRoomSearchPresenter presenter;
    private String startDate;
    private String endDate;
    private String roomTypeId;

    /**
     * Extras are keyed "start_date", "end_date" and "room_type_id", and initPresenter reads them
     * back under the same keys; a missing one comes back as null.
     */
    public static void start(Context context, String startDate, String endDate, String roomTypeId) {
        Intent intent = new Intent(context, AllowanceListActivity.class);
        intent.putExtra("start_date", startDate);
        intent.putExtra("end_date", endDate);
        intent.putExtra("room_type_id", roomTypeId);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new SurplusRoomSearchPresenter(this, Injection.provideHotelRepository(this));
        startDate = getIntent().getStringExtra("start_date");
        endDate = getIntent().getStringExtra("end_date");
        roomTypeId = getIntent().getStringExtra("room_type_id");
        // Created here, before initData hands it to the adapter. It is only cleared and refilled
        // afterwards, never replaced, so the adapter keeps seeing the current rows.
        infoList = new ArrayList<>();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_allowance_list);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_allowance_list));

        adapter = new AllowanceListAdapter(this, infoList);
        lvAllowance.setAdapter(adapter);
    }

    /**
     * Every date of the range comes in one page, as on the room price check.
     */
    @Override
    protected void initListener() {
        presenter.searchSurplusRooms(roomTypeId, startDate, endDate, 0, Integer.MAX_VALUE);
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

    /**
     * The presenter hands on the model of a failed reply too, which is null.
     */
    @Override
    public void showSurplusRooms(SurplusRoomSearchV2ResModel rooms) {
        // Clearing first means a null reply, or one with no info_list, leaves the list empty
        // instead of keeping the previous dates.
        infoList.clear();
        if (rooms != null && rooms.info_list != null) {
            infoList.addAll(rooms.info_list);
        }
        adapter.notifyDataSetChanged();
    }
}
