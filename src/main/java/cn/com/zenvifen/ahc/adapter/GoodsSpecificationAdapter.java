/*
 * Shows each goods specification as a named row holding a wrapping list of its values, keeps one
 * chosen value per specification in that model's checkId (-1 for none), and works out which values
 * can still be chosen from the in-stock SKUs. A tap in a row's nested value adapter toggles
 * checkId, rebuilds selectedIds, recomputes every specification's clickableList, rebinds all rows
 * and then notifies the listener. Specification models are changed in place. Each holder's values
 * and clickableIds lists are the same objects given to its nested adapter, so binding refills them
 * rather than replacing them.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.model.GoodsSkuModel;
import cn.com.zenvifen.ahc_repository.model.GoodsSpecificationModel;
import cn.com.zenvifen.ahc_repository.model.GoodsSpecificationValueModel;
import cn.com.zenvifen.ahc_repository.model.LocalGoodsSkuModel;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GoodsSpecificationModel> specifications;
    private Context context;
    private List<LocalGoodsSkuModel> skus;
    private GoodsSpecificationListener listener;
    /**
     * checkIds of every specification that has a selection, in specification order; it is rebuilt
     * only on a value tap.
     */
    private List<Integer> selectedIds;

    public GoodsSpecificationAdapter(Context context, List<GoodsSpecificationModel> specifications, List<LocalGoodsSkuModel> skus) {
        this.context = context;
        this.specifications = specifications;
        this.skus = skus;
        this.selectedIds = new ArrayList<>();
        // With nothing selected yet, each value that appears in some SKU with positive stock
        // starts out clickable.
        updateClickableValues();
    }

    @Override
    public int getItemCount() {
        if (specifications != null && specifications.size() > 0) {
            return specifications.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) viewHolder;
            GoodsSpecificationModel model = specifications.get(i);

            if (model != null) {
                vh.position = i;
                vh.tvGoodsSpecificationName.setText(model.specification_name);
                // The nested adapter is told which value id this specification has chosen, -1 when
                // none.
                vh.valueAdapter.setSelectedId(model.checkId);

                // Cleared and refilled in place because the nested adapter was built holding these
                // very lists.
                vh.values.clear();
                if(model.specification_valuelist != null && model.specification_valuelist.size() > 0){
                    vh.values.addAll(model.specification_valuelist);
                }

                vh.clickableIds.clear();
                vh.clickableIds.addAll(model.clickableList);

                vh.valueAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_specification, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * For each specification, tempIds is the selected ids of the other specifications; this one's
     * own checkId is left out so switching within it is not blocked. A value is clickable if some
     * SKU contains it, contains every tempIds entry and has numeric stock above 0. A value is
     * added once per matching SKU, so duplicates occur. Non-numeric sku_stock makes parseDouble
     * throw NumberFormatException.
     */
    private void updateClickableValues(){
        if (specifications != null && specifications.size() > 0) {
            for (int i = 0; i < specifications.size(); i++) {
                GoodsSpecificationModel model = specifications.get(i);
                model.clickableList.clear();
                List<Integer> tempIds = new ArrayList<>();
                if(selectedIds != null && selectedIds.size() > 0){
                    for(int specId : selectedIds){
                        if(specId != model.checkId){
                            tempIds.add(specId);
                        }
                    }
                }
                if(model.specification_valuelist != null && model.specification_valuelist.size() > 0){
                    for(GoodsSpecificationValueModel value : model.specification_valuelist){
                        if(skus != null && skus.size() > 0){
                            for(GoodsSkuModel sku : skus){
                                if(sku.combination_specIds.contains(value.goods_specification_id)){
                                    // Example: selection {1}; SKUs [1,3] stock 5, [1,4] stock 0,
                                    // [2,4] stock 2. For the other specification, tempIds is {1}:
                                    // value 3 passes through [1,3], and value 4 fails because
                                    // [1,4] has no stock and [2,4] lacks 1.
                                    if(tempIds.size() == 0 || sku.combination_specIds.containsAll(tempIds)){
                                        if(!TextUtils.isEmpty(sku.sku_stock) && Double.parseDouble(sku.sku_stock) > 0){
                                            model.clickableList.add(value.goods_specification_id);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void setListener(GoodsSpecificationListener listener) {
        this.listener = listener;
    }

    /**
     * Recomputes clickable values from the current selectedIds, which a value tap alone rebuilds,
     * then redraws every row.
     */
    public void refresh() {
        updateClickableValues();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int position;
        @BindView(R.id.tv_goods_specification_name)
        TextView tvGoodsSpecificationName;
        @BindView(R.id.rv_specification_value)
        RecyclerView rvSpecificationValue;
        GoodsSpecificationValueAdapter valueAdapter;
        List<GoodsSpecificationValueModel> values;
        List<Integer> clickableIds;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            values = new ArrayList<>();
            clickableIds = new ArrayList<>();
            // Row direction with wrapping lets value items flow onto further lines inside the row.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            rvSpecificationValue.setLayoutManager(manager);
            valueAdapter = new GoodsSpecificationValueAdapter(context, values, clickableIds, new GoodsSpecificationValueAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int id) {
                    // Ignores a position left over from an earlier bind beyond the current list.
                    if (position < outerAdapter().specifications.size()) {
                        // Tapping the chosen value again clears it to -1, and tapping another
                        // replaces it: checkId 7, tap 7 gives -1, tap 9 gives 9.
                        if (specifications.get(position).checkId != id) {
                            specifications.get(position).checkId = id;
                        } else {
                            specifications.get(position).checkId = -1;
                        }
                        selectedIds.clear();
                        for (int i = 0; i < specifications.size(); i++) {
                            if (specifications.get(i).checkId != -1) {
                                selectedIds.add(specifications.get(i).checkId);
                            }
                        }

                        // Recomputed before the redraw so rebinding copies fresh clickableList
                        // entries into every holder.
                        updateClickableValues();
                        notifyDataSetChanged();

                        if (listener != null) {
                            // All chosen calls onAllSelected with the adapter's own selectedIds
                            // list, which the next tap clears. Exactly one missing calls
                            // onOneRemaining: with 3 specifications and 2 chosen, or with one
                            // specification after its value is deselected (0 == 1 - 1). Any other
                            // count calls nothing.
                            if (specifications != null && selectedIds.size() == specifications.size()) {
                                listener.onAllSelected(selectedIds);
                            } else if (specifications != null && selectedIds.size() == specifications.size() - 1) {
                                listener.onOneRemaining();
                            }
                        }
                    }
                }
            });
            rvSpecificationValue.setAdapter(valueAdapter);
        }

        final GoodsSpecificationAdapter outerAdapter() {
            return GoodsSpecificationAdapter.this;
        }
    }

    /**
     * Callbacks fired after a value tap, depending on how many specifications now have a
     * selection.
     */
    public interface GoodsSpecificationListener {
        void onAllSelected(List<Integer> specificationIds);

        void onOneRemaining();
    }
}
