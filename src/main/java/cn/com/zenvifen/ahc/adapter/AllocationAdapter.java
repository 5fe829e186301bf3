/*
 * Feeds equipment cells from a list of EquipmentFinalModel. getCount decides how many cells exist,
 * and in limited mode caps them at five. getView fills each cell through a reused ViewHolder. In
 * limited mode the fifth cell becomes a "+N" tile, and its click opens AllocationActivity with the
 * full list. Every other cell shows the equipment name and a 35 dp thumbnail.
 */
package cn.com.zenvifen.ahc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.HotelActivity.AllocationActivity;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.EquipmentFinalModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class AllocationAdapter extends BaseAdapter {
    private Context context;
    private List<EquipmentFinalModel> equipments;
    /**
     * When true, at most five cells are shown and the fifth one summarises the remaining items.
     */
    private boolean limited;

    public AllocationAdapter(Context context, List<EquipmentFinalModel> equipments, boolean limited) {
        this.context = context;
        this.equipments = equipments;
        this.limited = limited;
    }

    @Override
    public int getCount() {
        // Returns 0 for a null or empty list and otherwise the list size. Limited mode caps the
        // result at 5, so 8 items give 5 cells and 3 items give 3.
        return equipments != null && equipments.size() > 0 ? limited ? equipments.size() >= 5 ? 5 : equipments.size() : equipments.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Yields null instead of throwing when the list is null or the position is past its end.
        return equipments != null && position < equipments.size() ? equipments.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A cell is inflated only when there is no recycled view. The holder is kept in the
            // tag so that later calls skip the view lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_allocation, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // The listener is attached once, when the cell is first inflated, and recycled cells
            // keep it. It reads the adapter's list at click time.
            holder.llMoreAllocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AllocationActivity.class);
                    // Copies every item, not just the visible ones, into an ArrayList, because
                    // putParcelableArrayListExtra takes that type.
                    ArrayList<EquipmentFinalModel> equipmentFinalModels = new ArrayList<>();
                    equipmentFinalModels.addAll(equipments);
                    intent.putParcelableArrayListExtra("equipment_list", equipmentFinalModels);
                    context.startActivity(intent);
                }
            });
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // In limited mode the fifth cell shows how many items are hidden
        if (limited && position == 4) {
            // Shows how many items lie beyond the first four. With 8 items the tile reads "+4",
            // and with exactly 5 it reads "+1" in place of the fifth item.
            holder.tvAllocationAmount.setText("+" + (equipments.size() - 4));
            holder.tvAllocation.setVisibility(View.GONE);
            holder.sdvAllocation.setVisibility(View.GONE);
            holder.llMoreAllocation.setVisibility(View.VISIBLE);
        } else {
            if (equipments.size() > 0) {
                EquipmentFinalModel equipment = equipments.get(position);
                holder.tvAllocation.setText(equipment.equipment_name);
                // Both sizes are 35 dp converted to pixels, so the requested image URL matches the
                // thumbnail's on-screen size.
                final int width = ScreenUtils.dpToPxWithContext(context, 35.0F);
                final int height = ScreenUtils.dpToPxWithContext(context, 35.0F);
                holder.sdvAllocation.setImageURI(SimpleDrawHelper.buildResizedUrl(equipment.equipment_img_url, width, height));
                // A recycled cell may have been the "+N" tile, so all three visibilities are reset
                // on every bind.
                holder.tvAllocation.setVisibility(View.VISIBLE);
                holder.sdvAllocation.setVisibility(View.VISIBLE);
                holder.llMoreAllocation.setVisibility(View.INVISIBLE);
            }
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.sdv_allocation)
        SimpleDraweeView sdvAllocation;
        @BindView(R.id.tv_allocation)
        TextView tvAllocation;
        @BindView(R.id.tv_allocation_amount)
        AppCompatTextView tvAllocationAmount;
        @BindView(R.id.ll_more_allocation)
        LinearLayout llMoreAllocation;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
