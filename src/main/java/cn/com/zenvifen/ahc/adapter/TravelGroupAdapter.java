/*
 * Shows travel groups in a RecyclerView, or a single placeholder row with its own image when the
 * list is null or empty. The count and the view type come from the same null-or-empty test, so the
 * placeholder case always yields exactly one row of type -1. Binding fills the price, deadline,
 * stock and departure date, and shows either the buy button or the sold-out label. Only a tap on
 * the buy button is reported. The report goes to the listener installed through setListener, and
 * carries the position recorded at the last bind.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc_repository.model.TravelGroupModel;

import java.util.List;

public class TravelGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TravelGroupModel> groups;
    /**
     * The listener stays null until setListener is called; until then taps on the buy button are
     * ignored.
     */
    private onItemClickListener listener;
    private static final int emptyViewType = -1;

    public TravelGroupAdapter(Context context, List<TravelGroupModel> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        // Example: a null or empty list gives 1, the placeholder row; five groups give 5.
        return groups != null && groups.size() > 0 ? groups.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return groups != null && groups.size() > 0 ? super.getItemViewType(position) : emptyViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Reached only for real rows, which exist only while the list is non-empty.
            TravelGroupModel model = groups.get(position);
            // Kept per holder so that the buy-button listener sees the row this holder currently
            // shows.
            viewHolder.position = position;
            if (model != null) {
                // The price is turned into a string and passed to CalUtils.roundString with 0 as
                // its second argument. The result is put into the unit_rmb format string.
                viewHolder.tvAdultPrice.setText(context.getString(R.string.unit_rmb, CalUtils.roundString(model.lowest_rmb_price + "", 0)));
                // deadline and stock_number fill the format string's two arguments in that order.
                viewHolder.tvDeadlineStock.setText(context.getString(R.string.format_travel_deadline_stock, model.deadline,model.stock_number));
                viewHolder.tvDepartureDate.setText(model.departure_date);
                // Each branch sets both views, so a recycled row never shows the buy button and
                // the sold-out label at once. For example, a stock of 0 or any negative value
                // shows only the sold-out label.
                if (model.stock_number > 0) {
                    viewHolder.tvBuy.setVisibility(View.VISIBLE);
                    viewHolder.tvSellOut.setVisibility(View.GONE);
                } else {
                    viewHolder.tvSellOut.setVisibility(View.VISIBLE);
                    viewHolder.tvBuy.setVisibility(View.GONE);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == emptyViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_travel_group, parent, false);
            return new ViewHolder(view);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.tv_sell_out)
        TextView tvSellOut;
        @BindView(R.id.tv_adult_price)
        TextView tvAdultPrice;
        @BindView(R.id.tv_deadline_stock)
        TextView tvDeadlineStock;
        @BindView(R.id.tv_departure_date)
        TextView tvDepartureDate;
        int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the buy button is clickable; a tap elsewhere on the row reports nothing.
            tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bound position is checked against the current list size, so a tap on a
                    // row left over from a longer list is dropped rather than reported.
                    if (position < getOuterAdapter().groups.size() && listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }

        /**
         * Gives the click handler the enclosing adapter, whose current groups list is read at
         * click time.
         */
        final TravelGroupAdapter getOuterAdapter() {
            return TravelGroupAdapter.this;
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
            // The image is set once per placeholder holder, because every bind skips
            // EmptyViewHolder.
            ivListNoData.setImageResource(R.drawable.pic_none_team);
        }
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public TravelGroupAdapter.onItemClickListener getListener() {
        return listener;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever the list changes before that row.
        return position;
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
