/*
 * Lets the user choose a start and end date for the room type passed in the intent, then opens
 * AllowanceListActivity with both dates and the room type id. Tapping the start field opens a date
 * picker limited to today through 149 days ahead. Confirming a start date clears the end field and
 * opens the end picker at once, with the chosen day as its minimum. The end field asks for a start
 * date first, and search checks that both dates are set and that the end is not before the start.
 */
package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.helper.AlertDialogHelper;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.util.DateUtil;
import cn.com.zenvifen.common.DTLog;
import cn.com.zenvifen.common.util.TimeUtil;

import java.util.Calendar;

public class RoomResidueActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    /**
     * These hold the most recently shown dialog and its views. Each showDateDialog call replaces
     * them, and the confirm and cancel listeners always act on the current ones.
     */
    private TextView dialogTitle;
    private AlertDialog dateDialog;
    private DatePicker datePicker;
    private String startTimeValue;
    private String endTimeValue;
    private String roomTypeName;
    private String roomTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Both extras are null if the intent lacks them. The name is shown only when it is
        // non-empty, and the id is passed through to the search as it is.
        roomTypeId = getIntent().getStringExtra("room_type_id");
        roomTypeName = getIntent().getStringExtra("room_type_name");
    }

    @Override
    public void initListener() {
        super.initListener();
        if (!TextUtils.isEmpty(roomTypeName)) {
            tvRoomType.setText(roomTypeName);
        }
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The start picker runs from now to 149 days ahead.
                showDateDialog(true, TimeUtil.getCurrentTime(), cn.com.zenvifen.ahc.util.TimeUtil.getTimeAfterDays(149));
                break;
            case R.id.tv_end_time:
                // Without a start date, the start field's own hint is shown as the message.
                if (TextUtils.isEmpty(tvStartTime.getText())) {
                    DTLog.showHint(this, tvStartTime.getHint().toString());
                } else {
                    // The end picker's minimum is the parsed start date, so an earlier end day
                    // cannot be picked here.
                    showDateDialog(false, TimeUtil.parseDate(tvStartTime.getText().toString(), cn.com.zenvifen.ahc.util.TimeUtil.DATE_FORMAT).getTime(), cn.com.zenvifen.ahc.util.TimeUtil.getTimeAfterDays(149));
                }
                break;
            case R.id.btn_search:
                if (TextUtils.isEmpty(tvStartTime.getText())) {
                    DTLog.showMessage(this, getString(R.string.hint_start_time));
                } else if (!TextUtils.isEmpty(tvStartTime.getText()) && TextUtils.isEmpty(tvEndTime.getText())) {
                    DTLog.showMessage(this, getString(R.string.hint_end_time));
                } else if (!TextUtils.isEmpty(tvStartTime.getText()) && !TextUtils.isEmpty(tvEndTime.getText()) && DateUtil.dateToSeconds(tvEndTime.getText().toString()) < DateUtil.dateToSeconds(tvStartTime.getText().toString())) {
                    DTLog.showMessage(this, getString(R.string.info_date_error_1));
                } else {
                    AllowanceListActivity.start(this, tvStartTime.getText().toString(), tvEndTime.getText().toString(), roomTypeId);
                }
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_room_residue);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_room_residue));
    }

    // 弹出日期选择对话框，可选范围为 minDate 到 maxDate
    private void showDateDialog(boolean isStartDate, long minDate, long maxDate) {
        // Each call inflates a fresh layout and points the shared dialog fields at its views.
        View mdate = getLayoutInflater().inflate(R.layout.dialog_date_choose, null);
        Button dialogCancel = mdate.findViewById(R.id.btn_dialog_cancel);
        Button dialogSure = mdate.findViewById(R.id.btn_dialog_sure);
        datePicker = mdate.findViewById(R.id.dp_date);
        dialogTitle = mdate.findViewById(R.id.tv_dialog_title);
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateDialog.dismiss();
            }
        });
        dialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                // DatePicker and Calendar both count months from 0, so getMonth can be passed
                // directly.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                String time = TimeUtil.formatDate(calendar.getTime(), cn.com.zenvifen.ahc.util.TimeUtil.DATE_FORMAT);
                // The title text, not isStartDate, decides whether this was the start picker.
                if (dialogTitle != null && dialogTitle.getText().equals(getString(R.string.info_choose_start_time))) {
                    //选好入住日期后，接着选择退房日期
                    dateDialog.dismiss();
                    tvStartTime.setText(time);
                    tvEndTime.setText("");
                    // The chosen start instant becomes the minimum of the end picker that opens
                    // next; the maximum stays 149 days from now.
                    showDateDialog(false, calendar.getTime().getTime(), cn.com.zenvifen.ahc.util.TimeUtil.getTimeAfterDays(149));
                } else {
                    dateDialog.dismiss();
                    tvEndTime.setText(time);
                }
            }
        });
        // Blocking focus on its children keeps the picker's fields from being typed into, so dates
        // are only picked.
        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);//设置日历控件禁止编辑
        datePicker.setMinDate(minDate);
        datePicker.setMaxDate(maxDate);
        if (isStartDate) {
            dialogTitle.setText(R.string.info_choose_start_time);
        } else {
            dialogTitle.setText(R.string.info_choose_end_time);
        }
        // dateDialog must be set here before either button can be pressed, since both listeners
        // dismiss it.
        dateDialog = AlertDialogHelper.showCustomViewDialog(this, mdate, false);
    }
}
