/*
 * Shows a user's coupons in a RecyclerView, one row per CouponModel, or a single placeholder row
 * when the list is null or empty. getItemCount and getItemViewType apply the same empty test, so
 * the lone extra position always gets typeEmpty and onCreateViewHolder inflates the placeholder
 * layout. The couponType field chooses the row layout (valid or expired) and the placeholder
 * message. It also decides whether tapping a row reports the coupon to the ChooseCouponListener.
 * The list passed to the constructor is stored as given, not copied.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.PersonalActivity.CouponUseDescribeActivity;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_repository.model.CouponModel;

import java.util.List;

/**
 * 我的优惠券 Adapter
 */

public class MyCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, read string resources and start the usage-description screen.
     */
    private Context context;
    private List<CouponModel> coupons;
    /**
     * Category code; the values tested here are 1, 2, 3, 4 and -1. The value -1 selects the
     * expired layout, turns off choosing and picks the expired-coupon placeholder text.
     */
    private int couponType; // 酒店/商城/旅行

    /**
     * These are RecyclerView view types, numbered separately from couponType. couponType -1 maps
     * to view type 3 (typeInvalid), and any other couponType maps to 0.
     */
    private static final int typeEmpty = -1;
    private static final int typeAvailable = 0;
    private static final int typeInvalid = 3;

    /**
     * May be null, in which case row taps do nothing.
     */
    private ChooseCouponListener chooseListener;

    public MyCouponAdapter(Context context, int couponType, List<CouponModel> coupons,
                           ChooseCouponListener chooseListener) {
        this.context = context;
        this.couponType = couponType;
        this.coupons = coupons;
        this.chooseListener = chooseListener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one item so the placeholder can be shown; 0 coupons
        // gives 1, while 5 coupons gives 5.
        if (coupons == null || coupons.size() <= 0) {
            return 1;
        } else {
            return coupons.size();
        }
    }

    /**
     * The result depends only on the list and couponType, never on position, so all rows of a
     * non-empty list share one type. Rows already on screen keep their layout until the adapter is
     * notified after setCouponType.
     */
    @Override
    public int getItemViewType(int position) {
        if (coupons == null || coupons.size() <= 0) {
            return typeEmpty;
        } else {
            if (couponType == -1) {
                return typeInvalid;
            }
            return typeAvailable;
        }
    }

    /**
     * Ids are plain positions, so an id follows the slot, not the coupon.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Which branch runs follows from the holder class that onCreateViewHolder picked for the view
     * type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;

            final CouponModel coupon = coupons.get(position);
            // Stored so the click listeners created in the holder's constructor know which coupon
            // they belong to. It is refreshed on every bind because holders are recycled across
            // positions.
            viewHolder.position = position;

            if (coupon != null) {
                viewHolder.tvCouponName.setText(coupon.coupon_name);
                // The format resource takes the start and end times as its two arguments.
                viewHolder.tvCouponAvailDate.setText(context.getString(R.string
                        .format_valid_dates_label, coupon.start_time, coupon.end_time));
                viewHolder.tvCouponAmount.setText(PayWayUtils.formatCouponDiscount(coupon));

                // 优惠券最低消费金额文字说明
                if (coupon.coupon_describe_type == 1) {
                    // Describe type 1 shows a threshold made of min_amount, passed through
                    // CalUtils.roundString with 2, followed by discount_unit. Type 3 names the
                    // payment group from group_pay_type. Type 4 uses the same threshold as type 1
                    // with a per-amount wording, and any other value hides the line.
                    viewHolder.tvCouponMinAmount.setText("满" + CalUtils.roundString("" + coupon
                            .min_amount, 2) + coupon.discount_unit + "可用");
                    viewHolder.tvCouponMinAmount.setVisibility(View.VISIBLE);
                } else if (coupon.coupon_describe_type == 3) {
                    viewHolder.tvCouponMinAmount.setText("限" + PayWayUtils.getPayUnitName(
                            coupon.group_pay_type) + "使用");
                    viewHolder.tvCouponMinAmount.setVisibility(View.VISIBLE);
                } else if (coupon.coupon_describe_type == 4) {
                    viewHolder.tvCouponMinAmount.setText("每满" + CalUtils.roundString("" + coupon
                            .min_amount, 2) + coupon.discount_unit + "可用");
                    viewHolder.tvCouponMinAmount.setVisibility(View.VISIBLE);
                } else {
                    // The line is only hidden, not cleared; a later bind that shows it again
                    // always sets new text first.
                    viewHolder.tvCouponMinAmount.setVisibility(View.GONE);
                }

                // 优惠券限制说明
                if (!TextUtils.isEmpty(coupon.extra_info)) {
                    viewHolder.tvCouponLimit.setText(coupon.extra_info);
                    viewHolder.tvCouponLimit.setVisibility(View.VISIBLE);
                } else {
                    // Clearing as well as hiding keeps a recycled row from carrying the previous
                    // coupon's limit text.
                    viewHolder.tvCouponLimit.setText("");
                    viewHolder.tvCouponLimit.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyHolder = (EmptyViewHolder) holder;
            // Each of the categories 2, 1, 4, 3 and -1 has its own placeholder string. Any other
            // couponType leaves the text that item_empty_tv defines.
            if (couponType == 2) {
                emptyHolder.tvListNoData.setText(context.getString(R.string
                        .info_shop_coupon_none_get_coupon_right_now));
            } else if (couponType == 1) {
                emptyHolder.tvListNoData.setText(context.getString(R.string
                        .info_hotel_coupon_none));
            } else if (couponType == 4) {
                emptyHolder.tvListNoData.setText(context.getString(R.string
                        .info_store_coupon_none));
            } else if (couponType == 3) {
                emptyHolder.tvListNoData.setText(context.getString(R.string
                        .info_travel_coupon_none));
            } else if (couponType == -1) {
                emptyHolder.tvListNoData.setText(context.getString(R.string
                        .info_invalid_coupon_none));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // typeEmpty gets the placeholder layout and typeAvailable the valid-coupon layout. Every
        // other type, which here is only typeInvalid, gets the expired layout. Both coupon layouts
        // share ViewHolder, so they must carry the same view ids.
        if (viewType == typeEmpty) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else if (viewType == typeAvailable) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_avail_coupon, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_invalid_coupon, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Only stores the new value; the caller must notify the adapter before row layouts and
     * placeholder text change.
     */
    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    /**
     * One coupon row. ButterKnife binds its views at the start of the constructor, so the
     * listeners set right after can use them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coupon_amount)
        TextView tvCouponAmount;
        @BindView(R.id.tv_coupon_min_amount)
        TextView tvCouponMinAmount;
        @BindView(R.id.tv_coupon_use_describe)
        TextView tvCouponUseDescribe;
        @BindView(R.id.tv_coupon_name)
        TextView tvCouponName;
        @BindView(R.id.tv_coupon_avail_date)
        TextView tvCouponAvailDate;
        @BindView(R.id.tv_coupon_limit)
        TextView tvCouponLimit;
        @BindView(R.id.rl_coupon)
        RelativeLayout rlCoupon;

        /**
         * Adapter position from the last bind, read by both click listeners at click time.
         */
        int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            tvCouponUseDescribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored when the stored position no longer fits the list, for
                    // example after the list shrank.
                    if (position >= 0 && position < coupons.size()) {
                        CouponModel coupon = coupons.get(position);
                        CouponUseDescribeActivity.start(context, coupon.coupon_id);
                    }
                }
            });

            rlCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // invalid coupons cannot be chosen
                    if (couponType != -1 && chooseListener != null) {
                        CouponModel coupon = coupons.get(position);
                        chooseListener.onCouponChosen(coupon);
                    }
                }
            });
        }
    }

    /**
     * Placeholder row. Its image is fixed here, and its text is set per couponType in
     * onBindViewHolder.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            ivListNoData.setImageResource(R.drawable.pic_none_account);
        }
    }

    /**
     * Receives the tapped coupon, only from rows whose couponType is not -1.
     */
    public interface ChooseCouponListener {
        void onCouponChosen(CouponModel coupon);
    }
}
