/*
 * Shows an order's transactions as a vertical list of groups, each drawn by its own nested
 * TransactionDetailChildAdapter, with an optional extra row of check links at the end. The groups
 * are supplied at construction, and setOrderDetail turns on the trailing row. When a link on that
 * row is tapped, it opens a room-price or account screen built from the order detail.
 * getItemCount, getItemViewType and onBindViewHolder all key off transactionGroups.size(), so the
 * trailing row's position equals the group count.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.PersonalActivity.AccountCheckActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.RoomPriceCheckActivity;
import cn.com.zenvifen.ahc.util.TimeUtil;
import cn.com.zenvifen.ahc_repository.model.GetOrderDetailResModel;
import cn.com.zenvifen.ahc_repository.model.PayInfoModel;
import cn.com.zenvifen.ahc_repository.model.TransactionViewModel;
import cn.com.zenvifen.common.DTLog;

import java.util.ArrayList;
import java.util.List;

public class TransactionDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Negative so it cannot clash with the default type 0 that RecyclerView.Adapter returns for
     * group rows.
     */
    private static final int VIEW_TYPE_HOTEL_CHECK = -2;
    /**
     * Null until setOrderDetail is called; while null the trailing check row is not counted, and
     * the click handlers read it at tap time rather than at bind time.
     */
    private GetOrderDetailResModel orderDetail;
    private List<List<TransactionViewModel>> transactionGroups;

    public TransactionDetailAdapter(Context context, List<List<TransactionViewModel>> transactionGroups) {
        this.context = context;
        this.transactionGroups = transactionGroups;
        this.orderDetail = null;
    }

    /**
     * Returns zero when there are no groups, even if an order detail is set. Otherwise it counts
     * one row per group, plus one when orderDetail is non-null: 3 groups and a detail give 4 rows,
     * 3 groups alone give 3.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (this.transactionGroups != null && this.transactionGroups.size() > 0) {
            if (this.orderDetail != null) {
                count = this.transactionGroups.size() + 1;
            } else {
                count = this.transactionGroups.size();
            }
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The position equal to the group count is the check row: with 3 groups, positions 0 to 2 get
     * the default type and position 3 gets VIEW_TYPE_HOTEL_CHECK.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == this.transactionGroups.size()) {
            return VIEW_TYPE_HOTEL_CHECK;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_HOTEL_CHECK) {
            viewHolder = new HotelCheckViewHolder(LayoutInflater.from(context).inflate(R.layout.view_hotel_translation_data_check, parent, false));
        } else {
            viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_transaction_detail_father, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The check row gets no per-position binding; its listeners are set once in its
        // constructor and read orderDetail when clicked.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The last group hides its bottom divider, so with 3 groups only position 2 has it
            // gone. Other positions reset it to visible because a recycled holder may still have
            // it hidden.
            if (position == this.transactionGroups.size() - 1) {
                viewHolder.viewLineDivider.setVisibility(View.GONE);
            } else {
                viewHolder.viewLineDivider.setVisibility(View.VISIBLE);
            }
            List<TransactionViewModel> items = this.transactionGroups.get(position);
            // A new child adapter is built on each bind, so the nested list always shows this
            // position's items.
            TransactionDetailChildAdapter adapter = new TransactionDetailChildAdapter(context, items);
            viewHolder.rvTransactionDetailChild.setAdapter(adapter);
        }
    }

    /**
     * Does not notify the adapter, so the check row appears only after the caller refreshes the
     * list.
     */
    public void setOrderDetail(GetOrderDetailResModel orderDetail) {
        this.orderDetail = orderDetail;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_transaction_detail_child)
        RecyclerView rvTransactionDetailChild;

        @BindView(R.id.view_line_divider)
        View viewLineDivider;

        /**
         * The layout manager and divider decoration are set once per holder; adding them on each
         * bind would stack another decoration every time the holder is reused.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvTransactionDetailChild.setLayoutManager(manager);
            DividerItemDecoration itemDecorationVertical = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            itemDecorationVertical.setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_divider_h10));
            rvTransactionDetailChild.addItemDecoration(itemDecorationVertical);
        }

    }

    class HotelCheckViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_check_room_price)
        TextView tvCheckRoomPrice;
        @BindView(R.id.tv_check_cost_account)
        TextView tvCheckCostAccount;
        @BindView(R.id.tv_time_out_cost_account)
        TextView tvTimeOutCostAccount;
        @BindView(R.id.ll_hotel_order_check)
        LinearLayout llHotelOrderCheck;

        HotelCheckViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvCheckRoomPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The room price screen needs a start time, an end time and a room type id.
                    // When any of them is empty, or no detail is set, a fixed message is shown
                    // instead.
                    if (orderDetail != null &&
                            !TextUtils.isEmpty(orderDetail.start_time) &&
                            !TextUtils.isEmpty(orderDetail.end_time) &&
                            !TextUtils.isEmpty(orderDetail.roomtype_id)
                    ) {
                        // The end time passed on is end_time run through TimeUtil.addDaysToDate
                        // with an offset of -1 day.
                        RoomPriceCheckActivity.start(context, orderDetail.start_time, TimeUtil.addDaysToDate(orderDetail.end_time, TimeUtil.dateFormat, -1), orderDetail.roomtype_id, orderDetail.room_all, orderDetail.pay_type, orderDetail.group_pay_type);
                    } else {
                        DTLog.showMessage(context, "暂无信息");
                    }
                }
            });
            tvCheckCostAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh list is always passed, so the account screen gets an empty list
                    // rather than null when there are no payment entries, and it never holds the
                    // order's own list object.
                    ArrayList<PayInfoModel> dataList = new ArrayList<>();
                    if (orderDetail.pay_info_list != null &&
                            orderDetail.pay_info_list.size() > 0
                    ) {
                        dataList.addAll(orderDetail.pay_info_list);
                    }
                    AccountCheckActivity.start(context, context.getString(R.string.title_activity_cost_account), orderDetail.order_status, dataList);
                }
            });
            tvTimeOutCostAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same pattern as the cost account link, but with the overdue account entries
                    // and their own title string.
                    ArrayList<PayInfoModel> dataList = new ArrayList<>();
                    if (orderDetail.account_overdue_list != null &&
                            orderDetail.account_overdue_list.size() > 0
                    ) {
                        dataList.addAll(orderDetail.account_overdue_list);
                    }
                    AccountCheckActivity.start(context, context.getString(R.string.title_activity_time_out_cost_account), orderDetail.order_status, dataList);
                }
            });
        }
    }
}
