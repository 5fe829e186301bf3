/*
 * Loads one hotel's detail and notice, plus the wallet balance for a signed-in user, through the
 * presenter, and fills the screen as each reply arrives through the listener callbacks. The detail
 * reply sets hotelDetail. The collect button, the address tap and the room dialog all read that
 * field. The same reply also refills the equipment and room-type lists that the two adapters hold.
 * Tapping a room type records it in selectedRoomType and asks for its info; showRoomInfo then
 * opens a dialog that leads to booking or to the rooms-left screen. Every showErrorMessage reloads
 * the detail, so the collect label follows the server's state.
 */
package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc.activity.ReserveActivity.AppointmentActivity;
import cn.com.zenvifen.ahc.adapter.AllocationAdapter;
import cn.com.zenvifen.ahc.adapter.RoomDetailAdapter;
import cn.com.zenvifen.ahc.helper.UmMobClickHelper;
import cn.com.zenvifen.ahc.listener.HotelDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.HotelDetailPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.EquipmentFinalModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelNoticeResModel;
import cn.com.zenvifen.ahc_repository.model.GetRoomInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetWalletInfoResModel;
import cn.com.zenvifen.ahc_repository.model.RoomTypeModel;
import cn.com.zenvifen.common.DTLog;
import cn.com.zenvifen.common.util.TextHelper;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * One hotel: picture, address (opens the map), facilities, notice, room types and the user's room
 * and point balance. A room type shows its details and leads to booking or to the rooms left.
 */
public class HotelDetailActivity extends BaseActivity implements HotelDetailPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.sdv_hotel_image)
    SimpleDraweeView sdvHotelImage;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_hotel_address)
    TextView tvHotelAddress;
    @BindView(R.id.tv_hotel_phone)
    TextView tvHotelPhone;
    @BindView(R.id.tv_hotel_article)
    TextView tvHotelArticle;
    @BindView(R.id.gv_allocation)
    GridView gvAllocation;
    @BindView(R.id.tv_hotel_notice)
    TextView tvHotelNotice;
    @BindView(R.id.tv_wallet_info)
    TextView tvWalletInfo;
    @BindView(R.id.rv_room_type)
    RecyclerView rvRoomType;

    private HotelDetailPresenter presenter;
    /**
     * Read from the "hotel_id" extra; every load, the collect request and the notice screen use
     * it.
     */
    private String hotelId;
    /**
     * Set when this screen is opened to book again after an order; handed on to the booking
     * screen so it can take the guests of that order.
     */
    private String orderId;
    /**
     * Read once when the screen starts. Empty or null counts as signed out, which hides the
     * balance and sends the collect button to the login screen.
     */
    private String userId;
    /**
     * Null until the first detail reply arrives; collectHotel, the address tap and showRoomInfo
     * check for that before using it.
     */
    private GetHotelDetailResModel hotelDetail;
    private List<EquipmentFinalModel> equipments;
    private AllocationAdapter allocationAdapter;
    private List<RoomTypeModel> roomTypes;
    private RoomDetailAdapter roomDetailAdapter;
    /**
     * The room type whose info was asked for last; showRoomInfo acts on it.
     */
    private RoomTypeModel selectedRoomType;
    /**
     * Keeps the browse event to one per screen, since the detail is loaded again after each
     * showErrorMessage.
     */
    private boolean browseTracked;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new HotelDetailPresenter(this, Injection.provideHotelRepository(this), Injection.provideUserRepository(this));
        hotelId = getIntent().getStringExtra("hotel_id");
        // start sets no "order_id", so this is null unless the opening intent carried one.
        orderId = getIntent().getStringExtra("order_id");
        userId = LocalData.getInstance(this).getUserId();
        equipments = new ArrayList<>();
        roomTypes = new ArrayList<>();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hotel_detail);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_hotel_detail));
        toolbar.setRightText(getString(R.string.info_hotel_collect));
        toolbar.setOnRightClickListener(new CenterTitleActionbar.RightClick() {
            @Override
            public void onRightClick() {
                collectHotel();
            }
        });
        // Shown once the detail tells whether the hotel is collected.
        toolbar.setRightVisible(false);

        allocationAdapter = new AllocationAdapter(this, equipments, true);
        gvAllocation.setAdapter(allocationAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRoomType.setLayoutManager(layoutManager);
        rvRoomType.setNestedScrollingEnabled(false);
        roomDetailAdapter = new RoomDetailAdapter(this, roomTypes);
        roomDetailAdapter.setOnBtnClickListener(new RoomDetailAdapter.OnBtnClickListener() {
            @Override
            public void onBtnClick(int position) {
                // The type is stored before the request because showRoomInfo only receives the
                // info. A second tap before the reply replaces it, and the dialog then belongs to
                // the later tap.
                selectedRoomType = roomTypes.get(position);
                presenter.loadRoomInfo(selectedRoomType.room_type_id);
            }
        });
        rvRoomType.setAdapter(roomDetailAdapter);
    }

    @Override
    protected void initListener() {
        // Each reply fills only its own views, so the detail and notice requests do not depend on
        // each other's order.
        presenter.loadHotelDetail(hotelId);
        presenter.loadHotelNotice(hotelId);
        // The balance belongs to a signed-in user only.
        if (!TextUtils.isEmpty(userId)) {
            presenter.loadWalletInfo();
        } else {
            tvWalletInfo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    private void collectHotel() {
        // A signed-out user is sent to login, and the tap does nothing else.
        if (TextUtils.isEmpty(userId)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Before the first detail arrives, the collected state is unknown, so the tap is ignored;
        // the button is still hidden then.
        if (hotelDetail != null) {
            // 1 collects the hotel and 0 takes it out of the collection.
            boolean isAdd = hotelDetail.is_collect != 1;
            // With is_collect 1, isAdd is false and 0 is sent. Any other value, such as 0, gives
            // isAdd true and sends 1, and the same flag goes to tracking.
            UmMobClickHelper.trackHotelCollect(this, isAdd, hotelId, hotelDetail.hotel_name);
            presenter.collectHotel(hotelId, isAdd ? 1 : 0);
        }
    }

    @OnClick({R.id.tv_hotel_address, R.id.tv_hotel_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hotel_address:
                // Both stay 0 when the detail is missing or a coordinate fails to parse, and the
                // check below reads that as no location.
                double latitude = 0;
                double longitude = 0;
                if (hotelDetail != null) {
                    // point_y is latitude and point_x is longitude, as on the order detail.
                    try {
                        latitude = Double.parseDouble(hotelDetail.point_y);
                        longitude = Double.parseDouble(hotelDetail.point_x);
                    } catch (Exception e) {
                        latitude = 0;
                        longitude = 0;
                    }
                }
                // Only the latitude is tested. A positive one opens the map with the longitude as
                // parsed; zero or a negative one shows the no-location toast instead.
                if (latitude > 0) {
                    Intent intent = new Intent(this, HotelLocationActivity.class);
                    intent.putExtra("location_lat", latitude);
                    intent.putExtra("location_lng", longitude);
                    startActivity(intent);
                } else {
                    DTLog.showShortToast(getApplicationContext(), getString(R.string.info_hotel_no_location));
                }
                break;
            case R.id.tv_hotel_notice:
                HotelWebTextActivity.start(this, hotelId);
                break;
        }
    }

    @Override
    public void showHotelDetail(GetHotelDetailResModel getHotelDetailResModel) {
        hotelDetail = getHotelDetailResModel;
        // The detail is reloaded after collecting, so the flag stops a repeated browse event on
        // the same screen.
        if (!browseTracked) {
            browseTracked = true;
            UmMobClickHelper.trackHotelBrowse(this, hotelId, hotelDetail.hotel_name);
        }

        toolbar.setTitle(hotelDetail.hotel_name);
        // The right-hand label reads collected for is_collect 1 and collect otherwise, and it
        // becomes visible only here.
        toolbar.setRightText(getString(hotelDetail.is_collect == 1 ? R.string.info_hotel_collected : R.string.info_hotel_collect));
        toolbar.setRightVisible(true);

        // Only the first image is shown, with its URL built for the full screen width and a height
        // of 200 dp.
        if (hotelDetail.hotel_image_list != null && hotelDetail.hotel_image_list.size() > 0) {
            ScreenUtils.init(this);
            int width = ScreenUtils.getScreenWidth();
            int height = ScreenUtils.dpToPxWithContext(this, 200f);
            sdvHotelImage.setImageURI(SimpleDrawHelper.buildResizedUrl(hotelDetail.hotel_image_list.get(0).image_path, width, height));
        }
        tvHotelName.setText(hotelDetail.hotel_name);
        tvHotelAddress.setText(hotelDetail.hotel_address);
        tvHotelPhone.setText(hotelDetail.hotel_phone);
        tvHotelArticle.setText(hotelDetail.hotel_article);

        // Both lists are cleared and refilled in place because the adapters hold these same list
        // objects; a reload therefore replaces the rows rather than appending to them.
        equipments.clear();
        if (hotelDetail.final_equipment_list != null) {
            equipments.addAll(hotelDetail.final_equipment_list);
        }
        allocationAdapter.notifyDataSetChanged();

        roomTypes.clear();
        if (hotelDetail.room_type_list != null) {
            roomTypes.addAll(hotelDetail.room_type_list);
        }
        roomDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHotelNotice(GetHotelNoticeResModel getHotelNoticeResModel) {
        // The short reminder stands for the notice; the whole notice opens on a tap.
        if (getHotelNoticeResModel != null && !TextUtils.isEmpty(getHotelNoticeResModel.reminder)) {
            tvHotelNotice.setText(getHotelNoticeResModel.reminder);
        }
    }

    /**
     * Shows the tapped room type's details; from there the user books it or looks up the rooms
     * left by date.
     */
    @Override
    public void showRoomInfo(GetRoomInfoResModel getRoomInfoResModel) {
        // Nothing is shown without the info, the tapped type and the hotel detail, because the
        // booking button passes the hotel's name and pickup contact.
        if (getRoomInfoResModel == null || selectedRoomType == null || hotelDetail == null) {
            return;
        }
        // Copied to a final local so both buttons act on the type this dialog was built for, even
        // if another tap changes selectedRoomType while it is open.
        final RoomTypeModel roomType = selectedRoomType;
        new AlertDialog.Builder(this)
                .setTitle(getRoomInfoResModel.room_type_name)
                .setMessage(buildRoomInfoText(getRoomInfoResModel))
                .setPositiveButton(R.string.info_hotel_book_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // orderId is handed on as it stands, null when the screen was opened
                        // through start.
                        AppointmentActivity.launch(HotelDetailActivity.this,
                                roomType.room_type_id,
                                roomType.room_image_path,
                                hotelId,
                                hotelDetail.hotel_name,
                                hotelDetail.pickup_person_phone,
                                hotelDetail.pickup_person_name,
                                orderId);
                    }
                })
                .setNeutralButton(R.string.title_room_residue, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(HotelDetailActivity.this, RoomResidueActivity.class);
                        // The rooms-left screen gets the type's id and name under "room_type_id"
                        // and "room_type_name".
                        intent.putExtra("room_type_id", roomType.room_type_id);
                        intent.putExtra("room_type_name", roomType.room_type_name);
                        startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.info_cancel, null)
                .show();
    }

    /**
     * Builds one line per attribute from string resources, joined by newlines, with no newline
     * after the last (network) line. Window, smoke and add_bed show the "has" wording only when
     * equal to HAS, and the "no" wording for any other value. A network value that is neither
     * wireless nor cable shows no network.
     */
    private String buildRoomInfoText(GetRoomInfoResModel roomInfo) {
        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.format_room_area, roomInfo.room_area)).append("\n");
        sb.append(getString(R.string.format_room_bed_type, roomInfo.bed_type)).append("\n");
        sb.append(getString(R.string.format_room_floor, roomInfo.floor_number)).append("\n");
        sb.append(getString(R.string.format_room_people, roomInfo.adult_count, roomInfo.children_count)).append("\n");
        sb.append(getString(roomInfo.window == GetRoomInfoResModel.HAS ? R.string.info_room_window : R.string.info_room_no_window)).append("\n");
        sb.append(getString(roomInfo.smoke == GetRoomInfoResModel.HAS ? R.string.info_room_smoke : R.string.info_room_no_smoke)).append("\n");
        sb.append(getString(roomInfo.add_bed == GetRoomInfoResModel.HAS ? R.string.info_room_add_bed : R.string.info_room_no_add_bed)).append("\n");
        // Network: 1 none, 2 cable, 3 wireless.
        if (roomInfo.network == GetRoomInfoResModel.WIRELESS_NETWORK) {
            sb.append(getString(R.string.info_room_wireless_network));
        } else if (roomInfo.network == GetRoomInfoResModel.CABLE_NETWORK) {
            sb.append(getString(R.string.info_room_cable_network));
        } else {
            sb.append(getString(R.string.info_room_no_network));
        }
        return sb.toString();
    }

    @Override
    public void showWalletInfo(GetWalletInfoResModel getWalletInfoResModel) {
        // A null reply changes nothing. Otherwise rooms and points are formatted with the same
        // number format, and the text is made visible.
        if (getWalletInfoResModel != null) {
            tvWalletInfo.setText(getString(R.string.format_hotel_wallet,
                    TextHelper.formatNumber(getWalletInfoResModel.available_room, TextHelper.NUMBER_FORMAT),
                    TextHelper.formatNumber(getWalletInfoResModel.available_point, TextHelper.NUMBER_FORMAT)));
            tvWalletInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Carries the server's prompt after collecting; the detail is read again for the new state.
     */
    @Override
    public void showErrorMessage(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            DTLog.showToast(this, errorMessage);
        }
        // Reloads even when the message is empty, so is_collect and the toolbar label catch up;
        // this runs showHotelDetail again, which refills both lists.
        presenter.loadHotelDetail(hotelId);
    }

    /**
     * Sets only "hotel_id", so orderId is null on a screen opened this way.
     */
    public static void start(Context context, String hotelId) {
        Intent intent = new Intent(context, HotelDetailActivity.class);
        intent.putExtra("hotel_id", hotelId);
        context.startActivity(intent);
    }
}
