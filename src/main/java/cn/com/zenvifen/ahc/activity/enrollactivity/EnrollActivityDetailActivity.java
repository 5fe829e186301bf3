/*
 * Shows one enrollable activity by id and lets the user sign up for it. onResume asks the
 * presenter for the detail every time the screen comes back. onEnrollActivityDetailLoaded keeps
 * that detail and fills the image, title, HTML content, address list, dates, counts, prices and
 * apply button. A tap on the enabled button needs a stored login token and a loaded detail. A free
 * activity is enrolled through the presenter, whose answer in onEnrollFailed reloads the detail; a
 * paid one opens EnrollActivityPayActivity.
 */
package cn.com.zenvifen.ahc.activity.enrollactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc.adapter.EnrollActivityAddressAdapter;
import cn.com.zenvifen.ahc.listener.EnrollActivityDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.EnrollActivityDetailPresenter;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc.util.TimeUtil;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.ActivityAddressModel;
import cn.com.zenvifen.ahc_repository.model.GetEnrollActivityDetailResModel;
import cn.com.zenvifen.common.DTLog;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one enrollable activity; the apply button enrols at once when the activity is free and
 * otherwise opens the enrolment form with payment.
 */
public class EnrollActivityDetailActivity extends BaseActivity implements EnrollActivityDetailPresenterListener {
    /**
     * Extra key written by start and read in initPresenter; a missing extra gives an activity id
     * of 0.
     */
    private final static String ACTIVITY_ID = "Activity_id";

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.sdv_activity_image)
    SimpleDraweeView sdvActivityImage;
    @BindView(R.id.tv_activity_title)
    TextView tvActivityTitle;
    @BindView(R.id.wv_activity_content)
    WebView wvActivityContent;
    @BindView(R.id.rv_activity_address)
    RecyclerView rvActivityAddress;
    @BindView(R.id.tv_activity_apply_time)
    TextView tvActivityApplyTime;
    @BindView(R.id.tv_activity_apply_people_num)
    TextView tvActivityApplyPeopleNum;
    @BindView(R.id.tv_activity_apply_fee)
    TextView tvActivityApplyFee;
    @BindView(R.id.tv_activity_member_apply_fee)
    TextView tvActivityMemberApplyFee;
    @BindView(R.id.btn_apply)
    Button btnApply;

    private EnrollActivityDetailPresenter presenter;
    private EnrollActivityAddressAdapter addressAdapter;
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place and
     * the adapter is then notified.
     */
    private List<ActivityAddressModel> addressList;
    /**
     * Null until the first detail arrives, and the apply click does nothing before then.
     */
    private GetEnrollActivityDetailResModel activityDetail;
    private int activityId;

    public static void start(Context context, int activityId) {
        Intent starter = new Intent(context, EnrollActivityDetailActivity.class);
        starter.putExtra(ACTIVITY_ID, activityId);
        context.startActivity(starter);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter gets the enrol and user repositories from Injection. Its answers arrive in
        // onEnrollActivityDetailLoaded and onEnrollFailed.
        presenter = new EnrollActivityDetailPresenter(this, Injection.provideEnrollRepository(this), Injection.provideUserRepository(this));
        activityId = getIntent().getIntExtra(ACTIVITY_ID, 0);
        addressList = new ArrayList<>();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_enroll_activity_detail);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        // The content is server HTML, so file access and password saving stay off.
        wvActivityContent.getSettings().setAllowFileAccess(false);//禁用文件访问
        wvActivityContent.getSettings().setSavePassword(false);//禁止保存密码

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvActivityAddress.setLayoutManager(layoutManager);
        addressAdapter = new EnrollActivityAddressAdapter(this, addressList);
        rvActivityAddress.setAdapter(addressAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so the button shows the state after enrolling or paying.
        presenter.loadActivityDetail(activityId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.btn_apply)
    public void onViewClicked(View view) {
        // Only the apply button is bound to this method, so this check passes for every call it
        // receives.
        if (view.getId() == R.id.btn_apply) {
            if (!checkLogin() || activityDetail == null) {
                return;
            }
            // 免费活动直接报名，收费活动填写报名信息并支付
            if (activityDetail.rmb_price <= 0 && activityDetail.vip_rmb_price <= 0) {
                // Example: rmb_price 0 with vip_rmb_price 0 enrols directly, while rmb_price 0
                // with vip_rmb_price 20 opens the paid form.
                presenter.submitEnroll(String.valueOf(activityId));
            } else {
                // The pay form is a separate activity, and when it closes, onResume reloads the
                // detail here.
                EnrollActivityPayActivity.start(this, activityId);
            }
        }
    }

    /**
     * A non-empty stored token counts as logged in; otherwise the login screen opens.
     */
    private boolean checkLogin() {
        if (!TextUtils.isEmpty(LocalData.getInstance(this).getToken())) {
            return true;
        }
        //请求登录
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        return false;
    }

    @Override
    public void onEnrollActivityDetailLoaded(GetEnrollActivityDetailResModel resModel) {
        activityDetail = resModel;
        sdvActivityImage.setImageURI(resModel.activity_url);
        //活动标题
        tvActivityTitle.setText(resModel.activity_name);
        //活动内容
        wvActivityContent.loadDataWithBaseURL(null, resModel.description, "text/html", "UTF-8", null);
        //活动地址列表
        addressList.clear();
        // A null or empty server list leaves the list empty, which also clears addresses from an
        // earlier load.
        if (resModel.activity_address_list != null && resModel.activity_address_list.size() > 0) {
            addressList.addAll(resModel.activity_address_list);
        }
        addressAdapter.notifyDataSetChanged();
        //报名时间
        String startTime = TimeUtil.reformatDate(resModel.start_time, TimeUtil.chineseDateFormat, TimeUtil.dateFormat);
        String endTime = TimeUtil.reformatDate(resModel.end_time, TimeUtil.chineseDateFormat, TimeUtil.dateFormat);
        tvActivityApplyTime.setText(startTime + "~" + endTime);
        //报名人数
        tvActivityApplyPeopleNum.setText(resModel.total_count + "/" + resModel.max_count);
        //官方定价
        tvActivityApplyFee.setText(CalUtils.roundString(resModel.rmb_price + "", 2) + "元");
        //VIP价格
        tvActivityMemberApplyFee.setText(PayWayUtils.formatPriceWithPayTypes(resModel.vip_rmb_price, resModel.extend_payment_list));
        // Only status 2 takes enrolments; 1 not started, 3 over, 4 already enrolled.
        if (resModel.activity_status == 2) {
            btnApply.setText(R.string.i_want_apply);
            // Enabled again here because an earlier load may have disabled it.
            btnApply.setEnabled(true);
        } else {
            btnApply.setEnabled(false);
            if (resModel.activity_status == 1) {
                btnApply.setText(R.string.un_start);
            } else if (resModel.activity_status == 3) {
                btnApply.setText(R.string.has_over);
            } else if (resModel.activity_status == 4) {
                btnApply.setText(R.string.applied);
            } else {
                // Any other status shows the server's status name on the disabled button.
                btnApply.setText(resModel.activity_status_name);
            }
        }
    }

    /**
     * Called with the server prompt after every enrol attempt; the detail is loaded again to show
     * the new state.
     */
    @Override
    public void onEnrollFailed(String message) {
        if (!TextUtils.isEmpty(message)) {
            DTLog.showMessage(this, message);
        }
        presenter.loadActivityDetail(activityId);
    }
}
