/*
 * Lists the addresses of an activity in a RecyclerView, one item_activity_address row each, with a
 * numbered label and the address text. Tapping a row's map text looks up that row's address and,
 * if it has a positive point_x, opens HotelLocationActivity with the coordinates as extras;
 * otherwise it shows a short message through DTLog. The row position is stored on the holder
 * during binding and read by the click handler, which is set up once in the holder's constructor.
 */
package cn.com.zenvifen.ahc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.HotelActivity.HotelLocationActivity;
import cn.com.zenvifen.ahc_repository.model.ActivityAddressModel;
import cn.com.zenvifen.common.DTLog;

import java.util.List;

public class EnrollActivityAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ActivityAddressModel> addresses;

    public EnrollActivityAddressAdapter(Context context, List<ActivityAddressModel> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    @Override
    public int getItemCount() {
        if (addresses != null && addresses.size() > 0)
            return addresses.size();
        else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so all rows share one view type and one ViewHolder class.
        return super.getItemViewType(position);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The type check guards the cast; with a single view type every holder passes it.
        if(viewHolder instanceof ViewHolder){
            ViewHolder holder = (ViewHolder) viewHolder;
            ActivityAddressModel model = addresses.get(position);
            // A null entry leaves the row unbound, so a recycled holder keeps its earlier label
            // and address.
            if (model != null) {
                holder.position = position;
                // Label numbers are one-based: position 0 shows 1, position 2 shows 3.
                holder.tvActivityAddressSubtitle.setText(String.format("活动地点%d：", position + 1));
                holder.tvActivityAddress.setText(model.activity_address);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_activity_address_subtitle) TextView tvActivityAddressSubtitle;
        @BindView(R.id.tv_activity_address) TextView tvActivityAddress;
        @BindView(R.id.tv_activity_map) TextView tvActivityMap;

        private int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tvActivityMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position < getAdapter().addresses.size()){
                        ActivityAddressModel address = addresses.get(position);
                        // Only a positive point_x counts as having coordinates; the latitude extra
                        // takes point_y and the longitude extra point_x.
                        if(address.point_x > 0d){
                            Intent intent = new Intent(context, HotelLocationActivity.class);
                            intent.putExtra("location_lat", address.point_y);
                            intent.putExtra("location_lng",address.point_x);
                            context.startActivity(intent);
                        }else{
                            DTLog.showMessage(EnrollActivityAddressAdapter.this.context, "暂无坐标信息可定位");
                        }
                    }
                }
            });
        }

        final EnrollActivityAddressAdapter getAdapter() {
            return EnrollActivityAddressAdapter.this;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_activity_address, viewGroup, false);

        return new EnrollActivityAddressAdapter.ViewHolder(view);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
