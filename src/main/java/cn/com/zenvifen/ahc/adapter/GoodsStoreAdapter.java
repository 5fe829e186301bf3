/*
 * Shows stores as single-choice rows with a checkbox, or one placeholder row when the list is null
 * or empty. Tapping a row makes its store selectedStore and redraws the whole list so only that
 * row stays checked. Rows match the selection by goods_store_id, not by object identity, and the
 * caller reads the result with getSelectedStore().
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.model.GoodsStoreModel;

import java.util.List;

public class GoodsStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GoodsStoreModel> stores;
    /**
     * May be null or an object not in stores; only its goods_store_id is compared.
     */
    private GoodsStoreModel selectedStore;

    /**
     * -1 cannot clash with the default view type 0 that real rows get from super.
     */
    private static final int emptyViewType = -1;

    public GoodsStoreAdapter(Context context, List<GoodsStoreModel> stores, GoodsStoreModel selectedStore) {
        this.context = context;
        this.stores = stores;
        this.selectedStore = selectedStore;
    }

    @Override
    public int getItemCount() {
        if (stores != null && stores.size() > 0) {
            return stores.size();
        } else {
            // One row even with no data, so the placeholder holder gets created.
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (stores != null && stores.size() > 0) {
            return super.getItemViewType(position);
        } else {
            return emptyViewType;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is skipped; its text comes from the layout alone.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            GoodsStoreModel store = stores.get(position);
            if (store != null) {
                viewHolder.position = position;
                viewHolder.tvStoreName.setText(store.store_name);
                viewHolder.tvStoreAddress.setText(store.store_address);
                if (selectedStore != null) {
                    // With a selected id of 7, only the row whose store has id 7 is checked; every
                    // other row is unchecked explicitly, so recycled holders lose old checks.
                    viewHolder.cbStore.setChecked(store.goods_store_id == selectedStore.goods_store_id);
                } else {
                    viewHolder.cbStore.setChecked(false);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == emptyViewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_empty_only_tv, parent, false);
            return new EmptyViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_goods_store, parent, false);
            return new ViewHolder(itemView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        int position;

        @BindView(R.id.cb_store)
        CheckBox cbStore;

        @BindView(R.id.tv_store_name)
        TextView tvStoreName;

        @BindView(R.id.tv_store_address)
        TextView tvStoreAddress;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips stale positions from a list that has since shrunk.
                    if (position < getOuter().stores.size()) {
                        GoodsStoreModel store = stores.get(position);
                        // Tapping the already chosen store does nothing, so a tap can change the
                        // selection but never clear it.
                        if (selectedStore == null || store.goods_store_id != selectedStore.goods_store_id) {
                            selectedStore = store;
                            // A full refresh is needed because the previously checked row can be
                            // anywhere in the list.
                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }

        private GoodsStoreAdapter getOuter() {
            return GoodsStoreAdapter.this;
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Does not redraw; call notifyDataSetChanged() afterwards.
     */
    public void setSelectedStore(GoodsStoreModel store) {
        selectedStore = store;
    }

    public GoodsStoreModel getSelectedStore() {
        return selectedStore;
    }

}
