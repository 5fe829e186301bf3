/*
 * Supplies a RecyclerView with one row per refund goods entry, each showing an image and a refund
 * amount label. A null or empty list gives zero rows and no placeholder, so onBindViewHolder is
 * never reached with a null list. Every position uses the default view type and one layout, so
 * every holder created is a ViewHolder.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.RefundGoodsModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class RefundGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<RefundGoodsModel> refundGoods;

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_refund_goods_image)
        SimpleDraweeView sdvRefundGoodsImage;
        @BindView(R.id.tv_goods_refund_total_price)
        TextView tvGoodsRefundTotalPrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public RefundGoodsListAdapter(Context context, List<RefundGoodsModel> refundGoods) {
        this.context = context;
        this.refundGoods = refundGoods;
    }

    @Override
    public int getItemCount() {
        // Null counts as empty. For example, a list of 2 gives 2 and null gives 0.
        if (refundGoods == null || refundGoods.size() <= 0)
            return 0;
        return refundGoods.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            // Skips any position at or past the end of the current list.
            if (position < refundGoods.size()) {

                RefundGoodsModel item = refundGoods.get(position);
                // When the image path is null or empty, the image URI is set to an empty string
                // instead of a resized URL.
                if (!TextUtils.isEmpty(item.images_path)) {

                    // Width and height both come from 90, so the request is for a square image.
                    int width = ScreenUtils.dpToPxWithContext(context, 90);
                    int height = ScreenUtils.dpToPxWithContext(context, 90);

                    vh.sdvRefundGoodsImage.setImageURI(SimpleDrawHelper.buildResizedUrl(item.images_path, width, height));
                } else vh.sdvRefundGoodsImage.setImageURI("");
                //可退金额
                vh.tvGoodsRefundTotalPrice.setText(context.getString(R.string.unit_rmb, "可退款金额"));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ignores viewType, so every row uses item_refund_goods_list.
        View view = LayoutInflater.from(context).inflate(R.layout.item_refund_goods_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
