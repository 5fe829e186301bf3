/*
 * Shows a RecyclerView list of province names from the given ProvinceModel list, one
 * item_destination row each, and reports taps as a row position to the ItemClickListener passed to
 * the constructor. Each ViewHolder keeps the position it was last bound to; its click handler,
 * installed once when the holder is created, reads that field and calls the listener only when it
 * lies within the list's current bounds.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.model.ProvinceModel;

import java.util.List;

public class DestinationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ProvinceModel> provinces;
    private ItemClickListener itemClickListener;

    public DestinationAdapter(Context context, List<ProvinceModel> provinces, ItemClickListener itemClickListener) {
        this.context = context;
        this.provinces = provinces;
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_destination, viewGroup, false);

        return new DestinationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Binding is skipped for an empty list, though getItemCount already returns 0 then.
        if (provinces.size() > 0) {
            holder.position = position;
            holder.tvDestination.setText(provinces.get(position).province_name);
        }
    }

    @Override
    public long getItemId(int i) {
        // The item id is just the position, so ids change whenever rows shift.
        return i;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving 0 rows instead of a NullPointerException.
        if (provinces != null && provinces.size() > 0)
            return provinces.size();
        else
            return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_destination) AppCompatTextView tvDestination;

        /**
         * Set on every bind; the click handler reads it at tap time, so a recycled holder reports
         * its latest row.
         */
        int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tvDestination.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position < getAdapter().provinces.size() && position >= 0){
                        getAdapter().itemClickListener.onItemClick(position);
                    }
                }
            });
        }

        final DestinationAdapter getAdapter() {
            return DestinationAdapter.this;
        }
    }
}
