/*
 * Shows a two-level category list and expands the row whose first_type_id equals
 * selectedFirstTypeId, listing its second-level types in a nested list. selectedSecondTypeId holds
 * either a second-level id or, when the top-level row itself was tapped, that row's own
 * first_type_id; onBindViewHolder reads both ids to pick colours, arrow and visibility. Taps on a
 * header or a nested item update these ids, redraw the affected rows, and then tell the listener
 * which second-level ids, or which top-level id, now apply.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.model.GoodsFirstTypeModel;
import cn.com.zenvifen.ahc_repository.model.GoodsSecondTypeModel;

import java.util.ArrayList;
import java.util.List;

public class GoodsTypeAdapter extends RecyclerView.Adapter<GoodsTypeAdapter.ViewHolder> {
    private Context context;
    private List<GoodsFirstTypeModel> firstTypes;
    private int selectedFirstTypeId;
    private int selectedSecondTypeId;
    private GoodsTypeListener listener;

    public GoodsTypeAdapter(Context context, List<GoodsFirstTypeModel> firstTypes, GoodsTypeListener listener) {
        this.context = context;
        this.firstTypes = firstTypes;
        // Both start at 0, so a top-level type with id 0 starts expanded with its header
        // highlighted, because 0 == 0 passes both checks in onBindViewHolder.
        selectedFirstTypeId = 0;
        selectedSecondTypeId = 0;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (firstTypes != null && firstTypes.size() > 0) {
            return firstTypes.size();
        } else {
            return 0;
        }
    }

    @Override
    public GoodsTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_goods_type, parent, false);
        return new GoodsTypeAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GoodsTypeAdapter.ViewHolder holder, int position) {
        // Guards binds for positions beyond a list that shrank or is null.
        if (firstTypes != null && position < firstTypes.size()) {
            GoodsFirstTypeModel model = firstTypes.get(position);
            if (model != null) {
                holder.position = position;
                holder.tvGoodsType.setText(model.first_type_name);
                // Top-level id 0 never shows the arrow icon.
                if (model.first_type_id == 0) {
                    holder.ivGoodsType.setVisibility(View.GONE);
                } else {
                    holder.ivGoodsType.setVisibility(View.VISIBLE);
                }
                if (selectedFirstTypeId == model.first_type_id) {
                    // Equal only when the header itself was tapped, so the header is highlighted;
                    // when a nested item was picked, the header stays plain with an up arrow.
                    if (selectedSecondTypeId == model.first_type_id) {
                        holder.tvGoodsType.setTextColor(ContextCompat.getColor(context, R.color.white));
                        holder.ivGoodsType.setImageResource(R.drawable.ic_shop_arrowwhite);
                        holder.llGoodsType.setBackgroundResource(R.color.theme);
                    } else {
                        holder.tvGoodsType.setTextColor(ContextCompat.getColor(context, R.color.tv_color_primary));
                        holder.ivGoodsType.setImageResource(R.drawable.ic_shop_arrowup);
                        holder.llGoodsType.setBackgroundResource(R.color.white);
                    }

                    // secondTypes is refilled in place because that same list object was handed to
                    // secondlyAdapter's constructor and no other list is given to it later.
                    // Collapsed rows leave their list untouched and just hide it.
                    holder.secondTypes.clear();
                    if (model.second_type_list!=null && model.second_type_list.size()>0){
                        holder.secondTypes.addAll(model.second_type_list);
                    }
                    // The nested adapter got selectedSecondTypeId only at construction, so the
                    // current value is pushed again on each bind.
                    holder.secondlyAdapter.setSelectedId(selectedSecondTypeId);
                    holder.secondlyAdapter.notifyDataSetChanged();
                    holder.rvGoodsTypeSecondly.setVisibility(View.VISIBLE);
                } else {
                    holder.tvGoodsType.setTextColor(ContextCompat.getColor(context, R.color.tv_color_primary));
                    holder.ivGoodsType.setImageResource(R.drawable.ic_shop_arrowdown);
                    holder.llGoodsType.setBackgroundResource(R.color.white);
                    holder.rvGoodsTypeSecondly.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set on bind and read by both click listeners to find this row's top-level type.
         */
        int position;

        @BindView(R.id.tv_goods_type)
        TextView tvGoodsType;

        @BindView(R.id.iv_goods_type)
        ImageView ivGoodsType;

        @BindView(R.id.ll_goods_type)
        LinearLayout llGoodsType;

        @BindView(R.id.rv_goods_type_secondly)
        RecyclerView rvGoodsTypeSecondly;

        List<GoodsSecondTypeModel>secondTypes;
        GoodsSecondlyTypeAdapter secondlyAdapter;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            secondTypes = new ArrayList<>();

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvGoodsTypeSecondly.setLayoutManager(layoutManager);

            secondlyAdapter = new GoodsSecondlyTypeAdapter(context, secondTypes, selectedSecondTypeId, new GoodsSecondlyTypeAdapter.SecondlyTypeListener() {
                @Override
                public void onSecondlyTypeSelected(int position) {
                    // position here is the nested list's row index, not this holder's position
                    // field.
                    if (position < secondTypes.size()) {
                        if (selectedSecondTypeId != secondTypes.get(position).second_type_id) {
                            getOuter().selectedSecondTypeId = secondTypes.get(position).second_type_id;
                            // If the picked item belongs to a row that was not expanded, expanding
                            // it must collapse the old row elsewhere, so everything is redrawn;
                            // otherwise only this row changes.
                            if (selectedFirstTypeId != firstTypes.get(ViewHolder.this.position).first_type_id) {
                                selectedFirstTypeId = firstTypes.get(ViewHolder.this.position).first_type_id;
                                notifyDataSetChanged();
                            } else {
                                getOuter().notifyItemChanged(ViewHolder.this.position);
                            }

                            if (listener != null) {
                                List<Integer>specifiedIds = new ArrayList<>();
                                // A nested pick reports just that one id, e.g. [31].
                                specifiedIds.add(selectedSecondTypeId);
                                listener.onSelectionChanged(specifiedIds);
                            }
                        }
                    }
                }
            });

            rvGoodsTypeSecondly.setAdapter(secondlyAdapter);

            // A header tap selects the whole top-level type; tapping the already selected header
            // again does nothing because of the check below.
            llGoodsType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position < getOuter().firstTypes.size()) {
                        if (selectedSecondTypeId != firstTypes.get(ViewHolder.this.position).first_type_id) {
                            selectedSecondTypeId = firstTypes.get(ViewHolder.this.position).first_type_id;
                            if (selectedFirstTypeId != firstTypes.get(ViewHolder.this.position).first_type_id) {
                                selectedFirstTypeId = firstTypes.get(ViewHolder.this.position).first_type_id;
                                notifyDataSetChanged();
                            } else {
                                getOuter().notifyItemChanged(ViewHolder.this.position);
                            }
                            if (listener != null) {
                                List<Integer>specifiedIds = new ArrayList<>();
                                GoodsFirstTypeModel firstType = firstTypes.get(ViewHolder.this.position);
                                // The listener gets every child id, e.g. [31, 32] for a type with
                                // children 31 and 32; a type without children reports its own id,
                                // and id 0 without children reports an empty list.
                                if (firstType.second_type_list != null && firstType.second_type_list.size() > 0) {
                                    for (GoodsSecondTypeModel secondType : firstType.second_type_list) {
                                        specifiedIds.add(secondType.second_type_id);
                                    }
                                } else {
                                    if (firstType.first_type_id != 0) {
                                        specifiedIds.add(firstType.first_type_id);
                                    }
                                }
                                listener.onSelectionChanged(specifiedIds);
                            }
                        }
                    }
                }
            });
        }

        private GoodsTypeAdapter getOuter() {
            return GoodsTypeAdapter.this;
        }
    }

    /**
     * selectedIds is a new list on each call and may be empty.
     */
    public interface GoodsTypeListener {
        void onSelectionChanged(List<Integer> selectedIds);
    }

}
