/*
 * Shows a list of goods in a RecyclerView, or a single placeholder row when the list is null or
 * empty. getItemCount and getItemViewType apply the same emptiness test, so onCreateViewHolder
 * builds one EmptyViewHolder for the placeholder and a ViewHolder for each goods row.
 * onBindViewHolder fills the image, price, flash-sale tag and name from each GoodsModel. It also
 * stores the row's position in the holder, and the row's click listener uses that position to open
 * the goods detail screen. The constructor keeps the caller's list reference rather than a copy,
 * so later changes to that list show up on the next layout pass.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.shopping.GoodsDetailActivity;
import cn.com.zenvifen.ahc_repository.model.GoodsModel;
import cn.com.zenvifen.common.util.TextHelper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The value is negative so it cannot clash with super.getItemViewType, which returns 0 for
     * every row here.
     */
    public static final int EMPTY_VIEW_TYPE = -1;
    private List<GoodsModel> goodsList;
    private Context context;

    public GoodsListAdapter(Context context, List<GoodsModel> list) {
        this.context = context;
        this.goodsList = list;
    }

    @Override
    public int getItemCount() {
        // Returns 1, not 0, for a null or empty list so that the placeholder row is laid out. For
        // example, an empty list gives one EMPTY_VIEW_TYPE row at position 0.
        if (goodsList == null || goodsList.size() <= 0)
            return 1;
        return goodsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (goodsList == null || goodsList.size() <= 0)
            return EMPTY_VIEW_TYPE;
        else
            return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // An item's id equals its position, so the id changes whenever rows are inserted or
        // removed above it.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The placeholder holder fails this check and is left as it was built, so goodsList.get is
        // reached only when the list has items.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            GoodsModel goodsModel = goodsList.get(position);
            if (goodsModel != null) {
                String backgroundUrl = goodsModel.images_path;

                if (!TextUtils.isEmpty(backgroundUrl)) {
                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(backgroundUrl))
                            .setLocalThumbnailPreviewsEnabled(true)
                            .build();

                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .setOldController(holder.sdvGoodsImage.getController())
                            .build();
                    holder.sdvGoodsImage.setController(controller);
                } else {
                    holder.sdvGoodsImage.setImageResource(R.drawable.pic_none);
                }

                String yuanText = context.getResources().getString(R.string.yuan);

                // A discount_price of 0 means there is no discount, so the initial price is shown
                // and the tag is hidden. Any nonzero discount replaces the price and shows the
                // tag. Both branches set the tag's visibility because a recycled holder keeps the
                // previous row's state.
                if (goodsModel.discount_price == 0) {
                    holder.tvGoodsPrice.setText(yuanText + TextHelper.formatPrice(goodsModel.initial_price, TextHelper.PRICE_FORMAT));
                    holder.tvFlashSaleTag.setVisibility(View.GONE);
                } else {
                    holder.tvGoodsPrice.setText(yuanText + TextHelper.formatPrice(goodsModel.discount_price, TextHelper.PRICE_FORMAT));
                    holder.tvFlashSaleTag.setVisibility(View.VISIBLE);
                }

                holder.tvGoodsDescribe.setText(goodsModel.goods_name);

                // Read later by the click listener set in the ViewHolder constructor.
                holder.position = position;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_goods_list, parent, false);
            return new ViewHolder(view);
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

            ivListNoData.setImageResource(R.drawable.pic_none_goods);
        }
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

        int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The size check guards against a position left over from an earlier binding
                    // after the list shrank.
                    if (goodsList != null && position < getGoodsListAdapter().goodsList.size()) {
                        GoodsModel goodsModel = goodsList.get(position);
                        GoodsDetailActivity.launch(context, goodsModel.goods_id);
                    }
                }
            });
        }

        /**
         * Exposes the enclosing adapter so the click listener can read its goodsList.
         */
        final GoodsListAdapter getGoodsListAdapter() {
            return GoodsListAdapter.this;
        }
    }

}
