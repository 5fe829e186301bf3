/*
 * Shows purchasable point packages as selectable tiles, plus a single placeholder tile when the
 * list is null or empty. In a GridLayoutManager that placeholder spans three columns. Selection is
 * a single index, selectedPosition, starting at -1 for none. Binding paints the tile at that index
 * with the checked background and white text, and every other tile unchecked. A click does not
 * change the selection: it only reports the position to ItemCLickListener, so the owner must call
 * setSelectedPosition and refresh the adapter for the highlight to move.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.model.BuyPointModel;

import java.util.List;

public class BuyPointPackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static int emptyViewType = -1;

    private Context context;
    private List<BuyPointModel> items;
    private ItemCLickListener listener;

    /**
     * Either -1 for no selection or a row index; it is compared to the bound position in
     * onBindViewHolder and in the click handler.
     */
    private int selectedPosition;

    public BuyPointPackageAdapter(Context context, List<BuyPointModel> items, ItemCLickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;

        // -1 matches no row, so nothing is highlighted until the owner sets a selection.
        selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        // An empty or null list still yields 1 so the placeholder tile is laid out; 4 packages
        // give 4.
        return items != null && items.size() > 0 ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return items != null && items.size() > 0 ? super.getItemViewType(position) : emptyViewType;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only for a grid. Other layout managers keep their own
        // sizing, and any lookup already set on the grid is replaced.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // When the list is empty, position 0 has type -1 and gets 3 spans; every real
                    // package takes 1 span, so 3 spans fill a row only if the grid has 3 columns.
                    int viewType = getItemViewType(position);
                    // the empty view takes three spans
                    return viewType == emptyViewType ? 3 : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The click listener is created once per holder, so the position is refreshed on every
            // bind to make a recycled holder report the row it now shows.
            viewHolder.position = position;

            BuyPointModel buyPointModel = items.get(position);
            if (buyPointModel != null) {
                viewHolder.tvPoint.setText(context.getString(R.string.format_2f_point, buyPointModel.package_content));
                viewHolder.tvSaleMoney.setText(context.getString(R.string.format_2f_sale_price, buyPointModel.pay_money));

                // The highlight reflects selectedPosition only as of this bind; changing the
                // selection needs a rebind of both the old and new rows to repaint them.
                if (selectedPosition == position) {
                    viewHolder.llItemBuyPointPage.setBackgroundResource(R.drawable.shape_bg_buy_point_check);
                    viewHolder.tvPoint.setTextColor(ContextCompat.getColor(context, R.color.white));
                    viewHolder.tvSaleMoney.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    viewHolder.llItemBuyPointPage.setBackgroundResource(R.drawable.shape_bg_buy_point_uncheck);
                    viewHolder.tvPoint.setTextColor(ContextCompat.getColor(context, R.color.tv_color_primary));
                    viewHolder.tvSaleMoney.setTextColor(ContextCompat.getColor(context, R.color.tv_describe));
                }
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set by onBindViewHolder and read by the click listener; before the first bind it is 0.
         */
        int position;

        @BindView(R.id.tv_point)
        TextView tvPoint;
        @BindView(R.id.tv_sale_money)
        TextView tvSaleMoney;
        @BindView(R.id.ll_item_buy_point_page)
        LinearLayout llItemBuyPointPage;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registered after ButterKnife.bind because llItemBuyPointPage is null until binding
            // runs.
            llItemBuyPointPage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on the already-selected tile is ignored, and a null listener is
                    // skipped; getAdapter().listener and listener are the same outer field.
                    if (selectedPosition != position && getAdapter().listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }

        /**
         * ViewHolder is an inner class, so this returns the enclosing adapter whose
         * selectedPosition and listener the click handler reads.
         */
        final BuyPointPackageAdapter getAdapter() {
            return BuyPointPackageAdapter.this;
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;

        /**
         * The placeholder is never bound, so it shows the text its layout defines.
         */
        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == emptyViewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_empty_only_tv, parent, false);
            return new EmptyViewHolder(itemView);
        }

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_buy_point_package, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Returns -1 when nothing has been selected yet.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; the caller must notify the adapter so the tiles are repainted.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when packages are inserted or removed.
        return position;
    }

    /**
     * Receives the bound position of a clicked tile that is not the current selection.
     */
    public interface ItemCLickListener {
        void onItemClick(int position);
    }
}
