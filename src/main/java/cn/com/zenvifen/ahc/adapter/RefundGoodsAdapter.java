/*
 * Feeds a RecyclerView with refund goods rows, or with one placeholder row when the list is null
 * or empty. getItemCount and getItemViewType test the same emptiness condition. For an empty list
 * they report a single item of the negative placeholder type, which onCreateViewHolder turns into
 * an EmptyViewHolder. Otherwise every position has the default type and gets a goods row.
 * onBindViewHolder fills only goods rows, writing the image, name and specification of the model
 * at that position. The list is kept by reference, not copied, so it is read again on every count
 * and bind.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.net.Uri;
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
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.RefundGoodsModel;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

public class RefundGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<RefundGoodsModel> refundGoods;

    /**
     * Negative so it cannot equal 0, the default type that super.getItemViewType returns for real
     * rows.
     */
    private static final int emptyViewType = -1;

    /**
     * Builds a Fresco request resized to 200 by 200 and sets it on draweeView. It passes the
     * view's current controller as the old one so Fresco can reuse it.
     */
    private static void loadImage(Uri uri, SimpleDraweeView draweeView) {
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(200, 200))
                .build();

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(true)
                .setOldController(draweeView.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>())
                .build();

        draweeView.setController(controller);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Written on each bind with the position of the item shown in this row.
         */
        int position;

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
        @BindView(R.id.rl_shopping_goods)
        RelativeLayout rlShoppingGoods;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;

        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public RefundGoodsAdapter(Context context, List<RefundGoodsModel> refundGoods) {
        this.context = context;
        this.refundGoods = refundGoods;
    }

    /**
     * Returns 1 when the list is null or empty so the placeholder fills position 0. For example,
     * three items give 3 and zero items give 1.
     */
    @Override
    public int getItemCount() {
        // 数据为空时显示“暂无数据”
        if (refundGoods == null || refundGoods.size() <= 0)
            return 1;
        return refundGoods.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 显示“暂无数据”
        if (refundGoods == null || refundGoods.size() <= 0)
            return emptyViewType;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The placeholder holder fails this check, so binding leaves it untouched with its layout
        // text.
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;

            // Skips any position at or past the end of the current list.
            if (position < refundGoods.size()) {

                RefundGoodsModel item = refundGoods.get(position);
                // A null item is skipped, so the row keeps whatever views it had from its last
                // bind.
                if (item != null) {
                    vh.position = position;

                    // One value derived from 90 is passed as both width and height, so the resized
                    // URL asks for a square image.
                    int size = ScreenUtils.dpToPxWithContext(context, 90);
                    vh.sdvGoodsImage.setImageURI(SimpleDrawHelper.buildResizedUrl(item.images_path, size, size));
                    vh.tvGoodsDescribe.setText(item.goods_name);
                    // TextUtils.isEmpty is true for null as well as for an empty string, so both
                    // cases show the default label.
                    if (!TextUtils.isEmpty(item.specification))
                        vh.tvGoodsSpecification.setText("规格：" + item.specification);
                    else vh.tvGoodsSpecification.setText("规格：默认");
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Matches the value getItemViewType returns for an empty list; every other type inflates a
        // goods row.
        if (viewType == emptyViewType) {
            View emptyView = LayoutInflater.from(context).inflate(R.layout.item_empty_only_tv, parent, false);
            return new EmptyViewHolder(emptyView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_refund_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so position 4 has id 4.
        return position;
    }

}
