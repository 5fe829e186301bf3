/*
 * Lists the goods of a shop order, one row per item, with a 60dp thumbnail, the name, the quantity
 * and an optional specification line. All work happens while binding. Rows have no click handling,
 * and a null or empty list shows nothing.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import cn.com.zenvifen.ahc_repository.model.ShopOrderGoodsModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ShopOrderGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ShopOrderGoodsModel> goods;

    public ShopOrderGoodsAdapter(Context context, List<ShopOrderGoodsModel> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both produce zero rows.
        return goods != null && goods.size() > 0 ? goods.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            ShopOrderGoodsModel good = goods.get(position);

            if (good != null) {
                holder.position = position;
                // Both sides are 60dp converted to pixels, so buildResizedUrl is asked for an
                // image of the thumbnail's pixel size.
                int itemWidth = ScreenUtils.dpToPxWithContext(context, 60.0F);
                int itemHeight = ScreenUtils.dpToPxWithContext(context, 60.0F);
                holder.sdvGoodsImage.setImageURI(SimpleDrawHelper.buildResizedUrl(good.images_path, itemWidth, itemHeight));
                holder.tvGoodsDescribe.setText(good.goods_name);
                // Only the text before the first dot of goods_num is kept. For example, "2.00"
                // gives x2, while "3" has no dot, so the full length is used and it gives x3.
                int indexDot = good.goods_num.length();
                if (good.goods_num.contains(".")) {
                    indexDot = good.goods_num.indexOf(".");
                }
                holder.tvGoodsSpecificationNum.setText("x" + good.goods_num.substring(0, indexDot));
                // An empty or null specification clears the text, so a recycled row doesn't keep a
                // previous item's label.
                if (TextUtils.isEmpty(good.goods_specification)) {
                    holder.tvGoodsSpecification.setText("");
                } else {
                    holder.tvGoodsSpecification.setText("规格：" + good.goods_specification);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_order_goods, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int position;

        @BindView(R.id.sdv_goods_image)
        SimpleDraweeView sdvGoodsImage;
        @BindView(R.id.tv_goods_describe)
        TextView tvGoodsDescribe;
        @BindView(R.id.tv_goods_specification_num)
        TextView tvGoodsSpecificationNum;
        @BindView(R.id.tv_goods_specification)
        TextView tvGoodsSpecification;

        ViewHolder(View itemView) {
            super(itemView);
            // Only binds the four views; all content is set in onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
