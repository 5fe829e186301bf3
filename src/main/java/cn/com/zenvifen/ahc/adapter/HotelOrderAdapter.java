/*
 * Shows a list of orders in a RecyclerView, or a single placeholder row when the list is null or
 * empty. getItemCount and getItemViewType test the same condition, so onCreateViewHolder builds
 * either order rows or the placeholder, and onBindViewHolder fills only order rows. Each order row
 * keeps the position it was last bound at. Its click handlers read that position to report a row
 * tap or a cancel tap to the OrderItemClickListener given at construction. The adapter holds the
 * caller's list reference, so changes to that list appear only after the caller notifies the
 * adapter.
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
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.OrderModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HotelOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * It is negative so it cannot clash with the 0 that the base getItemViewType returns for order
     * rows.
     */
    private static final int emptyViewType = -1;

    private List<OrderModel> orders;
    private Context context;
    private OrderItemClickListener listener;

    public HotelOrderAdapter(Context context, List<OrderModel> orders, OrderItemClickListener listener) {
        this.context = context;
        this.orders = orders;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: three orders give three rows. A null or empty list still gives one row, the
        // placeholder, so the list never renders blank.
        if (orders != null && orders.size() > 0) {
            return orders.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This must match the test in getItemCount. When there are no orders, the only row, at
        // position 0, gets emptyViewType, so onCreateViewHolder inflates the empty layout instead
        // of an order row.
        if (orders != null && orders.size() > 0) {
            return super.getItemViewType(position);
        } else {
            return emptyViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders need no binding here, because their image is set once in the
        // EmptyViewHolder constructor.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final OrderModel orderForm = orders.get(position);
            if (orderForm != null) {
                // Stored for the click handlers, which run later and read this value instead of
                // asking the holder for its position.
                viewHolder.position = position;
                // Both sides are 60 dp converted to pixels for this context, so the requested
                // image is sized for a square view of that size.
                int sdvWidth = ScreenUtils.dpToPxWithContext(context, 60.0F);
                int sdvHeight = ScreenUtils.dpToPxWithContext(context, 60.0F);
                viewHolder.sdvHotelPicture.setImageURI(SimpleDrawHelper.buildResizedUrl(orders.get(position).hotel_image, sdvWidth, sdvHeight));
                viewHolder.tvOrderNum.setText(orderForm.order_no);
                viewHolder.tvOrderName.setText(orderForm.order_name);
                viewHolder.tvDaysAndNum.setText(orderForm.room_amount);
                // The amount shown combines two price-and-unit pairs from the order; how they are
                // joined is left to PayWayUtils.
                viewHolder.tvOrderMoney.setText(PayWayUtils.formatPriceWithUnits(orderForm.pay_price, orderForm.pay_space, orderForm.pay_price2, orderForm.pay_space2));

                // Every branch sets the cancel view's visibility because holders are recycled, and
                // a branch that skipped it would keep whatever the previous order left. Only
                // status 0 shows the cancel action. Statuses 2 to 5 share one label, and any code
                // not listed falls to the default.
                switch (orderForm.order_status) {
                    case 0:
                        viewHolder.tvOrderStatus.setText(R.string.info_has_pay);
                        viewHolder.tvCancelOrder.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        viewHolder.tvOrderStatus.setText(R.string.info_has_make_sure);
                        viewHolder.tvCancelOrder.setVisibility(View.GONE);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        viewHolder.tvOrderStatus.setText(R.string.info_has_live);
                        viewHolder.tvCancelOrder.setVisibility(View.GONE);
                        break;
                    case -20:
                        viewHolder.tvOrderStatus.setText(R.string.info_order_cancel_by_user);
                        viewHolder.tvCancelOrder.setVisibility(View.GONE);
                        break;
                    case -1:
                        viewHolder.tvOrderStatus.setText(R.string.info_order_cancel_by_service);
                        viewHolder.tvCancelOrder.setVisibility(View.GONE);
                        break;
                    case -10:
                        // This is the only branch that sets the status view's visibility; no
                        // branch hides it.
                        viewHolder.tvOrderStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvOrderStatus.setText(R.string.info_no_room_reject);
                        viewHolder.tvCancelOrder.setVisibility(View.GONE);
                        break;
                    default:
                        // A fixed literal shown for unlisted status codes, not taken from a string
                        // resource.
                        viewHolder.tvOrderStatus.setText("未知");
                        viewHolder.tvCancelOrder.setVisibility(View.GONE);
                        break;
                }


            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated without attaching to parent, because RecyclerView attaches the
        // returned view itself.
        if (viewType == emptyViewType) {
            View emptyView = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(emptyView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
            return new ViewHolder(itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.sdv_hotel_picture)
        SimpleDraweeView sdvHotelPicture;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_days_and_num)
        TextView tvDaysAndNum;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_cancel_order)
        TextView tvCancelOrder;

        /**
         * The last position this holder was bound at; it stays 0 until onBindViewHolder runs.
         */
        int position;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This guards against a list that shrank after binding, so a tap on a stale
                    // row does nothing instead of reading past the end. Example: a holder bound at
                    // 4 with a list now of 3 items fails 4 < 3, and the tap is ignored.
                    if (position < HotelOrderAdapter.this.orders.size()) {
                        if (listener != null) {
                            listener.onItemClick(position);
                        }
                    }
                }
            });

            tvCancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position < HotelOrderAdapter.this.orders.size()) {
                        // The order is read from the current list at tap time, so the listener
                        // gets whatever now sits at the stored position.
                        OrderModel orderModel = HotelOrderAdapter.this.orders.get(position);
                        if (listener != null) {
                            listener.onCancelOrder(orderModel);
                        }
                    }
                }
            });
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
            // The placeholder image is fixed for this adapter and set here once, since
            // onBindViewHolder never touches empty holders.
            ivListNoData.setImageResource(R.drawable.pic_none_order);
        }
    }

    /**
     * Callbacks from order rows: onItemClick receives the row index and onCancelOrder receives
     * that row's order object. Both are skipped while the listener is null.
     */
    public interface OrderItemClickListener {
        void onItemClick(int childPosition);

        void onCancelOrder(OrderModel order);
    }
}
