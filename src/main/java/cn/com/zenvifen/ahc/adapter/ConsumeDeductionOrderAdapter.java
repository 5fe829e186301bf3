/*
 * Feeds a RecyclerView with consume-deduction orders, one row per model, or a single empty-state
 * row when the list is null or empty. getItemCount and getItemViewType apply the same emptiness
 * test. That way onCreateViewHolder inflates the empty layout exactly when there is no data, and
 * onBindViewHolder fills only order rows. Each order row remembers the position it was bound at,
 * so a tap can report it to the listener.
 */
package cn.com.zenvifen.ahc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_repository.model.ConsumeDeductionModel;

import java.util.List;

public class ConsumeDeductionOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ConsumeDeductionModel> deductionModels;
    private ConsumeDeductionOrderAdapterListener listener;

    /**
     * Negative so it cannot clash with 0, the type the base adapter returns for every data row.
     */
    private static final int emptyViewType = -1;

    public ConsumeDeductionOrderAdapter(Context context, List<ConsumeDeductionModel> goodsList, ConsumeDeductionOrderAdapterListener listener) {
        this.context = context;
        this.deductionModels = goodsList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A list of 3 models gives a count of 3, while null or an empty list gives 1 for the
        // placeholder row.
        if(deductionModels != null && deductionModels.size() > 0){
            return deductionModels.size();
        }
        //当要显示空状态时，总数为1
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Keep this test identical to getItemCount so that a count of 1 from an empty list always
        // pairs with emptyViewType.
        if(deductionModels != null && deductionModels.size() > 0){
            return super.getItemViewType(position);
        }
        //当要显示空状态时，显示数据类型为emptyViewType
        return emptyViewType;

    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            ConsumeDeductionModel model = deductionModels.get(position);
            if (model != null) {
                // Stored so the row's click listener reports the position this row was last bound
                // at.
                viewHolder.position = position;

                viewHolder.tvOrderNum.setText(context.getString(R.string.format_order_num, model.order_no));
                // A null or empty purpose name falls back to the info_unknow string resource.
                viewHolder.tvOrderDescribe.setText(TextUtils.isEmpty(model.pay_purpose_name) ? context.getString(R.string.info_unknow) : model.pay_purpose_name);
                // PayWayUtils builds the price text from the group pay type and the two price and
                // space pairs.
                viewHolder.tvOrderPrice.setText(PayWayUtils.formatGroupPayDiscount(model.group_pay_type, model.pay_price, model.pay_space, model.pay_price2, model.pay_space2));
                // Status 3 shows the paid text, -1 the cancelled text and -2 the some_rebate text.
                // Any other code sets an empty string, so a recycled row keeps no stale status.
                if(model.order_status == 3){
                    viewHolder.tvOrderStatus.setText(R.string.info_has_pay);
                }else if(model.order_status == -1){
                    viewHolder.tvOrderStatus.setText(R.string.info_has_cancel);
                }else if(model.order_status == -2){
                    viewHolder.tvOrderStatus.setText(R.string.some_rebate);
                }else{
                    viewHolder.tvOrderStatus.setText("");
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The type from getItemViewType picks the layout: emptyViewType gets the empty-state
        // layout, and every other value gets the order row layout.
        if (i == emptyViewType) {
            View itemViews = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, viewGroup, false);
            return new EmptyViewHolder(itemViews);
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_consume_deduction, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow a particular order when the list changes.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_describe)
        TextView tvOrderDescribe;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;

        int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The listener field is read at click time, so a listener that is null then turns the
            // tap into a no-op.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * Implemented by the host to react to a tap on an order row, with the position stored on the
     * holder.
     */
    public interface ConsumeDeductionOrderAdapterListener {
        void onItemClick(int position);
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The no-order picture is set once, when the empty holder is created, not on each
            // bind.
            ivListNoData.setImageResource(R.drawable.pic_none_order);
        }
    }
}
