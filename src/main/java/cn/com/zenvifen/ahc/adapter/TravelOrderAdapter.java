/*
 * Shows travel orders in a RecyclerView, or a single placeholder row when the list is null or
 * empty. getItemCount and getItemViewType apply the same emptiness test, so onCreateViewHolder
 * inflates either the empty layout or the order row layout, and onBindViewHolder fills only order
 * rows. Each order holder remembers the position it was last bound to. It reports pay, cancel and
 * whole-row taps with that position through TravelOrderAdapterListener.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.TravelOrderListResModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class TravelOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The list passed to the constructor, read in place. It may be null, which is treated like an
     * empty list, and changes to it need the usual RecyclerView notify calls.
     */
    private List<TravelOrderListResModel.TravelOrderList> orders;
    /**
     * Negative so it cannot equal 0, the type the base class returns for order rows.
     */
    private static final int VIEW_TYPE_EMPTY = -1;
    /**
     * May be null; every click handler checks it before calling.
     */
    private TravelOrderAdapterListener listener;

    public TravelOrderAdapter(Context context, List<TravelOrderListResModel.TravelOrderList> incomes, TravelOrderAdapterListener listener) {
        this.context = context;
        this.orders = incomes;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: 3 orders give 3 rows, while null or 0 orders give 1 row, the placeholder.
        if (orders != null && orders.size() > 0) return orders.size();
        else return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount: whenever the count falls back to 1, that single row gets
        // VIEW_TYPE_EMPTY.
        if (orders != null && orders.size() > 0) return super.getItemViewType(position);
        else return VIEW_TYPE_EMPTY;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders take no data, and skipping them keeps orders.get from being called
        // on an empty or null list.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            TravelOrderListResModel.TravelOrderList order = orders.get(position);
            if (order != null) {
                // Stored so the click listeners set in the holder's constructor report the row
                // this holder currently shows.
                viewHolder.position = position;
                // Width and height are both 60dp converted to pixels for this screen. They are
                // passed with the cover URL to SimpleDrawHelper.buildResizedUrl.
                int width = ScreenUtils.dpToPxWithContext(context, 60.0F);
                int height = ScreenUtils.dpToPxWithContext(context, 60.0F);
                viewHolder.sdvCoverImg.setImageURI(SimpleDrawHelper.buildResizedUrl(order.cover_img_url,width,height));
                viewHolder.tvTravelLineName.setText(order.travel_line_name);
                // The label string, a full-width colon, then the order number.
                viewHolder.tvOrderNum.setText(context.getString(R.string.info_order_no) + "：" + order.order_no);
                viewHolder.tvDepartureDate.setText(context.getString(R.string.format_travel_order_departure_date, order.departure_date));
                viewHolder.tvStatus.setText(order.travel_order_status_name);
                // Built by PayWayUtils from the group pay type and both amount and spacing pairs.
                viewHolder.tvTotalPrice.setText(PayWayUtils.formatGroupPayDiscount(order.group_pay_type, order.total_amount,order.pay_space, order.total_amount2,order.pay_space2));
                // Only status 1 shows the cancel and pay row; any other status hides it with GONE
                // so it takes no space. Both branches set visibility because holders are reused
                // for other orders.
                if (order.travel_order_status == 1) {
                    viewHolder.llOperationBtn.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.llOperationBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_travel_order, parent, false);
            return new TravelOrderAdapter.ViewHolder(view);
        }
    }


    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id belongs to the slot, not to the order, when the list
        // changes.
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.sdv_cover_img)
        SimpleDraweeView sdvCoverImg;
        @BindView(R.id.tv_travel_line_name)
        TextView tvTravelLineName;
        @BindView(R.id.tv_departure_date)
        TextView tvDepartureDate;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_pay)
        Button btnPay;
        @BindView(R.id.ll_operation_btn)
        LinearLayout llOperationBtn;
        @BindView(R.id.rl_shopping_order)
        RelativeLayout rlShoppingOrder;
        int position;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because btnPay and btnCancel stay null until this call
            // fills them.
            ButterKnife.bind(this, itemView);
            btnPay.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        listener.onPayClick(position);
                    }

                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        listener.onCancelClick(position);
                    }

                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {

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
     * Callbacks for the three taps. Each receives the position stored at the last bind, which
     * indexes the orders list.
     */
    public interface TravelOrderAdapterListener {

        void onItemClick(int position);

        void onCancelClick(int position);

        void onPayClick(int position);
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The placeholder image is set once per holder here, because onBindViewHolder never
            // touches the empty row.
            ivListNoData.setImageResource(R.drawable.pic_none_order);
        }
    }
}
