/*
 * Shows a list of travel groups in a RecyclerView, giving each one's departure date and lowest
 * price, and picks one of four row layouts per position. getItemViewType decides the type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills date and
 * price from the list entry. Each clickable holder remembers the position it was last bound to,
 * and its click handler reports that position, or a "more" click, to the listener set through
 * setItemClickListener. A null or empty list yields a single placeholder row.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc_repository.model.TravelGroupModel;
import cn.com.zenvifen.common.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TravelShortGroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the view types that getItemViewType returns. Ordinary rows get the superclass
     * default of 0, which reaches the else branch of onCreateViewHolder.
     */
    private static final int TYPE_EMPTY = -1;
    private static final int TYPE_SALE_OUT = 1;
    private static final int TYPE_MORE = 2;

    private Context context;
    private List<TravelGroupModel> travelGroups;
    /**
     * This is null until setItemClickListener is called. Every click handler checks for null, so
     * clicks before then do nothing.
     */
    private onItemClickListener itemClickListener;

    /**
     * The list is stored as given, not copied. It may be null, and the count and type methods
     * treat null as empty.
     */
    public TravelShortGroupListAdapter(Context context, List<TravelGroupModel> value) {
        this.context = context;
        travelGroups = value;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row so the placeholder can appear. Otherwise each
        // entry maps to one row, whatever the size.
        if (travelGroups == null || travelGroups.size() <= 0)
            return 1;

        if (travelGroups != null && travelGroups.size() > 4) {
            return travelGroups.size();
        }

        return travelGroups.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (travelGroups == null || travelGroups.size() <= 0)
            return TYPE_EMPTY;

        // This is checked before stock, so with five or more entries the row at index 4 is always
        // the "more" row, even when that entry is sold out. Rows after it still show their own
        // entries. Example: six entries where only index 2 has no stock give the types 0, 0, 1, 0,
        // 2, 0.
        if (4 == position) {
            return TYPE_MORE;
        }

        // Only a stock_number of exactly 0 selects the sold-out layout. Any other value, including
        // a negative one, keeps the normal layout.
        if (0 == travelGroups.get(position).stock_number) {
            return TYPE_SALE_OUT;
        }

        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Each id is just the row index, so an id does not follow its entry if the list is
        // reordered.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Read once per bind and placed before the price text in both the normal and the sold-out
        // branch.
        String yuan = context.getResources().getString(R.string.yuan);

        if (holder instanceof BaseViewHolder) {
            TravelGroupModel travelGroup = travelGroups.get(position);

            BaseViewHolder viewHolder = (BaseViewHolder) holder;
            // Stored so that the click handler can report the position this holder was last bound
            // to.
            viewHolder.position = position;
            // Parses departure_date with the "yyyy-MM-dd" pattern and reformats it with the
            // month-day pattern. New formatter objects are created on every bind.
            String date = TimeUtil.formatDate(TimeUtil.parseDate(travelGroup.departure_date,
                    new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())),
                    new SimpleDateFormat("M月d日", Locale.getDefault()));
            if (null != travelGroup) {
                viewHolder.tvStartDate.setText(date);
                // The price is turned into a string by concatenation and passed to
                // CalUtils.roundString with 0 as the second argument. The currency prefix is then
                // added in front.
                viewHolder.tvRmbPrice.setText(yuan + CalUtils.roundString("" + travelGroup.lowest_rmb_price, 0));
            }
        } else if (holder instanceof SaleOutViewHolder) {
            TravelGroupModel travelGroup = travelGroups.get(position);

            SaleOutViewHolder viewHolder = (SaleOutViewHolder) holder;
            viewHolder.position = position;
            String date = TimeUtil.formatDate(TimeUtil.parseDate(travelGroup.departure_date,
                    new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())),
                    new SimpleDateFormat("M月d日", Locale.getDefault()));
            if (null != travelGroup) {
                viewHolder.tvStartDate.setText(date);
                viewHolder.tvRmbPrice.setText(yuan + CalUtils.roundString("" + travelGroup.lowest_rmb_price, 0));
            }
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            // The placeholder sets a fixed text literal, not a string resource. No list entry is
            // read here, because the list is null or empty.
            emptyViewHolder.tvListNoData.setText("已收满");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each layout must be paired with its holder class, because onBindViewHolder dispatches on
        // the holder's class and not on the view type.
        if (TYPE_EMPTY == i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_only_tv, viewGroup, false);
            return new EmptyViewHolder(view);
        } else if (TYPE_SALE_OUT == i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_travel_group_short_sale_out, viewGroup, false);
            return new SaleOutViewHolder(view);
        } else if (TYPE_MORE == i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_travel_group_short_more, viewGroup, false);
            return new MoreGroupViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_travel_group_short, viewGroup, false);
            return new BaseViewHolder(view);
        }
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rmb_price)
        TextView tvRmbPrice;
        @BindView(R.id.tv_start_date)
        TextView tvStartDate;

        /**
         * Written in onBindViewHolder; it reads 0 until the first bind.
         */
        int position;

        BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores a position kept from an earlier bind that no longer fits the current
                    // list size.
                    if (position < getAdapter().travelGroups.size() && null != itemClickListener) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }

        TravelShortGroupListAdapter getAdapter() {
            return TravelShortGroupListAdapter.this;
        }
    }

    class SaleOutViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rmb_price)
        TextView tvRmbPrice;
        @BindView(R.id.tv_start_date)
        TextView tvStartDate;

        int position;

        SaleOutViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position < getAdapter().travelGroups.size() && null != itemClickListener) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }

        TravelShortGroupListAdapter getAdapter() {
            return TravelShortGroupListAdapter.this;
        }
    }

    class MoreGroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_more_date)
        TextView tvMoreDate;

        /**
         * onBindViewHolder has no branch for this holder, so tvMoreDate keeps whatever text its
         * layout defines and the entry at index 4 is never shown.
         */
        MoreGroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports onMoreClick without a position, unlike the normal and sold-out rows.
                    if (null != itemClickListener) {
                        itemClickListener.onMoreClick();
                    }
                }
            });
        }

    }

    /**
     * No click listener is attached, so tapping the placeholder row does nothing.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public TravelShortGroupListAdapter.onItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Implemented by the caller. onItemClick receives the bound position of a normal or sold-out
     * row, and onMoreClick fires for the row at index 4.
     */
    public interface onItemClickListener {
        void onMoreClick();

        void onItemClick(int position);
    }
}
