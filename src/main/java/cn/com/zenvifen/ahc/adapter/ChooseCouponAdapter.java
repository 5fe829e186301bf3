/*
 * Shows coupons for the user to pick from in a RecyclerView, split into three caller-supplied
 * lists: cycle coupons, other usable coupons, and coupons that cannot be used. getItemCount and
 * getItemViewType flatten the non-empty groups into one list, with a header row before each group,
 * or a single empty row when all three groups are empty. onBindViewHolder reverses that mapping to
 * find each row's list and index, and records the index in the holder for its click listeners.
 * Taps on a usable row edit the selectedCoupons map, keyed by coupon_id, and redraw every row.
 * getSelectedCoupons returns the result.
 */
package cn.com.zenvifen.ahc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The three group lists are kept by reference, not copied, and may be null; the count helpers
     * treat null as empty. In the flattened list the cycle group comes first, then the other
     * group, then the invalid group.
     */
    private List<CouponModel> cycleCoupons;
    private List<CouponModel> otherCoupons;
    private List<CouponModel> invalidCoupons;

    //选择的列表,使用map方便删选中项
    private HashMap<Integer, CouponModel> selectedCoupons;

    /**
     * Only distinctness matters for these codes; onCreateViewHolder inflates a header for any type
     * that is not empty, available or invalid.
     */
    private static final int VIEW_TYPE_EMPTY = -1;
    private static final int VIEW_TYPE_HEAD = -2;
    private static final int VIEW_TYPE_AVAIL = 0;
    private static final int VIEW_TYPE_INVALID = 3;

    /**
     * Starts with an empty selection; setSelectedCoupons can later replace the map, including with
     * null.
     */
    public ChooseCouponAdapter(Context context, List<CouponModel> cycleCoupons, List<CouponModel> otherCoupons, List<CouponModel> invalidCoupons) {
        this.context = context;
        this.cycleCoupons = cycleCoupons;
        this.otherCoupons = otherCoupons;
        this.invalidCoupons = invalidCoupons;
        selectedCoupons = new HashMap<>();
    }

    /**
     * The count adds one header per non-empty group to the coupon total, or is 1 for the empty
     * placeholder. Example: sizes 2, 3, 0 give 5 + 2 = 7; sizes 0, 0, 4 give 4 + 1 = 5.
     */
    @Override
    public int getItemCount() {
        int cycleSize = countCycleCoupons();
        int otherSize = countOtherCoupons();
        int invalidSize = countInvalidCoupons();
        if (cycleSize == 0 && otherSize == 0 && invalidSize == 0) {
            return 1;
        } else if (cycleSize > 0 && otherSize > 0 && invalidSize > 0) {
            return cycleSize + otherSize + invalidSize + 3;
        } else if ((cycleSize == 0 && otherSize == 0) || (otherSize == 0 && invalidSize == 0) || (cycleSize == 0 && invalidSize == 0)) {
            return cycleSize + otherSize + invalidSize + 1;

        } else {
            return cycleSize + otherSize + invalidSize + 2;
        }
    }

    /**
     * Once any group is non-empty, position 0 is a header; each later header sits right after the
     * rows of the preceding non-empty group, matching getItemCount. Example with sizes 2, 3, 1: 0
     * header, 1–2 cycle rows, 3 header, 4–6 other rows, 7 header, 8 invalid row.
     */
    @Override
    public int getItemViewType(int position) {
        int cycleSize = countCycleCoupons();
        int otherSize = countOtherCoupons();
        int invalidSize = countInvalidCoupons();
        if (cycleSize == 0 && otherSize == 0 && invalidSize == 0) {
            return VIEW_TYPE_EMPTY;
        } else if (position == 0) {
            return VIEW_TYPE_HEAD;
        } else if (cycleSize > 0 && otherSize > 0 && invalidSize > 0) {
            if (position == cycleSize + 1 || position == cycleSize + otherSize + 2) {
                return VIEW_TYPE_HEAD;
            } else if (position < cycleSize + otherSize + 2) {
                return VIEW_TYPE_AVAIL;
            } else {
                return VIEW_TYPE_INVALID;
            }
        } else {
            // Reaching here means one or two groups are empty but not all three.
            if (invalidSize == 0) {
                //没有不可用优惠券
                if (cycleSize > 0 && otherSize > 0 && position == cycleSize + 1) {
                    return VIEW_TYPE_HEAD;
                } else {
                    return VIEW_TYPE_AVAIL;
                }
            } else if (cycleSize == 0) {
                if (otherSize > 0) {
                    if (position == otherSize + 1) {
                        return VIEW_TYPE_HEAD;
                    } else if (position < otherSize + 1) {
                        return VIEW_TYPE_AVAIL;
                    } else {
                        return VIEW_TYPE_INVALID;
                    }
                } else {
                    return VIEW_TYPE_INVALID;
                }
            } else {
                // Only the cycle and invalid groups exist, so the header after the cycle rows
                // opens the invalid group.
                if (position == cycleSize + 1) {
                    return VIEW_TYPE_HEAD;
                } else if (position < cycleSize + 1) {
                    return VIEW_TYPE_AVAIL;
                } else {
                    return VIEW_TYPE_INVALID;
                }
            }

        }
    }

    /**
     * Each branch maps the adapter position back to an index in one list by subtracting the rows
     * that come before it. The index, and for usable rows which list it belongs to, is stored in
     * the holder so the click listeners can find the coupon later.
     */
    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AvailViewHolder) {
            AvailViewHolder viewHolder = (AvailViewHolder) holder;
            int cycleSize = countCycleCoupons();
            int otherSize = countOtherCoupons();

            CouponModel couponModel;

            // The first header occupies position 0, so cycle rows start at 1 and the index is
            // position − 1.
            if (cycleSize != 0 && position <= cycleSize) {

                viewHolder.position = position - 1;
                viewHolder.cycleCoupon = true;
                couponModel = cycleCoupons.get(viewHolder.position);

            } else if (otherSize != 0 && cycleSize == 0 && position <= otherSize) {
                viewHolder.position = position - 1;
                viewHolder.cycleCoupon = false;
                couponModel = otherCoupons.get(viewHolder.position);
            } else {
                // Other coupons after a cycle group skip the cycle rows and two headers; with 2
                // cycle coupons, position 4 gives index 4 − 2 − 2 = 0.
                viewHolder.position = position - cycleSize - 2;
                viewHolder.cycleCoupon = false;
                couponModel = otherCoupons.get(viewHolder.position);
            }

            // A null entry skips all setters, so a recycled row keeps whatever it showed last.
            if (couponModel != null) {
                viewHolder.tvCouponName.setText(couponModel.coupon_name);
                viewHolder.tvCouponAvailDate.setText(context.getString(R.string.format_valid_dates_label, couponModel.start_time, couponModel.end_time));
                viewHolder.tvCouponAmount.setText(PayWayUtils.formatCouponDiscount(couponModel));

                //显示最低消费额度或限制支付方式
                switch (couponModel.coupon_describe_type) {
                    // Types 1 and 4 show min_amount rounded to two decimals, followed by
                    // discount_unit. Type 3 names the payment method taken from group_pay_type.
                    // Any other type hides the line.
                    case 1:
                        viewHolder.tvCouponMinAmount.setText("满" + CalUtils.roundString(couponModel.min_amount + "", 2) + couponModel.discount_unit + "可用");
                        viewHolder.tvCouponMinAmount.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        viewHolder.tvCouponMinAmount.setText("限" + PayWayUtils.getPayUnitName(couponModel.group_pay_type) + "使用");
                        viewHolder.tvCouponMinAmount.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        viewHolder.tvCouponMinAmount.setText("每满" + CalUtils.roundString(couponModel.min_amount + "", 2) + couponModel.discount_unit + "可用");
                        viewHolder.tvCouponMinAmount.setVisibility(View.VISIBLE);
                        break;
                    default:
                        viewHolder.tvCouponMinAmount.setVisibility(View.GONE);
                        break;
                }
                //显示附加信息
                if (!TextUtils.isEmpty(couponModel.extra_info)) {
                    viewHolder.tvCouponLimit.setText(couponModel.extra_info);
                    viewHolder.tvCouponLimit.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvCouponLimit.setText("");
                    viewHolder.tvCouponLimit.setVisibility(View.GONE);
                }

                // The checkbox state comes only from whether coupon_id is in the selection map, so
                // every rebind after a selection change redraws it to match.
                if (selectedCoupons != null && selectedCoupons.size() > 0 && selectedCoupons.containsKey(couponModel.coupon_id)) {
                    viewHolder.cbSelect.setChecked(true);
                } else {
                    viewHolder.cbSelect.setChecked(false);
                }
            }
        } else if (holder instanceof InvalidViewHolder) {

            InvalidViewHolder viewHolder = (InvalidViewHolder) holder;
            int cycleSize = countCycleCoupons();
            int otherSize = countOtherCoupons();

            // Subtract the headers and usable rows that precede the invalid group. With sizes 2,
            // 3, 1, position 8 maps to 8 − 2 − 3 − 3 = 0. With only invalid coupons, position 1
            // maps to 0.
            if (cycleSize > 0 && otherSize > 0) {
                viewHolder.position = position - cycleSize - otherSize - 3;
            } else if (cycleSize > 0) {
                viewHolder.position = position - cycleSize - 2;
            } else if (otherSize > 0) {
                viewHolder.position = position - otherSize - 2;
            } else {
                viewHolder.position = position - 1;
            }

            CouponModel couponModel = invalidCoupons.get(viewHolder.position);
            if (couponModel != null) {
                viewHolder.tvCouponName.setText(couponModel.coupon_name);
                viewHolder.tvCouponAvailDate.setText(context.getString(R.string.format_valid_dates_label, couponModel.start_time, couponModel.end_time));
                viewHolder.tvCouponAmount.setText(PayWayUtils.formatCouponDiscount(couponModel));

                //显示最低消费额度或限制支付方式
                switch (couponModel.coupon_describe_type) {
                    case 1:
                        viewHolder.tvCouponMinAmount.setText("满" + CalUtils.roundString(couponModel.min_amount + "", 2) + couponModel.discount_unit + "可用");
                        viewHolder.tvCouponMinAmount.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        viewHolder.tvCouponMinAmount.setText("限" + PayWayUtils.getPayUnitName(couponModel.group_pay_type) + "使用");
                        viewHolder.tvCouponMinAmount.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        viewHolder.tvCouponMinAmount.setText("每满" + CalUtils.roundString(couponModel.min_amount + "", 2) + couponModel.discount_unit + "可用");
                        viewHolder.tvCouponMinAmount.setVisibility(View.VISIBLE);
                        break;
                    default:
                        viewHolder.tvCouponMinAmount.setVisibility(View.GONE);
                        break;
                }

                //显示附加信息
                if (!TextUtils.isEmpty(couponModel.extra_info)) {
                    viewHolder.tvCouponLimit.setText(couponModel.extra_info);
                    viewHolder.tvCouponLimit.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvCouponLimit.setText("");
                    viewHolder.tvCouponLimit.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof CouponTypeHeadViewHolder) {
            int cycleSize = countCycleCoupons();
            int otherSize = countOtherCoupons();

            CouponTypeHeadViewHolder headViewHolder = ((CouponTypeHeadViewHolder) holder);
            // Titles are chosen only from position and the group sizes. Any header that is neither
            // the cycle-group nor the other-group header is labelled as the invalid group.
            if (cycleSize > 0 && position == 0) {
                headViewHolder.tvCouponTypeTip.setText("循环满减优惠");
            } else if ((otherSize > 0 && cycleSize > 0 && position == cycleSize + 1) || (cycleSize == 0 && otherSize > 0 && position == 0)) {
                headViewHolder.tvCouponTypeTip.setText("其他优惠券");
            } else {
                headViewHolder.tvCouponTypeTip.setText("不可使用优惠券");
            }
        }
    }


    /**
     * Ids are plain positions, so they shift whenever a group grows or shrinks and do not follow a
     * particular coupon.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The view type from getItemViewType picks the layout; the final branch covers VIEW_TYPE_HEAD.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, viewGroup, false);
            return new EmptyViewHolder(emptyView);
        } else if (viewType == VIEW_TYPE_AVAIL) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose_avail_coupon, viewGroup, false);
            return new AvailViewHolder(view);
        } else if (viewType == VIEW_TYPE_INVALID) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_invalid_coupon, viewGroup, false);
            return new InvalidViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_type_head, viewGroup, false);
            return new CouponTypeHeadViewHolder(view);
        }
    }

    /**
     * Null and empty lists both count as 0, which lets the layout arithmetic above skip null
     * checks.
     */
    private int countCycleCoupons() {
        if (cycleCoupons != null && cycleCoupons.size() > 0) {
            return cycleCoupons.size();
        }
        return 0;
    }

    private int countOtherCoupons() {
        if (otherCoupons != null && otherCoupons.size() > 0) {
            return otherCoupons.size();
        }
        return 0;
    }

    private int countInvalidCoupons() {
        if (invalidCoupons != null && invalidCoupons.size() > 0) {
            return invalidCoupons.size();
        }
        return 0;
    }

    /**
     * Header row whose title onBindViewHolder picks from its position and the group sizes.
     */
    class CouponTypeHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coupon_type_tip)
        TextView tvCouponTypeTip;
        @BindView(R.id.rl_coupon_type_line)
        RelativeLayout rlCouponTypeLine;

        CouponTypeHeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row for a usable coupon from either the cycle list or the other list. position and
     * cycleCoupon are rewritten on every bind and tell the listeners which list entry the row
     * currently shows.
     */
    class AvailViewHolder extends RecyclerView.ViewHolder {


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
        @BindView(R.id.cb_select)
        CheckBox cbSelect;
        @BindView(R.id.rl_coupon_select)
        RelativeLayout rlCouponSelect;

        /**
         * Index into cycleCoupons or otherCoupons, not the adapter position.
         */
        int position;
        boolean cycleCoupon;

        AvailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Listeners are attached once per holder and read position and cycleCoupon at click
            // time, so they follow the holder through recycling. This tap checks the index against
            // the current list size before opening CouponUseDescribeActivity with coupon_id.
            this.tvCouponUseDescribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cycleCoupon && position < getAdapter().countCycleCoupons()) {
                        CouponModel couponModel = cycleCoupons.get(position);
                        CouponUseDescribeActivity.start(context, couponModel.coupon_id);
                    } else if (!cycleCoupon && position < getAdapter().countOtherCoupons()) {
                        CouponModel couponModel = otherCoupons.get(position);
                        CouponUseDescribeActivity.start(context, couponModel.coupon_id);
                    }

                }
            });

            // Tapping an unchecked row selects its coupon and tapping a checked row removes it.
            // The checkbox itself changes only through the rebind that notifyDataSetChanged
            // triggers.
            this.rlCouponSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!cbSelect.isChecked()) {
                        if (cycleCoupon) {
                            CouponModel couponModel = getAdapter().cycleCoupons.get(position);
                            if (selectedCoupons != null && selectedCoupons.size() > 0) {

                                List<CouponModel> selectCoupons = new ArrayList<>();
                                selectCoupons.addAll(selectedCoupons.values());
                                //存在已经选择的优惠券,判断条件,如果相同信息模板的循环券,说明是一个优惠券可以叠加使用
                                CouponModel model = selectCoupons.get(0);
                                // Only the first value from the map is compared, and with several
                                // entries which one comes first depends on HashMap iteration
                                // order. If the test fails, the whole selection is dropped before
                                // the new coupon is added.
                                if (model.coupon_describe_type == 4 && model.coupon_info_id == couponModel.coupon_info_id) {
                                    //不需要操作

                                } else {
                                    selectedCoupons.clear();
                                }
                            } else if (selectedCoupons == null) {
                                // setSelectedCoupons may have left the map null, so it is
                                // recreated before the put.
                                selectedCoupons = new HashMap<>();
                            }
                            // The map is keyed by coupon_id, so a coupon can appear in the
                            // selection at most once.
                            selectedCoupons.put(couponModel.coupon_id, couponModel);

                            // Rebinds every row so that all checkboxes, not only this one, match
                            // the new map.
                            notifyDataSetChanged();

                        } else {
                            CouponModel couponModel = getAdapter().otherCoupons.get(position);
                            if (selectedCoupons != null && selectedCoupons.size() > 0) {
                                selectedCoupons.clear();
                                //非循环券类型,优惠券只能放一张,直接进行清空

                            } else if (selectedCoupons == null) {
                                selectedCoupons = new HashMap<>();
                            }
                            selectedCoupons.put(couponModel.coupon_id, couponModel);
                            notifyDataSetChanged();
                        }
                    } else {
                        // Deselect: find the coupon this row shows in the list named by
                        // cycleCoupon and drop its coupon_id from the map.
                        CouponModel couponModel = cycleCoupon ? getAdapter().cycleCoupons.get(position) : getAdapter().otherCoupons.get(position);
                        selectedCoupons.remove(couponModel.coupon_id);

                        notifyDataSetChanged();
                    }
                }
            });
        }

        final ChooseCouponAdapter getAdapter() {
            return ChooseCouponAdapter.this;
        }
    }

    /**
     * Row for a coupon that cannot be used. It has no checkbox, only the describe link, and
     * position indexes invalidCoupons. The listener checks both bounds before reading the list.
     */
    class InvalidViewHolder extends RecyclerView.ViewHolder {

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

        int position;

        InvalidViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            this.tvCouponUseDescribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position >= 0 && position < getAdapter().countInvalidCoupons()) {
                        CouponModel couponModel = invalidCoupons.get(position);
                        CouponUseDescribeActivity.start(context, couponModel.coupon_id);
                    }
                }
            });
        }

        final ChooseCouponAdapter getAdapter() {
            return ChooseCouponAdapter.this;
        }
    }

    /**
     * Placeholder row used when all three groups are empty; its image is set once here rather than
     * at bind time.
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
     * Replaces the selection map by reference, so later taps modify the caller's map.
     * onBindViewHolder reads it, so rows already on screen show it only after their next bind.
     */
    public void setSelectedCoupons(HashMap<Integer, CouponModel> selectedCoupons) {
        this.selectedCoupons = selectedCoupons;
    }

    /**
     * Returns a new list of the selected coupons, or null rather than an empty list when nothing
     * is selected; its order follows HashMap iteration.
     */
    public ArrayList<CouponModel> getSelectedCoupons() {
        ArrayList<CouponModel> selectedCoupons = null;
        if (this.selectedCoupons != null && this.selectedCoupons.size() > 0) {
            selectedCoupons = new ArrayList<>();
            selectedCoupons.addAll(this.selectedCoupons.values());
        }
        return selectedCoupons;
    }
}
