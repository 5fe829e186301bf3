/*
 * Lists travel lines in a RecyclerView, or shows one placeholder row with a route image when the
 * list is null or empty. getItemCount and getItemViewType share the same test, so the placeholder
 * case always gives one row of type -1, and onCreateViewHolder uses that type to pick the layout.
 * Binding loads a resized cover image and fills the price, name, places and type, and a badge is
 * shown only for recommended lines. A tap anywhere on a line row goes to the listener from
 * setListener, with the position recorded at the last bind.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineListResModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class TravelLinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The list is held as passed, so the click guard and all binds read its current contents.
     */
    private List<GetTravelLineListResModel.TravelLine> lines;
    private onItemClickListener listener;
    private static final int emptyViewType = -1;

    public TravelLinesAdapter(Context context, List<GetTravelLineListResModel.TravelLine> lines) {
        this.context = context;
        this.lines = lines;
    }

    @Override
    public int getItemCount() {
        // For example, null or an empty list yields 1 placeholder row; four lines yield 4.
        return lines != null && lines.size() > 0 ? lines.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This must match getItemCount's test; otherwise a single placeholder position would be
        // bound as a line and read from an empty list.
        return lines != null && lines.size() > 0 ? super.getItemViewType(position) : emptyViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Only line rows get here, and they are created only while the list has entries.
            GetTravelLineListResModel.TravelLine model = lines.get(position);
            // Refreshed on each bind, so a recycled holder reports its current row when tapped.
            viewHolder.position = position;
            if (model != null) {
                // The 120 by 90 dp cover size is converted to pixels for this screen's density
                // before it is passed to SimpleDrawHelper.buildResizedUrl. The resulting string is
                // handed to setImageURI.
                int width = ScreenUtils.dpToPxWithContext(context, 120.0F);
                int height = ScreenUtils.dpToPxWithContext(context, 90.0F);
                viewHolder.sdvTopImage.setImageURI(SimpleDrawHelper.buildResizedUrl(model.cover_img_url, width, height));
                String yuan = context.getResources().getString(R.string.yuan);
                // The yuan string is prefixed directly to least_member_price with no space or
                // formatting.
                viewHolder.tvInitPrice.setText(yuan + model.least_member_price);
                viewHolder.tvLineName.setText(model.travel_line_name);
                // Start and end place names fill the format string's two arguments in that order.
                viewHolder.tvStartEndPlace.setText(context.getString(R.string.format_travel_start_arrival_place, model.start_place_name, model.end_place_name));
                viewHolder.tvTravelLinesType.setText(model.travel_type_name);
                // Both branches set the badge's visibility, so a recycled row cannot keep a stale
                // badge. A status of 0 or below hides the badge; a positive status shows it with
                // recommend_status_name.
                if (model.recommend_status > 0) {
                    viewHolder.tvRecommend.setVisibility(View.VISIBLE);
                    viewHolder.tvRecommend.setText(model.recommend_status_name);
                } else {
                    viewHolder.tvRecommend.setVisibility(View.GONE);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == emptyViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_travel_lines, parent, false);
            return new ViewHolder(view);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_top_image)
        SimpleDraweeView sdvTopImage;
        @BindView(R.id.tv_line_name)
        TextView tvLineName;
        @BindView(R.id.tv_start_end_place)
        TextView tvStartEndPlace;
        @BindView(R.id.tv_travel_lines_type)
        TextView tvTravelLinesType;
        @BindView(R.id.tv_init_price)
        TextView tvInitPrice;
        @BindView(R.id.tv_recommend)
        TextView tvRecommend;
        int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is on the whole row view, so a tap anywhere on the line is reported.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bound position is compared with the current list size, so a tap on a
                    // holder whose row no longer exists is dropped.
                    if (position < getOuterAdapter().lines.size() && listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }

        /**
         * Lets the click handler reach the enclosing adapter's current lines list.
         */
        final TravelLinesAdapter getOuterAdapter() {
            return TravelLinesAdapter.this;
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Runs once per placeholder holder; onBindViewHolder never touches EmptyViewHolder.
            ivListNoData.setImageResource(R.drawable.pic_none_route);
        }
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null until setListener has been called.
     */
    public onItemClickListener getListener() {
        return listener;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and are not tied to the line data, so they move when lines are added
        // or removed.
        return position;
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
