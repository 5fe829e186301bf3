/*
 * Shows one hotel order's details and lets the user cancel it, call the service adviser or the
 * pickup person, and open the hotel's location. initPresenter reads the order id and return flag
 * from the intent and builds the presenter. initData inflates and binds the layout, and
 * initListener asks the presenter for the order. The presenter answers through the listener
 * methods: showOrderDetail fills the views and the traveller list, showOverduePay opens a cancel
 * confirmation whose yes button calls cancelOrder, and showErrorCode reloads the order. onResume,
 * onPause and onDestroy pass the map view's lifecycle on to it.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;
import cn.com.zenvifen.ahc.activity.HotelActivity.HotelLocationActivity;
import cn.com.zenvifen.ahc.adapter.OrderDetailTravellerAdapter;
import cn.com.zenvifen.ahc.helper.ServiceCallDialogHelper;
import cn.com.zenvifen.ahc.helper.UmMobClickHelper;
import cn.com.zenvifen.ahc.listener.OrderDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.OrderDetailPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.GetAdviserInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetOverduePayResModel;
import cn.com.zenvifen.ahc_repository.model.TravellerModel;
import cn.com.zenvifen.common.DTLog;
import cn.com.zenvifen.common.util.TextHelper;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity implements OrderDetailPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_order_status_describe)
    TextView tvOrderStatusDescribe;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.btn_cancel_order)
    Button btnCancelOrder;
    @BindView(R.id.tv_order_cancel)
    TextView tvOrderCancel;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_room_type_info)
    TextView tvRoomTypeInfo;
    @BindView(R.id.tv_delivery_type)
    TextView tvDeliveryType;
    @BindView(R.id.tv_hotel_address)
    TextView tvHotelAddress;
    @BindView(R.id.map_view_hotel)
    MapView mapViewHotel;
    @BindView(R.id.sv_hotel_detail)
    NestedScrollView svHotelDetail;
    @BindView(R.id.iv_no_map)
    ImageView ivNoMap;
    @BindView(R.id.btn_map)
    Button btnMap;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.rv_traveller)
    RecyclerView rvTraveller;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.ll_delivery_address)
    LinearLayout llDeliveryAddress;
    @BindView(R.id.tv_delivery_address)
    TextView tvDeliveryAddress;
    @BindView(R.id.rl_ticket)
    RelativeLayout rlTicket;
    @BindView(R.id.tv_order_check_time)
    TextView tvOrderCheckTime;
    @BindView(R.id.ll_order_check_time)
    LinearLayout llOrderCheckTime;
    @BindView(R.id.tv_check_in_time)
    TextView tvCheckInTime;
    @BindView(R.id.ll_check_in_time)
    LinearLayout llCheckInTime;
    @BindView(R.id.tv_order_cancel_time)
    TextView tvOrderCancelTime;
    @BindView(R.id.ll_order_cancel_time)
    LinearLayout llOrderCancelTime;
    @BindView(R.id.rl_ticket_detail)
    RelativeLayout rlTicketDetail;
    @BindView(R.id.tv_delivery_person)
    TextView tvDeliveryPerson;
    @BindView(R.id.ll_delivery_person)
    LinearLayout llDeliveryPerson;
    @BindView(R.id.btn_contact_delivery_person)
    Button btnContactDeliveryPerson;

    private OrderDetailPresenter presenter;

    /**
     * Backing list shared with travellerAdapter. showOrderDetail clears and refills it in place
     * and then notifies the adapter, so it must not be reassigned after the adapter is built, or
     * the adapter would keep showing the old list.
     */
    private List<TravellerModel> travellers;
    private OrderDetailTravellerAdapter travellerAdapter;

    private String orderId;
    /**
     * Holds the id LocalData returns from getUserId; it is passed to loadAdviserInfo when the
     * toolbar's right action is tapped.
     */
    private String serviceUserId;
    /**
     * Read from the isBackHome extra and false when that extra is absent. When true, pressing back
     * opens HomeActivity with CLEAR_TOP and finishes this screen, instead of doing a plain back.
     */
    private boolean backToHome;

    private BaiduMap baiduMap;
    /**
     * Hotel coordinates parsed in showOrderDetail. 0 means unknown, whether the server sent
     * nothing or text that does not parse. The map button opens the location screen only when
     * latitude is above 0.
     */
    private double latitude, longitude;
    /**
     * Marker bitmap created with the activity and recycled in onDestroy; every showHotelOnMap call
     * reuses this one descriptor.
     */
    BitmapDescriptor hotelMarkerIcon = BitmapDescriptorFactory
            .fromResource(R.drawable.ic_hotel_position);

    private int payType;
    /**
     * Cached from the last loaded order for the contact button; null or empty makes that button
     * show a toast instead of the call dialog.
     */
    private String pickupPersonPhone;

    /**
     * Shows the call confirmations, and in onRequestPermissionsResult it gets the result before
     * the base class.
     */
    private ServiceCallDialogHelper serviceCallDialogHelper;

    /**
     * Returns the placeholder string resource for null or empty text, so optional order fields
     * never render blank; e.g. a null remark shows info_show_content_default.
     */
    private String valueOrDefault(String content){
        return (TextUtils.isEmpty(content)) ? getString(R.string.info_show_content_default) : content;
    }

    /**
     * Redraws the hotel marker. clear removes any marker from an earlier load, so repeated
     * showOrderDetail calls do not stack markers. The anchor (0.5, 1) places the bottom centre of
     * the icon on the point. Zoom is set to 20 first, then the centre is animated to the hotel, so
     * the map ends up close in on it.
     */
    private void showHotelOnMap() {

        // Stored in the field so that onDestroy can switch off this map's location layer; it stays
        // null until this method first runs.
        baiduMap = mapViewHotel.getMap();
        baiduMap.clear();

        // Only latitude is tested here; the one caller already requires both coordinates to be
        // nonzero.
        if (latitude != 0) {
            LatLng hotelPosition = new LatLng(latitude, longitude);
            MarkerOptions markerOptions = new MarkerOptions().position(hotelPosition)
                    .icon(hotelMarkerIcon).anchor(0.5f, 1f);
            baiduMap.addOverlay(markerOptions);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                    new MapStatus.Builder().zoom(20f).build());
            baiduMap.setMapStatus(mapStatusUpdate);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(hotelPosition));
        }

        // Both controls are hidden on every call, even when no marker was placed.
        mapViewHotel.showScaleControl(false);
        mapViewHotel.showZoomControls(false);
    }

    private void returnToHome(){
        if (backToHome) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        setContentView(R.layout.activity_order_detail);

        // Every @BindView field is null until this call, so it must come before any of them is
        // used below.
        ButterKnife.bind(this);
        // The map's child at index 1 is its logo; it goes once, before any detail is drawn.
        mapViewHotel.removeViewAt(1);

        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_order_detail));
        toolbar.setRightText(getString(R.string.info_service_person));
        // The reply to loadAdviserInfo arrives in showAdviserInfo, which opens the call dialog
        // with the adviser's phone.
        toolbar.setOnRightClickListener(new CenterTitleActionbar.RightClick() {
            @Override
            public void onRightClick() {
                presenter.loadAdviserInfo(serviceUserId);
            }
        });
        toolbar.setRightVisible(false);

        // travellers is created in initPresenter; the adapter holds that same list, so this relies
        // on initPresenter running before initData.
        travellerAdapter = new OrderDetailTravellerAdapter(this, travellers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTraveller.setLayoutManager(layoutManager);
        rvTraveller.setAdapter(travellerAdapter);
        // Stops the list from taking part in nested scrolling with a scrolling parent.
        rvTraveller.setNestedScrollingEnabled(false);

    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        orderId = getIntent().getStringExtra("order_id");
        backToHome = getIntent().getBooleanExtra("isBackHome", false);
        serviceUserId = LocalData.getInstance(this).getUserId();
        travellers = new ArrayList<>();
        // The presenter is needed by initListener and onDestroy; onDestroy calls dispose without a
        // null check.
        presenter = new OrderDetailPresenter(this,
                Injection.provideUserRepository(this),
                Injection.provideHotelRepository(this),
                Injection.provideCommonRepository(this));
        serviceCallDialogHelper = new ServiceCallDialogHelper(this);
    }

    @Override
    protected void initListener() {
        // Starts the first load; the presenter replies through the listener methods below.
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void onBackPressed() {
        if (backToHome) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
        hotelMarkerIcon.recycle();
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        if (mapViewHotel != null) {
            mapViewHotel.onDestroy();
        }
        mapViewHotel = null;
    }

    @Override
    protected void onPause() {
        // Passes the pause on to the map view before the activity's own onPause.
        mapViewHotel.onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base class handles the result only when there is no helper or the helper returns
        // false.
        if (serviceCallDialogHelper == null || !serviceCallDialogHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        // Resumes the map view before the activity's own onResume.
        mapViewHotel.onResume();
        super.onResume();
    }

    @Override
    public void showErrorCode(int errorCode, String message) {
        if (errorCode == 1){
            UmMobClickHelper.trackHotelCancelOrder(this, tvHotelName.getText().toString());
            presenter.loadOrderDetail(orderId);
        } else {
            if (!TextUtils.isEmpty(message)) {
                DTLog.showToast(this, message);
            }
            presenter.loadOrderDetail(orderId);
        }
    }

    @Override
    public void showOrderDetail(GetOrderDetailResModel model) {
        travellers.clear();
        if (model != null) {
            payType = model.pay_type;
            pickupPersonPhone = model.pickup_person_phone;
            // 酒店坐标
            try {
                latitude = Double.parseDouble(model.point_y);
                longitude = Double.parseDouble(model.point_x);
            } catch (Exception e) {
                latitude = 0;
                longitude = 0;
            }
            // Both must be nonzero; e.g. point_y "31.2" with point_x "0" counts as missing and
            // shows the no-map image.
            if (latitude != 0 && longitude != 0) {
                showHotelOnMap();
                ivNoMap.setVisibility(View.GONE);
            } else {
                ivNoMap.setVisibility(View.VISIBLE);
            }
            tvStartDate.setText(valueOrDefault(model.start_time));
            tvEndDate.setText(valueOrDefault(model.end_time));
            tvHotelName.setText(valueOrDefault(model.hotel_name));
            tvRoomTypeInfo.setText(valueOrDefault(model.room_type_info));
            tvHotelAddress.setText(valueOrDefault(model.hotel_address));
            tvOrderId.setText(valueOrDefault(model.order_number));
            tvBookName.setText(valueOrDefault(model.book_name));
            tvOrderTime.setText(valueOrDefault(model.order_time));
            tvOrderRemark.setText(valueOrDefault(model.remark));
            tvOrderCheckTime.setText(valueOrDefault(model.check_time));
            tvCheckInTime.setText(valueOrDefault(model.check_in_time));
            tvOrderCancelTime.setText(valueOrDefault(model.check_time));

            // 订单类型
            if (model.order_type == 1) {
                tvOrderType.setText("本人预订");
            } else {
                tvOrderType.setText("委托预订");
            }

            // 支付类型和价格
            int groupPayType = model.group_pay_type;
            // A nonzero group_pay_type formats each figure through PayWayUtils from a pair of
            // values (amount and amount2 with pay_space and pay_space2). Otherwise a single amount
            // is formatted and a unit suffix chosen by pay_type is added.
            if (groupPayType != 0) {
                tvOrderAmount.setText(PayWayUtils.formatGroupPayDiscount(groupPayType,
                        model.order_amount, model.pay_space, model.order_amount2, model.pay_space2));
                // The discount row shows a dash unless at least one discount is positive; zero or
                // negative in both counts as none.
                if (model.discount_amount > 0 || model.discount_amount2 > 0) {
                    tvCouponAmount.setText(PayWayUtils.formatGroupPayDiscount(model.group_pay_type,
                            model.discount_amount, model.pay_space,
                            model.discount_amount2, model.pay_space2));
                } else {
                    tvCouponAmount.setText("-");
                }
                tvPayAmount.setText(PayWayUtils.formatGroupPayDiscount(model.group_pay_type,
                        model.pay_price, model.pay_space, model.pay_price2, model.pay_space2));
                tvPayType.setText(PayWayUtils.formatPayMethodName(model.group_pay_type,
                        model.pay_type, model.pay_price, model.pay_price2,
                        model.thirdparty_pay_type, model.thirdparty_pay_price));
            } else {
                // pay_type 1, 2 and 3 each pick a label resource and a unit suffix. Any other
                // value gets the offline-pay label and 元. E.g. pay_type 2 with order_amount 300
                // shows 300, formatted, followed by 点.
                if (model.pay_type == 1) {
                    tvPayType.setText(R.string.info_account_jian);
                    tvOrderAmount.setText(TextHelper.formatNumber(model.order_amount, TextHelper.NUMBER_FORMAT) + "间");
                    if (model.discount_amount > 0) {
                        tvCouponAmount.setText(TextHelper.formatNumber(model.discount_amount, TextHelper.NUMBER_FORMAT) + "间");
                    } else {
                        tvCouponAmount.setText("-");
                    }
                    tvPayAmount.setText(TextHelper.formatNumber(model.pay_price, TextHelper.NUMBER_FORMAT) + "间");
                } else if (model.pay_type == 2) {
                    tvPayType.setText(R.string.info_account_dian_xiaofei);
                    tvOrderAmount.setText(TextHelper.formatNumber(model.order_amount, TextHelper.NUMBER_FORMAT) + "点");
                    if (model.discount_amount > 0) {
                        tvCouponAmount.setText(TextHelper.formatNumber(model.discount_amount, TextHelper.NUMBER_FORMAT) + "点");
                    } else {
                        tvCouponAmount.setText("-");
                    }
                    tvPayAmount.setText(TextHelper.formatNumber(model.pay_price, TextHelper.NUMBER_FORMAT) + "点");
                } else if (model.pay_type == 3) {
                    tvPayType.setText(R.string.info_account_dian_quanyi);
                    tvOrderAmount.setText(TextHelper.formatNumber(model.order_amount, TextHelper.NUMBER_FORMAT) + "点");
                    if (model.discount_amount > 0) {
                        tvCouponAmount.setText(TextHelper.formatNumber(model.discount_amount, TextHelper.NUMBER_FORMAT) + "点");
                    } else {
                        tvCouponAmount.setText("-");
                    }
                    tvPayAmount.setText(TextHelper.formatNumber(model.pay_price, TextHelper.NUMBER_FORMAT) + "点");
                } else {
                    tvPayType.setText(R.string.info_offline_pay);
                    tvOrderAmount.setText(TextHelper.formatNumber(model.order_amount, TextHelper.NUMBER_FORMAT) + "元");
                    if (model.discount_amount > 0) {
                        tvCouponAmount.setText(TextHelper.formatNumber(model.discount_amount, TextHelper.NUMBER_FORMAT) + "元");
                    } else {
                        tvCouponAmount.setText("-");
                    }
                    tvPayAmount.setText(TextHelper.formatNumber(model.pay_price, TextHelper.NUMBER_FORMAT) + "元");
                }
            }

            // 同住人显示
            if (model.traveller_list != null && model.traveller_list.size() > 0) {
                travellers.addAll(model.traveller_list);
            }

            // 配送方式
            String[] deliveryServices = getResources().getStringArray(R.array.array_delivery_service);
            if (model.delivery_type == 0) {
                tvDeliveryType.setText(deliveryServices[0]);
                llDeliveryPerson.setVisibility(View.GONE);
                btnContactDeliveryPerson.setVisibility(View.GONE);
            } else if (model.delivery_type == 1) {
                tvDeliveryType.setText(deliveryServices[1]);
                // With no phone the row shows a placeholder. With a phone but no name, a fixed
                // label takes the name's place, and a tab separates it from the phone.
                if (TextUtils.isEmpty(model.pickup_person_phone)) {
                    tvDeliveryPerson.setText(R.string.info_no_delivery_person);
                } else {
                    if (TextUtils.isEmpty(model.pickup_person_name)) {
                        tvDeliveryPerson.setText("接送人\t" + model.pickup_person_phone);
                    } else {
                        tvDeliveryPerson.setText(model.pickup_person_name + "\t" + model.pickup_person_phone);
                    }
                }

                llDeliveryPerson.setVisibility(View.VISIBLE);
                // The contact button appears only for order_status 1, while the person row shows
                // for every status of delivery type 1.
                if (model.order_status == 1) {
                    btnContactDeliveryPerson.setVisibility(View.VISIBLE);
                } else {
                    btnContactDeliveryPerson.setVisibility(View.GONE);
                }

            } else {
                tvDeliveryType.setText(deliveryServices[2]);
                llDeliveryPerson.setVisibility(View.GONE);
                btnContactDeliveryPerson.setVisibility(View.GONE);
            }

            tvDeliveryAddress.setText(valueOrDefault(model.delivery_address));

            // 状态
            switch (model.order_status) {
                case -1:
                case -20:
                    tvOrderStatusDescribe.setText(R.string.info_order_has_cancel);
                    tvOrderCancel.setVisibility(View.VISIBLE);
                    if (model.order_status == -20) {
                        tvOrderCancel.setText(R.string.info_order_cancel_by_user);
                    } else {
                        tvOrderCancel.setText(R.string.info_order_cancel_by_service);
                    }
                    rlTicket.setBackgroundResource(R.drawable.pic_ticket_gray);
                    llOrderCheckTime.setVisibility(View.GONE);
                    llCheckInTime.setVisibility(View.GONE);
                    llOrderCancelTime.setVisibility(View.VISIBLE);
                    btnCancelOrder.setVisibility(View.GONE);
                    break;
                case -10:
                    tvOrderStatusDescribe.setText(R.string.info_order_has_cancel);
                    tvOrderCancel.setVisibility(View.VISIBLE);
                    tvOrderCancel.setText(R.string.info_no_room_reject);
                    rlTicket.setBackgroundResource(R.drawable.pic_ticket_gray);
                    llOrderCheckTime.setVisibility(View.GONE);
                    llCheckInTime.setVisibility(View.GONE);
                    llOrderCancelTime.setVisibility(View.VISIBLE);
                    btnCancelOrder.setVisibility(View.GONE);
                    break;
                case 0:
                    tvOrderStatusDescribe.setText(R.string.info_order_paid_waiting);
                    tvOrderCancel.setVisibility(View.GONE);
                    rlTicket.setBackgroundResource(R.drawable.pic_ticket_green);
                    llOrderCheckTime.setVisibility(View.GONE);
                    llCheckInTime.setVisibility(View.GONE);
                    llOrderCancelTime.setVisibility(View.GONE);
                    // In this switch only status 0 makes the cancel button visible.
                    btnCancelOrder.setVisibility(View.VISIBLE);
                    toolbar.setRightVisible(true);
                    break;
                case 1:
                    tvOrderStatusDescribe.setText(R.string.info_order_checked_waiting);
                    tvOrderCancel.setVisibility(View.GONE);
                    rlTicket.setBackgroundResource(R.drawable.pic_ticket_green);
                    llOrderCheckTime.setVisibility(View.VISIBLE);
                    llCheckInTime.setVisibility(View.GONE);
                    llOrderCancelTime.setVisibility(View.GONE);
                    btnCancelOrder.setVisibility(View.GONE);
                    toolbar.setRightVisible(true);
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    tvOrderStatusDescribe.setText(R.string.info_order_has_live);
                    tvOrderCancel.setVisibility(View.GONE);
                    rlTicket.setBackgroundResource(R.drawable.pic_ticket_green);
                    llOrderCheckTime.setVisibility(View.VISIBLE);
                    llCheckInTime.setVisibility(View.VISIBLE);
                    llOrderCancelTime.setVisibility(View.GONE);
                    btnCancelOrder.setVisibility(View.GONE);
                    break;
            }
        }
        travellerAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_cancel_order, R.id.btn_map, R.id.btn_contact_delivery_person})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.btn_cancel_order:
                presenter.loadOverduePay(orderId);
                break;
            case R.id.btn_map:
                // Latitude must be above 0, not just nonzero. The coordinates go to
                // HotelLocationActivity as the location_lat and location_lng extras.
                if (latitude > 0){
                    Intent intent = new Intent(this, HotelLocationActivity.class);
                    intent.putExtra("location_lat", latitude);
                    intent.putExtra("location_lng", longitude);
                    startActivity(intent);
                }else{
                    DTLog.showShortToast(getApplicationContext(), "暂无坐标信息可定位");
                }
                break;
            case R.id.btn_contact_delivery_person:
                if (TextUtils.isEmpty(pickupPersonPhone)){
                    DTLog.showToast(this, getString(R.string.info_no_delivery_person));
                }else{
                    // The helper asks the user to confirm before calling the cached phone number.
                    serviceCallDialogHelper.showCallDialogWithResource(R.string.info_make_sure_contact_delivery_person, pickupPersonPhone);
                }
                break;
        }
    }

    @Override
    public void showOverduePay(final GetOverduePayResModel overduePayResModel) {
        showCancelOrderDialog(overduePayResModel);
    }

    @Override
    public void showAdviserInfo(GetAdviserInfoResModel adviserInfoResModel) {
        // A null result shows nothing.
        if (adviserInfoResModel != null) {
            serviceCallDialogHelper.showCallDialogWithResource(R.string.info_make_sure_contact_service, adviserInfoResModel.adviser_phone);
        }
    }

    /**
     * Picks one of two confirmations. With no fee and no overdue days it asks a plain question.
     * Otherwise the message states the overdue night count and the fee formatted by
     * PayWayUtils.formatPriceWithUnits. Both positive buttons call cancelOrder with pay_fee and
     * pay_fee2. Neither dialog can be cancelled by back or an outside tap, so the user must press
     * a button.
     */
    private void showCancelOrderDialog(final GetOverduePayResModel overduePay) {

        // Both values must be 0 for the plain dialog; e.g. pay_fee 0 with overdue_days 1 still
        // gets the fee message.
        if (overduePay.pay_fee == 0 && overduePay.overdue_days == 0) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.ahc_app_name)
                    .setMessage(R.string.info_is_sure_cancel_order)
                    .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.cancelOrder(orderId, overduePay.pay_fee,
                                    overduePay.pay_fee2);
                        }
                    })
                    .setNegativeButton(R.string.info_cancel, null)
                    .setCancelable(false)
                    .show();
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(" 该订单已超出退房期限，");
            sb.append("继续取消将扣除");
            sb.append(overduePay.overdue_days);
            sb.append("晚订单金额共");
            sb.append(PayWayUtils.formatPriceWithUnits(overduePay.pay_fee, overduePay.pay_fee_unit,
                    overduePay.pay_fee2, overduePay.pay_fee2_unit));
            sb.append("，是否取消？");

            new AlertDialog.Builder(this)
                    .setTitle(R.string.ahc_app_name)
                    .setMessage(sb.toString())
                    .setPositiveButton(R.string.info_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.cancelOrder(orderId, overduePay.pay_fee,
                                    overduePay.pay_fee2);
                        }
                    })
                    .setNegativeButton(R.string.info_no, null)
                    .setCancelable(false)
                    .show();
        }
    }
}
