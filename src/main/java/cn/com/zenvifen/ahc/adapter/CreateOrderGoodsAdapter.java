/*
 * Shows the goods of an order in a RecyclerView, one row per shopping-trolley model, or one
 * empty-state row when the list is null or empty. Each goods row shows a resized image, name,
 * specification, price and quantity. It also shows an after-sale label whose visibility depends on
 * the order status from setOrderStatus. Taps on the row or the label go to the listener from
 * setListener. Status is read at bind time and the listener at tap time, so set them before then.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.CommonConstant;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CreateOrderGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ShoppingTrolleyGoodsModel> goodsList;
    private GoodsOrderAdapterListener listener;
    /**
     * Defaults to 0, which matches none of the statuses in onBindViewHolder, so the after-sale
     * label stays hidden until setOrderStatus is called.
     */
    private int orderStatus;

    private static final int emptyViewType = -1;

    public CreateOrderGoodsAdapter(Context context, List<ShoppingTrolleyGoodsModel> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @Override
    public int getItemCount() {
        if(goodsList != null && goodsList.size() > 0){
            return goodsList.size();
        }
        //当要显示空状态时，总数为1
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Must use the same test as getItemCount so the single placeholder position is typed
        // emptyViewType.
        if(goodsList != null && goodsList.size() > 0){
            return super.getItemViewType(position);
        }
        //当要显示空状态时，显示数据类型为emptyViewType
        return emptyViewType;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            ShoppingTrolleyGoodsModel model = goodsList.get(position);
            if (model != null) {
                viewHolder.position = position;

                // Both sides use the same 90dp value converted to pixels, and the resized URL is
                // built from the image path and those sizes.
                int width = ScreenUtils.dpToPxWithContext(context, 90.0F);
                int height = ScreenUtils.dpToPxWithContext(context, 90.0F);
                viewHolder.sdvGoodsImage.setImageURI(SimpleDrawHelper.buildResizedUrl(model.images_path, width, height));
                viewHolder.tvGoodsDescribe.setText(model.goods_name);
                // A null or empty specification shows the default-specification label instead of a
                // blank value.
                if (TextUtils.isEmpty(model.specification)) {
                    viewHolder.tvGoodsSpecification.setText("规格：默认");
                }else{
                    viewHolder.tvGoodsSpecification.setText("规格：" + model.specification);
                }

                // Without a promotion property the regular SKU prices are formatted. With one, its
                // promotional SKU prices replace them, while pay type and units still come from
                // the model.
                if(model.goods_promotion_property == null){
                    //无促销价
                    viewHolder.tvGoodsSpecificationPrice.setText(PayWayUtils.formatGroupPayDiscount(model.pay_type_id, model.sku_price, model.goods_unit, model.sku_price2, model.goods_unit2));
                }else{
                    //促销
                    viewHolder.tvGoodsSpecificationPrice.setText(PayWayUtils.formatGroupPayDiscount(model.pay_type_id, model.goods_promotion_property.sku_price, model.goods_unit, model.goods_promotion_property.sku_price2, model.goods_unit2));
                }

                // The amount is cast to int before the x prefix is added, so an amount of 3 shows
                // as x3.
                viewHolder.tvGoodsNum.setText("x" + (int) model.goods_amount);


                // Order statuses 2, 3 and 6 always show the label with the refund status text.
                // Statuses 4, 5 and -30 show it only for refund status 2, 3, 4, 5, -1 or -4. Any
                // other order status hides it, and order status 4 with refund status 0 hides it
                // too.
                if(orderStatus == 2 || orderStatus == 3 || orderStatus == 6) {
                    viewHolder.tvApplyAfterSaleService.setVisibility(View.VISIBLE);
                    viewHolder.tvApplyAfterSaleService.setText(CommonConstant.getRefundStatusText(model.refund_status, true));
                }else if(orderStatus == 4 || orderStatus == 5 || orderStatus == -30){
                    // This refund-status set matches the one the label's click handler uses to
                    // choose between after-sale detail and a new application.
                    if(model.refund_status == 2 || model.refund_status == 3 || model.refund_status == 4 || model.refund_status == 5 || model.refund_status == -1 || model.refund_status == -4) {
                        viewHolder.tvApplyAfterSaleService.setVisibility(View.VISIBLE);
                        viewHolder.tvApplyAfterSaleService.setText(CommonConstant.getRefundStatusText(model.refund_status, true));
                    }else{
                        viewHolder.tvApplyAfterSaleService.setVisibility(View.GONE);
                    }
                }else{
                    viewHolder.tvApplyAfterSaleService.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // emptyViewType selects the text-only empty layout, and every other view type gets the
        // goods row layout.
        if (i == emptyViewType) {
            View itemViews = LayoutInflater.from(context).inflate(R.layout.item_empty_only_tv, viewGroup, false);
            return new EmptyViewHolder(itemViews);
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_create_order_goods, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Hosts implement this to open goods details, start an after-sale request or view an existing
     * after-sale case, each time with the tapped model.
     */
    public interface GoodsOrderAdapterListener {
        void onGoodsClick(ShoppingTrolleyGoodsModel model);
        void onApplyAfterSale(ShoppingTrolleyGoodsModel model);
        void onAfterSaleDetail(ShoppingTrolleyGoodsModel model);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_shopping_goods)
        RelativeLayout rlShoppingGoods;

        @BindView(R.id.sdv_goods_image)
        SimpleDraweeView sdvGoodsImage;
        @BindView(R.id.tv_goods_describe)
        TextView tvGoodsDescribe;
        @BindView(R.id.tv_goods_specification)
        TextView tvGoodsSpecification;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_goods_specification_price)
        TextView tvGoodsSpecificationPrice;
        @BindView(R.id.tv_apply_after_sale_service)
        TextView tvApplyAfterSaleService;

        /**
         * Set on every bind; both click handlers use it to fetch the model from goodsList.
         */
        int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            tvApplyAfterSaleService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bound position is checked against the current list size, so a shrunk
                    // list cannot cause an out-of-range get. A null listener makes the tap a
                    // no-op.
                    if(listener != null && position < goodsList.size()) {
                        ShoppingTrolleyGoodsModel model = goodsList.get(position);
                        if(model != null){
                            // Refund statuses 2, 3, 4, 5, -1 and -4 open the existing after-sale
                            // detail. Any other status, such as 0, starts a new application.
                            if (model.refund_status == 2 || model.refund_status == 3 || model.refund_status == 4 || model.refund_status == 5 || model.refund_status == -1 || model.refund_status == -4) {
                                //售后详情
                                listener.onAfterSaleDetail(model);
                            }else{
                                //申请售后
                                listener.onApplyAfterSale(model);
                            }
                        }
                    }

                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same guard as the label's handler, and a null model at that position is
                    // skipped.
                    if(listener != null && position < goodsList.size()) {
                        ShoppingTrolleyGoodsModel model = goodsList.get(position);
                        if(model != null)
                            listener.onGoodsClick(model);
                    }
                }
            });
        }
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * Takes effect on the next bind, so rows already shown change only once they are rebound.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * May be set or replaced at any time, since the handlers read this field only when a tap
     * happens.
     */
    public void setListener(GoodsOrderAdapterListener listener) {
        this.listener = listener;
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;

        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
