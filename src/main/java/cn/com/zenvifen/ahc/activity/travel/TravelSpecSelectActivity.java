/*
 * Lets the user choose a payment type and travel specs for a tourist group before moving on to
 * order submission. initPresenter reads the line detail and group id from the intent. initListener
 * asks the presenter for the selection data, and the presenter answers through
 * showGroupPayTouristDetail and showPersonalInfo. Those callbacks fill the shared payTypes, specs
 * and depositPayTypes lists that the two adapters display. The pay type chosen in payTypeAdapter
 * drives the spec prices, the confirm button state and the deposit tip, and onViewClicked hands
 * the chosen specs and the matching deposit entry to SubmitTravelOrderActivity.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.SelectTravelPayTypeAdapter;
import cn.com.zenvifen.ahc.adapter.SelectTravelSpecAdapter;
import cn.com.zenvifen.ahc.helper.GridItemDecoration;
import cn.com.zenvifen.ahc.listener.TravelSpecSelectPresenterListener;
import cn.com.zenvifen.ahc.presenter.TravelSpecSelectPresenter;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayTravelTouristGroupDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineDetailResModel;
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;
import cn.com.zenvifen.ahc_repository.model.TravelLineSpecModel;
import cn.com.zenvifen.ahc_repository.model.TravelLineSpecSelectVisitorModel;
import cn.com.zenvifen.common.DTLog;

import java.util.ArrayList;
import java.util.List;

public class TravelSpecSelectActivity extends BaseActivity implements TravelSpecSelectPresenterListener {


    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_select_pay_way)
    RecyclerView rvSelectPayWay;
    @BindView(R.id.rv_select_sepc)
    RecyclerView rvSelectSepc;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.tv_operation_tip)
    TextView tvOperationTip;
    @BindView(R.id.tv_pay_reserve_tip)
    TextView tvPayReserveTip;
    @BindView(R.id.ll_select_pay_type)
    LinearLayout llSelectPayType;
    @BindView(R.id.ll_pay_reserve_tip)
    LinearLayout llPayReserveTip;

    private SelectTravelPayTypeAdapter payTypeAdapter;
    private SelectTravelSpecAdapter specAdapter;
    /**
     * payTypes and specs are the same list instances given to the two adapters, so they are
     * cleared and refilled in place and never reassigned.
     */
    private List<PayTypeModel> payTypes;
    private List<TravelLineSpecModel> specs;
    private GetTravelLineDetailResModel travelLineDetail;
    private int touristGroupId;
    private TravelSpecSelectPresenter presenter;

    /**
     * Set by showGroupPayTouristDetail; onViewClicked reads pay_mode and departure_date from it,
     * so the group detail must have arrived before confirming.
     */
    private GetGroupPayTravelTouristGroupDetailResModel groupDetail;
    /**
     * Only filled when the group's pay_mode is 1, so outside that mode it stays empty and no
     * deposit entry is ever matched.
     */
    private List<PayTypeModel> depositPayTypes;


    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new TravelSpecSelectPresenter(this, this);
        payTypes = new ArrayList<>();
        specs = new ArrayList<>();
        depositPayTypes = new ArrayList<>();
        travelLineDetail = getIntent().getParcelableExtra("travel_line_detail");
        touristGroupId = getIntent().getIntExtra("tourist_group_id", 0);

    }

    @Override
    protected void initListener() {
        // Starts the single load whose callbacks populate the screen; touristGroupId is 0 if the
        // intent carried no id.
        presenter.loadSelectionData(touristGroupId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        if (payTypeAdapter.getSelectedPayTypeId() == 0) {
            DTLog.showTip(this, "请选择支付方式");
            return;
        }

        ArrayList<TravelLineSpecSelectVisitorModel> visitorModels = specAdapter.getSelectedVisitorModels();
        PayTypeModel depositPayType = null;
        // The loop has no break, so if several deposit entries share the selected id the last one
        // is kept.
        if (depositPayTypes != null && depositPayTypes.size() > 0) {
            for (PayTypeModel p : depositPayTypes) {
                if (p.pay_type_id == payTypeAdapter.getSelectedPayTypeId()) {
                    depositPayType = p;
                }
            }
        }


        // A null list from the adapter skips this check and is passed on as is.
        if (visitorModels != null && visitorModels.size() <= 0) {
            DTLog.showTip(this, "请选择规格");
            return;
        }

        // depositPayType may be null here, for example when pay_mode is not 1.
        SubmitTravelOrderActivity.start(this, travelLineDetail, touristGroupId, groupDetail.pay_mode, groupDetail.departure_date, visitorModels, depositPayType);
    }

    /**
     * Writes the extras under the keys that initPresenter reads back.
     */
    public static void launch(Context c,
                              GetTravelLineDetailResModel travelLineDetail, int touristGroupId) {
        Intent i = new Intent(c, TravelSpecSelectActivity.class);
        i.putExtra("travel_line_detail", travelLineDetail);
        i.putExtra("tourist_group_id", touristGroupId);
        c.startActivity(i);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_travel_spec_select);
        ButterKnife.bind(this);
        initActionBar(toolbar);

        // Pay types are laid out three per row, with 8 dp horizontal and 10 dp vertical gaps from
        // the decoration below.
        GridLayoutManager layoutManager = new GridLayoutManager(this,
                3);
        rvSelectPayWay.setLayoutManager(layoutManager);
        payTypeAdapter = new SelectTravelPayTypeAdapter(this, payTypes);
        payTypeAdapter.setListener(new SelectTravelPayTypeAdapter.SelectPayWayAdapterListener() {
            @Override
            public void onPayTypeSelected(PayTypeModel payTypeModel) {
                // The spec adapter receives the pay type id, which it uses when showing spec
                // prices.
                specAdapter.setPayType(payTypeModel.pay_type_id);
                specAdapter.notifyDataSetChanged();

                // Unsupported pay types still update prices, but the confirm button is disabled
                // and shows a reference-only message instead.
                if (PayWayUtils.isSupportedPayType(payTypeModel.pay_type_id)) {
                    btnSure.setText(R.string.info_sure);
                    btnSure.setEnabled(true);
                } else {
                    btnSure.setText("该价格仅供参考，暂不支持支付");
                    btnSure.setEnabled(false);
                }

                updateDepositTip();
            }
        });
        rvSelectPayWay.setAdapter(payTypeAdapter);


        GridItemDecoration decoration = new GridItemDecoration.Builder(this)
                .setWidth(ScreenUtils.dpToPxWithContext(this, 8.0F))
                .setHeight(ScreenUtils.dpToPxWithContext(this, 10.0F))
                .build();
        rvSelectPayWay.addItemDecoration(decoration);
        rvSelectPayWay.setNestedScrollingEnabled(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvSelectSepc.setLayoutManager(linearLayoutManager);
        specAdapter = new SelectTravelSpecAdapter(this, specs, 0);
        rvSelectSepc.setAdapter(specAdapter);


        rvSelectPayWay.setNestedScrollingEnabled(true);

    }

    @Override
    public void showGroupPayTouristDetail(GetGroupPayTravelTouristGroupDetailResModel model) {
        // All three lists are cleared before refilling, so a repeated callback replaces the data
        // rather than duplicating it.
        groupDetail = model;
        tvOperationTip.setText("报名截止时间" + model.deadline + "，请选择支付方式和规格进行支付，完成下单操作");
        payTypes.clear();
        specs.clear();
        depositPayTypes.clear();
        if (model.pay_mode == 1) {
            //定金支付
            depositPayTypes.add(new PayTypeModel(4, model.deposit_price, "元", 0.0, null));
            if (model.deposit_extend_payment_list != null && model.deposit_extend_payment_list.size() > 0) {
                depositPayTypes.addAll(model.deposit_extend_payment_list);
            }
        }
        // Pay type 4 is always offered first. The other options come only from the first spec's
        // business_extend_payment_list, not from every spec.
        payTypes.add(new PayTypeModel(4, "元"));
        if (model.travel_line_spec_list != null && model.travel_line_spec_list.size() > 0) {
            payTypes.addAll(model.travel_line_spec_list.get(0).business_extend_payment_list);
            specs.addAll(model.travel_line_spec_list);
        }
        payTypeAdapter.notifyDataSetChanged();
        specAdapter.notifyDataSetChanged();

        // Called after the lists are refilled, so the tip reflects the new group and the current
        // selection.
        updateDepositTip();
    }

    private void updateDepositTip() {

        if (groupDetail != null && groupDetail.pay_mode == 1) {
            //定金模式
            if (depositPayTypes != null && depositPayTypes.size() > 0) {

                for (PayTypeModel p : depositPayTypes) {
                    if (p.pay_type_id == payTypeAdapter.getSelectedPayTypeId()) {
                        showDepositTip(PayWayUtils.formatPayTypePrice(p));
                        return;
                    }
                }

            }


            showDepositTip(CalUtils.roundString(groupDetail.deposit_price + "", 2) + "元");
        } else {
            llPayReserveTip.setVisibility(View.GONE);
        }


    }

    private void showDepositTip(String priceStr) {
        // The three parts are kept separate so their lengths can bound the colour span.
        String[] arr = new String[3];
        arr[0] = "每位旅客需支付";
        arr[1] = priceStr;
        arr[2] = "定金，选择旅客人数后系统将自动计算生成定金总额，定金可抵扣等价尾款";
        SpannableString s = new SpannableString(arr[0] + arr[1] + arr[2]);
        // Only the price is coloured red: the span starts after arr[0], which is 7 characters, so
        // a price string of length 3 covers characters 7 to 10.
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(TravelSpecSelectActivity.this, R.color.color_red)), arr[0].length(), arr[0].length() + arr[1].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPayReserveTip.setText(s);
        llPayReserveTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPersonalInfo(GetPersonalInfoResModel model) {
        // is_member drives both the spec adapter's price mode and whether the pay type section is
        // shown; only the value 1 shows it.
        specAdapter.setPriceMode(model.is_member);
        specAdapter.notifyDataSetChanged();
        if (model.is_member == 1) {
            llSelectPayType.setVisibility(View.VISIBLE);
        } else {
            llSelectPayType.setVisibility(View.GONE);
        }
    }
}
