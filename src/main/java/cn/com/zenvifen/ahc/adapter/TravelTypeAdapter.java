/*
 * Shows travel types as RecyclerView rows of icon and name, with no rows when the list is null or
 * empty. Binding stores the row's position on its holder, loads the type's icon through a URL
 * resized to 45dp, and writes the type name. The holder's click handler later passes that stored
 * position to the listener set through setOnItemClickListener.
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
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.GetTravelTypeListResModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class TravelTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<GetTravelTypeListResModel.TravelType> types;

    private onItemClickListener itemClickListener;

    public TravelTypeAdapter(Context context, List<GetTravelTypeListResModel.TravelType> types) {
        this.context = context;
        this.types = types;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        return types != null && types.size() > 0
                ? types.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;

            GetTravelTypeListResModel.TravelType type = types.get(position);
            // Stored before the null check, so a row with a null entry still gets a current
            // position for clicks.
            holder1.position = position;
            if (type != null) {
                // The 45dp size is converted to pixels for the screen density; for example, at
                // density 2 it is about 90px. Both sizes then go with the icon URL to
                // buildResizedUrl.
                int width = ScreenUtils.dpToPxWithContext(context, 45.0F);
                int height = ScreenUtils.dpToPxWithContext(context, 45.0F);
                holder1.sdvTypePic.setImageURI(SimpleDrawHelper.buildResizedUrl(type.app_icon_url, width, height));
                holder1.tvTravelTypeName.setText(type.type_name);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_travel_type, parent, false);

        return new ViewHolder(view);
    }

    public void setOnItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public onItemClickListener getOnItemClickListener(){
        return itemClickListener;
    }

    public interface onItemClickListener{
        public void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        int position;

        @BindView(R.id.sdv_type_pic)
        SimpleDraweeView sdvTypePic;

        @BindView(R.id.tv_travel_type_name)
        TextView tvTravelTypeName;

        ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores a stored position that no longer fits the list, for example after
                    // the list shrank without this row being rebound. This keeps the listener from
                    // ever getting an index past the end.
                    if(position >= types.size())
                        return;
                    if(itemClickListener != null)
                        itemClickListener.onItemClick(position);
                }
            });
        }
    }
}
