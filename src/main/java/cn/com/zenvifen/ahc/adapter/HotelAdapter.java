/*
 * Lists hotels in a RecyclerView, swapping in a single placeholder row when the list is null or
 * empty. getItemCount and getItemViewType agree on that case, onCreateViewHolder picks the layout
 * from the view type, and onAttachedToRecyclerView widens the placeholder across a grid. Holders
 * remember their row index so the tap handler can hand it to the listener.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.HotelModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Shows hotels in a RecyclerView and puts a single placeholder row in place of the list when it is
 * null or empty. A tap on a hotel goes to the listener with its position.
 */
public class HotelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Negative so it cannot clash with the 0 that the base getItemViewType returns for hotel rows.
     */
    public static final int EMPTY_VIEW_TYPE = -1;

    private Context context;
    private List<HotelModel> hotels;
    private HotelAdapterListener listener;
    /**
     * Picks the placeholder picture and is read once, when an EmptyViewHolder is built.
     */
    private boolean showCollection;

    public HotelAdapter(Context context, List<HotelModel> hotels, HotelAdapterListener listener) {
        this.context = context;
        this.hotels = hotels;
        this.listener = listener;
        this.showCollection = false;
    }

    public interface HotelAdapterListener {
        void onItemClick(int position);
    }

    /**
     * One extra row stands in for an empty list: no hotels or a null list gives 1, while 3 hotels
     * gives 3.
     */
    @Override
    public int getItemCount() {
        if (hotels != null && hotels.size() > 0) {
            return hotels.size();
        } else {
            return 1;
        }
    }

    /**
     * Must match getItemCount: with no hotels the only position, 0, is the placeholder.
     */
    @Override
    public int getItemViewType(int position) {
        if (hotels != null && hotels.size() > 0) {
            return super.getItemViewType(position);
        } else {
            return EMPTY_VIEW_TYPE;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // In a grid the placeholder takes the whole row.
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Other layout managers are left alone, and for a grid this replaces any span lookup it
        // already had.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // In a two-span grid an empty list gives its placeholder span 2, while each
                    // hotel takes 1.
                    return (getItemViewType(position) != EMPTY_VIEW_TYPE) ? 1 : gridManager.getSpanCount();
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder has nothing to bind, so only hotel rows get past this check.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            HotelModel hotel = hotels.get(position);
            if (hotel != null) {
                // Half the screen width by the 120 dp height of the picture, matching two columns.
                int width = ScreenUtils.getScreenWidth() / 2;
                int height = ScreenUtils.dpToPxWithContext(context, 120.0F);
                // On a 1080 px wide screen the width above is 540 px, so the URL asks for 540 px
                // wide images.
                viewHolder.sdvHotelImage.setImageURI(SimpleDrawHelper.buildResizedUrl(hotel.hotel_image, width, height));
                viewHolder.tvHotelName.setText(hotel.hotel_name);
                viewHolder.tvHotelPrice.setText(context.getString(R.string.format_rmb_price, TextHelper.formatPrice(hotel.hotel_price)));
                // Read back by the click handler on rlHotel.
                viewHolder.position = position;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // EMPTY_VIEW_TYPE only arrives while the list is null or empty, per getItemViewType.
        if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_hotel, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Only affects placeholders created after the call, as in GoodsAdapter.
     */
    public void setShowCollection(boolean showCollection) {
        this.showCollection = showCollection;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and so change when rows shift.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_hotel_image)
        SimpleDraweeView sdvHotelImage;
        @BindView(R.id.tv_hotel_name)
        TextView tvHotelName;
        @BindView(R.id.tv_hotel_price)
        TextView tvHotelPrice;
        @BindView(R.id.rl_hotel)
        RelativeLayout rlHotel;
        int position;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener sits on rlHotel rather than on the whole item view, so taps outside
            // that layout do nothing.
            rlHotel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Skips a null listener, a null list, and a stored index past a list that has
                    // since shrunk.
                    if (listener != null && hotels != null && position < hotels.size()) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * Holds the placeholder's text and image; the text view is bound but not changed here.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (showCollection) {
                ivListNoData.setImageResource(R.drawable.pic_none_collection);
            } else {
                ivListNoData.setImageResource(R.drawable.pic_none);
            }
        }
    }
}
