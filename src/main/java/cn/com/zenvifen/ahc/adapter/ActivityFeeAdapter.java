/*
 * Lists activity fee orders in a RecyclerView, falling back to one placeholder row with a no-order
 * picture when the list is null or empty. Each data row shows the order number, its time and the
 * paid price. A tap on a row reports its position to the ItemClickListener given to the
 * constructor. That position is the one stored in the holder by its latest onBindViewHolder, so a
 * row reports a meaningful position only after it has been bound.
 */
package cn.com.zenvifen.ahc.adapter;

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
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc_repository.model.ActivityFeeModel;
import cn.com.zenvifen.common.util.TimeUtil;

import java.util.List;

public class ActivityFeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ActivityFeeModel> activityFeeModels;
    private ItemClickListener itemClickListener;

    private static final int EMPTY_VIEW_TYPE = -1;

    public ActivityFeeAdapter(Context context, List<ActivityFeeModel> activityFeeModels, ItemClickListener clickListener) {
        this.context = context;
        this.activityFeeModels = activityFeeModels;
        this.itemClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        if (activityFeeModels != null && activityFeeModels.size() > 0) {
            return activityFeeModels.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (activityFeeModels != null && activityFeeModels.size() > 0) {
            return super.getItemViewType(position);
        }
        return EMPTY_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;

            ActivityFeeModel activityFeeModel = activityFeeModels.get(position);
            // A null entry is skipped, so nothing on the holder is updated for that position.
            if (activityFeeModel != null) {
                // Read by the click listener set up in the ViewHolder constructor when the row is
                // tapped.
                holder.position = position;
                holder.tvOrderNum.setText(context.getString(R.string.format_order_num, activityFeeModel.order_no));
                // An empty or null order time is shown as blank text instead of being passed to
                // normalizeDate.
                if (TextUtils.isEmpty(activityFeeModel.order_time)) {
                    holder.tvOrderTime.setText("");
                } else {
                    // The app's own TimeUtil reformats the raw time, but DEFAULT_FORMAT_DATE_TIME
                    // comes from the imported common TimeUtil, so the first has to be fully
                    // qualified.
                    holder.tvOrderTime.setText(cn.com.zenvifen.ahc.util.TimeUtil.normalizeDate(activityFeeModel.order_time, TimeUtil.DEFAULT_FORMAT_DATE_TIME));
                }
                // A pay_type of 1 appends one fixed suffix after the formatted price, and any
                // other value, including 0, appends a different one.
                if (activityFeeModel.pay_type == 1) {
                    holder.tvCostAmount.setText(TextHelper.formatAmount(activityFeeModel.pay_price) + "\u95f4");
                } else {
                    holder.tvCostAmount.setText(TextHelper.formatAmount(activityFeeModel.pay_price) + "\u70b9");
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == EMPTY_VIEW_TYPE) {
            View emptyView = LayoutInflater.from(context)
                    .inflate(R.layout.item_empty_tv, viewGroup, false);
            return new EmptyViewHolder(emptyView);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_activity_fee, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_cost_amount)
        TextView tvCostAmount;

        int position;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The size check keeps a tap from reporting a position past the current list
                    // end, and a null listener turns taps into no-ops.
                    if (position < activityFeeModels.size() && itemClickListener != null) {
                        itemClickListener.onItemClick(position);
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

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The shared empty layout is given the no-order picture.
            ivListNoData.setImageResource(R.drawable.pic_none_order);
        }
    }
}
