/*
 * Builds one pager page per hotel and lets a caller learn which page was tapped. instantiateItem
 * inflates a fresh page on each call, fills it through a throwaway holder, adds it to the
 * container and returns the page itself as the key; destroyItem removes that same view, and
 * isViewFromObject matches by identity.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.HotelModel;
import cn.com.zenvifen.common.util.TextHelper;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Pages of the hot hotels on the home tab: one page per hotel with its picture, name and starting
 * price. A tap reports the page's position.
 */
public class HotHotelAdapter extends PagerAdapter {
    private Context context;
    private List<HotelModel> hotelList;
    /**
     * Optional; while it is null, taps do nothing.
     */
    private onItemClickListener itemClickListener;

    public interface onItemClickListener {
        void onItemClick(int position);
    }

    public HotHotelAdapter(Context context, List<HotelModel> hotelList) {
        this.context = context;
        this.hotelList = hotelList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return hotelList != null ? hotelList.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_hot_hotel, container, false);
        ViewHolder viewHolder = new ViewHolder(page);

        HotelModel hotel = hotelList.get(position);
        if (hotel != null) {
            // The image is requested at the page's 260 by 150 dp size; on a 3x-density screen that
            // would be 780 by 450 px.
            int width = ScreenUtils.dpToPxWithContext(context, 260f);
            int height = ScreenUtils.dpToPxWithContext(context, 150f);
            viewHolder.sdvHotelImage.setImageURI(SimpleDrawHelper.buildResizedUrl(hotel.hotel_image, width, height));
            viewHolder.tvHotelName.setText(hotel.hotel_name);
            viewHolder.tvHotelPrice.setText(context.getString(R.string.format_hotel_price,
                    TextHelper.formatNumber(hotel.hotel_price, TextHelper.PRICE_FORMAT)));
        }

        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so one set after the page was built still
                // fires; the size check skips a captured position the list no longer reaches.
                if (itemClickListener != null && position < hotelList.size()) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

        // The page must be added here and returned, since the pager later hands this object back
        // to destroyItem and isViewFromObject.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, since the list is
     * refilled in place.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * May be set at any time, because pages read the field on each tap.
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Not a RecyclerView holder: it only gives ButterKnife a target for one page's views and is
     * dropped once the page is filled.
     */
    class ViewHolder {
        @BindView(R.id.sdv_hotel_image)
        SimpleDraweeView sdvHotelImage;
        @BindView(R.id.tv_hotel_name)
        TextView tvHotelName;
        @BindView(R.id.tv_hotel_price)
        TextView tvHotelPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
