/*
 * Shows one row per date of a room price query in a RecyclerView, or a single placeholder row when
 * the date list is null or empty. getItemCount and getItemViewType agree on that switch,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills a date row from its
 * list entry. The pay type given at construction is mapped to a pay type id, and bindPriceInfo
 * looks that id up in each date's payment list to show the unit price, the total for the room
 * count and the season label. The list, room count and pay types are fixed at construction.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_repository.model.RoomPayTypeModel;
import cn.com.zenvifen.ahc_repository.model.SurplusRoomSearchV2ResModel;

import java.util.List;

public class RoomPriceCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Negative so it cannot equal the 0 that the base getItemViewType returns for every date row.
     */
    private static final int EMPTY_VIEW_TYPE = -1;
    private Context context;
    private List<SurplusRoomSearchV2ResModel.InfoList> infoList;
    /**
     * Number of rooms, shown as-is in every row and used as the count in each row's total price.
     */
    private int roomAmount;

    private int payType;
    /**
     * Fallback pay type id, used only when payType is not 1, 2, 3 or 4.
     */
    private int defaultPayType;

    public RoomPriceCheckAdapter(Context context, List<SurplusRoomSearchV2ResModel.InfoList> infoList, int roomAmount, int payType, int defaultPayType) {
        this.context = context;
        this.infoList = infoList;
        this.roomAmount = roomAmount;

        this.payType = payType;
        this.defaultPayType = defaultPayType;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_room_date)
        TextView tvRoomDate;
        @BindView(R.id.tv_room_type)
        TextView tvRoomType;
        @BindView(R.id.tv_room_amount)
        TextView tvRoomAmount;
        @BindView(R.id.tv_room_unit_price)
        TextView tvRoomUnitPrice;
        @BindView(R.id.tv_room_date_price)
        TextView tvRoomDatePrice;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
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
            // The empty row's picture is set here once, since the placeholder holder is never
            // bound with data.
            ivListNoData.setImageResource(R.drawable.pic_none_account);
        }

    }

    /**
     * Clears all three views, then fills them from the first entry whose id matches. With no pay
     * types or no match the views are left empty.
     */
    private void bindPriceInfo(TextView unitPriceView, TextView datePriceView, TextView typeView, int payTypeId, List<RoomPayTypeModel> payTypes, int amount) {
        // Clearing first matters because holders are recycled: without it a row whose entry has no
        // matching pay type would keep the prices of the row it showed before.
        unitPriceView.setText("");
        datePriceView.setText("");
        typeView.setText("");
        if (payTypes != null && payTypes.size() > 0) {
            for (RoomPayTypeModel payType : payTypes) {
                // Stops at the first entry with the id, so a later entry with the same id is
                // ignored.
                if (payType.pay_type_id == payTypeId) {
                    unitPriceView.setText(PayWayUtils.formatPayTypePrice(payType));
                    datePriceView.setText(PayWayUtils.formatPayTypePriceWithCount(payType, amount));
                    int seasonType = payType.season_type;
                    // season_type 0 gives the off-season label, 1 the busy-season label, and any
                    // other value, such as 2 or -1, the peak-season label.
                    typeView.setText(seasonType == 0 ? R.string.info_off_season : seasonType == 1 ? R.string.info_busy_season : R.string.info_peak_season);
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reports one row for a null or empty list so the placeholder appears; for example 3 dates
        // give 3 rows, and 0 dates give 1.
        return infoList != null && infoList.size() > 0 ? infoList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // In the empty case every position maps to EMPTY_VIEW_TYPE, so onCreateViewHolder builds
        // only the placeholder.
        return infoList != null && infoList.size() > 0 ? super.getItemViewType(position) : EMPTY_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            // Only a ViewHolder reaches here, which happens only when the list is non-empty; the
            // check also skips any position past the end of the list.
            if (position < infoList.size()) {
                SurplusRoomSearchV2ResModel.InfoList info = infoList.get(position);
                // Alternates backgrounds: positions 0, 2 and 4 are white, and 1, 3 and 5 use the
                // green list tint.
                if (position % 2 == 0) {
                    viewHolder.llItem.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    viewHolder.llItem.setBackgroundColor(ContextCompat.getColor(context, R.color.background_list_green));
                }
                viewHolder.tvRoomDate.setText(info.date);
                // Concatenating with an empty string turns the int into text; passing the int
                // alone would select the setText overload that treats it as a string resource id.
                viewHolder.tvRoomAmount.setText(roomAmount + "");

                // For example payType 3 yields id 2, payType 4 yields 4, and payType 0 or 5 falls
                // back to defaultPayType.
                int defaultPayTypeId = defaultPayType;

                // Map the selected pay type to the pay type id used in the price list
                int payTypeId = payType == 1 ? 1 :
                        payType == 2 || payType == 3 ?
                                2 : payType == 4 ?
                                4 : defaultPayTypeId;
                // The same roomAmount drives both the amount column and the total price for this
                // date.
                bindPriceInfo(viewHolder.tvRoomUnitPrice, viewHolder.tvRoomDatePrice, viewHolder.tvRoomType, payTypeId, info.business_extend_payment_list, roomAmount);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type from getItemViewType picks the layout; any value other than
        // EMPTY_VIEW_TYPE gets a date row.
        if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_room_price_check, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so an entry's id changes whenever rows shift.
        return i;
    }
}
