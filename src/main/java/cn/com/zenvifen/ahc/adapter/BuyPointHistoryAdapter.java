/*
 * Lists point-purchase orders in a RecyclerView, one row per BuyPointHistoryModel with order
 * number, paid amount, time and a package description. A null or empty list is shown as a single
 * placeholder row instead. getItemCount, getItemViewType and onCreateViewHolder share the
 * emptiness test that decides which layout is inflated. The placeholder gets its image in its
 * constructor and is never bound afterwards, so its text is whatever the empty layout itself
 * holds.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc_repository.model.BuyPointHistoryModel;

import java.util.List;

public class BuyPointHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * -1 tags the placeholder row; real rows keep the default type 0.
     */
    private final static int emptyViewType = -1;

    private Context context;
    private List<BuyPointHistoryModel> items;

    public BuyPointHistoryAdapter(Context context, List<BuyPointHistoryModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports 1 so the placeholder has a slot; 5 orders give 5.
        return items != null && items.size() > 0 ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return items != null && items.size() > 0 ? super.getItemViewType(position) : emptyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only real rows are filled in; a placeholder holder falls through with no work.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            BuyPointHistoryModel buyPointHistoryModel = items.get(position);
            if (buyPointHistoryModel != null) {
                viewHolder.tvOrderNum.setText(context.getString(R.string.format_order_num, buyPointHistoryModel.order_no));
                // pay_money goes through TextHelper.formatMoney, then into the currency format
                // string.
                viewHolder.tvOrderAmount.setText(context.getString(R.string.format_rmb_price, TextHelper.formatMoney(buyPointHistoryModel.pay_money)));
                viewHolder.tvOrderTime.setText(buyPointHistoryModel.add_time);
                // A package id of 0 replaces the model's package_name with a fixed string
                // resource; any other id uses package_name as is.
                String packageName = buyPointHistoryModel.point_purchase_package_id == 0 ? context.getString(R.string.info_self_buy_point_package_name) : buyPointHistoryModel.package_name;
                // The description joins the package name and the formatted purchase_points with
                // "-", for example name "A" and its formatted points become "A-" followed by that
                // text.
                viewHolder.tvOrderDescribe.setText(packageName + "-" + context.getString(R.string.format_2f_point, buyPointHistoryModel.purchase_points));
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_describe)
        TextView tvOrderDescribe;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The image is set once here because the placeholder never changes per position.
            ivListNoData.setImageResource(R.drawable.pic_none_order);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == emptyViewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(itemView);
        }

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_buy_point_history, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when orders are inserted or removed.
        return position;
    }
}
