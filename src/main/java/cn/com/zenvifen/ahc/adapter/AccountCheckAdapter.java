/*
 * Shows a list of payment records as rows with alternating colours, or a single no-data row when
 * the list is null or empty. The item count and the view type both come from that one emptiness
 * test, so exactly one empty holder is created in that case. The payStatus value is fixed at
 * construction and decides whether amounts carry a suffix.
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
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc_repository.model.PayInfoModel;

import java.util.List;

public class AccountCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Negative, so it cannot clash with the default view type 0 that the superclass returns for
     * data rows.
     */
    private static final int EMPTY_VIEW_TYPE = -1;
    private Context context;
    private List<PayInfoModel> payInfos;
    private int payStatus;

    public AccountCheckAdapter(Context context, List<PayInfoModel> payInfos, int payStatus) {
        this.context = context;
        this.payInfos = payInfos;
        this.payStatus = payStatus;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW_TYPE) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(v);
        }

        View v = LayoutInflater.from(context).inflate(R.layout.item_account_check, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // While the list is empty, every position gets the empty type. Otherwise the inherited
        // default, 0, applies to all rows.
        if (payInfos == null || payInfos.size() <= 0)
            return EMPTY_VIEW_TYPE;
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id follows the row index rather than the record.
        return position;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Guards against a position beyond the list. In that case the holder keeps showing its
            // previous contents.
            if (position >= payInfos.size()) return;
            PayInfoModel infoModel = payInfos.get(position);
            // Even positions are white and odd ones green. For example, rows 0, 1 and 2 are white,
            // green and white.
            if (position % 2 == 0) {
                viewHolder.llItem.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            } else {
                viewHolder.llItem.setBackgroundColor(ContextCompat.getColor(context, R.color.background_list_green));
            }
            String payStatusText = "";
            // Only payStatus -1, -20 or -10 adds the fixed parenthesised suffix after the amount
            // and unit. Any other value leaves the suffix empty.
            if(payStatus == -1 || payStatus == -20 || payStatus == -10)
                payStatusText = "（未支付）";
            viewHolder.tvCostAmount.setText(TextHelper.formatAmount(infoModel.amount) + infoModel.unit +
                    payStatusText);
            viewHolder.tvCardNum.setText(infoModel.card_num);
            viewHolder.tvContractNum.setText(infoModel.contract_num);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the empty row appears. For example, 0 records give
        // 1 item and 3 records give 3.
        return payInfos == null || payInfos.size() <= 0 ? 1 : payInfos.size();
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Set after binding, since the field is null until ButterKnife.bind fills it.
            ivListNoData.setImageResource(R.drawable.pic_none_account);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_card_num)
        TextView tvCardNum;
        @BindView(R.id.tv_contract_num)
        TextView tvContractNum;
        @BindView(R.id.tv_cost_amount)
        TextView tvCostAmount;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
