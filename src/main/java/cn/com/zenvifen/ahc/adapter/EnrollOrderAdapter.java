/*
 * Feeds a RecyclerView with one row per enrollment order, showing the activity image, title, end
 * time, enrolled count against capacity, and a status label. onCreateViewHolder inflates a row and
 * builds a holder that binds its view fields; onBindViewHolder then copies one order into it and
 * records the row's position in the holder. A tap on the row reports that recorded position to the
 * ItemClickListener given in the constructor, after checking that it still lies within the list.
 * The adapter keeps the caller's list reference, so the caller's later edits show once the adapter
 * is notified.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.common.ItemClickListener;
import cn.com.zenvifen.ahc_repository.model.ActivityEnrollmentOrderModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class EnrollOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ActivityEnrollmentOrderModel> orders;
    private ItemClickListener itemClickListener;

    public EnrollOrderAdapter(Context context, List<ActivityEnrollmentOrderModel> orders, ItemClickListener itemClickListener) {
        this.context = context;
        this.orders = orders;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both yield zero rows.
        if (orders != null && orders.size() > 0) return orders.size();
        else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (orders.size() > 0) {
            // Stored so the click listener set up in the holder's constructor knows which order
            // the row shows; it is rewritten each time a recycled holder is rebound.
            viewHolder.position = position;
            ActivityEnrollmentOrderModel order = orders.get(position);
            viewHolder.sdvActivityImage.setImageURI(order.activity_url);
            viewHolder.tvActivityTitle.setText(order.activity_name);
            viewHolder.tvActivityApplyLimitTime.setText(order.end_time);
            // Shows enrolled over capacity, e.g. total_count 12 and max_count 30 give "12/30".
            viewHolder.tvActivityApplyPeopleNum.setText(order.total_count + "/" + order.max_count);
            // Status 2 shows applied, -1 canceled awaiting refund, and -2 canceled and refunded;
            // any other value leaves the label's current text unchanged.
            if (order.order_status == 2) {
                viewHolder.tvOrderStatus.setText(R.string.applied);
            } else if (order.order_status == -1) {
                viewHolder.tvOrderStatus.setText(R.string.canceled_wait_refund);
            } else if (order.order_status == -2) {
                viewHolder.tvOrderStatus.setText(R.string.canceled_and_refund);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_enroll_order, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public long getItemId(int position) {
        // The id is the position, so ids follow rows rather than particular orders.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_activity_image)
        SimpleDraweeView sdvActivityImage;
        @BindView(R.id.tv_activity_title)
        TextView tvActivityTitle;
        @BindView(R.id.tv_activity_apply_limit_time_subtitle)
        TextView tvActivityApplyLimitTimeSubtitle;
        @BindView(R.id.tv_activity_apply_limit_time)
        TextView tvActivityApplyLimitTime;
        @BindView(R.id.tv_activity_apply_people_num)
        TextView tvActivityApplyPeopleNum;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;

        int position;

        final EnrollOrderAdapter getOuter() {
            return EnrollOrderAdapter.this;
        }

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Drops a stale position after the list shrinks, e.g. a holder last bound at 5
                    // when only 3 orders remain.
                    if (position < getOuter().orders.size() && position >= 0) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }
}
