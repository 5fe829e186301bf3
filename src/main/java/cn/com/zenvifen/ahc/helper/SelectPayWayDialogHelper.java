/*
 * Runs a dialog in which the user picks how to pay an amount from several accounts, and reports
 * the chosen combination through ChoosePayTypeListener. The caller first passes the pay type,
 * amounts and account list to setPayData. setPayData clamps the amounts, and updateAvailBalances
 * copies each account's balance and fail message into fields. showDialog then validates those
 * fields, builds the dialog once and calls refreshPayViews. refreshPayViews picks the visible
 * sections and, through the per-account refresh methods, enables, checks and labels every checkbox
 * from the same fields. On confirm, submitPayment reads the checkbox states and the amount texts
 * back from the views to choose the listener call, so view state and fields must stay in step
 * through every refresh.
 */
package cn.com.zenvifen.ahc.helper;

import android.app.Activity;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_repository.model.AccountAvailTypeModel;
import cn.com.zenvifen.common.DTLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns at most one AlertDialog and one ViewHolder per instance. Every refresh rewrites the view
 * state from the fields, so any change to a field is visible only after refreshPayViews runs
 * again.
 */
public class SelectPayWayDialogHelper {
    private List<AccountAvailTypeModel> availTypeList;
    /**
     * Per-account balances. updateAvailBalances resets them all to 0 before reading a new list, so
     * an account missing from the list counts as a balance of 0 in every comparison.
     */
    private double fudouBalance, dianXiaofeiBalance, dianQuanyiBalance, accountBalance, jianBalance;
    /**
     * A non-empty reason makes that account unusable in the refresh methods and in validatePayWay,
     * and it is shown in brackets in place of the balance. Only dianQuanyiFailReason is cleared on
     * each update; the other reasons keep their last value when the new list has no entry of their
     * type.
     */
    private String jianFailReason, accountFailReason, fudouFailReason, dianXiaofeiFailReason, dianQuanyiFailReason;

    /**
     * payAmount and secondaryAmount come from setPayData, clamped at 0. rmbAmount is derived in
     * refreshPayViews: it is payAmount for type 4 and secondaryAmount for types 6 and 10–13. The
     * cash rows, the row listeners and submitPayment read it from there.
     */
    private double payAmount, secondaryAmount, rmbAmount;
    /**
     * Unit strings appended to the rounded amounts in tvNeedPayPrice; secondaryUnit appears only
     * for the combined types 6, 7 and 10–13.
     */
    private String primaryUnit, secondaryUnit;

    private Activity activity;
    /**
     * Set by setPayData. refreshPayViews, validatePayWay and submitPayment each switch on this
     * value; a code outside their cases draws no section and submits nothing.
     */
    private int payType;
    /**
     * Set by the constructor. When it is false, refreshRmbView hides the cbAlipay and cbWechat
     * rows, so the card balance alone must cover rmbAmount. refreshPayViews sets it to false for
     * types 10–13, and it then stays false for every later refresh and validation on this
     * instance.
     */
    private boolean allowCardPay;// 启动是否允许一卡通支付

    /**
     * Built lazily by createDialog and reused afterwards; showDialog and dismissDialog only show
     * or hide it.
     */
    private AlertDialog dialog;
    /**
     * Null until createDialog inflates the layout. refreshPayViews checks it, so data set before
     * that point is drawn on the first refresh after the dialog is created.
     */
    private ViewHolder viewHolder;

    private ChoosePayTypeListener listener;

    /**
     * Only stores the arguments and inflates nothing. Without a setPayData call, payType stays 0,
     * validatePayWay passes, and refreshPayViews matches no case.
     */
    public SelectPayWayDialogHelper(Activity activity, boolean allowCardPay) {
        this.activity = activity;
        this.allowCardPay = allowCardPay;
    }

    /**
     * Puts payAmount and either the fail reason or the balance into the jian row. cbJian is
     * enabled and pre-checked only when there is no fail reason and the balance covers payAmount.
     * For example, payAmount 3 with jianBalance 2 leaves the box disabled and unchecked, while
     * jianBalance 5 checks it with the green drawable. A payAmount of 0 passes the balance test
     * whatever the balance is.
     */
    private void refreshJianView() {
        if (viewHolder != null) {
            viewHolder.tvJianValue.setText(PayWayUtils.formatPriceWithUnit(payAmount, "间"));
            if (!TextUtils.isEmpty(jianFailReason)) {
                viewHolder.tvJianAvailBalanceOrFailReason.setText("（" + jianFailReason + "）");
            } else {
                viewHolder.tvJianAvailBalanceOrFailReason.setText("（可用余额：" + PayWayUtils.formatPriceWithUnit(jianBalance, "间") + "）");
            }
            viewHolder.tvJianAvailBalanceOrFailReason.setVisibility(View.VISIBLE);
            // && binds tighter than ||, so this tests for a fail reason, or for a non-zero amount
            // that exceeds the balance.
            if (!TextUtils.isEmpty(jianFailReason)
                    || payAmount != 0 && payAmount > jianBalance) {
                viewHolder.tvJianAccount.setEnabled(false);
                viewHolder.cbJian.setEnabled(false);
                viewHolder.cbJian.setChecked(false);
                viewHolder.cbJian.setButtonDrawable(R.drawable.selector_cb_pay_way_dialog);
            } else {
                viewHolder.tvJianAccount.setEnabled(true);
                viewHolder.cbJian.setEnabled(true);
                viewHolder.cbJian.setChecked(true);
                viewHolder.cbJian.setButtonDrawable(R.drawable.ic_check_lightgreen);
            }
        }
    }

    /**
     * Treats the two dian accounts, xiaofei and quanyi, as alternatives. Each one is enabled only
     * when it has no fail reason and enough balance, and clicking its row checks it and unchecks
     * the other. The last block then pre-selects xiaofei if it is enabled, otherwise quanyi.
     * Example: payAmount 10 with dianXiaofeiBalance 15 and dianQuanyiBalance 5 disables quanyi and
     * checks xiaofei; with the balances swapped, quanyi is checked instead.
     */
    private void refreshDianView() {
        if (viewHolder != null) {
            viewHolder.tvDianValue.setText(PayWayUtils.formatPriceWithUnit(payAmount, "点"));
            if (!TextUtils.isEmpty(dianXiaofeiFailReason)) {
                viewHolder.tvDianXiaofeiAvailBalanceOrFailReason.setText("（" + dianXiaofeiFailReason + "）");
            } else {
                viewHolder.tvDianXiaofeiAvailBalanceOrFailReason.setText("（可用余额：" + PayWayUtils.formatPriceWithUnit(dianXiaofeiBalance, "点") + "）");
            }
            viewHolder.tvDianXiaofeiAvailBalanceOrFailReason.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dianXiaofeiFailReason)
                    || payAmount != 0 && payAmount > dianXiaofeiBalance) {
                viewHolder.tvDianXiaofeiAccount.setEnabled(false);
                viewHolder.cbDianXiaofei.setButtonDrawable(R.drawable.selector_cb_pay_way_dialog);
                viewHolder.cbDianXiaofei.setEnabled(false);
                viewHolder.cbDianXiaofei.setChecked(false);
                // Removing the row listener stops a row click from checking the disabled box.
                viewHolder.llDianXiaofei.setOnClickListener(null);
            } else {
                viewHolder.tvDianXiaofeiAccount.setEnabled(true);
                viewHolder.cbDianXiaofei.setEnabled(true);
                // Selection is driven from the row rather than the checkbox, and each click leaves
                // this box checked and the other dian box unchecked.
                viewHolder.llDianXiaofei.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewHolder.cbDianQuanyi.setChecked(false);
                        viewHolder.cbDianXiaofei.setChecked(true);
                    }
                });
            }
            if (!TextUtils.isEmpty(dianQuanyiFailReason)) {
                viewHolder.tvDianQuanyiAvailBalanceOrFailReason.setText("（" + dianQuanyiFailReason + "）");
            } else {
                viewHolder.tvDianQuanyiAvailBalanceOrFailReason.setText("（可用余额：" + PayWayUtils.formatPriceWithUnit(dianQuanyiBalance, "点") + "）");
            }
            viewHolder.tvDianQuanyiAvailBalanceOrFailReason.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dianQuanyiFailReason)
                    || payAmount != 0 && payAmount > dianQuanyiBalance) {
                viewHolder.tvDianQuanyiAccount.setEnabled(false);
                viewHolder.cbDianQuanyi.setButtonDrawable(R.drawable.selector_cb_pay_way_dialog);
                viewHolder.cbDianQuanyi.setEnabled(false);
                viewHolder.cbDianQuanyi.setChecked(false);
                viewHolder.llDianQuanyi.setOnClickListener(null);
            } else {
                viewHolder.tvDianQuanyiAccount.setEnabled(true);
                viewHolder.cbDianQuanyi.setEnabled(true);
                viewHolder.llDianQuanyi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewHolder.cbDianXiaofei.setChecked(false);
                        viewHolder.cbDianQuanyi.setChecked(true);
                    }
                });
            }
            // Runs after both accounts are set up, so the default choice sees both enabled states.
            // When neither box is enabled, both were already unchecked above and nothing is
            // pre-selected.
            if (viewHolder.cbDianXiaofei.isEnabled()) {
                // When nothing is owed, xiaofei gets the green drawable and quanyi is disabled.
                // submitPayment then treats quanyi as unavailable and goes on to xiaofei.
                if (payAmount == 0) {
                    viewHolder.cbDianXiaofei.setButtonDrawable(R.drawable.ic_check_lightgreen);
                    viewHolder.tvDianQuanyiAccount.setEnabled(false);
                    viewHolder.cbDianQuanyi.setEnabled(false);
                } else {
                    viewHolder.cbDianXiaofei.setButtonDrawable(R.drawable.selector_cb_pay_way_dialog);
                }
                viewHolder.cbDianXiaofei.setChecked(true);
                viewHolder.cbDianQuanyi.setChecked(false);
            } else if (viewHolder.cbDianQuanyi.isEnabled()) {
                if (payAmount == 0) {
                    viewHolder.cbDianQuanyi.setButtonDrawable(R.drawable.ic_check_lightgreen);
                    viewHolder.tvDianXiaofeiAccount.setEnabled(false);
                    viewHolder.cbDianXiaofei.setEnabled(false);
                } else {
                    viewHolder.cbDianQuanyi.setButtonDrawable(R.drawable.selector_cb_pay_way_dialog);
                }
                viewHolder.cbDianXiaofei.setChecked(false);
                viewHolder.cbDianQuanyi.setChecked(true);
            }
        }
    }

    /**
     * Takes the amount as a parameter because the fudou amount is payAmount for types 5 and 6 but
     * secondaryAmount for types 12 and 13. The enable rule is the same as in refreshJianView, and
     * a zero amount never disables the box by itself.
     */
    private void refreshFudouView(double fudouAmount) {
        if (viewHolder != null) {
            viewHolder.tvFudouValue.setText(PayWayUtils.formatPriceWithUnit(fudouAmount, "福豆"));
            if (!TextUtils.isEmpty(fudouFailReason)) {
                viewHolder.tvFudouAvailBalanceOrFailReason.setText("（" + fudouFailReason + "）");
            } else {
                viewHolder.tvFudouAvailBalanceOrFailReason.setText("（可用余额：" + PayWayUtils.formatPriceWithUnit(fudouBalance, "福豆") + "）");
            }
            viewHolder.tvFudouAvailBalanceOrFailReason.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(fudouFailReason)
                    || fudouAmount != 0 && fudouAmount > fudouBalance) {
                viewHolder.tvFudouAccount.setEnabled(false);
                viewHolder.cbFudou.setEnabled(false);
                viewHolder.cbFudou.setChecked(false);
                viewHolder.cbFudou.setButtonDrawable(R.drawable.selector_cb_pay_way_dialog);
            } else {
                viewHolder.tvFudouAccount.setEnabled(true);
                viewHolder.cbFudou.setEnabled(true);
                viewHolder.cbFudou.setChecked(true);
                viewHolder.cbFudou.setButtonDrawable(R.drawable.ic_check_lightgreen);
            }
        }
    }

    /**
     * Lays out the cash section from rmbAmount, accountBalance, accountFailReason and
     * allowCardPay, and installs the row listeners that choose between the card and the two
     * external channels. With allowCardPay there are four outcomes: nothing owed (card checked and
     * locked), card unusable (external channel only, cbAlipay as default), card covers the whole
     * amount (card only), and card short (card plus an external channel for the rest). Without
     * allowCardPay the external rows are hidden, and the card is either checked or disabled.
     */
    private void refreshRmbView() {
        if (viewHolder != null) {
            viewHolder.tvRmbValue.setText(PayWayUtils.formatPriceWithUnit(rmbAmount, "元"));
            if (!TextUtils.isEmpty(accountFailReason)) {
                // With no cash owed, a zero balance is shown even when the card has a fail reason,
                // so a zero-cash order shows 0 rather than the reason.
                if (rmbAmount == 0) {
                    viewHolder.tvAccountBalanceAvailBalanceOrFailReason.setText("（可用余额：" + PayWayUtils.formatPriceWithUnit(0, "元") + "）");
                } else {
                    viewHolder.tvAccountBalanceAvailBalanceOrFailReason.setText("（" + accountFailReason + "）");
                }
            } else {
                viewHolder.tvAccountBalanceAvailBalanceOrFailReason.setText("（可用余额：" + PayWayUtils.formatPriceWithUnit(accountBalance, "元") + "）");
            }
            viewHolder.tvAccountBalanceAvailBalanceOrFailReason.setVisibility(View.VISIBLE);
            if (allowCardPay) {
                // 一卡通可以支付
                if (rmbAmount == 0) {
                    // 不需要支付人民币
                    viewHolder.tvCardMoneyNotEnoughTip.setVisibility(View.GONE);
                    // No split exists in this case, so the per-row amount texts are hidden.
                    viewHolder.tvAccountBalancePayAmount.setVisibility(View.INVISIBLE);
                    viewHolder.tvAlipayPayAmount.setVisibility(View.INVISIBLE);
                    viewHolder.tvWechatPayAmount.setVisibility(View.INVISIBLE);
                    viewHolder.tvAccountBalanceAccount.setEnabled(true);
                    viewHolder.cbAccountBalance.setButtonDrawable(R.drawable.ic_check_lightgreen);
                    viewHolder.cbAccountBalance.setEnabled(true);
                    viewHolder.cbAccountBalance.setChecked(true);
                    viewHolder.cbAlipay.setEnabled(false);
                    viewHolder.cbAlipay.setChecked(false);
                    viewHolder.cbWechat.setEnabled(false);
                    viewHolder.cbWechat.setChecked(false);
                    // Row listeners are removed, so clicking a row leaves the selection as set
                    // here.
                    viewHolder.llAccountBalance.setOnClickListener(null);
                    viewHolder.llAlipay.setOnClickListener(null);
                    viewHolder.llWechat.setOnClickListener(null);
                } else {
                    // 需要支付人民币
                    // 一卡通余额小于等于0|一卡通账户有故障
                    if (accountBalance <= 0 || !TextUtils.isEmpty(accountFailReason)) {
                        viewHolder.tvCardMoneyNotEnoughTip.setVisibility(View.GONE);
                        viewHolder.tvAccountBalancePayAmount.setVisibility(View.VISIBLE);
                        viewHolder.tvAlipayPayAmount.setVisibility(View.INVISIBLE);
                        viewHolder.tvWechatPayAmount.setVisibility(View.INVISIBLE);
                        viewHolder.tvAccountBalanceAccount.setEnabled(false);
                        viewHolder.cbAccountBalance.setButtonDrawable(R.drawable.selector_cb_pay_way_dialog);
                        viewHolder.cbAccountBalance.setEnabled(false);
                        viewHolder.cbAccountBalance.setChecked(false);
                        // The whole cash amount goes to an external channel, with cbAlipay checked
                        // by default. refreshAccountBalanceView then writes the amount into that
                        // channel's row.
                        viewHolder.cbAlipay.setChecked(true);
                        viewHolder.cbWechat.setChecked(false);
                        refreshAccountBalanceView();
                    }
                    // 一卡通余额足够
                    else if (rmbAmount <= accountBalance) {
                        viewHolder.tvCardMoneyNotEnoughTip.setVisibility(View.GONE);
                        viewHolder.tvAccountBalancePayAmount.setVisibility(View.INVISIBLE);
                        viewHolder.tvAlipayPayAmount.setVisibility(View.INVISIBLE);
                        viewHolder.tvWechatPayAmount.setVisibility(View.INVISIBLE);
                        viewHolder.tvAccountBalanceAccount.setEnabled(true);
                        viewHolder.cbAccountBalance.setButtonDrawable(R.drawable.selector_cb_pay_way_dialog);
                        viewHolder.cbAccountBalance.setEnabled(true);
                        viewHolder.cbAccountBalance.setChecked(true);
                        viewHolder.cbAlipay.setChecked(false);
                        viewHolder.cbWechat.setChecked(false);
                    }
                    // 一卡通余额不足
                    else {
                        // Card short: the tip is shown, and both the card and cbAlipay start
                        // checked, so the balance is used first and the external channel pays the
                        // rest. For example, rmbAmount 50 with accountBalance 30 puts 30 on the
                        // card row and 20 on cbAlipay's row.
                        viewHolder.tvCardMoneyNotEnoughTip.setVisibility(View.VISIBLE);
                        viewHolder.tvAccountBalancePayAmount.setVisibility(View.VISIBLE);
                        viewHolder.tvAlipayPayAmount.setVisibility(View.VISIBLE);
                        viewHolder.tvWechatPayAmount.setVisibility(View.VISIBLE);
                        viewHolder.tvAccountBalanceAccount.setEnabled(true);
                        viewHolder.cbAccountBalance.setButtonDrawable(R.drawable.selector_cb_pay_way_dialog);
                        viewHolder.cbAccountBalance.setEnabled(true);
                        viewHolder.cbAccountBalance.setChecked(true);
                        viewHolder.cbAlipay.setChecked(true);
                        viewHolder.cbWechat.setChecked(false);
                        refreshAccountBalanceView();
                    }
                    // When the card covers rmbAmount, a click makes the card the only selection.
                    // When it covers only part, a click toggles the card, and
                    // refreshAccountBalanceView recomputes the external amount: the full rmbAmount
                    // when the card is off, the remainder when it is on. With a zero or negative
                    // balance a click does nothing.
                    viewHolder.llAccountBalance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 一卡通余额足够
                            if (rmbAmount <= accountBalance) {
                                checkPayWayById(view.getId());
                            }
                            // 一卡通余额大于0
                            else if (accountBalance > 0) {
                                viewHolder.cbAccountBalance.setChecked(!viewHolder.cbAccountBalance.isChecked());

                                refreshAccountBalanceView();
                            }
                        }
                    });
                    // When no split is possible (no card balance, or the card covers everything),
                    // a click makes this channel the only selection. In the split case it switches
                    // channel but keeps the card checkbox as it was, then rewrites the amount
                    // texts for the new channel.
                    viewHolder.llAlipay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 一卡通余额小于等于0|一卡通余额足够
                            if (accountBalance <= 0
                                    || rmbAmount <= accountBalance) {
                                checkPayWayById(view.getId());
                            } else {
                                viewHolder.cbAlipay.setChecked(true);
                                viewHolder.cbWechat.setChecked(false);

                                refreshAccountBalanceView();
                            }
                        }
                    });
                    viewHolder.llWechat.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 一卡通余额小于等于0|一卡通余额足够
                            if (accountBalance <= 0
                                    || rmbAmount <= accountBalance) {
                                checkPayWayById(view.getId());
                            } else {
                                viewHolder.cbAlipay.setChecked(false);
                                viewHolder.cbWechat.setChecked(true);

                                refreshAccountBalanceView();
                            }
                        }
                    });
                }
            } else {
                // 一卡通不可以支付
                viewHolder.tvCardMoneyNotEnoughTip.setVisibility(View.GONE);
                // Without card pay both external rows are hidden, and nothing in this class makes
                // them visible again.
                viewHolder.llWechat.setVisibility(View.GONE);
                viewHolder.llAlipay.setVisibility(View.GONE);
                // 不需要支付人民币或余额足够
                if (rmbAmount == 0 || rmbAmount <= accountBalance) {
                    // With a zero amount or a balance that covers it, the card becomes the only
                    // method and is pre-checked.
                    viewHolder.tvAccountBalancePayAmount.setVisibility(View.INVISIBLE);
                    viewHolder.tvAccountBalanceAccount.setEnabled(true);
                    viewHolder.cbAccountBalance.setEnabled(true);
                    viewHolder.cbAccountBalance.setChecked(true);
                    viewHolder.cbAlipay.setChecked(false);
                    viewHolder.cbWechat.setChecked(false);
                    viewHolder.cbAccountBalance.setButtonDrawable(R.drawable.ic_check_lightgreen);
                }
                // 需要支付人民币，但余额不足
                else {
                    // The card is short, so it is disabled and nothing is checked. validatePayWay
                    // rejects this state for types 4, 6, 10 and 11 before showDialog opens the
                    // dialog.
                    viewHolder.tvAccountBalancePayAmount.setVisibility(View.INVISIBLE);
                    viewHolder.tvAccountBalanceAccount.setEnabled(false);
                    viewHolder.cbAccountBalance.setEnabled(false);
                    viewHolder.cbAccountBalance.setChecked(false);
                    viewHolder.cbAlipay.setChecked(false);
                    viewHolder.cbWechat.setChecked(false);
                    viewHolder.cbAccountBalance.setButtonDrawable(R.drawable.selector_cb_pay_way_dialog);
                }
                viewHolder.llAccountBalance.setOnClickListener(null);
            }
        }
    }

    /**
     * Splits rmbAmount between the card and an external channel, and writes the texts that
     * submitPayment later parses. It uses viewHolder without a null check, so it may run only
     * after createDialog has built the views, as it does when called from refreshRmbView and the
     * row listeners. For example, a checked, enabled card with accountBalance 30 and rmbAmount 50
     * shows 30 on the card row and 20 on the checked channel's row; an unchecked card sends the
     * whole 50 to the channel.
     */
    private void refreshAccountBalanceView() {
        // A negative balance shows 0.00 on the card row and clears both channel amounts.
        if (accountBalance < 0) {
            viewHolder.tvAccountBalancePayAmount.setText("0.00元");
            updatePayAmountText(null);
        } else {
            // 人民币还是比余额多
            if (rmbAmount >= accountBalance) {
                // 使用一卡通支付
                if (viewHolder.cbAccountBalance.isEnabled()
                        && viewHolder.cbAccountBalance.isChecked()) {
                    // The balance is rounded to two places first, and the remainder is subtracted
                    // from that rounded string, so the channel amount is based on the same figure
                    // the card row displays.
                    String accountBalanceStr = CalUtils.roundString("" + accountBalance, 2);
                    String otherRmbStr = CalUtils.subtractStringsToString("" + rmbAmount, accountBalanceStr, 2);

                    viewHolder.tvAccountBalancePayAmount.setText(accountBalanceStr + "元");
                    updatePayAmountText(otherRmbStr + "元");
                }
                // 不使用一卡通支付
                else {
                    viewHolder.tvAccountBalancePayAmount.setText("");
                    updatePayAmountText(CalUtils.roundString("" + rmbAmount, 2) + "元");
                }
            } else {
                // When the balance exceeds rmbAmount the card pays everything, so no row shows a
                // split amount.
                viewHolder.tvAccountBalancePayAmount.setText("");
                updatePayAmountText(null);
            }
        }
    }

    /**
     * Writes the external amount on the checked channel's row and blanks the other row. With
     * neither channel checked the amount appears on both rows, and a null or empty text clears
     * both.
     */
    private void updatePayAmountText(String amountText) {
        if (TextUtils.isEmpty(amountText)) {
            viewHolder.tvAlipayPayAmount.setText("");
            viewHolder.tvWechatPayAmount.setText("");
        } else {
            if (viewHolder.cbAlipay.isChecked()) {
                viewHolder.tvAlipayPayAmount.setText(amountText);
                viewHolder.tvWechatPayAmount.setText("");
            } else if (viewHolder.cbWechat.isChecked()) {
                viewHolder.tvAlipayPayAmount.setText("");
                viewHolder.tvWechatPayAmount.setText(amountText);
            } else {
                viewHolder.tvAlipayPayAmount.setText(amountText);
                viewHolder.tvWechatPayAmount.setText(amountText);
            }
        }
    }

    /**
     * Checks only the box whose row id matches and unchecks the other two; an id that matches none
     * of the three rows unchecks all of them.
     */
    private void checkPayWayById(@IdRes @NonNull int payWayId) {
        if (viewHolder != null) {
            viewHolder.cbAccountBalance.setChecked(payWayId == R.id.ll_account_balance);
            viewHolder.cbAlipay.setChecked(payWayId == R.id.ll_alipay);
            viewHolder.cbWechat.setChecked(payWayId == R.id.ll_wechat);
        }
    }

    /**
     * Repeats validatePayWay, and on the first call only inflates dialog_pay_type_select, binds
     * the ViewHolder and wires the two buttons. It then refreshes so the fields already set by
     * setPayData appear. The refresh must come after dialog is assigned, because refreshPayViews
     * returns early while dialog is null.
     */
    private void createDialog() {
        if (validatePayWay()) {
            if (dialog == null) {
                View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_pay_type_select, null);
                viewHolder = new ViewHolder(contentView);
                viewHolder.ibtnDialogClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismisses first, then notifies onCancel if a listener is set.
                        dialog.dismiss();

                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });
                viewHolder.btnDialogSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes before submitPayment runs, so a message from
                        // submitPayment appears with the dialog already hidden. The caller must
                        // call showDialog again to retry; the views keep their selections.
                        dialog.dismiss();

                        submitPayment();
                    }
                });
                // Assigning dialog here is what lets refreshPayViews, showDialog and dismissDialog
                // see a built dialog from now on.
                dialog = AlertDialogHelper.showCustomViewDialog(activity, contentView, false);
            }
            refreshPayViews();
        }
    }

    // 支付方式：1间次 2消费点数 3权益点数 4福豆 5一卡通 6支付宝/微信；支付渠道：1微信 2支付宝
    private void submitPayment() {
        // Turns the payType and the enabled and checked boxes into at most one listener call,
        // using the pay-way codes listed above. payChannel is 1 for cbWechat and 2 for cbAlipay. A
        // box counts only if it is both enabled and checked. When the needed choice is missing, a
        // message is shown through DTLog instead of calling the listener.
        switch (payType) {
            case 1:
                if (viewHolder.cbJian.isEnabled()
                        && viewHolder.cbJian.isChecked()) {
                    if (listener != null) {
                        listener.onPayWaySelected(payType, toIntList(1), payAmount, 0, 0, 0);
                    }
                } else {
                    // A disabled box gets the balance message, and an enabled but unchecked box
                    // gets the prompt to select.
                    if (!viewHolder.cbJian.isEnabled()) {
                        DTLog.showMessage(activity, "间次账户余额不足");
                    } else {
                        DTLog.showMessage(activity, activity.getString(R.string.info_select_jian_pay_way));
                    }
                }
                break;
            case 2:
                // quanyi is tested first, so it takes precedence if both dian boxes are checked.
                if (viewHolder.cbDianQuanyi.isEnabled()
                        && viewHolder.cbDianQuanyi.isChecked()) {
                    if (listener != null) {
                        listener.onPayWaySelected(payType, toIntList(3), payAmount, 0, 0, 0);
                    }
                } else if (viewHolder.cbDianXiaofei.isEnabled()
                        && viewHolder.cbDianXiaofei.isChecked()) {
                    if (listener != null) {
                        listener.onPayWaySelected(payType, toIntList(2), payAmount, 0, 0, 0);
                    }
                } else {
                    // The select prompt appears only when both dian boxes are enabled and neither
                    // is checked; every other case shows the balance message.
                    if (viewHolder.cbDianQuanyi.isEnabled()
                            && viewHolder.cbDianXiaofei.isEnabled()) {
                        DTLog.showMessage(activity, activity.getString(R.string.info_select_dian_pay_way));
                    } else {
                        DTLog.showMessage(activity, "点数账户余额不足");
                    }
                }
                break;
            // Cash only. Card plus channel passes the remainder parsed from that channel's amount
            // text. Card alone passes 0 as the external amount, and a channel alone passes the
            // whole rmbAmount. In every branch the cash figure goes in the payAmount slot and 0 in
            // the rmbAmount slot.
            case 4:
                if (viewHolder.cbAccountBalance.isEnabled()
                        && viewHolder.cbAccountBalance.isChecked()) {
                    if (viewHolder.cbAlipay.isEnabled()
                            && viewHolder.cbAlipay.isChecked()) {
                        if (listener != null) {
                            // The amount is read back from the text refreshAccountBalanceView
                            // wrote, with the 元 suffix removed, so that text must hold a plain
                            // number whenever the card and this channel are both checked.
                            double alipayAmount = Double.parseDouble(viewHolder.tvAlipayPayAmount.getText().toString().replace("元", ""));

                            listener.onPayWaySelected(payType, toIntList(5, 6), rmbAmount, 0, alipayAmount, 2);
                        }
                    } else if (viewHolder.cbWechat.isEnabled()
                            && viewHolder.cbWechat.isChecked()) {
                        if (listener != null) {
                            double wechatAmount = Double.parseDouble(viewHolder.tvWechatPayAmount.getText().toString().replace("元", ""));

                            listener.onPayWaySelected(payType, toIntList(5, 6), rmbAmount, 0, wechatAmount, 1);
                        }
                    } else {
                        if (listener != null) {
                            listener.onPayWaySelected(payType, toIntList(5), rmbAmount, 0, 0, 0);
                        }
                    }
                } else {
                    if (viewHolder.cbAlipay.isEnabled()
                            && viewHolder.cbAlipay.isChecked()) {
                        if (listener != null) {
                            listener.onPayWaySelected(payType, toIntList(6), rmbAmount, 0, rmbAmount, 2);
                        }
                    } else if (viewHolder.cbWechat.isEnabled()
                            && viewHolder.cbWechat.isChecked()) {
                        if (listener != null) {
                            listener.onPayWaySelected(payType, toIntList(6), rmbAmount, 0, rmbAmount, 1);
                        }
                    } else {
                        DTLog.showMessage(activity, activity.getString(R.string.info_select_rmb_pay_way));
                    }
                }
                break;
            case 5:
                if (viewHolder.cbFudou.isEnabled()
                        && viewHolder.cbFudou.isChecked()) {
                    if (listener != null) {
                        listener.onPayWaySelected(payType, toIntList(4), payAmount, 0, 0, 0);
                    }
                } else {
                    if (!viewHolder.cbFudou.isEnabled()) {
                        DTLog.showMessage(activity, "福豆账户余额不足");
                    } else {
                        DTLog.showMessage(activity, activity.getString(R.string.info_select_fudou_pay_way));
                    }
                }
                break;
            // Fudou plus cash. Fudou must be enabled and checked before any cash choice is read.
            // The cash branches mirror case 4, but pass payAmount as the fudou amount and
            // rmbAmount in its own slot.
            case 6:
                if (viewHolder.cbFudou.isEnabled()
                        && viewHolder.cbFudou.isChecked()) {
                    if (viewHolder.cbAccountBalance.isEnabled()
                            && viewHolder.cbAccountBalance.isChecked()) {
                        if (viewHolder.cbAlipay.isEnabled()
                                && viewHolder.cbAlipay.isChecked()) {
                            if (listener != null) {
                                double alipayAmount = Double.parseDouble(viewHolder.tvAlipayPayAmount.getText().toString().replace("元", ""));

                                listener.onPayWaySelected(payType, toIntList(4, 5, 6), payAmount, rmbAmount, alipayAmount, 2);
                            }
                        } else if (viewHolder.cbWechat.isEnabled()
                                && viewHolder.cbWechat.isChecked()) {
                            if (listener != null) {
                                double wechatAmount = Double.parseDouble(viewHolder.tvWechatPayAmount.getText().toString().replace("元", ""));

                                listener.onPayWaySelected(payType, toIntList(4, 5, 6), payAmount, rmbAmount, wechatAmount, 1);
                            }
                        } else {
                            if (listener != null) {
                                listener.onPayWaySelected(payType, toIntList(4, 5), payAmount, rmbAmount, 0, 0);
                            }
                        }
                    } else {
                        if (viewHolder.cbAlipay.isEnabled()
                                && viewHolder.cbAlipay.isChecked()) {
                            if (listener != null) {
                                listener.onPayWaySelected(payType, toIntList(4, 6), payAmount, rmbAmount, rmbAmount, 2);
                            }
                        } else if (viewHolder.cbWechat.isEnabled()
                                && viewHolder.cbWechat.isChecked()) {
                            if (listener != null) {
                                listener.onPayWaySelected(payType, toIntList(4, 6), payAmount, rmbAmount, rmbAmount, 1);
                            }
                        } else {
                            DTLog.showMessage(activity, activity.getString(R.string.info_select_rmb_pay_way));
                        }
                    }
                } else {
                    if (!viewHolder.cbFudou.isEnabled()) {
                        DTLog.showMessage(activity, "福豆账户余额不足");
                    } else {
                        DTLog.showMessage(activity, activity.getString(R.string.info_select_fudou_pay_way));
                    }
                }
                break;
            // For types 10 and 12 only the dian choice is read, and the rmbAmount slot carries
            // secondaryAmount as set in refreshPayViews. If both boxes are enabled and neither is
            // checked, the method ends with no message and no callback.
            case 10:
            case 12:
                if (!viewHolder.cbDianQuanyi.isEnabled()
                        && !viewHolder.cbDianXiaofei.isEnabled()) {
                    DTLog.showMessage(activity, "点数账户余额不足");
                    return;
                }
                if (viewHolder.cbDianQuanyi.isEnabled()
                        && viewHolder.cbDianQuanyi.isChecked()) {
                    if (listener != null) {
                        listener.onPayWaySelected(payType, toIntList(3), payAmount, rmbAmount, 0, 0);
                    }
                } else if (viewHolder.cbDianXiaofei.isEnabled()
                        && viewHolder.cbDianXiaofei.isChecked()) {
                    if (listener != null) {
                        listener.onPayWaySelected(payType, toIntList(2), payAmount, rmbAmount, 0, 0);
                    }
                }
                break;
            case 11:
            case 13:
                // For types 11 and 13 only cbJian is read; an enabled but unchecked box ends with
                // no message and no callback.
                if (!viewHolder.cbJian.isEnabled()) {
                    DTLog.showMessage(activity, "间次账户余额不足");
                    return;
                }
                if (viewHolder.cbJian.isEnabled()
                        && viewHolder.cbJian.isChecked()) {
                    if (listener != null) {
                        listener.onPayWaySelected(payType, toIntList(1), payAmount, rmbAmount, 0, 0);
                    }
                }
                break;
            // Type 7 and unknown codes submit nothing.
            default:
                break;
        }
    }

    /**
     * Does nothing before the dialog exists or while it is hidden.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Validates first, so an invalid combination shows its message and no dialog opens.
     * createDialog repeats the same check on unchanged fields and gets the same answer, so dialog
     * is assigned by the time isShowing is read.
     */
    public void showDialog() {
        if (validatePayWay()) {
            if (dialog == null) {
                createDialog();
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public void setListener(ChoosePayTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Entry point for new data: clamps negative amounts, stores the rest, and recomputes the
     * balances. The views change only if the dialog already exists. updateAvailBalances already
     * ends with refreshPayViews, so the call below redraws the same fields a second time.
     */
    public void setPayData(int payType, double payAmount, String primaryUnit, double secondaryAmount, String secondaryUnit, List<AccountAvailTypeModel> availTypeList) {
        this.payType = payType;
        // An amount of -5 is stored as 0, and every later != 0 test then treats it as nothing
        // owed.
        this.payAmount = payAmount < 0 ? 0 : payAmount;
        this.primaryUnit = primaryUnit;
        this.secondaryAmount = secondaryAmount < 0 ? 0 : secondaryAmount;
        this.secondaryUnit = secondaryUnit;
        this.availTypeList = availTypeList;

        updateAvailBalances(availTypeList);

        refreshPayViews();
    }

    /**
     * Shows the sections the payType needs and refreshes their rows. Each section's rows are
     * refreshed only through its case here, so a section hidden for one type keeps whatever state
     * it last had.
     */
    private void refreshPayViews() {
        if (dialog != null && viewHolder != null) {
            switch (payType) {
                // 间次
                case 1:
                    viewHolder.tvNeedPayPrice.setText(CalUtils.roundString("" + payAmount, 2) + primaryUnit);
                    refreshJianView();
                    // Types without a cash section make the tip INVISIBLE rather than GONE, so it
                    // keeps its space in the layout.
                    viewHolder.tvCardMoneyNotEnoughTip.setVisibility(View.INVISIBLE);
                    viewHolder.rlJianInfo.setVisibility(View.VISIBLE);
                    viewHolder.rlDianInfo.setVisibility(View.GONE);
                    viewHolder.rlFudouInfo.setVisibility(View.GONE);
                    viewHolder.rlRmbInfo.setVisibility(View.GONE);
                    break;
                // 点数
                case 2:
                    viewHolder.tvNeedPayPrice.setText(CalUtils.roundString("" + payAmount, 2) + primaryUnit);
                    refreshDianView();
                    viewHolder.tvCardMoneyNotEnoughTip.setVisibility(View.INVISIBLE);
                    viewHolder.rlJianInfo.setVisibility(View.GONE);
                    viewHolder.rlDianInfo.setVisibility(View.VISIBLE);
                    viewHolder.rlFudouInfo.setVisibility(View.GONE);
                    viewHolder.rlRmbInfo.setVisibility(View.GONE);
                    break;
                // 人民币
                case 4:
                    viewHolder.tvNeedPayPrice.setText(CalUtils.roundString("" + payAmount, 2) + primaryUnit);
                    // rmbAmount must be set before refreshRmbView, which reads it. Type 4 is cash
                    // only, so the whole payAmount is the cash figure.
                    rmbAmount = payAmount;
                    refreshRmbView();
                    viewHolder.rlJianInfo.setVisibility(View.GONE);
                    viewHolder.rlDianInfo.setVisibility(View.GONE);
                    viewHolder.rlFudouInfo.setVisibility(View.GONE);
                    viewHolder.rlRmbInfo.setVisibility(View.VISIBLE);
                    break;
                // 福豆
                case 5:
                    viewHolder.tvNeedPayPrice.setText(CalUtils.roundString("" + payAmount, 2) + primaryUnit);
                    refreshFudouView(payAmount);
                    viewHolder.tvCardMoneyNotEnoughTip.setVisibility(View.INVISIBLE);
                    viewHolder.rlJianInfo.setVisibility(View.GONE);
                    viewHolder.rlDianInfo.setVisibility(View.GONE);
                    viewHolder.rlFudouInfo.setVisibility(View.VISIBLE);
                    viewHolder.rlRmbInfo.setVisibility(View.GONE);
                    break;
                // 福豆+人民币
                case 6:
                    // For example, payAmount 100 with secondaryAmount 12.5 gives the rounded 100
                    // with primaryUnit, then +, then the rounded 12.5 with secondaryUnit.
                    viewHolder.tvNeedPayPrice.setText(CalUtils.roundString("" + payAmount, 2) + primaryUnit + "+" + CalUtils.roundString("" + secondaryAmount, 2) + secondaryUnit);
                    refreshFudouView(payAmount);
                    rmbAmount = secondaryAmount;
                    refreshRmbView();
                    viewHolder.rlJianInfo.setVisibility(View.GONE);
                    viewHolder.rlDianInfo.setVisibility(View.GONE);
                    viewHolder.rlFudouInfo.setVisibility(View.VISIBLE);
                    viewHolder.rlRmbInfo.setVisibility(View.VISIBLE);
                    break;
                // Type 7 only sets the price text and section visibility; no row is refreshed, and
                // submitPayment has no case for it.
                case 7:
                    viewHolder.tvNeedPayPrice.setText(CalUtils.roundString("" + payAmount, 2) + primaryUnit + "+" + CalUtils.roundString("" + secondaryAmount, 2) + secondaryUnit);
                    viewHolder.rlJianInfo.setVisibility(View.GONE);
                    viewHolder.rlDianInfo.setVisibility(View.GONE);
                    viewHolder.rlFudouInfo.setVisibility(View.GONE);
                    viewHolder.rlRmbInfo.setVisibility(View.VISIBLE);
                    break;
                // 点数+人民币
                case 10:
                    // Clearing allowCardPay before refreshRmbView hides the external rows for this
                    // combination. The change stays on the instance.
                    allowCardPay = false;
                    viewHolder.tvNeedPayPrice.setText(CalUtils.roundString("" + payAmount, 2) + primaryUnit + "+" + CalUtils.roundString("" + secondaryAmount, 2) + secondaryUnit);
                    viewHolder.rlJianInfo.setVisibility(View.GONE);
                    viewHolder.rlDianInfo.setVisibility(View.VISIBLE);
                    viewHolder.rlFudouInfo.setVisibility(View.GONE);
                    viewHolder.rlRmbInfo.setVisibility(View.VISIBLE);
                    // rmbAmount is assigned before both refreshes because refreshRmbView reads it.
                    rmbAmount = secondaryAmount;
                    refreshDianView();
                    refreshRmbView();
                    break;
                // 间次+人民币
                case 11:
                    allowCardPay = false;
                    viewHolder.tvNeedPayPrice.setText(CalUtils.roundString("" + payAmount, 2) + primaryUnit + "+" + CalUtils.roundString("" + secondaryAmount, 2) + secondaryUnit);
                    viewHolder.rlJianInfo.setVisibility(View.VISIBLE);
                    viewHolder.rlDianInfo.setVisibility(View.GONE);
                    viewHolder.rlFudouInfo.setVisibility(View.GONE);
                    viewHolder.rlRmbInfo.setVisibility(View.VISIBLE);
                    rmbAmount = secondaryAmount;
                    refreshJianView();
                    refreshRmbView();
                    break;
                // 点数+福豆
                case 12:
                    allowCardPay = false;
                    viewHolder.tvNeedPayPrice.setText(CalUtils.roundString("" + payAmount, 2) + primaryUnit + "+" + CalUtils.roundString("" + secondaryAmount, 2) + secondaryUnit);
                    viewHolder.rlJianInfo.setVisibility(View.GONE);
                    viewHolder.rlDianInfo.setVisibility(View.VISIBLE);
                    viewHolder.rlFudouInfo.setVisibility(View.VISIBLE);
                    viewHolder.rlRmbInfo.setVisibility(View.GONE);
                    // rmbAmount takes secondaryAmount here as well, but the fudou row gets that
                    // amount directly through refreshFudouView, and no cash section is shown.
                    rmbAmount = secondaryAmount;
                    refreshDianView();
                    refreshFudouView(secondaryAmount);
                    break;
                // 间次+福豆
                case 13:
                    allowCardPay = false;
                    viewHolder.tvNeedPayPrice.setText(CalUtils.roundString("" + payAmount, 2) + primaryUnit + "+" + CalUtils.roundString("" + secondaryAmount, 2) + secondaryUnit);
                    viewHolder.rlJianInfo.setVisibility(View.VISIBLE);
                    viewHolder.rlDianInfo.setVisibility(View.GONE);
                    viewHolder.rlFudouInfo.setVisibility(View.VISIBLE);
                    viewHolder.rlRmbInfo.setVisibility(View.GONE);
                    rmbAmount = secondaryAmount;
                    refreshJianView();
                    refreshFudouView(secondaryAmount);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Checks, before the dialog opens, that every account the payType needs has no fail reason and
     * enough balance. It shows one message for the first problem found and returns false. A zero
     * amount never fails a balance check. For the dian types the check fails only when both
     * xiaofei and quanyi are unusable, since either one can pay.
     */
    public boolean validatePayWay() {
        boolean valid = true;
        if (payType == 1
                || payType == 11
                || payType == 13) {
            if (!TextUtils.isEmpty(jianFailReason)) {
                DTLog.showMessage(activity, "间次账户" + jianFailReason + "，请选择其他支付方式");
                valid = false;
            } else if (payAmount != 0 && payAmount > jianBalance) {
                DTLog.showMessage(activity, "间次账户余额不足，请选择其他支付方式");
                valid = false;
            } else if (payType == 11) {
                // Card rules: a fail reason blocks only when card pay is off or no cash is owed,
                // and a short balance blocks only when card pay is off, because with card pay on
                // the external channels cover the rest. For types 10 and 11, allowCardPay is false
                // after any refresh of those types, so both rules then apply in full.
                if ((!allowCardPay || secondaryAmount == 0) && !TextUtils.isEmpty(accountFailReason)) {
                    DTLog.showMessage(activity, "一卡通账户" + accountFailReason + "，请选择其他支付方式");
                    valid = false;
                } else if (!allowCardPay && secondaryAmount != 0 && secondaryAmount > accountBalance) {
                    DTLog.showMessage(activity, "一卡通账户余额不足，请选择其他支付方式");
                    valid = false;
                }
            } else if (payType == 13) {
                if (!TextUtils.isEmpty(fudouFailReason)) {
                    DTLog.showMessage(activity, "福豆账户" + fudouFailReason + "，请选择其他支付方式");
                    valid = false;
                } else if (secondaryAmount != 0 && secondaryAmount > fudouBalance) {
                    DTLog.showMessage(activity, "福豆账户余额不足，请选择其他支付方式");
                    valid = false;
                }
            }
        } else if (payType == 2
                || payType == 10
                || payType == 12) {
            // msg and msg2 end up empty when their account can pay. For example, payAmount 10 with
            // dianXiaofeiBalance 5 and dianQuanyiBalance 20 leaves msg set and msg2 empty, so the
            // check passes.
            String msg = "消费点数账户余额不足";
            if (!TextUtils.isEmpty(dianXiaofeiFailReason)) {
                msg = "消费点数账户" + dianXiaofeiFailReason;
            } else if (payAmount == 0 || payAmount <= dianXiaofeiBalance) {
                msg = "";
            }
            String msg2 = "权益点数账户余额不足";
            if (!TextUtils.isEmpty(dianQuanyiFailReason)) {
                msg2 = "权益点数账户" + dianQuanyiFailReason;
            } else if (payAmount == 0 || payAmount <= dianQuanyiBalance) {
                msg2 = "";
            }
            // The type is rejected only when both dian accounts have a problem, and both reasons
            // are joined in one message.
            if (!TextUtils.isEmpty(msg) && !TextUtils.isEmpty(msg2)) {
                DTLog.showMessage(activity, msg + "，" + msg2 + "，" + "请选择其他支付方式");
                valid = false;
            } else if (payType == 10) {
                if ((!allowCardPay || secondaryAmount == 0) && !TextUtils.isEmpty(accountFailReason)) {
                    DTLog.showMessage(activity, "一卡通账户" + accountFailReason + "，请选择其他支付方式");
                    valid = false;
                } else if (!allowCardPay && secondaryAmount != 0 && secondaryAmount > accountBalance) {
                    DTLog.showMessage(activity, "一卡通账户余额不足，请选择其他支付方式");
                    valid = false;
                }
            } else if (payType == 12) {
                if (!TextUtils.isEmpty(fudouFailReason)) {
                    DTLog.showMessage(activity, "福豆账户" + fudouFailReason + "，请选择其他支付方式");
                    valid = false;
                } else if (secondaryAmount != 0 && secondaryAmount > fudouBalance) {
                    DTLog.showMessage(activity, "福豆账户余额不足，请选择其他支付方式");
                    valid = false;
                }
            }
        } else if (payType == 5
                || payType == 6) {
            if (!TextUtils.isEmpty(fudouFailReason)) {
                DTLog.showMessage(activity, "福豆账户" + fudouFailReason + "，请选择其他支付方式");
                valid = false;
            } else if (payAmount != 0 && payAmount > fudouBalance) {
                DTLog.showMessage(activity, "福豆账户余额不足，请选择其他支付方式");
                valid = false;
            } else if (payType == 6) {
                // 一卡通账户 只能用来判断是否有故障和是否可用
                // 可不可以支付人民币以金额判断为准
                if ((!allowCardPay || secondaryAmount == 0) && !TextUtils.isEmpty(accountFailReason)) {
                    DTLog.showMessage(activity, "一卡通账户" + accountFailReason + "，请选择其他支付方式");
                    valid = false;
                } else if (!allowCardPay && secondaryAmount != 0 && secondaryAmount > accountBalance) {
                    DTLog.showMessage(activity, "一卡通账户余额不足，请选择其他支付方式");
                    valid = false;
                }
            }
        } else if (payType == 4) {
            // 一卡通账户 只能用来判断是否有故障和是否可用
            // 可不可以支付人民币以金额判断为准
            if ((!allowCardPay || payAmount == 0) && !TextUtils.isEmpty(accountFailReason)) {
                // Type 4 applies the same card rules to payAmount, which is the whole cash figure
                // here.
                DTLog.showMessage(activity, "一卡通账户" + accountFailReason + "，请选择其他支付方式");
                valid = false;
            } else if (!allowCardPay && payAmount != 0 && payAmount > accountBalance) {
                DTLog.showMessage(activity, "一卡通账户余额不足，请选择其他支付方式");
                valid = false;
            }
        }
        // Unknown codes and type 7 fall through every branch and are reported as valid.
        return valid;
    }

    /**
     * Copies amount_left and fail_message from each entry into the field pair selected by
     * balance_type. Later entries of the same type overwrite earlier ones, and unknown types are
     * ignored. A null or empty list leaves every balance at 0.
     */
    private void updateAvailBalances(List<AccountAvailTypeModel> availTypeList) {
        accountBalance = 0;
        jianBalance = 0;
        dianXiaofeiBalance = 0;
        dianQuanyiBalance = 0;
        fudouBalance = 0;

        dianQuanyiFailReason = "";

        if (availTypeList != null && availTypeList.size() > 0) {
            for (AccountAvailTypeModel accountAvailTypeModel : availTypeList) {
                // 4一卡通 1间次 2消费点数 3权益点数 9福豆
                if (accountAvailTypeModel.balance_type == 4) {
                    accountBalance = accountAvailTypeModel.amount_left;
                    accountFailReason = accountAvailTypeModel.fail_message;
                } else if (accountAvailTypeModel.balance_type == 1) {
                    jianBalance = accountAvailTypeModel.amount_left;
                    jianFailReason = accountAvailTypeModel.fail_message;
                } else if (accountAvailTypeModel.balance_type == 2) {
                    dianXiaofeiBalance = accountAvailTypeModel.amount_left;
                    dianXiaofeiFailReason = accountAvailTypeModel.fail_message;
                } else if (accountAvailTypeModel.balance_type == 3) {
                    dianQuanyiBalance = accountAvailTypeModel.amount_left;
                    dianQuanyiFailReason = accountAvailTypeModel.fail_message;
                } else if (accountAvailTypeModel.balance_type == 9) {
                    fudouBalance = accountAvailTypeModel.amount_left;
                    fudouFailReason = accountAvailTypeModel.fail_message;
                }
            }
        }

        // Redraws so the new balances reach the views when the dialog already exists.
        refreshPayViews();
    }

    /**
     * Receives the final choice. In this class, onPayWaySelected is called at most once per
     * confirm click, and onCancel only from the close button.
     */
    public interface ChoosePayTypeListener {
        /**
         * payWayTypeList holds the pay-way codes built in submitPayment. payChannel is 1 or 2 only
         * when code 6 is in the list, and 0 otherwise. rmbPayAmount is the share paid through the
         * external channel.
         */
        void onPayWaySelected(int payType, List<Integer> payWayTypeList, double payAmount, double rmbAmount, double rmbPayAmount, int payChannel);

        void onCancel();
    }

    /**
     * Holds the dialog's views. The fields are package-private and non-final because the binding
     * class assigns them from outside and clears them in unbind.
     */
    class ViewHolder {
        @BindView(R.id.tv_card_money_not_enough_tip)
        TextView tvCardMoneyNotEnoughTip;
        @BindView(R.id.tv_need_pay_price)
        TextView tvNeedPayPrice;

        // 福豆支付方式
        @BindView(R.id.tv_fudou_value)
        TextView tvFudouValue;
        @BindView(R.id.tv_fudou_avail_balance_or_fail_reason)
        TextView tvFudouAvailBalanceOrFailReason;
        @BindView(R.id.cb_fudou)
        CheckBox cbFudou;
        @BindView(R.id.ll_fudou)
        LinearLayout llFudou;
        @BindView(R.id.rl_fudou_info)
        RelativeLayout rlFudouInfo;

        // 点数支付方式
        @BindView(R.id.tv_dian_value)
        TextView tvDianValue;
        @BindView(R.id.tv_dian_xiaofei_avail_balance_or_fail_reason)
        TextView tvDianXiaofeiAvailBalanceOrFailReason;
        @BindView(R.id.cb_dian_xiaofei)
        CheckBox cbDianXiaofei;
        @BindView(R.id.ll_dian_xiaofei)
        LinearLayout llDianXiaofei;
        @BindView(R.id.tv_dian_quanyi_avail_balance_or_fail_reason)
        TextView tvDianQuanyiAvailBalanceOrFailReason;
        @BindView(R.id.cb_dian_quanyi)
        CheckBox cbDianQuanyi;
        @BindView(R.id.ll_dian_quanyi)
        LinearLayout llDianQuanyi;
        @BindView(R.id.rl_dian_info)
        RelativeLayout rlDianInfo;

        // 间次支付方式
        @BindView(R.id.tv_jian_value)
        TextView tvJianValue;
        @BindView(R.id.tv_jian_avail_balance_or_fail_reason)
        TextView tvJianAvailBalanceOrFailReason;
        @BindView(R.id.cb_jian)
        CheckBox cbJian;
        @BindView(R.id.ll_jian)
        LinearLayout llJian;
        @BindView(R.id.rl_jian_info)
        RelativeLayout rlJianInfo;

        // 人民币支付方式
        @BindView(R.id.tv_rmb_value)
        TextView tvRmbValue;
        @BindView(R.id.tv_account_balance_avail_balance_or_fail_reason)
        TextView tvAccountBalanceAvailBalanceOrFailReason;
        @BindView(R.id.tv_account_balance_pay_amount)
        TextView tvAccountBalancePayAmount;
        @BindView(R.id.cb_account_balance)
        CheckBox cbAccountBalance;
        @BindView(R.id.ll_account_balance)
        LinearLayout llAccountBalance;
        @BindView(R.id.tv_alipay)
        TextView tvAlipay;
        @BindView(R.id.tv_alipay_pay_amount)
        TextView tvAlipayPayAmount;
        @BindView(R.id.cb_alipay)
        CheckBox cbAlipay;
        @BindView(R.id.ll_alipay)
        LinearLayout llAlipay;
        @BindView(R.id.tv_wechat_pay_amount)
        TextView tvWechatPayAmount;
        @BindView(R.id.cb_wechat)
        CheckBox cbWechat;
        @BindView(R.id.ll_wechat)
        LinearLayout llWechat;
        @BindView(R.id.rl_rmb_info)
        RelativeLayout rlRmbInfo;

        @BindView(R.id.btn_dialog_sure)
        Button btnDialogSure;
        @BindView(R.id.ibtn_dialog_close)
        ImageButton ibtnDialogClose;

        @BindView(R.id.tv_fudou_account)
        TextView tvFudouAccount;
        @BindView(R.id.tv_dian_xiaofei_account)
        TextView tvDianXiaofeiAccount;
        @BindView(R.id.tv_dian_quanyi_account)
        TextView tvDianQuanyiAccount;
        @BindView(R.id.tv_jian_account)
        TextView tvJianAccount;
        @BindView(R.id.tv_account_balance_account)
        TextView tvAccountBalanceAccount;

        /**
         * ButterKnife.bind locates the binding class and fills every field here, and it throws if
         * the layout lacks any bound id. Its returned Unbinder is not kept.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Boxes the arguments into a new mutable list in the order given; calling it with no arguments
     * returns an empty list.
     */
    private List<Integer> toIntList(int... params) {
        List<Integer> list = new ArrayList<>();
        if (params != null && params.length > 0) {
            for (Integer i : params) {
                list.add(i);
            }
        }
        return list;
    }
}
