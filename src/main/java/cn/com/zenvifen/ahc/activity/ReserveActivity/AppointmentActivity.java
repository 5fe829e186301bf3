/*
 * Drives the room booking form for one hotel room type and hands the completed order to
 * HotelOrderPayActivity. launch packs the room, hotel, pickup-person and order ids into intent
 * extras. initPresenter reads those extras, initData builds the views and the pay-way list, and
 * initListener asks the presenter for details, whose answers come back through the listener
 * callbacks. Date, room-count and delivery-service choices come from in-place dialogs, while
 * address, remarks and passengers come from child activities that answer in onActivityResult under
 * request codes 1001, 1002 and 1003. The dialogs share the dialog and picker fields, and the
 * pay-way adapter shares the payTypes list, which the callbacks clear and refill in place.
 */
package cn.com.zenvifen.ahc.activity.ReserveActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.ConfigInfoActivity;
import cn.com.zenvifen.ahc.adapter.HotelPayWayAdapter;
import cn.com.zenvifen.ahc.helper.AlertDialogHelper;
import cn.com.zenvifen.ahc.listener.AppointmentPresenterListener;
import cn.com.zenvifen.ahc.presenter.AppointmentPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc.util.TimeUtil;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.GetOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetRoomInfoResModel;
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;
import cn.com.zenvifen.ahc_repository.model.SurplusRoomSearchV2ResModel;
import cn.com.zenvifen.ahc_repository.model.TravellerModel;
import cn.com.zenvifen.common.DTLog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements AppointmentPresenterListener so the presenter can push room info, personal info,
 * order detail and remaining-room results back into the form.
 */
public class AppointmentActivity extends BaseActivity implements AppointmentPresenterListener {

    @BindView(R.id.cb_check)
    CheckBox                 cbCheck;
    /**
     * Hidden at start and shown only while a non-zero delivery service index is chosen; submit
     * requires an address only while this row is visible.
     */
    @BindView(R.id.rl_delivery_address)
    RelativeLayout rlDeliveryAddress;
    /**
     * Shown only while the delivery service text equals the second entry of
     * array_delivery_service, through the text watcher set up in initData.
     */
    @BindView(R.id.rl_delivery_person)
    RelativeLayout           rlDeliveryPerson;
    @BindView(R.id.rv_pay_way)
    RecyclerView             rvPayWay;
    @BindView(R.id.sdv_room_picture)
    SimpleDraweeView         sdvRoomPicture;
    @BindView(R.id.toolbar)
    CenterTitleActionbar     toolbar;
    /**
     * Filled with the name and telephone from the personal-info callback.
     */
    @BindView(R.id.tv_reserve_person)
    TextView                 tvReservePerson;
    @BindView(R.id.tv_appointment_prompt)
    TextView tvAppointmentPrompt;
    @BindView(R.id.tv_delivery_address)
    TextView tvDeliveryAddress;
    @BindView(R.id.tv_delivery_person)
    TextView tvDeliveryPerson;
    @BindView(R.id.tv_hotel_name)
    TextView        tvHotelName;
    @BindView(R.id.tv_room_type)
    TextView                 tvRoomType;
    @BindView(R.id.tv_delivery_service)
    TextView tvDeliveryService;

    private String                    userId;
    private String                    roomTypeId;
    private String               roomPic;
    /**
     * Created in initPresenter and disposed in onDestroy, so onDestroy relies on initPresenter
     * having run.
     */
    private AppointmentPresenter presenter;
    private String                    hotelName;
    /**
     * Pickup name and phone from the launch extras, used only to build the delivery person line in
     * initData.
     */
    private String                    pickupPersonName;
    private String                    pickupPersonPhone;
    /**
     * Order id from the extras, passed with the room type to loadAppointmentDetails; order details
     * fill in passengers already on that order.
     */
    private String                    orderId;
    /**
     * Holds the chosen room count as bare digits; refreshPayWay, the room dialog and submit all
     * parse it with Integer.parseInt.
     */
    @BindView(R.id.tv_room_amount_title)
    TextView                 tvRoomAmountTitle;
    /**
     * Shows the stay as check-in and check-out text joined by a dash; empty text means no dates
     * are chosen yet, which both submit and refreshPayWay check.
     */
    @BindView(R.id.tv_accommodation_time)
    TextView                 tvAccommodationTime;
    @BindView(R.id.tv_title_remarks)
    TextView                 tvTitleRemarks;
    @BindView(R.id.tv_remarks_content)
    TextView                 tvRemarksContent;
    /**
     * Shows the passenger count through format_passenger_num; submit treats the zero-count text
     * the same as empty.
     */
    @BindView(R.id.tv_passenger_information)
    TextView                 tvPassengerInformation;
    /**
     * The remarks tip and the remarks content swap visibility, so exactly one of them shows,
     * depending on whether any remarks were entered.
     */
    @BindView(R.id.tv_remarks_tip)
    TextView tvRemarksTip;
    @BindView(R.id.tv_title_delivery_address)
    TextView tvTitleDeliveryAddress;
    /**
     * A single field shared by the date, room-count and delivery dialogs; each show replaces it,
     * and the button handlers dismiss whatever it holds when clicked.
     */
    private AlertDialog dialog;
    /**
     * Overwritten each time a dialog is inflated; the confirm handlers read these fields at click
     * time rather than locals.
     */
    private DatePicker  datePicker;
    private TextView    dialogTitle;
    private NumberPicker numberPicker;
    /**
     * Smallest remaining-room count over the searched nights; it starts at 0 and is reset to 0 on
     * each search result, so submit rejects every amount until a result with a positive minimum
     * arrives.
     */
    private int roomSurplus;

    /**
     * Clickable span that opens ConfigInfoActivity with argument 1 and draws its text underlined.
     */
    class TextClickSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            ConfigInfoActivity.start(AppointmentActivity.this, 1);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(true);
        }
    }


    /**
     * Index into array_delivery_service; the default 0 matches the entry written into
     * tvDeliveryService by initListener, and any non-zero value reveals the address row.
     */
    private int      deliveryServiceIndex;
    /**
     * Traveller ids from the passenger picker result or from the order detail; submit forwards
     * them and the picker gets them back as its preselection.
     */
    private String[] passengerIds;
    private String   hotelId;
    private HotelPayWayAdapter payWayAdapter;
    /**
     * Both dates are formatted with TimeUtil.dateFormat by the check-out confirm handler and are
     * forwarded unchanged to the payment screen.
     */
    private String         checkInDate;
    private String         checkOutDate;
    /**
     * Created in initPresenter and given to HotelPayWayAdapter in initData; the code here only
     * clears and refills this same instance and never reassigns it.
     */
    private List<PayTypeModel> payTypes;

    /**
     * Once dates are chosen, passes the room count (1 when the count text is empty) to the adapter
     * as its selected index, otherwise 1, and then redraws the list; for example a count of "3"
     * gives setSelectedIndex(3).
     */
    private void refreshPayWay() {
        if (!TextUtils.isEmpty(tvAccommodationTime.getText())) {
            int amount = tvRoomAmountTitle.length() > 0 ? Integer.parseInt(
                    tvRoomAmountTitle.getText().toString()) : 1;
            payWayAdapter.setSelectedIndex(amount);
        } else {
            payWayAdapter.setSelectedIndex(1);
        }
        payWayAdapter.notifyDataSetChanged();
    }


    /**
     * An empty check-in string opens the date dialog in check-in mode, allowing today up to 149
     * days ahead; the check-out stage allows up to 150 days, one day more.
     */
    private void showCheckInDatePicker() {
        showDateDialog("",
                System.currentTimeMillis(),
                TimeUtil.getMillisAfterDays(149));
    }

    /**
     * Number dialog for the room count, limited to 1 to 99 and preset to the current count;
     * confirming writes the number back and refreshes the pay ways.
     */
    private void showRoomAmountDialog() {
        final View contentView = getLayoutInflater().inflate(R.layout.dialog_number_picker, null);
        final Button btnDialogCancel = (Button) contentView.findViewById(R.id.btn_dialog_cancel);
        final Button btnDialogSure = (Button) contentView.findViewById(R.id.btn_dialog_sure);
        numberPicker = (NumberPicker) contentView.findViewById(R.id.np_content);
        final TextView tvDialogTitle = (TextView) contentView.findViewById(R.id.tv_dialog_title);
        btnDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                int currentNumber = numberPicker.getValue();
                tvRoomAmountTitle.setText(currentNumber + "");
                refreshPayWay();
            }
        });

        tvDialogTitle.setText("选择房间数量");

        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // value changes only by scrolling, and turning off wrap stops it jumping from 99 to 1.
        numberPicker.setDescendantFocusability(
                NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(99);
        if (tvRoomAmountTitle != null && !TextUtils.isEmpty(tvRoomAmountTitle.getText())) {
            numberPicker.setValue(Integer.parseInt(tvRoomAmountTitle.getText().toString()));
        } else {
            numberPicker.setValue(1);
        }


        dialog = AlertDialogHelper.showCustomViewDialog(this, contentView, false);
    }

    /**
     * Number dialog whose wheel shows the delivery service names from array_delivery_service;
     * confirming stores the index, writes its name (which fires the text watcher for the person
     * row) and toggles the address row.
     */
    private void showDeliveryServiceDialog() {
        final View contentView = getLayoutInflater().inflate(R.layout.dialog_number_picker, null);
        final Button btnDialogCancel = (Button) contentView.findViewById(R.id.btn_dialog_cancel);
        final Button btnDialogSure = (Button) contentView.findViewById(R.id.btn_dialog_sure);
        numberPicker = (NumberPicker) contentView.findViewById(R.id.np_content);
        final TextView tvDialogTitle = (TextView) contentView.findViewById(R.id.tv_dialog_title);
        btnDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deliveryServiceIndex = numberPicker.getValue();
                // Because the minimum value is 0, the picker value is also the index into the
                // displayed names.
                tvDeliveryService.setText(numberPicker.getDisplayedValues()[numberPicker.getValue()]);
                if (deliveryServiceIndex!=0){
                    rlDeliveryAddress.setVisibility(View.VISIBLE);
                }else{
                    rlDeliveryAddress.setVisibility(View.GONE);
                }

                dialog.dismiss();
            }
        });

        tvDialogTitle.setText("选择接送服务");
        numberPicker.setDescendantFocusability(
                NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker.setWrapSelectorWheel(false);

        String[] deliveryServiceArray = getResources().getStringArray(R.array.array_delivery_service);
        numberPicker.setDisplayedValues(deliveryServiceArray);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(deliveryServiceArray.length - 1);
        // Reopens on the last confirmed choice, which is 0 until one is made.
        numberPicker.setValue(deliveryServiceIndex);

        dialog = AlertDialogHelper.showCustomViewDialog(this, contentView, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001 && resultCode == RESULT_OK) {
            String detailAddress = data.getStringExtra("InputContent");
            tvDeliveryAddress.setText(detailAddress);
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            String remarks = data.getStringExtra("InputContent");
            // Empty remarks clear the content and bring the tip back, so there is still a view to
            // tap for entering remarks.
            if (TextUtils.isEmpty(remarks)) {
                tvRemarksContent.setText("");
                tvRemarksTip.setVisibility(View.VISIBLE);
                tvRemarksContent.setVisibility(View.GONE);
            } else {
                tvRemarksContent.setText(remarks);
                tvRemarksTip.setVisibility(View.GONE);
                tvRemarksContent.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            passengerIds = data.getStringArrayExtra("passengerIdArray");
            // A missing or empty id array shows a count of 0, which submit rejects as having no
            // passenger.
            if (passengerIds != null && passengerIds.length > 0) {
                tvPassengerInformation.setText(getString(R.string.format_passenger_num, passengerIds.length));
            } else {
                tvPassengerInformation.setText(getString(R.string.format_passenger_num, 0));
            }
        }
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
    protected void onResume() {
        super.onResume();
    }

    /**
     * Handles every tappable field in the form and the submit button, sending each to its dialog
     * or child screen.
     */
    @OnClick({R.id.btn_submit_order,
            R.id.tv_accommodation_time, R.id.tv_delivery_service, R.id.tv_delivery_address,
            R.id.tv_passenger_information,
            R.id.tv_remarks_content, R.id.tv_remarks_tip, R.id.tv_room_amount_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_order:
                // Checks in a fixed order: dates, room count, passengers, delivery service, then
                // the address when its row is visible; the first failure toasts that field's hint
                // and nothing is submitted.
                if (TextUtils.isEmpty(tvAccommodationTime.getText())) {
                    DTLog.showToast(this, tvAccommodationTime.getHint().toString());
                } else if (TextUtils.isEmpty(tvRoomAmountTitle.getText())) {
                    DTLog.showToast(this, tvRoomAmountTitle.getHint().toString());
                } else if (TextUtils.isEmpty(tvPassengerInformation.getText()) ||
                        tvPassengerInformation.getText().toString().equals(getString(R.string.format_passenger_num, 0))) {
                    DTLog.showToast(this, tvPassengerInformation.getHint().toString());
                } else if (TextUtils.isEmpty(tvDeliveryService.getText())) {
                    DTLog.showToast(this, tvDeliveryService.getHint().toString());
                } else if (rlDeliveryAddress.getVisibility() == View.VISIBLE
                        && TextUtils.isEmpty(tvDeliveryAddress.getText())) {
                    DTLog.showToast(this, tvDeliveryAddress.getHint().toString());
                } else {
                    int roomAmount = Integer.parseInt(tvRoomAmountTitle.getText().toString());
                    //判断所选日期范围内剩余房间是否充足。不充足的话顶质提示，不进行后续操作
                    if (roomAmount > roomSurplus) {
                        DTLog.showToast(this, "该住宿时间内房间余量不足，请重新选择");
                        return;
                    }

                    // Copies the pay types into a new ArrayList for start2; with no pay types an
                    // empty list is passed.
                    ArrayList<PayTypeModel> payTypes=new ArrayList<>();
                    if (this.payTypes!=null && this.payTypes.size()>0){
                        payTypes.addAll(this.payTypes);
                    }
                    HotelOrderPayActivity.start2(this,
                            roomTypeId,
                            checkInDate,
                            checkOutDate,
                            roomAmount,
                            deliveryServiceIndex,
                            tvDeliveryAddress.getText().toString(),
                            tvRemarksContent.getText().toString(),
                            passengerIds, payTypes, roomAmount, hotelId, hotelName);
                }
                break;
            case R.id.tv_accommodation_time:
                showCheckInDatePicker();
                break;
            case R.id.tv_delivery_address:
                // Opens InputActivity under request code 1001 with the key "address_detail" and
                // the current text; the result comes back through onActivityResult.
                InputActivity.start(this, 1001,
                        "address_detail",
                        tvDeliveryAddress.getText().toString());
                break;
            case R.id.tv_delivery_service:
                showDeliveryServiceDialog();
                break;
            case R.id.tv_passenger_information:
                // The passenger picker is opened in traveller-choosing mode and, when ids exist,
                // gets them as its preselection; the result comes back under 1003.
                Intent intent = new Intent(getApplicationContext(), ChoosePassengerActivity.class);
                intent.putExtra("isChooseTraveller", true);
                if (passengerIds != null && passengerIds.length > 0) {
                    intent.putExtra("passengerIdArray", passengerIds);
                }
                startActivityForResult(intent, 1003);
                break;
            case R.id.tv_remarks_content:
            case R.id.tv_remarks_tip:
                // Both remarks views open the same input screen under 1002 with the current
                // remarks text.
                InputActivity.start(this, 1002,
                        "remarks",
                        tvRemarksContent.getText().toString());
                break;
            case R.id.tv_room_amount_title:
                showRoomAmountDialog();
                break;
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter gets this activity as its listener plus the hotel and user repositories.
        presenter = new AppointmentPresenter(this,
                Injection.provideHotelRepository(this),
                Injection.provideUserRepository(this)
        );

        userId = LocalData.getInstance(this).getUserId();
        roomTypeId = getIntent().getStringExtra("room_type_id");
        roomPic = getIntent().getStringExtra("room_pic");
        hotelId = getIntent().getStringExtra("hotel_id");
        hotelName = getIntent().getStringExtra("hotel_name");
        pickupPersonName = getIntent().getStringExtra("pickup_person_name");
        pickupPersonPhone = getIntent().getStringExtra("pickup_person_phone");
        orderId = getIntent().getStringExtra("order_id");

        // The list is created here, and initData hands it to the adapter, so the code relies on
        // this method having run before initData; initData also reads the pickup extras set above.
        payTypes = new ArrayList<>();
    }

    @Override
    public void initListener() {
        super.initListener();

        tvHotelName.setText(hotelName);

        rlDeliveryAddress.setVisibility(View.GONE);

        // Sends the room type and order id to the presenter; the results arrive through the
        // callbacks further down.
        presenter.loadAppointmentDetails(roomTypeId, orderId);

        tvDeliveryService.setText(getResources().getStringArray(R.array.array_delivery_service)[0]);

        if (!TextUtils.isEmpty(roomPic)) {
            // Asks for a copy of the room picture resized to 80x60 dp in pixels, matching the
            // thumbnail size.
            int width = ScreenUtils.dpToPxWithContext(this, 80f);
            int height = ScreenUtils.dpToPxWithContext(this, 60f);
            sdvRoomPicture.setImageURI(SimpleDrawHelper.buildResizedUrl(roomPic, width, height));
        }
    }

    @Override
    public void onSurplusRoomsLoaded(SurplusRoomSearchV2ResModel surplusRoomSearchV2Res) {
        roomSurplus = 0;
        payTypes.clear();
        List<PayTypeModel> finalPayTypes=new ArrayList<>();
        if (surplusRoomSearchV2Res!=null) {
            if (surplusRoomSearchV2Res.info_list!=null && surplusRoomSearchV2Res.info_list.size()>0) {
                for (int i=0;i<surplusRoomSearchV2Res.info_list.size();i++){
                    SurplusRoomSearchV2ResModel.InfoList infoList=surplusRoomSearchV2Res.info_list.get(i);
                    //获取所选中日期剩余房间最少的，好根据剩余房间数量判断房间是否充足。
                    if (i==0) {
                        roomSurplus =infoList.room_surplus;
                    }else{
                        roomSurplus = Math.min(roomSurplus, infoList.room_surplus);
                    }
                    //合并支付方式
                    if (i==0 && infoList.business_extend_payment_list!=null && infoList.business_extend_payment_list.size()>0){
                        finalPayTypes.addAll(infoList.business_extend_payment_list);
                    }else if (finalPayTypes.size()>0){
                        //第一天之后
                        if (infoList.business_extend_payment_list!=null && infoList.business_extend_payment_list.size()>0) {
                            // This local list hides the field of the same name; it only copies the
                            // night's list before the merge.
                            List<PayTypeModel> payTypes=new ArrayList<>();
                            payTypes.addAll(infoList.business_extend_payment_list);
                            finalPayTypes=PayWayUtils.mergePayTypeLists(finalPayTypes,payTypes);
                        }
                    }
                }
            }
        }

        // Refills the shared instance in place rather than assigning finalPayTypes to the field.
        payTypes.clear();
        payTypes.addAll(finalPayTypes);
        refreshPayWay();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        setContentView(R.layout.activity_appointment);

        ButterKnife.bind(this);

        initActionBar(toolbar);

        toolbar.setTitle(getString(R.string.title_appointment));

        // With no phone a fixed placeholder is shown; a phone without a name gets a generic label,
        // and otherwise the name and phone are separated by a tab.
        if (TextUtils.isEmpty(pickupPersonPhone)) {
            tvDeliveryPerson.setText(R.string.info_no_delivery_person);
        } else if (TextUtils.isEmpty(pickupPersonName)) {
            tvDeliveryPerson.setText("接送人\t" + pickupPersonPhone);
        } else {
            tvDeliveryPerson.setText(pickupPersonName + "\t" + pickupPersonPhone);
        }

        tvDeliveryService.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String[] deliveryService = getResources().getStringArray(R.array.array_delivery_service);
                if (s.toString().equals(deliveryService[1])) {
                    rlDeliveryPerson.setVisibility(View.VISIBLE);
                } else {
                    rlDeliveryPerson.setVisibility(View.GONE);
                }
            }
        });

        tvAppointmentPrompt.setText(R.string.label_appointment_prompt);


        // Lays the pay-way items out in rows that wrap onto new lines when they run out of width.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        rvPayWay.setLayoutManager(flexboxLayoutManager);

        payWayAdapter = new HotelPayWayAdapter(this, payTypes);
        rvPayWay.setAdapter(payWayAdapter);
    }

    @Override
    public void onRoomInfoLoaded(GetRoomInfoResModel roomInfoRes) {
        tvRoomType.setText(roomInfoRes.room_type_name);
        fillPayTypes(roomInfoRes.room_price, roomInfoRes.room_number, roomInfoRes.room_point, roomInfoRes.business_extend_payment_list);
        refreshPayWay();
    }

    /**
     * Always adds type 4 with the price in 元, then type 1 with the room number in 间 and type 2
     * with the points in 点 only when they are positive, then the extra list. For example price
     * 300, number 0 and points 50 give [4:300 元, 2:50 点].
     */
    private void fillPayTypes(double roomPrice, double roomNumber, double roomPoint, List<PayTypeModel> businessExtendPaymentList) {
        payTypes.clear();
        payTypes.add(new PayTypeModel(4, roomPrice, "元", 0.0, null));
        if (roomNumber>0) {
            payTypes.add(new PayTypeModel(1, roomNumber, "间", 0.0, null));
        }
        if (roomPoint>0){
            payTypes.add(new PayTypeModel(2, roomPoint, "点", 0.0, null));
        }
        if (businessExtendPaymentList != null && businessExtendPaymentList.size() > 0) {
            payTypes.addAll(businessExtendPaymentList);
        }
    }

    @Override
    public void onPersonalInfoLoaded(GetPersonalInfoResModel getPersonalInfoRes) {
        // A null result leaves the reserve person line as it was.
        if (getPersonalInfoRes != null) {
            tvReservePerson.setText(getPersonalInfoRes.name + " " + getPersonalInfoRes.telephone);
        }
    }

    @Override
    public void onOrderDetailLoaded(GetOrderDetailResModel getOrderDetailRes) {
        // Fills passengerIds with the traveller ids of the existing order; with no travellers the
        // earlier ids and text are kept.
        if (getOrderDetailRes.traveller_list != null && getOrderDetailRes.traveller_list.size() > 0) {
            passengerIds = new String[getOrderDetailRes.traveller_list.size()];

            for (int i = 0; i < getOrderDetailRes.traveller_list.size(); i++) {
                TravellerModel traveller = getOrderDetailRes.traveller_list.get(i);
                passengerIds[i] = traveller.traveller_id;
            }

            tvPassengerInformation.setText(getString(R.string.format_passenger_num, passengerIds.length));
        }
    }

    /**
     * Takes the pickup phone before the name, but each is stored under its own extra key, so order
     * only matters at the call site.
     */
    public static void launch(Context context,
                              String roomTypeId,
                              String roomPic,
                              String hotelId,
                              String hotelName,
                              String pickupPersonPhone,
                              String pickupPersonName,
                              String orderId) {

        Intent intent = new Intent(context, AppointmentActivity.class);
        intent.putExtra("room_type_id", roomTypeId);
        intent.putExtra("room_pic", roomPic);
        intent.putExtra("hotel_id", hotelId);
        intent.putExtra("hotel_name", hotelName);
        intent.putExtra("pickup_person_name", pickupPersonName);
        intent.putExtra("pickup_person_phone", pickupPersonPhone);
        intent.putExtra("order_id", orderId);

        context.startActivity(intent);
    }


    /**
     * One dialog used in two stages. An empty checkInDate opens check-in mode; otherwise the title
     * reads check-out and carries the check-in date in its tag. Confirming check-in reopens the
     * dialog for check-out. Confirming check-out stores both dates, shows them, and searches for
     * remaining rooms.
     */
    private void showDateDialog(final String checkInDate, long checkInDateSpan, long checkOutDateSpan) {
        final View contentView = getLayoutInflater().inflate(R.layout.dialog_date_choose, null);
        final Button btnDialogCancel = (Button) contentView.findViewById(R.id.btn_dialog_cancel);
        final Button btnDialogSure = (Button) contentView.findViewById(R.id.btn_dialog_sure);
        datePicker = (DatePicker) contentView.findViewById(R.id.dp_date);
        dialogTitle = (TextView) contentView.findViewById(R.id.tv_dialog_title);
        btnDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calendar.getInstance keeps the current time of day, and only the year, month and
                // day come from the picker.
                Calendar calendar = Calendar.getInstance();
                calendar.set(datePicker.getYear(),
                        datePicker.getMonth(),
                        datePicker.getDayOfMonth());

                // The stage is found by comparing the title text with the check-in string, so both
                // strings must stay different.
                if (dialogTitle != null && dialogTitle.getText().equals(getString(R.string.info_choose_check_in_date))) {
                    dialog.dismiss();

                    String checkInDate = cn.com.zenvifen.common.util.TimeUtil.formatDate(calendar.getTime(), TimeUtil.dateFormat);

                    // The check-out picker starts one day after check-in, so every stay is at
                    // least one night.
                    Calendar checkOutCalendar = Calendar.getInstance();
                    checkOutCalendar.setTime(calendar.getTime());
                    checkOutCalendar.add(Calendar.DATE, 1);
                    showDateDialog(checkInDate,
                            checkOutCalendar.getTime().getTime(),
                            TimeUtil.getMillisAfterDays(150));
                } else {
                    dialog.dismiss();
                    // The check-in date travels from the first stage to the second in the title
                    // view's tag.
                    AppointmentActivity.this.checkInDate = (String) dialogTitle.getTag();
                    AppointmentActivity.this.checkOutDate = cn.com.zenvifen.common.util.TimeUtil.formatDate(calendar.getTime(), TimeUtil.dateFormat);

                    // Replaces dashes with slashes and drops the first five characters; with a
                    // yyyy-MM-dd pattern this leaves MM/dd.
                    String formatCheckInDate = AppointmentActivity.this.checkInDate.replace("-", "/")
                            .substring(5, AppointmentActivity.this.checkInDate.length());
                    String formatCheckOutDate = AppointmentActivity.this.checkOutDate.replace("-", "/")
                            .substring(5, AppointmentActivity.this.checkOutDate.length());

                    tvAccommodationTime.setText(formatCheckInDate + "-" + formatCheckOutDate);

                    //根据所选日期（去除结束日期，因为是当天离店）查询剩余房间
                    presenter.searchSurplusRooms(roomTypeId, AppointmentActivity.this.checkInDate, TimeUtil.addDaysToDate(AppointmentActivity.this.checkOutDate, TimeUtil.dateFormat, -1));

                }
            }
        });

        datePicker.setDescendantFocusability(
                DatePicker.FOCUS_BLOCK_DESCENDANTS);
        // min and max are millisecond timestamps; the date picker does not offer days outside this
        // range.
        datePicker.setMinDate(checkInDateSpan);
        datePicker.setMaxDate(checkOutDateSpan);
        // Choosing the title here is what the confirm handler later uses to pick the stage.
        if (TextUtils.isEmpty(checkInDate)) {
            dialogTitle.setText(R.string.info_choose_check_in_date);
        } else {
            dialogTitle.setTag(checkInDate);
            dialogTitle.setText(R.string.info_choose_check_out_date);
        }

        // Shown last, after the listeners and picker limits are set; the handlers reach this
        // dialog through the shared field.
        dialog = AlertDialogHelper.showCustomViewDialog(this, contentView, false);
    }
}
