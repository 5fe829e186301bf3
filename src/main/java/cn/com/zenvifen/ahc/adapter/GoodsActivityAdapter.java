/*
 * Builds a mixed list in which all banner rows come first and goods cells follow, both counted
 * with null-safe getters. Adapter positions below the banner count map straight to banners; later
 * positions are shifted down by that count to index the goods list. On a GridLayoutManager,
 * banners take two spans and goods one, so goods sit two per row when the grid has two columns.
 * Banner images are scaled to screen width, with the height set from the loaded image's aspect
 * ratio. Goods cells show an image, price, name and, when a discount exists, a flash-sale tag.
 * Clicks use the list index each holder recorded at bind time.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.shopping.GoodsDetailActivity;
import cn.com.zenvifen.ahc.helper.BannerLinkHelper;
import cn.com.zenvifen.ahc_repository.model.BannerImageModel;
import cn.com.zenvifen.ahc_repository.model.GoodsModel;
import cn.com.zenvifen.common.util.TextHelper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

public class GoodsActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_BANNER = 1;//活动图片类型
    public static final int VIEW_TYPE_GOODS = 2;//商品类型

    private Context context;
    private List<BannerImageModel> banners;//活动图片
    private List<GoodsModel> goods;//商品

    public GoodsActivityAdapter(Context context, List<BannerImageModel> banners, List<GoodsModel> goods) {
        this.context = context;
        this.banners = banners;
        this.goods = goods;
    }

    @Override
    public int getItemCount() {
        // Example: 2 banners and 5 goods give 7 rows, with positions 0-1 as banners and 2-6 as
        // goods.
        return getBannerCount() + getGoodsCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < banners.size())
            return VIEW_TYPE_BANNER;
        else
            return VIEW_TYPE_GOODS;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // The span lookup is installed only when the adapter is attached, so the RecyclerView
        // needs its GridLayoutManager before this adapter is set. A manager set later keeps its
        // own lookup.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Banners span 2 columns and goods 1, e.g. position 0 spans 2 when one banner
                    // exists.
                    return getItemViewType(position) == VIEW_TYPE_BANNER ? 2 : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            BannerImageModel currentImage = banners.get(position);
            if (currentImage == null)
                return;

            bannerViewHolder.position = position;
            // Screen width is read on every bind and passed as the target width, so the banner
            // view is sized to the display width.
            loadImageToWidth(bannerViewHolder.sdvPic, currentImage.images_path, getScreenWidth());
        } else if (holder instanceof GoodsViewHolder) {
            GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
            // Converts the adapter position to a goods index, e.g. position 3 with 2 banners
            // becomes goods index 1. The holder stores this index, not the adapter position.
            position -= getBannerCount();
            GoodsModel currentGoods = goods.get(position);
            goodsViewHolder.position = position;
            if (currentGoods == null)
                return;
            //设置图片
            if (!TextUtils.isEmpty(currentGoods.images_path)) {
                // Local thumbnail previews let Fresco show a thumbnail first for local sources.
                // Passing the old controller lets Fresco reuse the holder's existing controller
                // when the view is recycled.
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(currentGoods.images_path))
                        .setLocalThumbnailPreviewsEnabled(true)
                        .build();
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setOldController(goodsViewHolder.sdvGoodsImage.getController())
                        .build();
                goodsViewHolder.sdvGoodsImage.setController(controller);
            } else {
                goodsViewHolder.sdvGoodsImage.setImageResource(R.drawable.pic_none);
            }

            // The currency string prefixes whichever price is chosen below. A zero discount_price
            // selects initial_price and hides the flash-sale tag; any other value shows
            // discount_price with the tag.
            String yuan = context.getResources().getString(R.string.yuan);
            //设置价格、抢购图标
            if (currentGoods.discount_price == 0) {
                goodsViewHolder.tvGoodsPrice.setText(yuan + TextHelper.formatNumber(currentGoods.initial_price, TextHelper.PRICE_FORMAT));
                goodsViewHolder.tvFlashSaleTag.setVisibility(View.GONE);
            } else {
                goodsViewHolder.tvGoodsPrice.setText(yuan + TextHelper.formatNumber(currentGoods.discount_price, TextHelper.PRICE_FORMAT));
                goodsViewHolder.tvFlashSaleTag.setVisibility(View.VISIBLE);
            }
            //设置商品描述
            goodsViewHolder.tvGoodsDescribe.setText(currentGoods.goods_name);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_TYPE_BANNER) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_activity_pic, parent, false);
            holder = new BannerViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_goods, parent, false);
            holder = new GoodsViewHolder(v);
        }

        return holder;
    }

    private int getScreenWidth() {
        // Reads the default display's full pixel width on each call; e.g. a 1080px-wide screen
        // returns 1080.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public int getBannerCount() {
        // Null and empty lists both count as 0.
        return banners != null && banners.size() > 0 ? banners.size() : 0;
    }

    public int getGoodsCount() {
        return goods != null && goods.size() > 0 ? goods.size() : 0;
    }

    /**
     * The height is unknown until the image loads, so the listener sets the view's width to
     * targetWidth and its height from the image's aspect ratio once the final image arrives.
     */
    private void loadImageToWidth(SimpleDraweeView image, String url, final int targetWidth) {
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        BaseControllerListener controllerListener =
                new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        // Failures are only printed, and the view keeps its current size.
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onFinalImageSet(
                            String id,
                            @Nullable ImageInfo imageInfo,
                            @Nullable Animatable animatable) {
                        // Without image info there are no dimensions to scale from, so the layout
                        // is left unchanged.
                        if (imageInfo == null) {
                            return;
                        }

                        int height = imageInfo.getHeight();
                        int width = imageInfo.getWidth();

                        // 根据屏幕宽度以及图片比例设置imageview的高度,有宽度才有高度
                        layoutParams.width = targetWidth;
                        // Example: targetWidth 1080 and a 750x300 image give a height of
                        // 1080*300/750 = 432.
                        layoutParams.height = (int) ((float) (targetWidth * height) / (float) width);
                        image.setLayoutParams(layoutParams);
                    }

                    @Override
                    public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                        Log.d("TAG", "Intermediate image received");
                    }
                };

        // Unlike goods cells, no old controller is passed, so each bind builds a fresh controller
        // with its own listener.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setUri(Uri.parse(url))
                .build();
        image.setController(controller);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal adapter positions, so ids follow slots rather than items.
        return position;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_pic)
        SimpleDraweeView sdvPic;//活动推广图

        /**
         * Banner index, which equals the adapter position because banners come first.
         */
        int position;

        BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the upper bound of the position recorded at bind time is checked. The
                    // whole banner list and the index are passed to the link helper.
                    if (position < outerAdapter().banners.size()) {
                        BannerLinkHelper.openBannerLink(context, banners, position);
                    }
                }
            });
        }

        private GoodsActivityAdapter outerAdapter() {
            return GoodsActivityAdapter.this;
        }
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_goods_image)
        SimpleDraweeView sdvGoodsImage;//商品图片
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;//商品价格
        @BindView(R.id.tv_goods_describe)
        TextView tvGoodsDescribe;//商品描述
        @BindView(R.id.tv_flash_sale_tag)
        TextView tvFlashSaleTag;//抢购图标
        @BindView(R.id.rl_goods)
        RelativeLayout rlGoods;//商品布局

        /**
         * Index into goods, already shifted past the banners during binding.
         */
        int position;

        GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rlGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks for a null list and an in-range index before looking up the goods id
                    // to open.
                    if (goods != null && position < outerAdapter().goods.size()) {
                        GoodsModel goodsModel = goods.get(position);
                        GoodsDetailActivity.launch(context, goodsModel.goods_id);
                    }
                }
            });
        }

        private GoodsActivityAdapter outerAdapter() {
            return GoodsActivityAdapter.this;
        }
    }
}
