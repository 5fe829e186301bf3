/*
 * Feeds a RecyclerView with either shopping orders or refund orders, one row per order, and
 * switches between the two lists through orderType. getItemCount and getItemViewType pick the
 * active list; when that list is null or empty, they report a single row of the empty type, which
 * onCreateViewHolder inflates as a placeholder. onBindViewHolder writes an order's fields into the
 * matching holder, and for shopping orders shows only the action buttons that the order's status
 * allows. Each holder records the position it was bound at, and its click handlers pass that
 * position to the listener.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.CommonConstant;
import cn.com.zenvifen.ahc_repository.model.GoodsOrderModel;
import cn.com.zenvifen.ahc_repository.model.RefundGoodsModel;
import cn.com.zenvifen.ahc_repository.model.RefundOrderModel;
import cn.com.zenvifen.ahc_repository.model.ShopOrderGoodsModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ShoppingOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the single placeholder row, which getItemViewType returns when the active list
     * is null or empty.
     */
    private static final int TYPE_EMPTY = -1;

    /**
     * These two values serve both as orderType settings and as view types; any orderType other
     * than TYPE_REFUND_ORDER is treated as the shopping-order mode.
     */
    public static final int TYPE_REFUND_ORDER = 2;
    public static final int TYPE_SHOPPING_ORDER = 3;

    private Context context;
    /**
     * Both lists are kept by reference as passed in, so changes the caller makes to them show up
     * on the next count and bind; a null or empty active list shows the placeholder row.
     */
    private List<GoodsOrderModel> goodsOrderList;
    private List<RefundOrderModel> refundOrderList;

    private ShoppingOrderAdapterListener listener;

    /**
     * Selects which list drives the count, view types and binding; the constructor starts it at
     * TYPE_SHOPPING_ORDER.
     */
    private int orderType;

    public ShoppingOrderAdapter(Context context, List<GoodsOrderModel> goodsOrderList, List<RefundOrderModel> refundOrderList, ShoppingOrderAdapterListener listener) {
        this.context = context;
        this.goodsOrderList = goodsOrderList;
        this.refundOrderList = refundOrderList;
        this.orderType = TYPE_SHOPPING_ORDER;
        this.listener = listener;
    }


    /**
     * Returns the active list's size, or 1 when that list is null or empty so the placeholder row
     * has a slot. For example, refund mode with an empty refund list gives 1, and with three
     * refund orders gives 3.
     */
    @Override
    public int getItemCount() {
        if (orderType == TYPE_REFUND_ORDER) {
            if (refundOrderList != null && refundOrderList.size() > 0) {
                return refundOrderList.size();
            } else {
                return 1;
            }
        } else {
            if (goodsOrderList != null && goodsOrderList.size() > 0) {
                return goodsOrderList.size();
            } else {
                return 1;
            }
        }
    }

    /**
     * Every position in a non-empty list gets the same type, so position is not consulted; in
     * shopping mode with an empty goods list, the one row becomes TYPE_EMPTY.
     */
    @Override
    public int getItemViewType(int position) {
        if (orderType == TYPE_REFUND_ORDER) {
            if (refundOrderList != null && refundOrderList.size() > 0) {
                return TYPE_REFUND_ORDER;
            } else {
                return TYPE_EMPTY;
            }
        } else {
            if (goodsOrderList != null && goodsOrderList.size() > 0) {
                return TYPE_SHOPPING_ORDER;
            } else {
                return TYPE_EMPTY;
            }
        }
    }


    /**
     * Dispatches on the holder's class rather than on orderType; the empty holder matches neither
     * branch and needs no data. The position indexes straight into the list that matches the
     * holder's type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            GoodsOrderModel goodsOrder = goodsOrderList.get(position);
            if (goodsOrder != null) {

                // Stored so the holder's click listeners report this row's index to the listener.
                viewHolder.position = position;

                // The holder's goods list is the one its nested adapter reads, so it is refilled
                // in place and the nested adapter is notified, replacing goods from whatever order
                // the recycled holder showed before.
                viewHolder.goodsList.clear();
                viewHolder.goodsList.addAll(goodsOrder.goods_list);
                viewHolder.goodsAdapter.notifyDataSetChanged();
                viewHolder.tvOrderNum.setText("订单号：" + goodsOrder.order_no);
                // PayWayUtils builds the price text from the group pay type and both pairs of
                // price and pay-space values.
                viewHolder.tvTotalPrice.setText(PayWayUtils.formatGroupPayDiscount(goodsOrder.group_pay_type, goodsOrder.total_price, goodsOrder.pay_space, goodsOrder.total_price2, goodsOrder.pay_space2));
                viewHolder.tvGoodsNum.setText(context.getString(R.string.format_total_goods_num_with_total_price_tip, goodsOrder.total_amount));


                // Each branch below sets all six buttons, not just the visible ones, because
                // holders are recycled and would otherwise keep an earlier order's buttons. Status
                // 1 shows pay and cancel. Status 2 shows check-express only when has_courier is 1.
                // Status 3 shows confirm-receive and check-express. Status 4 shows go-review, plus
                // check-express when delivery_type is 1. Statuses 6, -30, -20 and -1 show no
                // buttons. Any other value falls to the completed branch with check-review.
                int orderStatus = goodsOrder.order_status;
                if (orderStatus == 1) {
                    //待付款
                    viewHolder.tvStatus.setText("待付款");
                    viewHolder.btnPay.setVisibility(View.VISIBLE);
                    viewHolder.btnCancel.setVisibility(View.VISIBLE);
                    viewHolder.btnSureReceive.setVisibility(View.GONE);
                    viewHolder.btnCheckExpress.setVisibility(View.GONE);
                    viewHolder.btnGoReview.setVisibility(View.GONE);
                    viewHolder.btnCheckReview.setVisibility(View.GONE);

                } else if (orderStatus == 2) {
                    //待发货
                    viewHolder.tvStatus.setText("待发货");
                    viewHolder.btnPay.setVisibility(View.GONE);
                    viewHolder.btnCancel.setVisibility(View.GONE);
                    viewHolder.btnSureReceive.setVisibility(View.GONE);
                    // Only has_courier equal to 1 shows the button; any other value, including 0,
                    // hides it.
                    if (goodsOrder.has_courier == 1) {
                        viewHolder.btnCheckExpress.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.btnCheckExpress.setVisibility(View.GONE);
                    }
                    viewHolder.btnGoReview.setVisibility(View.GONE);
                    viewHolder.btnCheckReview.setVisibility(View.GONE);

                } else if (orderStatus == 3) {
                    //待收货
                    viewHolder.tvStatus.setText("待收货");
                    viewHolder.btnSureReceive.setVisibility(View.VISIBLE);
                    viewHolder.btnCheckExpress.setVisibility(View.VISIBLE);
                    viewHolder.btnPay.setVisibility(View.GONE);
                    viewHolder.btnCancel.setVisibility(View.GONE);
                    viewHolder.btnGoReview.setVisibility(View.GONE);
                    viewHolder.btnCheckReview.setVisibility(View.GONE);

                } else if (orderStatus == 4) {
                    //待评价
                    viewHolder.tvStatus.setText("待评价");
                    viewHolder.btnGoReview.setVisibility(View.VISIBLE);
                    // Here delivery_type decides check-express instead of has_courier; for
                    // example, status 4 with delivery_type 2 leaves only the go-review button
                    // visible.
                    if (goodsOrder.delivery_type == 1) {
                        viewHolder.btnCheckExpress.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.btnCheckExpress.setVisibility(View.GONE);
                    }
                    viewHolder.btnPay.setVisibility(View.GONE);
                    viewHolder.btnCancel.setVisibility(View.GONE);
                    viewHolder.btnSureReceive.setVisibility(View.GONE);
                    viewHolder.btnCheckReview.setVisibility(View.GONE);

                } else if (orderStatus == 6) {
                    //待自提
                    viewHolder.tvStatus.setText("待自提");
                    viewHolder.btnPay.setVisibility(View.GONE);
                    viewHolder.btnCancel.setVisibility(View.GONE);
                    viewHolder.btnSureReceive.setVisibility(View.GONE);
                    viewHolder.btnCheckExpress.setVisibility(View.GONE);
                    viewHolder.btnGoReview.setVisibility(View.GONE);
                    viewHolder.btnCheckReview.setVisibility(View.GONE);

                } else if (orderStatus == -30) {
                    //已关闭
                    viewHolder.tvStatus.setText("已关闭");
                    viewHolder.btnPay.setVisibility(View.GONE);
                    viewHolder.btnCancel.setVisibility(View.GONE);
                    viewHolder.btnSureReceive.setVisibility(View.GONE);
                    viewHolder.btnCheckExpress.setVisibility(View.GONE);
                    viewHolder.btnGoReview.setVisibility(View.GONE);
                    viewHolder.btnCheckReview.setVisibility(View.GONE);

                } else if (orderStatus == -20 || orderStatus == -1) {
                    //已取消
                    viewHolder.tvStatus.setText("已取消");
                    // Both -20 and -1 reach this branch, share the cancelled label and hide every
                    // button.
                    viewHolder.btnPay.setVisibility(View.GONE);
                    viewHolder.btnCancel.setVisibility(View.GONE);
                    viewHolder.btnSureReceive.setVisibility(View.GONE);
                    viewHolder.btnCheckExpress.setVisibility(View.GONE);
                    viewHolder.btnGoReview.setVisibility(View.GONE);
                    viewHolder.btnCheckReview.setVisibility(View.GONE);

                } else {
                    //已完成
                    viewHolder.tvStatus.setText("已完成");
                    // Any status not matched above, including unlisted codes, is shown as
                    // completed with only the check-review button.
                    viewHolder.btnCheckReview.setVisibility(View.VISIBLE);
                    viewHolder.btnPay.setVisibility(View.GONE);
                    viewHolder.btnCancel.setVisibility(View.GONE);
                    viewHolder.btnSureReceive.setVisibility(View.GONE);
                    viewHolder.btnCheckExpress.setVisibility(View.GONE);
                    viewHolder.btnGoReview.setVisibility(View.GONE);
                }
            }


        } else if (holder instanceof RefundOrderViewHolder) {
            RefundOrderViewHolder viewHolder = (RefundOrderViewHolder) holder;
            RefundOrderModel refundOrder = refundOrderList.get(position);
            if (refundOrder != null) {

                // As for shopping rows, the position is kept for the click handlers.
                viewHolder.position = position;

                viewHolder.tvOrderNum.setText(context.getString(R.string.format_refund_order_num, refundOrder.refund_order_num));
                // refund_type 1 gives the refund-only label and any other value gives the
                // return-and-refund label; the status text from CommonConstant is appended after
                // the label's trailing space.
                viewHolder.tvOrderTypeAndStatus.setText(refundOrder.refund_type == 1 ? "仅退款 " : "退货退款 ");
                viewHolder.tvOrderTypeAndStatus.append(CommonConstant.getRefundStatusText(refundOrder.refund_status, false));

                // Only the first refunded goods item is shown, and only when the list has at least
                // one entry.
                if (refundOrder.goods_list != null && refundOrder.goods_list.size() > 0) {
                    RefundGoodsModel refundGoods = refundOrder.goods_list.get(0);
                    // Width and height both come from ScreenUtils for 60f, and SimpleDrawHelper
                    // puts them into the image URL it builds.
                    int imageWidth = ScreenUtils.dpToPxWithContext(context, 60f);
                    int imageHeight = ScreenUtils.dpToPxWithContext(context, 60f);
                    viewHolder.sdvGoodsImage.setImageURI(SimpleDrawHelper.buildResizedUrl(refundGoods.images_path, imageWidth, imageHeight));
                    viewHolder.tvGoodsDescribe.setText(refundGoods.goods_name);
                    // With an empty specification the text is cleared, so a recycled holder
                    // does not keep an older value.
                    if (!TextUtils.isEmpty(refundGoods.specification)) {
                        viewHolder.tvGoodsSpecification.setText(context.getString(R.string.format_specification, refundGoods.specification));
                    } else {
                        viewHolder.tvGoodsSpecification.setText("");
                    }
                    // The count is prefixed with x; for example, a refund_goods_num of 2 shows as
                    // x2.
                    viewHolder.tvGoodsSpecificationNum.setText("x" + refundGoods.refund_goods_num);
                }
            }
        }
    }

    /**
     * Inflates one of three row layouts by view type without attaching it to the parent, leaving
     * that to the RecyclerView. Any type other than TYPE_EMPTY and TYPE_REFUND_ORDER gets the
     * shopping-order layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            EmptyViewHolder holder = new EmptyViewHolder(view);
            return holder;
        } else if (viewType == TYPE_REFUND_ORDER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_refund_order, parent, false);
            RefundOrderViewHolder holder = new RefundOrderViewHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_order, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }
    }


    public int getOrderType() {
        return orderType;
    }

    /**
     * Only stores the mode; the count, view types and bindings follow it the next time the
     * RecyclerView queries the adapter.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * The id is simply the row index, so it changes whenever rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Shopping-order row holder. As an inner class, it reads the adapter's context and listener
     * directly from its constructor and its click handlers.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.rv_goods_list)
        RecyclerView rvGoodsList;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.btn_pay)
        Button btnPay;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_sure_receive)
        Button btnSureReceive;
        @BindView(R.id.btn_check_express)
        Button btnCheckExpress;
        @BindView(R.id.btn_go_review)
        Button btnGoReview;
        @BindView(R.id.btn_check_review)
        Button btnCheckReview;
        @BindView(R.id.rl_shopping_order)
        RelativeLayout rlShoppingOrder;

        /**
         * Owned by this holder and handed to its goods adapter, which displays whatever
         * onBindViewHolder copies into it.
         */
        List<ShopOrderGoodsModel> goodsList = new ArrayList<>();
        ShopOrderGoodsAdapter goodsAdapter;

        /**
         * Index of the order last bound to this holder; every click handler reports this value
         * rather than querying the adapter for a position.
         */
        int position;

        ViewHolder(View itemView) {
            super(itemView);
            // Must run before the lines below, which use rvGoodsList, rlShoppingOrder and the
            // buttons that this call assigns.
            ButterKnife.bind(this, itemView);
            goodsList = new ArrayList<>();
            // Each row gets its own nested adapter over its own list, so refilling one row's goods
            // never touches another row.
            goodsAdapter = new ShopOrderGoodsAdapter(context, goodsList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvGoodsList.setLayoutManager(layoutManager);
            rvGoodsList.setAdapter(goodsAdapter);

            rlShoppingOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every handler checks the listener first, so with a null listener, clicks do
                    // nothing.
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });

            //商品列表的触摸事件交给订单条目处理
            rvGoodsList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The row's own onTouchEvent result is returned, so when the row consumes the
                    // event the nested list does not also handle it, and a tap on the goods acts
                    // as a tap on the row.
                    return rlShoppingOrder.onTouchEvent(event);
                }
            });

            btnPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPay(position);
                    }
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCancel(position);
                    }
                }
            });

            btnSureReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSureReceive(position);
                    }
                }
            });

            btnCheckExpress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCheckExpress(position);
                    }
                }
            });

            btnCheckReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCheckReview(position);
                    }
                }
            });

            btnGoReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onGoReview(position);
                    }
                }
            });
        }
    }

    /**
     * Placeholder row shown when the active list is null or empty; it sets the no-order picture
     * once at creation and binds no data afterward.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivListNoData.setImageResource(R.drawable.pic_none_order);
        }
    }

    /**
     * Refund-order row holder; like ViewHolder, it keeps the bound position for its click
     * handlers.
     */
    class RefundOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.sdv_goods_image)
        SimpleDraweeView sdvGoodsImage;
        @BindView(R.id.tv_goods_describe)
        TextView tvGoodsDescribe;
        @BindView(R.id.tv_goods_specification_num)
        TextView tvGoodsSpecificationNum;
        @BindView(R.id.tv_goods_specification)
        TextView tvGoodsSpecification;
        @BindView(R.id.tv_order_type_and_status)
        TextView tvOrderTypeAndStatus;
        @BindView(R.id.btn_check_detail)
        Button btnCheckDetail;
        @BindView(R.id.rl_shopping_order)
        RelativeLayout rlShoppingOrder;

        int position;

        RefundOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            rlShoppingOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });

            // The detail button calls the same onItemClick as tapping the row, so the listener
            // cannot tell the two apart.
            btnCheckDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }

                }
            });
        }
    }


    /**
     * Callbacks a host implements for row actions. Each receives the position stored in the tapped
     * holder, which indexes the list that was active when that row was bound. Refund rows only
     * ever call onItemClick.
     */
    public interface ShoppingOrderAdapterListener {
        void onItemClick(int position);

        void onCancel(int position);

        void onPay(int position);

        void onCheckReview(int position);

        void onSureReceive(int position);

        void onGoReview(int position);

        void onCheckExpress(int position);

    }

}
