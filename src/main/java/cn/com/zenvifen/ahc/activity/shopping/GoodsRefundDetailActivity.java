/*
 * Shows the details of one after-sale refund or return request and lets the user act on it.
 * initPresenter reads the refund id and trade number from the intent and builds the presenter.
 * initData inflates the layout and attaches an adapter to the shared refundGoods list.
 * initListener asks the presenter to load the detail, which comes back through showRefundDetail.
 * That method fills the views, caches type and status fields and sets the operation button's text.
 * A later tap dispatches on that text to enter an express number, reapply or cancel.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.RefundGoodsAdapter;
import cn.com.zenvifen.ahc.helper.ServiceCallDialogHelper;
import cn.com.zenvifen.ahc.listener.GoodsRefundDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.GoodsRefundDetailPresenter;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GoodsRefundDetailResModel;
import cn.com.zenvifen.ahc_repository.model.RefundGoodsModel;
import cn.com.zenvifen.common.DTLog;

import java.util.ArrayList;

public class GoodsRefundDetailActivity extends BaseActivity implements GoodsRefundDetailPresenterListener {

	@BindView(R.id.toolbar)
	CenterTitleActionbar toolbar;
	@BindView(R.id.ll_goods_is_received)
	LinearLayout llGoodsIsReceived;
	@BindView(R.id.tv_apply_time)
	TextView tvApplyTime;
	@BindView(R.id.rv_goods)
	RecyclerView rvGoods;
	@BindView(R.id.tv_apply_money)
	TextView tvApplyMoney;
	@BindView(R.id.tv_refund_freight_money)
	TextView tvRefundFreightMoney;
	@BindView(R.id.tv_refund_reason)
	TextView tvRefundReason;
	@BindView(R.id.tv_refund_goods_num)
	TextView tvRefundGoodsNum;
	@BindView(R.id.tv_refund_num)
	TextView tvRefundNum;
	@BindView(R.id.tv_refund_status)
	TextView tvRefundStatus;
	@BindView(R.id.tv_refund_status_describe)
	TextView tvRefundStatusDescribe;
	@BindView(R.id.tv_send_address)
	TextView tvSendAddress;
	@BindView(R.id.tv_refund_money)
	TextView tvRefundMoney;
	@BindView(R.id.tv_refund_fudou)
	TextView tvRefundFudou;
	@BindView(R.id.tv_check_time)
	TextView tvCheckTime;
	@BindView(R.id.tv_refund_time)
	TextView tvRefundTime;
	@BindView(R.id.tv_cancel_time)
	TextView tvCancelTime;
	@BindView(R.id.tv_close_time)
	TextView tvCloseTime;
	@BindView(R.id.btn_operation)
	Button btnOperation;
	@BindView(R.id.rl_refund_money)
	RelativeLayout rlRefundMoney;
	@BindView(R.id.rl_refund_fudou)
	RelativeLayout rlRefundFudou;
	@BindView(R.id.rl_send_address)
	RelativeLayout rlSendAddress;
	@BindView(R.id.ll_check_time)
	LinearLayout llCheckTime;
	@BindView(R.id.ll_refund_time)
	LinearLayout llRefundTime;
	@BindView(R.id.ll_cancel_time)
	LinearLayout llCancelTime;
	@BindView(R.id.ll_close_time)
	LinearLayout llCloseTime;
	@BindView(R.id.tv_goods_is_receive_status)
	TextView tvGoodsIsReceiveStatus;
	@BindView(R.id.tv_express_num)
	TextView tvExpressNum;
	@BindView(R.id.tv_express_name)
	TextView tvExpressName;
	@BindView(R.id.ll_refund_express)
	LinearLayout llRefundExpress;

	private RefundGoodsAdapter refundGoodsAdapter;
	private GoodsRefundDetailPresenter presenter;
	private String refundOrderId;
	/**
	 * orderStatus, refundType, serverNum and groupPayType hold the last loaded detail's values;
	 * until showRefundDetail runs they keep their defaults of 0 or null.
	 */
	private int orderStatus;
	private int refundType;
	private String serverNum;
	private ServiceCallDialogHelper serviceCallDialogHelper;
	private String tradeNumber;
	private int groupPayType;
	/**
	 * The adapter is given this same list instance, so it is cleared and refilled rather than
	 * replaced; initPresenter must create it before initData builds the adapter.
	 */
	private ArrayList<RefundGoodsModel> refundGoods;

	@Override
	protected void initPresenter() {
		super.initPresenter();
		// The extra keys must match those written by start().
		refundOrderId = getIntent().getStringExtra("refund_order_id");
		tradeNumber = getIntent().getStringExtra("trade_number");
		refundGoods = new ArrayList<>();
		serviceCallDialogHelper = new ServiceCallDialogHelper(this);
		presenter = new GoodsRefundDetailPresenter(this, Injection.provideRefundRepository(this));
	}

	@Override
	protected void initListener() {
		// Only starts the request; the data arrives later through the
		// GoodsRefundDetailPresenterListener callbacks.
		presenter.loadRefundDetail(refundOrderId);
	}

	/**
	 * Holds the views of an after-sale service dialog; the constructor binds them from the given
	 * view through the matching ViewBinding class.
	 */
	class AfterSaleServiceDialogHolder {
		@BindView(R.id.rl_refund_money)
		RelativeLayout rlRefundMoney;
		@BindView(R.id.rl_refund_goods)
		RelativeLayout rlRefundGoods;
		@BindView(R.id.ibtn_dialog_close)
		ImageButton ibtnDialogClose;

		AfterSaleServiceDialogHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 1015 is the request code passed to InputExpressInfoActivity below. A RESULT_OK reload
		// shows the new express info and status, and any other result leaves the screen as it is.
		if (requestCode == 1015) {
			if (resultCode == Activity.RESULT_OK) {
				presenter.loadRefundDetail(refundOrderId);
			}
		} else super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_goods_refund_detail, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_service) {
			// serverNum comes from the latest detail load, so before the first load it is still
			// null.
			serviceCallDialogHelper.showCallDialogWithResource(R.string.msg_is_sure_contact_after_sale_service, serverNum);
		}

		// The super result is returned even after handling, so the base class still sees every
		// item.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The call helper gets the first chance at the permission result; the base class handles
		// it only when the helper is null or declines it.
		if (serviceCallDialogHelper == null || !serviceCallDialogHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@OnClick({R.id.btn_operation, R.id.rl_refund_history})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_operation:
				// The button's text works as its state: showRefundDetail sets one of three strings
				// (express number for status 3, reapply for -1 and -2, cancel for 2). This branch
				// matches them, so changing those strings or their setText calls changes what a
				// tap does.
				if (!TextUtils.isEmpty(btnOperation.getText()) && btnOperation.getText().toString().equals(getString(R.string.info_input_express_num))) {
					InputExpressInfoActivity.start(this, refundOrderId,1015);
				} else if (!TextUtils.isEmpty(btnOperation.getText()) && btnOperation.getText().toString().equals(getString(R.string.info_reapply_after_sale_service))) {
					// A copy of refundGoods is passed, so the next screen does not share the list
					// held by this adapter; this screen then finishes.
					GoodsApplyRefundMoneyActivity.start(this, refundOrderId, refundType, tradeNumber, orderStatus, groupPayType, new ArrayList<>(refundGoods));
					finish();
				} else if (!TextUtils.isEmpty(btnOperation.getText()) && btnOperation.getText().toString().equals(getString(R.string.info_cancel_refund))) {
					// Asks for confirmation before withdrawing the request; the dialog cannot be
					// dismissed by back or outside taps, and only the positive button calls
					// cancelRefund.
					new AlertDialog.Builder(this).setTitle(R.string.ahc_app_name)
							.setMessage("确认撤回申请？")
							.setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									presenter.cancelRefund(refundOrderId);
								}
							})
							.setNegativeButton(R.string.info_cancel, null)
							.setCancelable(false)
							.show();

				}
				break;
			case R.id.rl_refund_history:
				GoodsRefundHistoryActivity.launch(this, refundOrderId);
				break;
		}
	}

	@Override
	public void showErrorMessage(String message) {
		// An empty message is treated as a successful withdrawal and shows "application
		// withdrawn"; in both cases the screen closes.
		if (!TextUtils.isEmpty(message)) {
			DTLog.showToast(this, message);
		} else {
			DTLog.showToast(this, "申请已撤回");
		}
		finish();
	}

	/**
	 * Starts this screen with the two extras that initPresenter reads.
	 */
	public static void start(Context context, String refundOrderId, String tradeNumber) {
		Intent intent = new Intent(context, GoodsRefundDetailActivity.class);
		intent.putExtra("refund_order_id", refundOrderId);
		intent.putExtra("trade_number", tradeNumber);
		context.startActivity(intent);
	}

	private void showRefundMoney(double num, String alert) {
		// Any amount above zero is shown rounded to 2 decimals, followed by the suffix passed as
		// alert. Zero or a negative amount hides the row, so a 0.0 refund never shows a "0" line.
		if (num > 0) {
			tvRefundMoney.setText(CalUtils.roundString("" + num, 2) + alert);
			rlRefundMoney.setVisibility(View.VISIBLE);
		} else {
			rlRefundMoney.setVisibility(View.GONE);
		}
	}

	/**
	 * 显示退豆
	 */
	private void showRefundFudou(double num, String alert) {
		// Same rule as showRefundMoney, applied to the fudou row.
		if (num > 0) {
			tvRefundFudou.setText(CalUtils.roundString("" + num, 2) + alert);
			rlRefundFudou.setVisibility(View.VISIBLE);
		} else {
			rlRefundFudou.setVisibility(View.GONE);
		}
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		setContentView(R.layout.activity_goods_refund_detail);
		ButterKnife.bind(this);

		initActionBar(toolbar);
		toolbar.setTitle("");

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rvGoods.setLayoutManager(layoutManager);

		refundGoodsAdapter = new RefundGoodsAdapter(this, refundGoods);
		rvGoods.setAdapter(refundGoodsAdapter);
		// Leaves scrolling to the enclosing layout, so the list scrolls together with the rest of
		// the page.
		rvGoods.setNestedScrollingEnabled(false);
	}

	@Override
	public void showRefundDetail(GoodsRefundDetailResModel goodsRefundDetailResModel) {
		// These fields are cached for later use by the operation button handler and the service
		// menu item.
		this.refundType = goodsRefundDetailResModel.refund_type;
		this.serverNum = goodsRefundDetailResModel.server_num;
		this.orderStatus = goodsRefundDetailResModel.order_status;
		this.groupPayType = goodsRefundDetailResModel.group_pay_type;
		// Clearing before refilling keeps a reload, such as after request 1015, from duplicating
		// items.
		refundGoods.clear();

		//下单时的组合支付类型
		int originalGroupPayType = goodsRefundDetailResModel.group_pay_type;

		double refundFreight = 0.0;
		//显示商品列表
		if (goodsRefundDetailResModel.goods_list != null && goodsRefundDetailResModel.goods_list.size() > 0) {
			// When goods are present, the first item's pay_type_id replaces the order-level
			// group_pay_type as the original type. With no goods, the two values stay equal.
			originalGroupPayType = goodsRefundDetailResModel.goods_list.get(0).pay_type_id;
			refundGoods.addAll(goodsRefundDetailResModel.goods_list);
			for (RefundGoodsModel goods : goodsRefundDetailResModel.goods_list) {
				// Sums the freight of all items; for example, items of 5.0 and 3.0 give 8.0, which
				// is shown rounded to 2 decimals with 元.
				refundFreight += goods.refund_freight;
			}
		}
		refundGoodsAdapter.notifyDataSetChanged();

		// If the current and original types match, or the original is 5, both amounts are
		// formatted. If the original is 4 but the current type differs, only the second amount is
		// used; for example, current 6 and original 4 take apply_total_amount2. Any other mismatch
		// leaves tvApplyMoney unchanged.
		if ((goodsRefundDetailResModel.group_pay_type == originalGroupPayType) || originalGroupPayType == 5) {
			tvApplyMoney.setText(PayWayUtils.formatGroupPayDiscount(originalGroupPayType, goodsRefundDetailResModel.apply_total_amount, goodsRefundDetailResModel.pay_space, goodsRefundDetailResModel.apply_total_amount2, goodsRefundDetailResModel.pay_space2));
		} else if (originalGroupPayType == 4) {
			tvApplyMoney.setText(PayWayUtils.formatGroupPayDiscount(originalGroupPayType, goodsRefundDetailResModel.apply_total_amount2, goodsRefundDetailResModel.pay_space2, 0, null));
		}

		tvRefundFreightMoney.setText(CalUtils.roundString("" + refundFreight, 2) + "元");

		tvRefundReason.setText(goodsRefundDetailResModel.refund_reason);
		tvRefundGoodsNum.setText("" + goodsRefundDetailResModel.total_goods_num);
		tvRefundNum.setText(goodsRefundDetailResModel.refund_order_num);
		tvApplyTime.setText(goodsRefundDetailResModel.apply_time);
		// The status prefix reads 退款 (refund) for refund_type 1 and 退货 (return) for any other
		// type; the goods-received row also shows only for type 1.
		String status = "退货";
		if (goodsRefundDetailResModel.refund_type == 1) {
			status = "退款";
		}

		llGoodsIsReceived.setVisibility(goodsRefundDetailResModel.refund_type == 1 ? View.VISIBLE : View.GONE);

		// Statuses: 2 pending, 5 succeeded, 3 return agreed, 4 returning, -1 refused, -4 closed,
		// -2 cancelled. Each branch sets the visibility of every row so a reload into another
		// status leaves no stale rows. A status outside these leaves all status views as they
		// were.
		if (goodsRefundDetailResModel.refund_status == 2) {
			tvRefundStatus.setText(status + "申请中");
			tvRefundStatusDescribe.setText("客服将在" + goodsRefundDetailResModel.deadline + "前处理，请耐心等待");

			btnOperation.setText(R.string.info_cancel_refund);
			btnOperation.setVisibility(View.VISIBLE);

			rlSendAddress.setVisibility(View.GONE);
			rlRefundMoney.setVisibility(View.GONE);
			rlRefundFudou.setVisibility(View.GONE);

			llCheckTime.setVisibility(View.GONE);
			llRefundTime.setVisibility(View.GONE);
			llCancelTime.setVisibility(View.GONE);
			llCloseTime.setVisibility(View.GONE);
		} else if (goodsRefundDetailResModel.refund_status == 5) {
			tvRefundStatus.setText(status + "成功");
			tvRefundStatusDescribe.setText("退款已退回对应账户中，请注意查收");

			//显示退款信息
			if(goodsRefundDetailResModel.group_pay_type == 4){
				showRefundMoney(goodsRefundDetailResModel.agree_amount, goodsRefundDetailResModel.pay_space);
				rlRefundFudou.setVisibility(View.GONE);
			}else if(goodsRefundDetailResModel.group_pay_type == 5){
				showRefundFudou(goodsRefundDetailResModel.agree_amount, goodsRefundDetailResModel.pay_space);
				rlRefundMoney.setVisibility(View.GONE);
			}else if(goodsRefundDetailResModel.group_pay_type == 6){
				showRefundFudou(goodsRefundDetailResModel.agree_amount, goodsRefundDetailResModel.pay_space);
				showRefundMoney(goodsRefundDetailResModel.agree_amount2, goodsRefundDetailResModel.pay_space2);

			} else {
				rlRefundMoney.setVisibility(View.GONE);
				rlRefundFudou.setVisibility(View.GONE);
			}

			tvCheckTime.setText(goodsRefundDetailResModel.check_time);
			tvRefundTime.setText(goodsRefundDetailResModel.refund_time);

			btnOperation.setVisibility(View.GONE);

			llCheckTime.setVisibility(View.VISIBLE);
			llRefundTime.setVisibility(View.VISIBLE);
			llCancelTime.setVisibility(View.GONE);
			llCloseTime.setVisibility(View.GONE);

			// The return address is shown only for refund_type 2.
			if (goodsRefundDetailResModel.refund_type == 2) {
				tvSendAddress.setText(goodsRefundDetailResModel.refund_address);
				rlSendAddress.setVisibility(View.VISIBLE);
			} else {
				rlSendAddress.setVisibility(View.GONE);
			}
		} else if (goodsRefundDetailResModel.refund_status == 3) {
			tvRefundStatus.setText("客服同意退货");
			tvRefundStatusDescribe.setText("客服同意退货，请按照退货地址填写退货快递单号");

			// This text routes a tap on the button to the express number input screen.
			btnOperation.setText(R.string.info_input_express_num);

			tvSendAddress.setText(goodsRefundDetailResModel.refund_address);

			tvCheckTime.setText(goodsRefundDetailResModel.check_time);

			btnOperation.setVisibility(View.VISIBLE);

			rlSendAddress.setVisibility(View.VISIBLE);
			rlRefundMoney.setVisibility(View.GONE);
			rlRefundFudou.setVisibility(View.GONE);

			llCheckTime.setVisibility(View.VISIBLE);
			llRefundTime.setVisibility(View.GONE);
			llCancelTime.setVisibility(View.GONE);
			llCloseTime.setVisibility(View.GONE);
		} else if (goodsRefundDetailResModel.refund_status == 4) {
			tvRefundStatus.setText("退货中");
			tvRefundStatusDescribe.setText("客服将在收到商品后，退还退款至一卡通账户中");

			tvSendAddress.setText(goodsRefundDetailResModel.refund_address);

			tvCheckTime.setText(goodsRefundDetailResModel.check_time);

			btnOperation.setVisibility(View.GONE);

			rlSendAddress.setVisibility(View.VISIBLE);
			rlRefundMoney.setVisibility(View.GONE);
			rlRefundFudou.setVisibility(View.GONE);

			llCheckTime.setVisibility(View.VISIBLE);
			llRefundTime.setVisibility(View.GONE);
			llCancelTime.setVisibility(View.GONE);
			llCloseTime.setVisibility(View.GONE);
		} else if (goodsRefundDetailResModel.refund_status == -1) {
			tvRefundStatus.setText(status + "已拒绝");
			tvRefundStatusDescribe.setText("拒绝原因：" + goodsRefundDetailResModel.refuse_reason);

			//只有商品待收货、待收货二维码、已完成状态下才能重新申请售后呢
			btnOperation.setText(R.string.info_reapply_after_sale_service);

			tvCheckTime.setText(goodsRefundDetailResModel.check_time);

			// Reapplying is offered only when the order status is 2, 3 or 6; for any other status
			// the button is hidden, though its text is already set.
			if (this.orderStatus == 2
					|| this.orderStatus == 3
					|| this.orderStatus == 6) {
				btnOperation.setVisibility(View.VISIBLE);
			} else {
				btnOperation.setVisibility(View.GONE);
			}

			rlSendAddress.setVisibility(View.GONE);
			rlRefundMoney.setVisibility(View.GONE);
			rlRefundFudou.setVisibility(View.GONE);

			llCheckTime.setVisibility(View.VISIBLE);
			llRefundTime.setVisibility(View.GONE);
			llCancelTime.setVisibility(View.GONE);
			llCloseTime.setVisibility(View.GONE);
		} else if (goodsRefundDetailResModel.refund_status == -4) {
			tvRefundStatus.setText(status + "已关闭");
			tvRefundStatusDescribe.setText("因您超时未处理，本次申请关闭，且无法再次发起申请");

			tvCheckTime.setText(goodsRefundDetailResModel.check_time);
			// The close time row is filled from cancel_time.
			tvCloseTime.setText(goodsRefundDetailResModel.cancel_time);

			btnOperation.setVisibility(View.GONE);

			rlSendAddress.setVisibility(View.GONE);
			rlRefundMoney.setVisibility(View.GONE);
			rlRefundFudou.setVisibility(View.GONE);

			llCheckTime.setVisibility(View.VISIBLE);
			llRefundTime.setVisibility(View.GONE);
			llCancelTime.setVisibility(View.GONE);
			llCloseTime.setVisibility(View.VISIBLE);
		} else if (goodsRefundDetailResModel.refund_status == -2) {
			tvRefundStatus.setText(status + "已取消");
			tvRefundStatusDescribe.setText("您已取消退款申请,可在商品确认收货前重新发起");
			//只有商品待收货、待收货二维码、已完成状态下才能重新申请售后
			btnOperation.setText(R.string.info_reapply_after_sale_service);

			tvCancelTime.setText(goodsRefundDetailResModel.cancel_time);

			if (this.orderStatus == 2
					|| this.orderStatus == 3
					|| this.orderStatus == 6) {
				btnOperation.setVisibility(View.VISIBLE);
			} else {
				btnOperation.setVisibility(View.GONE);
			}

			rlSendAddress.setVisibility(View.GONE);
			rlRefundMoney.setVisibility(View.GONE);
			rlRefundFudou.setVisibility(View.GONE);

			llCheckTime.setVisibility(View.GONE);
			llRefundTime.setVisibility(View.GONE);
			llCancelTime.setVisibility(View.VISIBLE);
			llCloseTime.setVisibility(View.GONE);
		}

		// receive_status 1 picks entry 0 of the array, and any other value picks entry 1.
		tvGoodsIsReceiveStatus.setText(getResources().getStringArray(R.array.array_goods_is_received)[goodsRefundDetailResModel.receive_status == 1 ? 0 : 1]);

		//填退货快递单号后显示
		if (TextUtils.isEmpty(goodsRefundDetailResModel.post_num) && TextUtils.isEmpty(goodsRefundDetailResModel.post_type)) {
			llRefundExpress.setVisibility(View.GONE);
		} else {
			tvExpressNum.setText(goodsRefundDetailResModel.post_num);
			tvExpressName.setText(goodsRefundDetailResModel.post_type);
			llRefundExpress.setVisibility(View.VISIBLE);
		}

	}
}
