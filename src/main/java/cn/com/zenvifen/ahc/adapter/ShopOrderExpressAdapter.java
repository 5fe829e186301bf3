/*
 * Lists the delivery groups of a shop order. Each row shows a title, an item count, a grid of
 * goods images, a courier number that copies to the clipboard on click, and a trace list. Each
 * holder owns two nested adapters built over its own lists, and each bind refills those lists
 * before notifying the adapters. pendingFirst marks the first group as not yet shipped, which
 * changes the title and numbering of every row. Changing it affects only rows bound afterwards.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.helper.GridItemDecoration;
import cn.com.zenvifen.ahc_repository.model.GoodsDeliverGroupModel;
import cn.com.zenvifen.ahc_repository.model.ImageModel;
import cn.com.zenvifen.ahc_repository.model.TraceBean;
import cn.com.zenvifen.common.DTLog;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderExpressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GoodsDeliverGroupModel> groups;
    /**
     * When true, group 0 is the pending-shipment group and the following groups are numbered from
     * 1.
     */
    private boolean pendingFirst;


    public ShopOrderExpressAdapter(Context context, List<GoodsDeliverGroupModel> groups) {
        this.context = context;
        this.groups = groups;
        this.pendingFirst = false;
    }

    @Override
    public int getItemCount() {
        // A null or empty group list gives zero rows; there is no placeholder.
        return groups != null && groups.size() > 0 ? groups.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            GoodsDeliverGroupModel group = groups.get(position);

            if (group != null) {
                holder.position = position;
                // Example: with pendingFirst, positions 0, 1, 2 show 待发货, 包裹1, 包裹2; without it
                // they show 包裹1, 包裹2, 包裹3.
                if (position == 0 && pendingFirst) {
                    holder.tvGroupTitle.setText("待发货");
                    // INVISIBLE keeps the copy button's space in the layout. The else branch must
                    // set VISIBLE again because holders are recycled.
                    holder.tvGroupExpress.setVisibility(View.INVISIBLE);
                }else {
                    if (pendingFirst) {
                        holder.tvGroupTitle.setText("包裹" + position);
                    } else {
                        holder.tvGroupTitle.setText("包裹" + (position + 1));
                    }
                    holder.tvGroupExpress.setVisibility(View.VISIBLE);
                }
                // The int cast drops any fractional part, so the count prints without a decimal
                // point.
                holder.tvGroupGoodsAmount.setText("共" + (int) group.goods_amount + "件商品");
                // These are the same lists handed to the nested adapters when the holder was
                // built, so they are cleared and refilled in place rather than reassigned, then
                // the adapters are notified.
                holder.images.clear();
                holder.images.addAll(group.images_path_list);
                holder.imageAdapter.notifyDataSetChanged();
                holder.tvExpressNum.setText(group.courier_number);
                holder.traces.clear();
                holder.traces.addAll(group.traces);
                holder.travelAdapter.notifyDataSetChanged();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_order_express, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setPendingFirst(boolean pendingFirst) {
        this.pendingFirst = pendingFirst;
    }

    public boolean isPendingFirst() {
        return pendingFirst;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int position;
        @BindView(R.id.tv_group_title)
        TextView tvGroupTitle;
        @BindView(R.id.rv_group_goods_image)
        RecyclerView rvGroupGoodsImage;
        @BindView(R.id.tv_group_express)
        TextView tvGroupExpress;
        @BindView(R.id.tv_group_goods_amount)
        TextView tvGroupGoodsAmount;
        @BindView(R.id.tv_express_num)
        TextView tvExpressNum;
        @BindView(R.id.rv_travel)
        RecyclerView rvTravel;
        List<ImageModel> images;
        GroupGoodsImageAdapter imageAdapter;
        List<TraceBean> traces;
        TravelAdapter travelAdapter;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            images = new ArrayList<>();
            traces = new ArrayList<>();
            tvGroupExpress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the group at the position stored during the last bind and copies its
                    // courier number as plain text.
                    GoodsDeliverGroupModel group = groups.get(position);
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(null, group.courier_number));
                    DTLog.showToast(context, "复制成功");
                }
            });
            // The five-column grid, spacing decoration and adapters are set up once per holder
            // rather than per bind, so recycled holders don't stack extra decorations.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
            rvGroupGoodsImage.setLayoutManager(gridLayoutManager);
            GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(context)
                    .setColor(R.color.transparent)
                    .setWidth(20)
                    .setShowHeader(false)
                    .setHideLastDivider(false)
                    .build();
            rvGroupGoodsImage.addItemDecoration(gridItemDecoration);
            imageAdapter = new GroupGoodsImageAdapter(context, images);
            rvGroupGoodsImage.setAdapter(imageAdapter);

            travelAdapter = new TravelAdapter(context, traces);
            rvTravel.setAdapter(travelAdapter);

        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


}
