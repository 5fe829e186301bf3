/*
 * Shows account models in a RecyclerView, one row per model, or a single placeholder row with a
 * no-account picture when the list is null or empty. getItemCount and getItemViewType apply the
 * same emptiness test, so the count of 1 for an empty list pairs with EMPTY_VIEW_TYPE, and
 * onCreateViewHolder inflates the placeholder layout for it. Data rows get their text in
 * onBindViewHolder. The list is kept by reference, so the caller's later changes show once the
 * adapter is notified.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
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
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc_repository.model.AccountModel;

import java.util.List;

public class AccountDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<AccountModel> accountModels;
    private ItemClickListener itemClickListener;

    /**
     * Negative so it cannot clash with 0, the type that super.getItemViewType returns for data
     * rows.
     */
    private static final int EMPTY_VIEW_TYPE = -1;

    public AccountDetailAdapter(Context context, List<AccountModel> accountModels) {
        this.context = context;
        this.accountModels = accountModels;
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Example: three models give 3, and a null or empty list gives 1 for the placeholder row.
        if (accountModels != null && accountModels.size() > 0) {
            return accountModels.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (accountModels != null && accountModels.size() > 0) {
            return super.getItemViewType(position);
        }
        return EMPTY_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;

            // Text is set only when the position has a model, while the striping below runs either
            // way.
            if (position < accountModels.size()) {
                AccountModel accountModel = accountModels.get(position);

                holder.tvContractNum.setText(accountModel.contract_num);
                holder.tvTotalMoneyAmount.setText(accountModel.amount);

                // The balance shown is amount_left minus amount_freeze, both passed as strings to
                // CalUtils.subtractStringsToString with a final argument of 2, rather than the raw
                // amount_left.
                holder.tvBalanceAmount.setText(CalUtils.subtractStringsToString(accountModel.amount_left,
                        accountModel.amount_freeze, 2));

                String validStart = accountModel.validity_start;
                String validEnd = accountModel.validity_end;
                // Both dates go unchanged into the format_valid_dates_label resource as its two
                // arguments.
                holder.tvValidity.setText(context.getString(R.string.format_valid_dates_label, validStart, validEnd));

                holder.tvAccountTypeName.setText(accountModel.account_type_name);

            }

            // Rows alternate by position: 0, 2 and 4 are white, and 1, 3 and 5 use
            // background_list_green. Both branches set a colour because holders are recycled, so a
            // reused row never keeps its old background.
            if (position % 2 == 0) {
                holder.llItem.setBackgroundResource(R.color.white);
            } else {
                holder.llItem.setBackgroundResource(R.color.background_list_green);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == EMPTY_VIEW_TYPE) {
            View emptyView = LayoutInflater.from(context)
                    .inflate(R.layout.item_empty_tv, viewGroup, false);
            return new EmptyViewHolder(emptyView);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_account_detail, viewGroup, false);

        return new ViewHolder(view);
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_contract_num)
        AppCompatTextView tvContractNum;
        @BindView(R.id.tv_total_money_amount)
        TextView tvTotalMoneyAmount;
        @BindView(R.id.tv_balance_amount)
        TextView tvBalanceAmount;
        @BindView(R.id.tv_validity)
        TextView tvValidity;
        @BindView(R.id.tv_account_type_name)
        TextView tvAccountTypeName;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;
        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The shared item_empty_tv layout gets its account-specific picture here, so the other
            // adapters can reuse it with their own images.
            ivListNoData.setImageResource(R.drawable.pic_none_account);
        }
    }

}
