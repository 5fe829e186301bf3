/*
 * Shows the guests of a travel order in a vertical list. initPresenter reads them from the intent
 * extra "guest_list", and initData hands them to the adapter. initData depends on that order,
 * since it builds the adapter from guestList.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.TravelOrderGuestAdapter;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.TravelOrderGuestModel;

import java.util.List;

public class TravelOrderGuestListActivity extends BaseActivity implements TravelOrderGuestAdapter.AadapterListener{

  List<TravelOrderGuestModel> guestList;
  TravelOrderGuestAdapter guestAdapter;
  @BindView(R.id.toolbar)
  CenterTitleActionbar toolbar;
  @BindView(R.id.rv_order_guest)
  RecyclerView rvOrderGuest;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  protected void initPresenter() {
    super.initPresenter();
    // This returns null when the extra is absent, and that null is passed unchanged to the
    // adapter.
    guestList = getIntent().getParcelableArrayListExtra("guest_list");

  }

  @Override
  protected void initListener() {
    super.initListener();
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // The layout is set and the fields are bound here, so toolbar and rvOrderGuest can be used
    // only from this point on.
    setContentView(R.layout.activity_travel_order_guest_list);
    ButterKnife.bind(this);
    initActionBar(toolbar);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvOrderGuest.setLayoutManager(layoutManager);

    // The adapter receives the same list object that was read from the intent, and the activity
    // itself as its click listener.
    guestAdapter = new TravelOrderGuestAdapter(this, guestList, this);
    rvOrderGuest.setAdapter(guestAdapter);

  }

  @Override
  public void onItemClick(int position) {

  }
}
