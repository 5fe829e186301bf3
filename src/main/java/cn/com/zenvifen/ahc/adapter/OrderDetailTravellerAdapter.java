/*
 * Lists the travellers of an order in a RecyclerView, one row per TravellerModel. Each row shows a
 * numbered heading, plus the name and phone joined by a space. Every row uses the same layout, so
 * there is no view-type logic, and holders are inflated and bound by position.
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
import cn.com.zenvifen.ahc_repository.model.TravellerModel;

import java.util.List;

public class OrderDetailTravellerAdapter extends RecyclerView.Adapter<OrderDetailTravellerAdapter.ViewHolder>{

    private Context context;
    private List<TravellerModel> travellers;

    public OrderDetailTravellerAdapter(Context context, List<TravellerModel> list) {
        this.context = context;
        this.travellers = list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if(travellers.size()>0){
            TravellerModel job = travellers.get(position);
            if(job!=null){
                // Heading numbers start at one: position 0 shows the prefix followed by 1, and
                // position 2 shows it followed by 3.
                holder.tvTravellerTip.setText("旅客"+(position+1));
                holder.tvTravellerDetail.setText(job.traveller_name+" "+job.traveller_phone);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so no row is bound for it.
        if(travellers !=null && travellers.size()>0){
            return travellers.size();
        }else{
            return 0;
        }
    }

    @Override
    public OrderDetailTravellerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_traveller,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_traveller_tip)
        TextView tvTravellerTip;
        @BindView(R.id.tv_traveller_detail)
        TextView tvTravellerDetail;

        ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
