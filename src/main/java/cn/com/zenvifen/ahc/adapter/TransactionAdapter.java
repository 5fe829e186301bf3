/*
 * Lists bills of one kind chosen by setBillType, or a single placeholder row when the list is null
 * or empty. getItemCount and getItemViewType use the same emptiness test: an empty list gives one
 * row of EMPTY_VIEW_TYPE, and otherwise every row has view type billType. onCreateViewHolder uses
 * the trade row layout for types 0, 1 and 4 and the income row layout for any other type, and
 * onBindViewHolder fills whichever holder it receives from bills at the same index. Tapping a row
 * opens a detail screen keyed by the bill's trade_id. setBillType does not refresh rows, so a
 * change affects only rows created or bound after it.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.PersonalActivity.IncomeDetailActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.TransactionDetailActivity;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc.util.TextFormatUtil;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.BillModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder checks this value before the bill types, so a billType of -1 would make a
     * non-empty list show unfilled placeholder rows.
     */
    private static final int EMPTY_VIEW_TYPE = -1;

    private List<BillModel> bills;
    private Context context;
    /**
     * Stays 0 until setBillType is called, and 0 selects the trade layout.
     */
    private int billType;

    public TransactionAdapter(Context context, List<BillModel> list) {
        this.context = context;
        this.bills = list;
    }

    @Override
    public int getItemViewType(int position) {
        if (bills != null && bills.size() > 0) {
            // Every row returns the same type, and position is never read.
            return billType;
        }
        return EMPTY_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW_TYPE) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(itemView);
        }
        // For example, billType 1 gives item_transaction rows, while 2 or 3 gives item_income_bill
        // rows.
        if (viewType == 0 || viewType == 1 || viewType == 4) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_transaction, parent, false);
            return new TradeBillViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_income_bill, parent, false);
            return new IncomeBillViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The placeholder holder matches neither branch and keeps what its constructor set.
        if (holder instanceof TradeBillViewHolder) {
            TradeBillViewHolder normalHolder = (TradeBillViewHolder) holder;
            normalHolder.position = position;
            BillModel model = bills.get(position);
            if (model!=null) {

                // Both sides are 47dp converted to pixels, so the requested icon is square; for
                // example, 141 px at density 3.
                int width = ScreenUtils.dpToPxWithContext(context,47.0F);
                int height = ScreenUtils.dpToPxWithContext(context,47.0F);
                normalHolder.sdvTransactionType.setImageURI(SimpleDrawHelper.buildResizedUrl(model.img_icon, width, height));
                normalHolder.tvTransactionTypeName.setText(model.bill_type_name);
                normalHolder.tvTransactionAmount.setText(model.bill_amount_name);
                normalHolder.tvTransactionTime.setText(model.bill_time);
            }
        } else if (holder instanceof IncomeBillViewHolder) {
            IncomeBillViewHolder normalHolder = (IncomeBillViewHolder) holder;
            normalHolder.position = position;
            BillModel model = bills.get(position);
            if (model!=null) {
                // The plus sign is joined to the raw value; for example, a value of 12.50 shows as
                // +12.50.
                normalHolder.tvBillAmount.setText("+"+ model.bill_amount);
                normalHolder.tvTime.setText(model.bill_time);
                normalHolder.tvIncomeType.setText(model.bill_type_name);
                // Only billType 2 shows bank details, and every other type hides the whole block
                // with GONE so it takes no space.
                if (billType == 2) {
                    normalHolder.tvBankHolderName.setText(model.recipient_name);
                    // Card type 3 shows the fixed info_cash string in place of the bank name and
                    // masked number.
                    if (model.card_number_type == 3 ) {
                        normalHolder.tvBankCard.setText(R.string.info_cash);
                    } else {
                        // Shows the bank name followed by the card number masked by
                        // TextFormatUtil.maskTailDigits in parentheses.
                        normalHolder.tvBankCard.setText(model.deposit_bank+"("+ TextFormatUtil.maskTailDigits(model.card_number)+")");
                    }
                    // Visibility is set in both branches because holders are recycled; leaving one
                    // out would carry over the previous row's state.
                    normalHolder.llBankInfo.setVisibility(View.VISIBLE);
                } else {
                    normalHolder.llBankInfo.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    @Override
    public int getItemCount() {
        if (bills != null && bills.size() > 0) {
            return bills.size();
        }
        // Returns one row even with no data, so the placeholder can be shown.
        return 1;
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;


        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The image is set once here because onBindViewHolder never touches this holder.
            ivListNoData.setImageResource(R.drawable.pic_none_account);
        }
    }

    class TradeBillViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_transaction_time)
        TextView tvTransactionTime;
        @BindView(R.id.tv_transaction_amount)
        TextView tvTransactionAmount;
        @BindView(R.id.tv_transaction_type_name)
        TextView tvTransactionTypeName;
        @BindView(R.id.sdv_transaction_type)
        SimpleDraweeView sdvTransactionType;

        /**
         * Updated on every bind and read by the click listener below.
         */
        int position;

        TradeBillViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips taps whose stored position is beyond the current list end, for example
                    // after the list has shrunk and this row has not been rebound, and also skips
                    // null entries.
                    if (position < bills.size()) {
                        BillModel item = bills.get(position);
                        if (item != null) {
                            TransactionDetailActivity.start(context,item.trade_id);
                        }
                    }
                }
            });
        }
    }

    class IncomeBillViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bill_amount)
        TextView tvBillAmount;
        @BindView(R.id.tv_income_type)
        TextView tvIncomeType;
        @BindView(R.id.tv_bank_holder_name)
        TextView tvBankHolderName;
        @BindView(R.id.tv_bank_card)
        TextView tvBankCard;
        @BindView(R.id.ll_bank_info)
        LinearLayout llBankInfo;
        @BindView(R.id.tv_time)
        TextView tvTime;
        int position;

        IncomeBillViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position < bills.size()) {
                        BillModel item = bills.get(position);
                        if (item != null) {
                            // Passes billType along so the detail screen opens for the same kind
                            // of bill as the list.
                            IncomeDetailActivity.start(context,item.trade_id,billType);
                        }
                    }
                }
            });
        }
    }
}
