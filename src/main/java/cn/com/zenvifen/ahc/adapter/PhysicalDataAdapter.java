/*
 * Shows physical data items in a RecyclerView as name and value pairs on tiles whose background
 * alternates by position. A single view type and layout are used. Each holder remembers the
 * position it was last bound to, and a tap on its container passes that position to the
 * ItemClickListener set through setItemClickListener.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.model.PhysicalModel;

import java.util.List;

public class PhysicalDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PhysicalModel> items;

    private Context context;

    private ItemClickListener itemClickListener;

    public PhysicalDataAdapter(Context context, List<PhysicalModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, with no placeholder row.
        if(items !=null && items.size()>0){
            return items.size();
        }else{
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder)holder;
            PhysicalModel item = items.get(position);
            if(item !=null){
                // Stored for the click listener, which reads it when the container is tapped.
                viewHolder.position = position;
                viewHolder.tvItemSubtitle.setText(item.itemName);
                viewHolder.tvItemData.setText(item.itemContent);
                // Even positions get the green shape and odd ones the blue, so positions 0, 1 and
                // 2 come out green, blue, green.
                if(position%2==0) {
                    viewHolder.rlItem.setBackgroundResource(R.drawable.shape_rounded_green_4);
                }else{
                    viewHolder.rlItem.setBackgroundResource(R.drawable.shape_rounded_blue_4);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_physical_data, parent, false);
        return new ViewHolder(view);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_subtitle)
        TextView tvItemSubtitle;
        @BindView(R.id.tv_item_data)
        TextView tvItemData;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        int position;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding must precede setOnClickListener, because rlItem stays null until ButterKnife
            // fills it.
            ButterKnife.bind(this, itemView);
            rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The range check against the current list drops clicks whose stored position
                    // no longer points into items, for example after the list has shrunk.
                    if(position < getAdapter().items.size() && position >= 0) {
                        if(itemClickListener != null){
                            itemClickListener.onItemClick(position);
                        }
                    }
                }
            });
        }

        final PhysicalDataAdapter getAdapter() {
            return PhysicalDataAdapter.this;
        }
    }

    public interface ItemClickListener {

        void onItemClick(int position);
    }
}
