/*
 * Shows the details of one activity enrollment order and lets the user cancel it. start() puts the
 * activity id and order status into the Intent, and initPresenter reads them back and creates the
 * presenter and the address list. initData binds the views, sets up the WebView and the address
 * RecyclerView, and initListener asks the presenter for the detail. onEnrollOrderDetailLoaded
 * fills the views and picks the state of the single operation button. A click on that button
 * checks login, asks for confirmation and sends the trade number to presenter.cancelOrder; the
 * presenter then calls onEnrollOrderFailed, which sets orderStatus to -1 and reloads. addressList
 * and presenter are used by initData and initListener, so they must exist before either runs.
 */
package cn.com.zenvifen.ahc.activity.enrollactivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc.adapter.EnrollActivityAddressAdapter;
import cn.com.zenvifen.ahc.listener.EnrollOrderDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.EnrollOrderDetailPresenter;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc.util.TimeUtil;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.ActivityAddressModel;
import cn.com.zenvifen.ahc_repository.model.GetEnrollActivityDetailResModel;
import cn.com.zenvifen.common.DTLog;

import java.util.ArrayList;
import java.util.List;

public class EnrollOrderDetailActivity extends BaseActivity implements EnrollOrderDetailPresenterListener {
    /**
     * Extra keys shared by start() and initPresenter; both sides must use the same strings or the
     * values arrive as the default 0.
     */
    private final static String ACTIVITY_ID = "Activity_id";
    private final static String ORDER_STATUS = "order_status";
    /**
     * Status handed in by the caller, or forced to -1 after a cancel. -1 and -2 select disabled
     * refund buttons, and only 2 can show the cancel button.
     */
    private int orderStatus;
    private EnrollOrderDetailPresenter presenter;
    private EnrollActivityAddressAdapter addressAdapter;
    /**
     * Null until the first load and replaced on every reload; onViewClicked reads trade_number
     * from it.
     */
    private GetEnrollActivityDetailResModel orderDetail;
    private int activityId;
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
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
    @BindView(R.id.btn_operation)
    Button btnOperation;
    /**
     * The same list instance is given to the adapter, so a reload clears and refills it in place
     * rather than replacing it.
     */
    private List<ActivityAddressModel> addressList;

    @OnClick(R.id.btn_operation)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_operation:
                if (!checkLogin()) {
                    return;
                }
                // A click that comes before the detail has loaded, or on an order with no trade
                // number, does nothing.
                if (orderDetail == null || TextUtils.isEmpty(orderDetail.trade_number)) {
                    break;
                }
                //取消报名
                showAlertDialogNotCancelable(getString(R.string.is_sure_cancel_apply), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // orderDetail is read when OK is pressed, not when the dialog opened, so a
                        // reload in between uses the newer trade number.
                        presenter.cancelOrder(orderDetail.trade_number);
                    }
                }, getString(R.string.label_ok), null, getString(R.string.label_cancel));
                break;
        }
    }

    /**
     * Asks for confirmation in a dialog that only its buttons close; a null listener just closes it.
     */
    private void showAlertDialogNotCancelable(String message, DialogInterface.OnClickListener positiveListener, String positiveText,
                                              DialogInterface.OnClickListener negativeListener, String negativeText) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.ahc_app_name)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .setCancelable(false)
                .show();
    }

    /**
     * A non-empty stored token counts as logged in. Otherwise LoginActivity is started without
     * finishing this screen, and false tells the caller to stop.
     */
    private boolean checkLogin() {
        if (!TextUtils.isEmpty(LocalData.getInstance(this).getToken())) {
            return true;
        }
        //请求登录
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        return false;
    }

    /**
     * Entry point used by the list screen, which passes the order's activity_id and order_status.
     */
    public static void start(Context context, int activityId, int orderStatus) {
        Intent starter = new Intent(context, EnrollOrderDetailActivity.class);
        starter.putExtra(ACTIVITY_ID, activityId);
        starter.putExtra(ORDER_STATUS, orderStatus);
        context.startActivity(starter);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new EnrollOrderDetailPresenter(this, Injection.provideEnrollRepository(this));
        // Missing extras default to 0. Id 0 is still sent to loadEnrollDetail, and status 0
        // matches none of -1, -2 or 2.
        activityId = getIntent().getIntExtra(ACTIVITY_ID, 0);
        orderStatus = getIntent().getIntExtra(ORDER_STATUS, 0);
        addressList = new ArrayList<>();
    }

    @Override
    protected void initListener() {
        // The detail is loaded once at setup; the only later reload comes from
        // onEnrollOrderFailed.
        presenter.loadEnrollDetail(activityId);
    }

    /**
     * Called once the cancel succeeds; a failed cancel goes to logMessage. It forces status -1 so
     * the reload shows the "waiting for refund" button instead of cancel.
     */
    @Override
    public void onEnrollOrderFailed(String msg) {
        // An empty message shows nothing, but the status change and the reload still happen.
        if (!TextUtils.isEmpty(msg)) {
            DTLog.showMessage(this, msg);
        }
        /*
        用户取消报名之后访问订单详情接口刷新状态
         */
        orderStatus = -1;
        //请求数据
        presenter.loadEnrollDetail(activityId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, since the binding looks the views up
        // in the window's decor view.
        setContentView(R.layout.activity_enroll_order_detail);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        wvActivityContent.getSettings().setAllowFileAccess(false);//禁用文件访问
        wvActivityContent.getSettings().setSavePassword(false);//禁止保存密码
        wvActivityContent.getSettings().setJavaScriptEnabled(true);//允许js代码
        wvActivityContent.getSettings().setBlockNetworkImage(false);//开放网络图片的自动加载
        // setMixedContentMode only exists from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvActivityContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//混合内容
        }
        // http and https links are loaded inside this same WebView instead of being handed off,
        // and other schemes get the default handling. The String overload serves older platform
        // versions and the WebResourceRequest overload serves newer ones, and both apply the same
        // rule.
        wvActivityContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // WebResourceRequest.getUrl needs API 21. Returning true means this client has
                // already started the load itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    final String url = request.getUrl().toString();
                    if (url.startsWith("http") || url.startsWith("https")) {
                        view.loadUrl(url);
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvActivityAddress.setLayoutManager(layoutManager);
        addressAdapter = new EnrollActivityAddressAdapter(this, addressList);
        rvActivityAddress.setAdapter(addressAdapter);
    }

    @Override
    public void onEnrollOrderDetailLoaded(GetEnrollActivityDetailResModel enrollActivityDetailResModel) {
        orderDetail = enrollActivityDetailResModel;
        //活动标题
        tvActivityTitle.setText(enrollActivityDetailResModel.activity_name);
        //活动内容
        wvActivityContent.loadDataWithBaseURL(null, enrollActivityDetailResModel.description, "text/html", "UTF-8", null);
        //活动地址列表
        addressList.clear();
        List<ActivityAddressModel> activityAddressModels = enrollActivityDetailResModel.activity_address_list;
        // A null or empty address list leaves the cleared list empty, and the adapter is still
        // notified so old rows disappear.
        if (activityAddressModels != null && activityAddressModels.size() > 0) {
            addressList.addAll(enrollActivityDetailResModel.activity_address_list);
        }
        addressAdapter.notifyDataSetChanged();
        //报名时间
        String startTime = TimeUtil.reformatDate(enrollActivityDetailResModel.start_time, TimeUtil.chineseDateFormat, TimeUtil.dateFormat);
        String endTime = TimeUtil.reformatDate(enrollActivityDetailResModel.end_time, TimeUtil.chineseDateFormat, TimeUtil.dateFormat);
        tvActivityApplyTime.setText(startTime + "~" + endTime);
        //报名人数
        tvActivityApplyPeopleNum.setText(enrollActivityDetailResModel.total_count + "/" + enrollActivityDetailResModel.max_count);
        //官方定价
        tvActivityApplyFee.setText(CalUtils.roundString(enrollActivityDetailResModel.rmb_price + "", 2) + "元");
        //VIP价格
        tvActivityMemberApplyFee.setText(PayWayUtils.formatPriceWithPayTypes(enrollActivityDetailResModel.vip_rmb_price, enrollActivityDetailResModel.extend_payment_list));
        // Local cancel states come first, then the server's activity status, then the cancel
        // check. For example, after a cancel orderStatus is -1, so the disabled "waiting for
        // refund" button shows even if the server still reports order_status 2. The cancel button
        // needs the passed status 2, the server's order_status 2 and a trade number; in every
        // other case the button is hidden.
        if (orderStatus == -1) {
            //未退款成功
            btnOperation.setText(R.string.canceled_wait_refund);
            btnOperation.setBackgroundResource(R.color.tv_color_secondary);
            btnOperation.setEnabled(false);
            btnOperation.setVisibility(View.VISIBLE);
        } else if (orderStatus == -2) {
            //取消报名与退款
            btnOperation.setText(R.string.canceled_and_refund);
            btnOperation.setBackgroundResource(R.color.tv_color_secondary);
            btnOperation.setEnabled(false);
            btnOperation.setVisibility(View.VISIBLE);
        } else if (enrollActivityDetailResModel.activity_status == 1 || enrollActivityDetailResModel.activity_status == 3) {
            //显示活动状态名称
            btnOperation.setText(enrollActivityDetailResModel.activity_status_name);
            btnOperation.setBackgroundResource(R.color.tv_color_secondary);
            btnOperation.setEnabled(false);
            btnOperation.setVisibility(View.VISIBLE);
        } else if (orderStatus == 2 && !TextUtils.isEmpty(enrollActivityDetailResModel.trade_number) && enrollActivityDetailResModel.order_status == 2) {
            //订单交易号不为空时显示取消报名
            btnOperation.setText(R.string.cancel_apply);
            btnOperation.setBackgroundResource(R.color.tv_color_price);
            btnOperation.setEnabled(true);
            btnOperation.setVisibility(View.VISIBLE);
        } else {
            btnOperation.setVisibility(View.GONE);
        }
    }
}
