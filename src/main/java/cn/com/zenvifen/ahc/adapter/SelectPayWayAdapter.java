/*
 * Shows pay types as checkable rows, each with a formatted price and a line of available balances,
 * and tracks which one the user picked. updateBalances fills five amount fields that
 * buildAvailFeeText reads while rows are bound, so new balances appear only after rows are
 * rebound. A row tap stores the chosen pay type, rebinds every row and informs the listener. A tap
 * on the balance line reports through onAccountClicked instead. A null or empty list is shown as
 * one empty-message row.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_repository.model.AccountAvailTypeModel;
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;

import java.util.List;

public class SelectPayWayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the placeholder row; any other value from getItemViewType means a pay type row.
     */
    private static final int emptyViewType = -1;
    private Context context;
    private SelectPayWayAdapterListener listener;
    private List<PayTypeModel> payTypes;
    /**
     * Matched to rows by pay_type_id, not by object identity; null means nothing has been picked
     * yet.
     */
    private PayTypeModel selectedPayType;

    /**
     * Filled by updateBalances and read by buildAvailFeeText; each stays 0 until a balance of its
     * type arrives.
     */
    private double cardAccountAmount;
    private double equityAmount;
    private double consumeAmount;
    private double balanceAmount;
    private double specialAmount;
    private int scale;

    public SelectPayWayAdapter(Context context, List<PayTypeModel> payTypes, int scale) {
        this.context = context;
        this.payTypes = payTypes;
        // Values below 2 become 1, e.g. 0 or -3 gives 1 while 5 stays 5; the result is passed to
        // the price formatter on each bind.
        this.scale = scale > 1 ? scale : 1;
        this.selectedPayType = null;
        // Zeroes every amount so rows bound before real balances arrive show zero.
        updateBalances(null);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == emptyViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_only_tv, viewGroup, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_select_pay_way, viewGroup, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The placeholder holder has nothing to fill, so only pay type rows are bound.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            PayTypeModel payType = payTypes.get(i);

            if (payType != null) {
                // Stored so the click handlers built in the holder's constructor can find this
                // row's pay type after recycling moves the holder to another index.
                holder.position = i;

                holder.tvPayTypeContent.setText(PayWayUtils.formatPayTypePriceWithCount(payType, scale));
                holder.tvPayTypeContent.setTextColor(context.getResources().getColor(R.color.tv_color_primary));
                holder.cbPayWay.setButtonDrawable(R.drawable.selector_cb_pay_way);
                holder.tvPayTypeAvailFee.setText(buildAvailFeeText(payType.pay_type_id, payType.type1_unit, payType.type2_unit));

                // Both branches set the checkbox because recycled holders would otherwise keep the
                // state of the row they showed before.
                if (selectedPayType != null && selectedPayType.pay_type_id == payType.pay_type_id) {
                    holder.cbPayWay.setChecked(true);
                } else {
                    holder.cbPayWay.setChecked(false);
                }
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (payTypes == null || payTypes.size() <= 0) {
            return emptyViewType;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // Counts one row for a null or empty list so the placeholder is shown; e.g. an empty list
        // gives 1, three pay types give 3.
        return (payTypes != null && payTypes.size() > 0) ? payTypes.size() : 1;
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_pay_way)
        CheckBox cbPayWay;
        @BindView(R.id.tv_pay_type_content)
        TextView tvPayTypeContent;
        @BindView(R.id.tv_pay_type_avail_fee)
        TextView tvPayTypeAvailFee;
        @BindView(R.id.rl_pay_type)
        RelativeLayout rlPayType;

        private int position;

        ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PayTypeModel payType = payTypes.get(position);
                    // Tapping the row that is already selected does nothing, so the listener fires
                    // only on a change.
                    if (selectedPayType == null || selectedPayType.pay_type_id != payType.pay_type_id) {
                        selectedPayType = payType;
                        // Rebinding all rows unchecks the previously selected row as well as
                        // checking this one.
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onPayTypeSelected(payType);
                        }
                    }
                }
            });
            // The balance line opens the account behind it instead of choosing the pay type.
            tvPayTypeAvailFee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAccountClicked(payTypes.get(position));
                    }
                }
            });
        }
    }

    public void updateBalances(List<AccountAvailTypeModel> balances) {
        // All amounts are reset first so a type missing from the new list does not keep its old
        // value; a null or empty list leaves them all at zero.
        cardAccountAmount = 0.00d;
        balanceAmount = 0.00d;
        consumeAmount = 0.00d;
        equityAmount = 0.00d;
        specialAmount = 0.00d;

        if (balances != null && balances.size() > 0) {
            for (AccountAvailTypeModel balance : balances) {
                int balanceType = balance.balance_type;

                // Type 4 fills the card account amount, 1 the balance, 2 consume, 3 equity and 9
                // the special amount. Other types are ignored, and a later entry of the same type
                // overwrites an earlier one.
                if (balanceType == 4) { //卡账户
                    cardAccountAmount = balance.amount_left;
                } else if (balanceType == 1) {
                    balanceAmount = balance.amount_left;
                } else if (balanceType == 2) {  //消费
                    consumeAmount = balance.amount_left;
                } else if (balanceType == 3) {  //权益
                    equityAmount = balance.amount_left;
                } else if (balanceType == 9) {
                    specialAmount = balance.amount_left;
                }
            }
        }
    }

    /**
     * onPayTypeSelected reports a changed selection; onAccountClicked reports a tap on a row's
     * balance line.
     */
    public interface SelectPayWayAdapterListener {
        void onPayTypeSelected(PayTypeModel payType);

        void onAccountClicked(PayTypeModel payType);
    }

    public void setListener(SelectPayWayAdapterListener listener) {
        this.listener = listener;
    }

    public PayTypeModel getSelectedPayType() {
        return selectedPayType;
    }

    /**
     * Chooses which stored amounts to show for a pay type id, each formatted with a unit from the
     * pay type. Ids 4 and 7 share the card account text. Ids 1 and 5 both get the balance label
     * but read different amounts. Id 6 joins the special amount in the first unit with the card
     * account amount in the second. Any other id yields an empty line.
     */
    private String buildAvailFeeText(int payTypeId, String unitFirst, String unitSecond) {
        String availFeeText;
        switch (payTypeId) {
            case 1:
                availFeeText = "余额：" + PayWayUtils.formatPriceWithUnit(balanceAmount, unitFirst);
                break;
            case 2:
                availFeeText = "消费：" + PayWayUtils.formatPriceWithUnit(consumeAmount, unitFirst) + "；权益：" + PayWayUtils.formatPriceWithUnit(equityAmount, unitFirst);
                break;
            case 4:
            case 7:
                availFeeText = "一卡通账户：" + PayWayUtils.formatPriceWithUnit(cardAccountAmount, unitFirst);
                break;
            case 5:
                availFeeText = "余额：" + PayWayUtils.formatPriceWithUnit(specialAmount, unitFirst);
                break;
            case 6:
                availFeeText = "余额：" + PayWayUtils.formatPriceWithUnit(specialAmount, unitFirst) + "；"
                        + "一卡通账户：" + PayWayUtils.formatPriceWithUnit(cardAccountAmount, unitSecond);
                break;
            default:
                availFeeText = "";
                break;
        }

        return availFeeText;
    }

}
