/*
 * Feeds a RecyclerView with a list of card orders, one row per order, or a single placeholder row
 * when the list is null or empty. getItemCount and getItemViewType apply the same emptiness test.
 * That test decides whether onCreateViewHolder inflates the order row or the empty layout, and
 * onBindViewHolder fills only order rows. Each order row remembers the position it was last bound
 * to and passes that index to the CardOrderAdapterListener when it is tapped. The adapter keeps
 * the caller's list reference and has no update method of its own, so whoever changes the list
 * must notify the adapter.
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
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_repository.model.CardOrderModel;

import java.util.List;

public class CardOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Negative so it cannot clash with the default type 0 that super.getItemViewType returns for
     * real rows.
     */
    private static final int EMPTY_VIEW_TYPE = -1;

    private Context context;
    private List<CardOrderModel> orders;
    private CardOrderAdapterListener listener;

    public CardOrderAdapter(Context context, List<CardOrderModel> orders, CardOrderAdapterListener listener) {
        this.context = context;
        this.orders = orders;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Null or empty still counts as one row so the placeholder shows: an empty list yields one
        // EMPTY_VIEW_TYPE row, while a list of 3 yields 3 order rows.
        if (orders != null && orders.size() > 0)
            return orders.size();
        else
            return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (orders != null && orders.size() > 0)
            return super.getItemViewType(position);
        else
            return EMPTY_VIEW_TYPE;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder carries no per-position data, so only order rows are filled.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            CardOrderModel order = orders.get(position);

            if (order != null) {

                // Stored so the click listener created once in the holder's constructor reports
                // the current index after the holder is recycled to another position.
                viewHolder.position = position;

                viewHolder.tvOrderNum.setText("订单号：" + order.order_no);
                viewHolder.tvStoreName.setText(order.hotel_name);
                // The format resource receives the consumption type name and the goods count, in
                // that order.
                viewHolder.tvOrderIncludeDescribe
                        .setText(context.getString(R.string.format_goods_type_amount, order.consumption_type_name, order.goods_type_amount));
                // The price text comes from PayWayUtils, given the group pay type and two price
                // and space pairs.
                viewHolder.tvOrderPrice
                        .setText(PayWayUtils.formatGroupPayDiscount(order.group_pay_type, order.pay_price, order.pay_space, order.pay_price2, order.pay_space2));

                // Statuses 3, -1 and -2 map to fixed strings, and any other status blanks the text
                // so that a recycled row does not keep the previous order's label.
                if (order.order_status == 3)
                    viewHolder.tvOrderStatus.setText(R.string.info_has_pay);
                else if (order.order_status == -1)
                    viewHolder.tvOrderStatus.setText(R.string.info_has_cancel_to_refund);
                else if (order.order_status == -2)
                    viewHolder.tvOrderStatus.setText(R.string.info_has_cancel_has_refund);
                else
                    viewHolder.tvOrderStatus.setText("");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_card_order, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public long getItemId(int position) {
        // The index serves as the id, so ids follow positions rather than particular orders.
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_order_include_describe)
        TextView tvOrderIncludeDescribe;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;
        @BindView(R.id.rl_card_order_item)
        RelativeLayout rlCardOrderItem;

        int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // listener is read at click time, so with a null listener a tap does nothing.
            rlCardOrderItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onOrderClick(position);
                    }
                }
            });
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

            // The image is set once here because the empty row is never rebound with data.
            ivListNoData.setImageResource(R.drawable.pic_none_order);
        }
    }

    public interface CardOrderAdapterListener {
        void onOrderClick(int position);
    }
}
