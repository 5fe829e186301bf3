/*
 * Shows a balance account in a RecyclerView: a head row with the total available balance, followed
 * by one row per balance entry. Each entry row shows its validity period and remaining amount, and
 * amounts carry the current unit text. When there are entries, row 0 is the head, so entry rows
 * map to list index position minus one. When the list is null or empty, the single row is also
 * typed as a head row. The setters only change fields, and rows show the new values the next time
 * they are bound.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc_repository.model.BalanceModel;
import cn.com.zenvifen.common.util.TextHelper;

import java.util.List;

public class HotelPayAccountDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int emptyViewType = -1;
    /**
     * Both custom types are negative, so neither clashes with the 0 the base getItemViewType gives
     * entry rows.
     */
    private static final int headViewType = -2;

    private List<BalanceModel> balances;
    /**
     * Shown only in the head row, where it is passed for rounding to two places.
     */
    private double availBalance;
    private Context context;

    private String unit;

    public HotelPayAccountDetailAdapter(Context context, List<BalanceModel> balances, double availBalance, String unit) {
        this.context = context;
        this.balances = balances;
        this.availBalance = availBalance;
        this.unit = unit;
    }

    /**
     * Neither setter notifies the adapter, so visible rows keep their old text until the caller
     * requests a refresh.
     */
    public void setAvailBalance(double availBalance) {
        this.availBalance = availBalance;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public int getItemCount() {
        // The extra one is the head row. Example: four balances give five rows, and none gives
        // one.
        if (balances != null && balances.size() > 0) {
            return balances.size() + 1;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // When entries exist, position 0 is always the head, and later positions are entry rows of
        // type 0.
        if (balances != null && balances.size() > 0) {
            if (position == 0) {
                return headViewType;
            } else {
                return super.getItemViewType(position);
            }
        } else {
            // With no entries, the single row uses the head type, so onCreateViewHolder inflates
            // the head layout and the total still shows.
            return headViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ViewHolder){
            final ViewHolder viewHolder = (ViewHolder) holder;
            // Offset by one for the head row. Example: position 3 shows balances.get(2).
            BalanceModel balance = balances.get(position - 1);
            if (balance != null) {
                viewHolder.tvBalanceValidity.setText(context.getString(R.string.format_time_duration, balance.validity_start, balance.validity_end));
                // TextHelper formats the remaining amount with its AMOUNT_FORMAT pattern, and the
                // unit string is appended directly after it.
                viewHolder.tvBalanceValidityAmount.setText(TextHelper.formatAmount(balance.amount_left, TextHelper.AMOUNT_FORMAT)+unit);
            }

        }else if(holder instanceof EmptyViewHolder){
            EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
            // The placeholder text wraps the unit in fixed literal text, so it follows setUnit
            // once the row is bound again.
            viewHolder.tvListNoData.setText("暂无"+unit+"数");
        }else if (holder instanceof HeadViewHolder){
            final HeadViewHolder viewHolder = (HeadViewHolder) holder;
            // availBalance is turned into a string by concatenation, rounded with two as the
            // places argument, and given the unit suffix. The result then fills a formatted string
            // resource.
            viewHolder.tvTotalAvailBalanceNum.setText(context.getString(R.string.format_current_avail_balance, CalUtils.roundString("" + availBalance, 2)+unit));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There are three layouts, one per view type; any type other than the two negative ones
        // gets an entry row.
        if(viewType == emptyViewType){
            View emptyView = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(emptyView);
        }else if (viewType == headViewType){
            View headView = LayoutInflater.from(context).inflate(R.layout.item_hotel_pay_account_detail_head, parent, false);
            return new HeadViewHolder(headView);
        }else{
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_hotel_pay_account_detail, parent, false);
            return new ViewHolder(itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so it shifts when rows above it are added or removed.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_balance_validity)
        TextView tvBalanceValidity;
        @BindView(R.id.tv_balance_validity_amount)
        TextView tvBalanceValidityAmount;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class HeadViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_total_avail_balance_num)
        TextView tvTotalAvailBalanceNum;

        HeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivListNoData.setImageResource(R.drawable.pic_none_account);
        }
    }
}
