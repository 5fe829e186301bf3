/*
 * Lists AccountModel entries in a RecyclerView. Each row shows a computed amount and a validity
 * date range, and row backgrounds alternate. When the list is null or empty, getItemCount reports
 * one item and getItemViewType marks it EMPTY_VIEW_TYPE. onCreateViewHolder then builds a
 * placeholder that shows the pic_none_account image. onBindViewHolder fills only real rows, and
 * colours them by position parity so recycled holders are always repainted.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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

public class MillionRebateHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The value is negative, so it cannot clash with 0, the default type returned by
     * super.getItemViewType.
     */
    private static final int EMPTY_VIEW_TYPE = -1;

    private List<AccountModel> accounts;
    private Context context;

    public MillionRebateHistoryAdapter(Context context, List<AccountModel> accounts) {
        this.context = context;
        this.accounts = accounts;
    }


    @Override
    public int getItemCount() {
        // A null or empty list still yields one placeholder row.
        if (accounts != null && accounts.size() > 0) {
            return accounts.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This uses the same condition as getItemCount, so the lone placeholder position is the
        // only one of EMPTY_VIEW_TYPE.
        if (accounts != null && accounts.size() > 0) {
            return super.getItemViewType(position);
        } else {
            return EMPTY_VIEW_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            // This bounds check skips any position past the list, so get never throws here.
            if (position < accounts.size()) {
                AccountModel accountModel = accounts.get(position);

                //区分颜色
                if (position % 2 == 0) {
                    // Rows 0, 2, 4 get white and rows 1, 3 get background_list_green. Both
                    // branches set a colour, so a recycled holder never keeps an old shade.
                    viewHolder.llItem.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    viewHolder.llItem.setBackgroundColor(ContextCompat.getColor(context, R.color.background_list_green));
                }

                // Passes amount_left and amount_freeze to CalUtils.subtractStringsToString and
                // shows the returned string.
                viewHolder.tvActualAmount.setText(CalUtils.subtractStringsToString(accountModel.amount_left, accountModel.amount_freeze, 2));
                // The validity start and end fill the two slots of the format_valid_dates_label
                // string.
                viewHolder.tvAvailDate.setText(context.getString(R.string.format_valid_dates_label, accountModel.validity_start, accountModel.validity_end));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW_TYPE) {
            // This uses item_empty_tv, which holds the image view that EmptyViewHolder requires.
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_million_rebate_history, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses these position-based ids only when hasStableIds is set.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_actual_amount)
        TextView tvActualAmount;
        @BindView(R.id.tv_avail_date)
        TextView tvAvailDate;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The image is set once at creation, so every placeholder shows pic_none_account.
            ivListNoData.setImageResource(R.drawable.pic_none_account);
        }
    }
}
