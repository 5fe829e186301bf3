/*
 * Confirmation screen shown after an appointment is placed. It reads the order and hotel ids from
 * its launching intent and offers two exits: the order's detail, or back to the hotel to book
 * again. Back returns to the home screen, and each exit finishes this activity so it does not stay
 * in the back stack.
 */
package cn.com.zenvifen.ahc.activity.ReserveActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;
import cn.com.zenvifen.ahc.activity.HotelActivity.HotelDetailActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.OrderDetailActivity;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class AppointmentSuccessActivity extends BaseActivity {

  @BindView(R.id.toolbar) CenterTitleActionbar toolbar;
  private String orderId;
  private String hotelId;

  @Override
  protected void initData(Bundle savedInstanceState) {
    setContentView(R.layout.activity_appointment_success);
    ButterKnife.bind(this);
    initActionBar(toolbar);
    toolbar.setTitle(getString(R.string.title_appointment_success));
  }

  @Override
  protected void initPresenter() {
    super.initPresenter();
    // Either id is null if the launching intent lacks that extra; the value is forwarded unchanged
    // by the click handler.
    orderId = getIntent().getStringExtra("order_id");
    hotelId = getIntent().getStringExtra("hotel_id");
  }

  /**
   * FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing HomeActivity in the task, so
   * the booking screens behind this one are discarded instead of returned to.
   */
  @Override public void onBackPressed() {
    Intent intent = new Intent(this, HomeActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @OnClick({ R.id.btn_check_order_detail, R.id.btn_book_room_again }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_check_order_detail:
        Intent intent = new Intent(AppointmentSuccessActivity.this, OrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("isBackHome", true);
        startActivity(intent);
        finish();
        break;
      case R.id.btn_book_room_again:
        Intent intent1 = new Intent(this, HotelDetailActivity.class);
        intent1.putExtra("hotel_id", hotelId);
        intent1.putExtra("order_id", orderId);
        // Clearing to an existing HotelDetailActivity drops the booking screens stacked above it;
        // the order id is passed along with the hotel id.
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
        finish();
        break;
    }
  }
}
