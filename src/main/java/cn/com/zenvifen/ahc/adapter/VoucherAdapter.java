/*
 * Shows a list of coupons in a RecyclerView, or a single empty-state row when the list is null or
 * empty. getItemCount and getItemViewType test the same emptiness condition, so onCreateViewHolder
 * builds an EmptyViewHolder only when there is nothing to show and a coupon row otherwise.
 * onBindViewHolder fills only coupon rows. The adapter keeps the list it was given rather than a
 * copy. A tap on a row's button reaches the listener only for coupons with status 2, which the row
 * labels as claimable.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_repository.model.CouponModel;

import java.util.List;

/**
 * 优惠券 List Adapter
 */

public class VoucherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A null list counts as empty.
     */
    private List<CouponModel> coupons;
    private Context context;
    private VoucherAdapterListener listener;

    /**
     * Negative, so it cannot clash with the base adapter's default type of 0 for ordinary rows.
     */
    private static final int VIEW_TYPE_EMPTY = -1;

    public VoucherAdapter(Context context, List<CouponModel> coupons, VoucherAdapterListener listener) {
        this.context = context;
        this.coupons = coupons;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // 得到设定的列表总数量
        if (coupons == null || coupons.size() <= 0) {
            // Reports one row so the empty layout has a position to be drawn at. For example, a
            // null or zero-size list gives a count of 1, and a list of 3 gives 3.
            return 1;   // 显示空列表
        }
        return coupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 这里处理不同viewType的分支逻辑
        if (coupons == null || coupons.size() <= 0) {
            return VIEW_TYPE_EMPTY;
        }
        // A non-empty list uses the base adapter's default type, 0, at every position.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String yuan = context.getResources().getString(R.string.yuan);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            CouponModel item = coupons.get(position);
            // A null entry leaves the row showing whatever it held when it was last bound.
            if (item != null) {
                // Stored so the button's click handler knows which coupon this row shows.
                viewHolder.position = position;
                viewHolder.tvCouponName.setText(item.coupon_name);
                // 显示：折扣/折扣单位/减免的数字/打折字样
                viewHolder.tvCouponAmount.setText(PayWayUtils.formatCouponDiscount(item));
                // coupon_describe_type chooses the extra line. Type 1 shows min_amount, rounded by
                // CalUtils.roundString to scale 2 and followed by the coupon's own discount_unit.
                // Type 3 shows the pay method name for group_pay_type. Any other type hides the
                // line.
                if (item.coupon_describe_type == 1) {
                    // 显示最低订单金额
                    viewHolder.tvCouponMinAmount.setText("满" + CalUtils.roundString(item.min_amount + "", 2) + item.discount_unit + "可用");
                    // Visibility is set on every branch because holders are recycled: a row hidden
                    // for one coupon must be shown again for the next.
                    viewHolder.tvCouponMinAmount.setVisibility(View.VISIBLE);
                } else if (item.coupon_describe_type == 3) {
                    // 显示适用的支付方式
                    viewHolder.tvCouponMinAmount.setText("限" + PayWayUtils.getPayUnitName(item.group_pay_type) + "使用");
                    viewHolder.tvCouponMinAmount.setVisibility(View.VISIBLE);
                } else {
                    // 不显示
                    viewHolder.tvCouponMinAmount.setVisibility(View.GONE);
                }
                // 显示使用限制
                if (TextUtils.isEmpty(item.extra_info)) {
                    viewHolder.tvCouponLimit.setVisibility(View.GONE);
                } else {
                    viewHolder.tvCouponLimit.setText(item.extra_info);
                    viewHolder.tvCouponLimit.setVisibility(View.VISIBLE);
                }
                // Statuses 1, 2 and 3 each set a label and a background. Any other status leaves
                // the button as a recycled row last showed it.
                switch (item.coupon_status) {
                    case 1:
                        viewHolder.btnGetVoucher.setText("已领完");
                        viewHolder.btnGetVoucher.setBackgroundResource(R.drawable.shape_bg_voucher_over);
                        break;
                    case 2:
                        // Only this status lets a tap through to the listener.
                        viewHolder.btnGetVoucher.setText("立即领取");
                        viewHolder.btnGetVoucher.setBackgroundResource(R.drawable.shape_bg_voucher_to_get);
                        break;
                    case 3:
                        viewHolder.btnGetVoucher.setText("已领取");
                        viewHolder.btnGetVoucher.setBackgroundResource(R.drawable.shape_bg_voucher_got);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 这里进行不同分支下视图的布局和绑定
        // 这里注意的是，一定要区分清楚viewType被定义的值
        if (viewType == VIEW_TYPE_EMPTY) {
            // attachToRoot is false because RecyclerView adds the row itself. The parent is still
            // passed so the layout's params are resolved against it.
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_voucher, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when items move. RecyclerView uses it only
        // when stable ids are turned on.
        return position;
    }

    /**
     * Item视图持有者
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coupon_amount)
        AppCompatTextView tvCouponAmount;       // 减免金额
        @BindView(R.id.tv_coupon_min_amount)
        TextView tvCouponMinAmount;             // 最低订单金额
        @BindView(R.id.btn_get_voucher)
        Button btnGetVoucher;                   // 领取按钮与显示
        @BindView(R.id.tv_coupon_name)
        TextView tvCouponName;
        @BindView(R.id.tv_coupon_limit)
        TextView tvCouponLimit;                 // 适用限制

        /**
         * Written on each bind and read by the click handler. It holds 0 until the first bind.
         */
        int position;

        ViewHolder(View itemView) {
            super(itemView);
            // Must run before the listener setup below, because it fills btnGetVoucher.
            ButterKnife.bind(this, itemView);

            btnGetVoucher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Drops taps whose stored position falls outside the current list. For
                    // example, position 4 with 3 coupons returns without calling the listener.
                    if (position < 0 || position >= getOuterAdapter().coupons.size()) {
                        return;
                    }
                    CouponModel coupon = coupons.get(position);
                    // The callback fires only for status 2 and only when a listener was given.
                    if (coupon.coupon_status == 2 && listener != null) {
                        listener.onGetVoucherClick(position);
                    }
                }
            });
        }

        /**
         * Lets the anonymous click listener reach the enclosing adapter instance.
         */
        final VoucherAdapter getOuterAdapter() {
            return VoucherAdapter.this;
        }
    }

    /**
     * Empty View Holder
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The image is set once at creation because the empty row has no per-position data to
            // bind.
            ivListNoData.setImageResource(R.drawable.pic_none_account);
        }
    }

    /**
     * 监听接口
     */
    public interface VoucherAdapterListener {
        /**
         * Receives the adapter position of a claimable coupon whose button was tapped.
         */
        void onGetVoucherClick(int position);
    }
}
