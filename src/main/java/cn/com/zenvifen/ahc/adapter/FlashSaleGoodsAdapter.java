/*
 * Shows flash-sale goods in a RecyclerView and falls back to a single placeholder row when the
 * list is null or empty. Item count and view type test the same emptiness condition. An empty list
 * therefore gives one row of type VIEW_TYPE_EMPTY, which onCreateViewHolder inflates as
 * EmptyViewHolder and onBindViewHolder leaves untouched. Goods rows show the image, name, stock,
 * prices and an action label whose look depends on the shared saleStarted flag and the item's
 * stock. Each goods holder keeps the position it was last bound to, so its click handler can open
 * the detail screen for that item.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.shopping.GoodsDetailActivity;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.FlashSaleGoodsModel;
import cn.com.zenvifen.common.util.TextHelper;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class FlashSaleGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Differs from the default type 0 that the base adapter returns for goods rows.
     */
    public static final int VIEW_TYPE_EMPTY = -1;

    private Context context;

    private boolean saleStarted;

    private List<FlashSaleGoodsModel> goods;

    public FlashSaleGoodsAdapter(Context context, List<FlashSaleGoodsModel> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports 1, so the placeholder row has a slot.
        return goods != null && goods.size() > 0 ? goods.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return goods != null && goods.size() > 0 ? super.getItemViewType(position) : VIEW_TYPE_EMPTY;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Empty placeholder holders fall through without binding.
        if (holder instanceof ViewHolder) {
            ViewHolder goodsViewHolder = (ViewHolder) holder;
            FlashSaleGoodsModel currentGoods = goods.get(position);
            if (currentGoods == null)
                return;

            // Recorded for the click handler, which indexes goods with this value.
            goodsViewHolder.position = position;

            // 90dp converted for this device, e.g. 180px at density 2.0, and used for both sides
            // of the requested image.
            int imageSize = ScreenUtils.dpToPxWithContext(context, 90.0F);
            goodsViewHolder.sdvGoodsImage.setImageURI(SimpleDrawHelper.buildResizedUrl(currentGoods.images_path,
                    imageSize, imageSize));

            goodsViewHolder.tvGoodsDescribe.setText(currentGoods.goods_name);
            goodsViewHolder.tvGoodsStock.setText("剩余库存" + currentGoods.stock);

            String yuan = context.getResources().getString(R.string.yuan);

            goodsViewHolder.tvGoodsLowestPrice.setText(yuan + TextHelper.formatNumber(currentGoods.lowest_price, TextHelper
                    .PRICE_FORMAT));

            // The strikethrough span runs from 0 to the string's length, so the whole original
            // price is struck out, currency symbol included.
            SpannableString spannableString = new SpannableString(yuan + TextHelper.formatNumber(currentGoods.original_price,
                    TextHelper.PRICE_FORMAT));
            StrikethroughSpan span = new StrikethroughSpan();
            spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            goodsViewHolder.tvGoodsOriginPrice.setText(spannableString);

            // Three states: before the sale every row shows info_will_start and hides the sold-out
            // tag. Once started, zero stock shows info_to_see on shape_rounded_btn_default_12 with
            // the tag visible. Otherwise it shows rush_buy_right_now on the theme background.
            if (!saleStarted) {
                goodsViewHolder.tvOperation.setText(context.getString(R.string.info_will_start));
                goodsViewHolder.tvOperation.setBackgroundResource(R.drawable.shape_rounded_btn_theme_12);
                goodsViewHolder.ivSaleOutTag.setVisibility(View.GONE);
            } else {
                if (currentGoods.stock == 0) {
                    goodsViewHolder.tvOperation.setText(context.getString(R.string.info_to_see));
                    goodsViewHolder.tvOperation.setBackgroundResource(R.drawable.shape_rounded_btn_default_12);
                    goodsViewHolder.ivSaleOutTag.setVisibility(View.VISIBLE);
                } else {
                    goodsViewHolder.tvOperation.setText(context.getString(R.string.rush_buy_right_now));
                    goodsViewHolder.tvOperation.setBackgroundResource(R.drawable.shape_rounded_btn_theme_12);
                    goodsViewHolder.ivSaleOutTag.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == VIEW_TYPE_EMPTY) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            holder = new EmptyViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_flash_sale_goods, parent, false);
            holder = new ViewHolder(v);
        }

        return holder;
    }

    /**
     * Does not refresh rows itself; rows already on screen keep the old state until the caller
     * notifies the adapter to rebind them.
     */
    public void setSaleStarted(boolean saleStarted) {
        this.saleStarted = saleStarted;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a slot keeps its id even when the item in it changes.
        return position;
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        /**
         * The placeholder content is fixed at creation, so binding this holder needs no data.
         */
        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivListNoData.setImageResource(R.drawable.pic_none_account);
            tvListNoData.setText(context.getString(R.string.info_no_flash_sale_activity));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_goods_image)
        SimpleDraweeView sdvGoodsImage;//商品图片
        @BindView(R.id.iv_sale_out_tag)
        ImageView ivSaleOutTag;//已售罄标签
        @BindView(R.id.tv_goods_describe)
        TextView tvGoodsDescribe;//商品描述
        @BindView(R.id.tv_goods_stock)
        TextView tvGoodsStock;//商品库存描述
        @BindView(R.id.tv_operation)
        TextView tvOperation;//抢购或即将开始
        @BindView(R.id.tv_goods_origin_price)
        TextView tvGoodsOriginPrice;//商品原价
        @BindView(R.id.tv_goods_lowest_price)
        TextView tvGoodsLowestPrice;//商品最低价格
        @BindView(R.id.rl_shopping_goods)
        RelativeLayout rlShoppingGoods;//商品布局

        int position;

        /**
         * The listener is attached once per holder and reads position at click time, so a recycled
         * holder opens whichever item it was last bound to.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            rlShoppingGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores clicks whose recorded position falls outside the current list.
                    if (position < 0 || position >= outerAdapter().goods.size())
                        return;
                    FlashSaleGoodsModel goodsModel = goods.get(position);
                    GoodsDetailActivity.launch(context, goodsModel.goods_id);
                }
            });
        }

        private FlashSaleGoodsAdapter outerAdapter() {
            return FlashSaleGoodsAdapter.this;
        }
    }
}
