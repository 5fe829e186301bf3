/*
 * Shows a list of goods as RecyclerView rows, or a single placeholder row when the list is null or
 * empty. getItemCount and getItemViewType decide that case with the same test, so
 * onCreateViewHolder then inflates one EmptyViewHolder, and the span lookup widens it to two grid
 * columns. Goods rows show a resized image, a price with a currency sign and an optional
 * flash-sale tag. Tapping a row opens the detail screen, using the position saved at bind time.
 * showCollection only chooses the placeholder image, and it is read when an empty holder is built.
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
import cn.com.zenvifen.ahc.activity.shopping.GoodsDetailActivity;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.GoodsModel;
import cn.com.zenvifen.common.util.TextHelper;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A negative value, so it cannot collide with the type the base class returns for real rows.
     */
    public static final int EMPTY_VIEW_TYPE = -1;

    private Context context;
    private List<GoodsModel> goodsList;
    /**
     * Read only in the EmptyViewHolder constructor, so it must be set before that holder is
     * created.
     */
    private boolean showCollection;

    public GoodsAdapter(Context context, List<GoodsModel> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
        this.showCollection = false;
    }

    /**
     * A null or empty list still yields one item, the placeholder row, so the list never renders
     * as blank space.
     */
    @Override
    public int getItemCount() {
        if (goodsList != null && goodsList.size() > 0) {
            return goodsList.size();
        } else {
            return 1;
        }
    }

    /**
     * This must use the same test as getItemCount: position 0 of an empty list has to map to
     * EMPTY_VIEW_TYPE, or onBindViewHolder would index into an empty list.
     */
    @Override
    public int getItemViewType(int position) {
        if (goodsList != null && goodsList.size() > 0) {
            return super.getItemViewType(position);
        } else {
            return EMPTY_VIEW_TYPE;
        }
    }

    /**
     * The lookup is installed only when the manager is already set at attach time, and only for a
     * GridLayoutManager. Other managers keep their default spans.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Real rows take 1 span and the placeholder takes 2. With a two-column grid,
                    // the placeholder therefore fills the whole row.
                    return (getItemViewType(position) != EMPTY_VIEW_TYPE) ? 1 : 2;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders fall through here and keep the image chosen when they were created.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            GoodsModel goods = goodsList.get(position);
            if (goods != null) {
                // The image is requested at half the screen width, squared. For example, a
                // 1080-pixel-wide screen asks for 540 x 540, matching a two-column cell.
                int wh = ScreenUtils.getScreenWidth() / 2;
                viewHolder.sdvGoodsImage.setImageURI(SimpleDrawHelper.buildResizedUrl(goods.images_path, wh, wh));
                String currencySign = context.getResources().getString(R.string.yuan);
                // A discount price of exactly 0.0 counts as no discount. Then the initial price is
                // shown and the tag is hidden. Any other value is shown as the price, with the
                // flash-sale tag visible.
                if (goods.discount_price == 0.0) {
                    viewHolder.tvGoodsPrice.setText(currencySign + TextHelper.formatNumber(goods.initial_price, TextHelper.PRICE_FORMAT));
                    viewHolder.tvFlashSaleTag.setVisibility(View.GONE);
                } else {
                    viewHolder.tvGoodsPrice.setText(currencySign + TextHelper.formatNumber(goods.discount_price, TextHelper.PRICE_FORMAT));
                    viewHolder.tvFlashSaleTag.setVisibility(View.VISIBLE);
                }
                viewHolder.tvGoodsDescribe.setText(goods.goods_name);
                // The position is saved so the click listener built in the constructor can find
                // this row's goods later.
                viewHolder.position = position;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_goods, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * This affects only placeholder holders created after the call. An existing EmptyViewHolder
     * keeps the image it was built with.
     */
    public void setShowCollection(boolean showCollection) {
        this.showCollection = showCollection;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so it follows the position rather than the goods item itself.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_goods_image)
        SimpleDraweeView sdvGoodsImage;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_describe)
        TextView tvGoodsDescribe;
        @BindView(R.id.tv_flash_sale_tag)
        TextView tvFlashSaleTag;
        @BindView(R.id.rl_goods)
        RelativeLayout rlGoods;
        /**
         * Written by onBindViewHolder. It starts at 0 until the holder is first bound.
         */
        int position;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder and reads position when the tap happens, so
            // a recycled holder opens whichever goods item was bound to it last.
            rlGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This check skips the tap when the list is null or the saved position is at
                    // or past the list's current size.
                    if (goodsList != null && position < outerAdapter().goodsList.size()) {
                        GoodsModel goodsModel = goodsList.get(position);
                        GoodsDetailActivity.launch(context, goodsModel.goods_id);
                    }
                }
            });
        }

        final GoodsAdapter outerAdapter() {
            return GoodsAdapter.this;
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;
        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // showCollection picks the empty-collection image, and otherwise the empty-goods image
            // is used.
            if (showCollection) {
                ivListNoData.setImageResource(R.drawable.pic_none_collection);
            } else {
                ivListNoData.setImageResource(R.drawable.pic_none_goods);
            }
        }
    }
}
