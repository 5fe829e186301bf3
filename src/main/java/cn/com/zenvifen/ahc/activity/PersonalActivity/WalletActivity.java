/*
 * Runs the wallet screen, which has a swipeable bank-card carousel and four collapsible balance
 * cards, and acts as the view that WalletPresenter calls back. Each time the screen resumes, a
 * chain of calls runs: onResume asks the presenter for bank cards, showBankCardList refills the
 * shared bankCards list and then asks for wallet info, and showWalletInfo formats every amount
 * into the cards. A load error shows a message and restarts the chain from the card list. The
 * expandedCard field allows at most one balance card to be open, and only toggleCard changes it.
 * initData attaches the cardAdapter that initPresenter creates, so the adapter must exist before
 * initData runs.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import cn.com.zenvifen.ahc.activity.wdht.MemberContractActivity;
import cn.com.zenvifen.ahc.adapter.CreditCardAdapter;
import cn.com.zenvifen.ahc.listener.WalletPresenterListener;
import cn.com.zenvifen.ahc.presenter.WalletPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.util.DensityUtils;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.GetBankCardListResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetWalletInfoResModel;
import cn.com.zenvifen.common.DTLog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends BaseActivity implements WalletPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;

    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    @BindView(R.id.vp_hot_hotels)
    ViewPager vpCreditCard;

    @BindView(R.id.btn_buy_point)
    Button btnBuyPoint;

    @BindView(R.id.tv_point_amount)
    TextView tvPointAmount;

    @BindView(R.id.tv_point_amount_detail2)
    TextView tvPointAmountDetail2;

    @BindView(R.id.tv_point_amount_detail3)
    TextView tvPointAmountDetail3;

    @BindView(R.id.iv_wdht)
    ImageView ivWDHT;

    @BindView(R.id.iv_jyjl)
    ImageView ivJYJL;

    @BindView(R.id.tv_point_amount_zc)
    TextView tvPointAmountZc;

    @BindView(R.id.tv_room_coupon_amount)
    TextView tvRoomCouponAmount;

    @BindView(R.id.tv_room_coupon_amount_detail2)
    TextView tvRoomCouponAmountDetail2;

    @BindView(R.id.tv_room_coupon_amount_detail3)
    TextView tvRoomCouponAmountDetail3;

    @BindView(R.id.tv_fd_left_amount)
    TextView tvFdLeftAmount;

    @BindView(R.id.tv_fd_cost)
    TextView tvFdCost;

    @BindView(R.id.tv_fd_this_year_avail_use)
    TextView tvFdThisYearAvailUse;

    @BindView(R.id.tv_money_amount)
    TextView tvMoneyAmount;

    @BindView(R.id.tv_money_amount_detail2)
    TextView tvMoneyAmountDetail2;

    @BindView(R.id.tv_money_amount_detail3)
    TextView tvMoneyAmountDetail3;

    // 百万返利余额
    @BindView(R.id.tv_money_amount_million_recharge_balance)
    TextView tvMoneyAmountMillionRechargeBalance;

    // 会员自充余额
    @BindView(R.id.tv_money_amount_xian_balance)
    TextView tvMoneyAmountXianBalance;

    // 分成余额
    @BindView(R.id.tv_money_amount_consumable_balance)
    TextView tvMoneyAmountConsumableBalance;

    @BindView(R.id.btn_is_show_card_num)
    Button btnIsShowCardNum;

    @BindView(R.id.iv_money)
    ImageView ivMoney;

    @BindView(R.id.iv_wallet_point)
    ImageView ivWalletPoint;

    @BindView(R.id.iv_room_coupon)
    ImageView ivRoomCoupon;

    @BindView(R.id.iv_fd_arrow)
    ImageView ivFdArrow;

    @BindView(R.id.tv_no_bank_card)
    TextView tvNoBankCard;

    @BindView(R.id.ll_wallet_point)
    LinearLayout llWalletPoint;

    @BindView(R.id.ll_room_coupon)
    LinearLayout llRoomCoupon;

    @BindView(R.id.ll_fd)
    LinearLayout llFd;

    @BindView(R.id.ll_money)
    LinearLayout llMoney;

    @BindView(R.id.ll_wallet_point_header)
    LinearLayout llWalletPointHeader;

    @BindView(R.id.ll_room_header)
    LinearLayout llRoomHeader;

    @BindView(R.id.ll_fd_header)
    LinearLayout llFdHeader;

    @BindView(R.id.ll_money_header)
    LinearLayout llMoneyHeader;

    /**
     * The balance card that is currently expanded, or null when all four are collapsed. toggleCard
     * is the only place that assigns it. collapseCard and expandCard read it to decide which views
     * to restyle.
     */
    LinearLayout expandedCard = null;

    /**
     * Taken from the launching intent under the key "getPersonalInfoResModel". It stays null if
     * that extra is absent, and the buy-point check treats null as allowed.
     */
    private GetPersonalInfoResModel personalInfo;

    /**
     * Asks the user to confirm before deleting a card, and only the positive button calls
     * presenter.deleteBankCard. The negative button has a null listener, so it just dismisses the
     * dialog. setCancelable(false) stops the back key or an outside tap from closing it, so the
     * user must pick a button.
     */
    private void showExitDialog(final String cardId){
        new AlertDialog.Builder(this)
                .setTitle(R.string.ahc_app_name)
                .setMessage(R.string.info_is_sure_delete_bank_card)
                .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener()   {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.deleteBankCard(cardId);
                    }
                })
                .setNegativeButton(R.string.info_cancel, null).setCancelable(false).show();
    }


    /**
     * Restores the collapsed look of expandedCard: a fixed 80 dp height, a down arrow and the
     * plain background. For the first three cards it also pulls the next card up with a negative
     * top margin, so the stack overlaps again. It does nothing when no card is open, and it does
     * not clear expandedCard, which toggleCard handles.
     */
    private void collapseCard(){
        if(expandedCard == null){
            return;
        }
        ViewGroup.LayoutParams params = expandedCard.getLayoutParams();
        params.height = DensityUtils.dpToPx(this, 80);
        expandedCard.setLayoutParams(params);
        switch (expandedCard.getId()) {
            case R.id.ll_wallet_point:
                ivWalletPoint.setImageResource(R.drawable.ic_cards_arrowdown);
                RelativeLayout.LayoutParams paramsRoom = (RelativeLayout.LayoutParams) llRoomCoupon.getLayoutParams();
                // A -5 dp top margin tucks the next card under this one. expandCard sets +5 dp to
                // open a gap. The cast needs llRoomCoupon to sit inside a RelativeLayout, and any
                // other parent would throw ClassCastException here.
                paramsRoom.topMargin = DensityUtils.dpToPx(this, -5);
                llRoomCoupon.setLayoutParams(paramsRoom);

                llWalletPoint.setBackgroundResource(R.drawable.background_wallet_dian);
                break;
            case R.id.ll_room_coupon:
                ivRoomCoupon.setImageResource(R.drawable.ic_cards_arrowdown);
                RelativeLayout.LayoutParams paramsRoom2 = (RelativeLayout.LayoutParams) llFd.getLayoutParams();
                paramsRoom2.topMargin = DensityUtils.dpToPx(this, -5);
                llFd.setLayoutParams(paramsRoom2);

                llRoomCoupon.setBackgroundResource(R.drawable.background_wallet_jian);
                break;
            case R.id.ll_fd:
                ivFdArrow.setImageResource(R.drawable.ic_cards_arrowdown);
                RelativeLayout.LayoutParams paramsRoom3 = (RelativeLayout.LayoutParams) llMoney.getLayoutParams();
                paramsRoom3.topMargin = DensityUtils.dpToPx(this, -5);
                llMoney.setLayoutParams(paramsRoom3);

                llFd.setBackgroundResource(R.drawable.layer_list_bg_wallet_fudian);
                // 继续执行，同时重置余额卡片
            case R.id.ll_money:
                // The money card has no card below it, so only its icon and background change. Its
                // height changes only when it is expandedCard itself.
                ivMoney.setImageResource(R.drawable.ic_cards_arrowdown);
                llMoney.setBackgroundResource(R.drawable.background_wallet_money);
                break;
        }
    }

    /**
     * Has no null check, so expandedCard must already be set; toggleCard assigns it just before
     * this call. WRAP_CONTENT lets the card grow to show its detail rows. The arrow flips up and
     * the card below is pushed down by a positive margin, which reverses what collapseCard does.
     */
    private void expandCard(){
        ViewGroup.LayoutParams params = expandedCard.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        expandedCard.setLayoutParams(params);
        switch (expandedCard.getId()) {
            case R.id.ll_wallet_point:
                ivWalletPoint.setImageResource(R.drawable.ic_cards_arrowup);
                RelativeLayout.LayoutParams paramsRoom = (RelativeLayout.LayoutParams) llRoomCoupon.getLayoutParams();
                paramsRoom.topMargin = DensityUtils.dpToPx(this, 5);
                llRoomCoupon.setLayoutParams(paramsRoom);

                llWalletPoint.setBackgroundResource(R.drawable.background_wallet_dian2);
                break;
            case R.id.ll_room_coupon:
                ivRoomCoupon.setImageResource(R.drawable.ic_cards_arrowup);
                RelativeLayout.LayoutParams paramsRoom2 = (RelativeLayout.LayoutParams) llFd.getLayoutParams();
                paramsRoom2.topMargin = DensityUtils.dpToPx(this, 5);
                llFd.setLayoutParams(paramsRoom2);

                llRoomCoupon.setBackgroundResource(R.drawable.background_wallet_jian2);
                break;
            case R.id.ll_fd:
                ivFdArrow.setImageResource(R.drawable.ic_cards_arrowup);
                RelativeLayout.LayoutParams paramsRoom3 = (RelativeLayout.LayoutParams) llMoney.getLayoutParams();
                paramsRoom3.topMargin = DensityUtils.dpToPx(this, 5);
                llMoney.setLayoutParams(paramsRoom3);

                llFd.setBackgroundResource(R.drawable.layer_list_bg_wallet_fudian2);
                break;
            case R.id.ll_money:
                ivMoney.setImageResource(R.drawable.ic_cards_arrowup);
                llMoney.setBackgroundResource(R.drawable.background_wallet_money2);
                break;
        }
    }

    /**
     * Builds the card list, its adapter and the presenter in one place, so later callbacks and
     * clicks can assume all three exist. The adapter's listener routes two paths to deletion. A
     * card click opens a confirm dialog, and deleteBankCardIfNotDefault deletes right away without
     * asking.
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();
        personalInfo = getIntent().getParcelableExtra("getPersonalInfoResModel");

        bankCards = new ArrayList<>();
        cardAdapter = new CreditCardAdapter(this, bankCards, false);
        cardAdapter.setCardItemListener(new CreditCardAdapter.CardItemListener() {
            @Override
            public void onCardItemClick(GetBankCardListResModel.BankCard card) {
                // Blocks deletion when only one card remains. For example, with a size of 1 the
                // user sees a message and no dialog, so a click can never empty the list.
                if (bankCards.size() > 1) {
                    showExitDialog(card.bank_card_id);
                } else {
                    DTLog.showMessage(WalletActivity.this, getString(R.string.info_leave_one_bank_card));
                }
            }

            @Override
            public void deleteBankCardIfNotDefault(GetBankCardListResModel.BankCard card) {
                // Only a card whose is_default is not 1 is deleted. A default card is silently
                // left alone.
                if (card.is_default != 1) { //不是默认卡
                    presenter.deleteBankCard(card.bank_card_id);
                }
            }

        });
        presenter = new WalletPresenter(this,
                Injection.provideWalletRepository(this),
                Injection.provideUserRepository(this)
        );
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The switch is read once, when listeners are set up. A change to it while the screen is
        // open does not show or hide the button until the activity is recreated.
        btnBuyPoint.setVisibility(LocalData.getInstance(this).isBuyPointSwitchOpen() ? View.VISIBLE : View.GONE);
    }

    /**
     * Request code 1005 matches the one used to start AddBankCardActivity. That successful result
     * needs no work here, because coming back triggers onResume, which reloads the card list.
     * Every other result is passed to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 添加银行卡
        if (requestCode == 1005 && resultCode == RESULT_OK) {

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Starts the load chain each time the screen becomes visible, including on return from
     * add-card, recharge or detail screens. This keeps cards and balances current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadBankCards();
    }

    /**
     * Handed to the adapter in initPresenter, then only changed in place with clear and addAll.
     * The delete rule in the card listener also reads its size.
     */
    List<GetBankCardListResModel.BankCard> bankCards;

    /**
     * One handler covers every bound click target, switching on the view id. The four header ids
     * open or close cards, and the rest start other screens or toggle masking.
     */
    @OnClick({
            R.id.btn_add_bank_card,
            R.id.btn_buy_point,
            R.id.iv_wdht,
            R.id.iv_jyjl,
            R.id.btn_charge,
            R.id.btn_is_show_card_num,
            R.id.ll_wallet_point_header,
            R.id.ll_room_header,
            R.id.ll_fd_header,
            R.id.ll_money_header,
            R.id.tv_card_account_detail,
            R.id.tv_point_check_detail,
            R.id.tv_fd_check_detail,
            R.id.tv_jian_check_detail
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_charge:
                // 充值
                if (LocalData.getInstance(this).getMallDeleteStatus() != 1) {

                    startActivity(new Intent(this, AccountReChargeActivity.class));
                } else {
                    DTLog.showWarning(this, getString(R.string.msg_account_mall_status_delete_cannot_charge));
                }
                break;
            case R.id.btn_add_bank_card:
                startActivityForResult(new Intent(this, AddBankCardActivity.class), 1005);
                break;

            case R.id.btn_buy_point:
                // Buying points is refused only when personal info is present and its
                // ic_card_number is empty. A missing personalInfo, or a filled number, both open
                // BuyPointActivity.
                if (personalInfo == null || !TextUtils.isEmpty(personalInfo.ic_card_number)) {
                    BuyPointActivity.launch(this);
                } else {
                    DTLog.showWarning(this, getString(R.string.msg_buy_point_need_ic_card));
                }
                break;

            case R.id.iv_wdht:
                MemberContractActivity.start(this, LocalData.getInstance(this).getUserId());
                break;

            case R.id.iv_jyjl:
                startActivity(new Intent(this, TransactionListActivity.class));
                break;

            case R.id.btn_is_show_card_num:
                // The masking state is kept only in the button's label, which is compared with the
                // localized string. If the label reads info_show_card_num, masking is set to true
                // and the label becomes info_hide_card_num. Otherwise both are reversed.
                // notifyDataSetChanged redraws the pager pages with the new setting.
                if (btnIsShowCardNum.getText().toString().equals(getString(R.string.info_show_card_num))) {
                    cardAdapter.setNumberMasked(true);
                    cardAdapter.notifyDataSetChanged();
                    btnIsShowCardNum.setText(R.string.info_hide_card_num);
                } else {
                    cardAdapter.setNumberMasked(false);
                    cardAdapter.notifyDataSetChanged();
                    btnIsShowCardNum.setText(R.string.info_show_card_num);
                }
                break;

            // Each header tap goes through toggleCard, so opening one card closes any other.
            case R.id.ll_wallet_point_header:
                toggleCard(llWalletPoint);
                break;

            case R.id.ll_room_header:
                toggleCard(llRoomCoupon);
                break;

            case R.id.ll_fd_header:
                toggleCard(llFd);
                break;

            case R.id.ll_money_header:
                toggleCard(llMoney);
                break;
            case R.id.tv_card_account_detail:
                // 账户明细，跳转到百万返利页面
                MillionRebateActivity.start(this);
                break;
            case R.id.tv_point_check_detail:
                // Each detail link passes its own fixed code to AccountDetailActivity.start: 1 for
                // the point link, 2 for the jian link and 9 for the fd link.
                AccountDetailActivity.start(this, 1);
                break;
            case R.id.tv_jian_check_detail:
                AccountDetailActivity.start(this, 2);
                break;
            case R.id.tv_fd_check_detail:
                AccountDetailActivity.start(this, 9);
                break;

        }
    }

    CreditCardAdapter cardAdapter;

    WalletPresenter presenter;

    /**
     * After showing the message, it restarts the whole chain from the card list. So a failed
     * wallet load is retried through loadBankCards, then showBankCardList, then loadWalletInfo.
     */
    @Override
    public void showWalletError(String msg) {
        DTLog.showMessage(this, msg);
        presenter.loadBankCards();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setRightText("交易记录");
        toolbar.setOnRightClickListener(new CenterTitleActionbar.RightClick() {
            @Override
            public void onRightClick() {
                //交易流水
                Intent intent2 = new Intent(WalletActivity.this, TransactionListActivity.class);
                startActivity(intent2);
            }
        });
        toolbar.setRightVisible(true);
        vpCreditCard.setOffscreenPageLimit(6);
        vpCreditCard.setPageMargin(30);
        vpCreditCard.setAdapter(cardAdapter);

        // Sends touches on the parent layout to the pager, so a swipe that starts outside the
        // pager's bounds still moves the carousel. The pager's return value tells the system
        // whether the event was used.
        llParent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return vpCreditCard.dispatchTouchEvent(event);
            }
        });
    }

    /**
     * Always collapses the open card first, then decides. For example, with the point card open,
     * tapping the room header collapses points and expands the room card. Tapping the room header
     * again collapses it and leaves expandedCard null.
     */
    public void toggleCard(LinearLayout layout){
        collapseCard();
        if(layout != expandedCard){
            expandedCard = layout;
            expandCard();
        }else{
            expandedCard = null;
        }
    }

    /**
     * Clears the list first, so cards from an earlier load never linger. A null model or an empty
     * list shows the no-card notice and leaves the pager empty. Wallet info is requested only from
     * here, so balances load only after a card-list result arrives.
     */
    @Override
    public void showBankCardList(GetBankCardListResModel model) {
        bankCards.clear();
        if (model != null && model.bank_card_list.size() > 0) {
            bankCards.addAll(model.bank_card_list);
            tvNoBankCard.setVisibility(View.GONE);
        } else {
            tvNoBankCard.setVisibility(View.VISIBLE);
        }
        cardAdapter.notifyDataSetChanged();
        presenter.loadWalletInfo();
    }

    @Override
    public void showWalletInfo(GetWalletInfoResModel model) {
        // The pattern groups thousands and always shows two decimals. For example, 1234.5 becomes
        // "1,234.50" and 0 becomes "0.00". DecimalFormat rounds HALF_EVEN by default, so 2.345
        // shows as "2.34".
        DecimalFormat df = new DecimalFormat("#,##0.00");
        // Every figure comes straight from one model field. No total is computed here, so the
        // detail lines need not add up to the headline amount.
        tvPointAmount.setText(String.format("%s点", df.format(model.total_point)));
        tvPointAmountDetail2.setText(String.format("累计消费点数：%s点", df.format(model.consumed_point)));
        tvPointAmountZc.setText(String.format("自充消费点数：%s点", df.format(model.recharge_xf_point)));
        tvPointAmountDetail3.setText(String.format("本年度至多可使用：%s点", df.format(model.available_point)));

        tvRoomCouponAmount.setText(String.format("%s间", df.format(model.total_room)));
        tvRoomCouponAmountDetail2.setText(String.format("累计消费房券：%s间", df.format(model.consumed_room)));
        tvRoomCouponAmountDetail3.setText(String.format("本年度至多可使用：%s间", df.format(model.available_room)));

        tvFdLeftAmount.setText(String.format("%s福豆", df.format(model.total_fortune_point)));
        tvFdCost.setText(String.format("累计消费：%s福豆", df.format(model.consumed_fortune_point)));
        tvFdThisYearAvailUse.setText(String.format("本年度可使用：%s福豆", df.format(model.available_fortune_point)));

        tvMoneyAmount.setText(String.format("%s元", df.format(model.total_balance)));
        tvMoneyAmountDetail2.setText(String.format("累计消费：%s元", df.format(model.consumed_balance)));
        tvMoneyAmountDetail3.setText(String.format("累计充值：%s元", df.format(model.recharge_balance)));

        // The three sub-balances of the money card are each read from their own model field,
        // separate from total_balance above.
        tvMoneyAmountMillionRechargeBalance.setText(String.format("百万返利：%s元", df.format(model.million_recharge_balance)));
        tvMoneyAmountXianBalance.setText(String.format("会员自充：%s元", df.format(model.xian_balance)));
        tvMoneyAmountConsumableBalance.setText(String.format("青禾分成：%s元", df.format(model.consumable_balance)));
    }

}
