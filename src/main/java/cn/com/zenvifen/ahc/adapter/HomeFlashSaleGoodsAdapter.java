/*
 * Displays at most MAX_COUNT flash-sale goods, each with a resized picture, its lowest price and a
 * struck-through original price. Binding sizes the image request as the screen width divided by
 * MAX_COUNT, so one constant both limits the row count and sets the picture size. Both prices are
 * the yuan resource string followed by the number formatted with TextHelper.PRICE_FORMAT.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.FlashSaleGoodsModel;
import cn.com.zenvifen.common.util.TextHelper;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HomeFlashSaleGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<FlashSaleGoodsModel> goods;

    public HomeFlashSaleGoodsAdapter(Context context, List<FlashSaleGoodsModel> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public int getItemCount() {
        if (goods != null && goods.size() > 0) {
            // With 10 goods this gives four rows and with 2 goods two rows; a null or empty list
            // gives none.
            return Math.min(MAX_COUNT, goods.size());
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            FlashSaleGoodsModel model = goods.get(position);
            if (model != null) {
                int screenWidth = ScreenUtils.getScreenWidth();
                // Integer division: a 1080-pixel-wide screen gives 270, so the picture is
                // requested at 270 by 270.
                int picLength = screenWidth / MAX_COUNT;
                viewHolder.sdvGoodsImage.setImageURI(SimpleDrawHelper.buildResizedUrl(model.images_path, picLength, picLength));
                // The same yuan prefix is used for both the activity price and the original price.
                String yuan = context.getResources().getString(R.string.yuan);
                String activityPrice = yuan + TextHelper.formatNumber(model.lowest_price, TextHelper.PRICE_FORMAT);
                viewHolder.tvGoodsActivityPrice.setText(activityPrice);
                String originPrice = yuan + TextHelper.formatNumber(model.original_price, TextHelper.PRICE_FORMAT);
                // The original price is wrapped in a SpannableString so a strikethrough can cover
                // it from 0 to the full length; SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from
                // growing if text is inserted at either end.
                SpannableString spannableString = new SpannableString(originPrice);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                spannableString.setSpan(strikethroughSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.tvGoodsOriginPrice.setText(spannableString);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context; passing false lets RecyclerView attach the item view
        // itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_flash_sale_goods, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_goods_image)
        SimpleDraweeView sdvGoodsImage;
        @BindView(R.id.tv_goods_activity_price)
        TextView tvGoodsActivityPrice;
        @BindView(R.id.tv_goods_origin_price)
        TextView tvGoodsOriginPrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Four goods per row; this value both caps getItemCount and divides the screen width to size
     * each picture.
     */
    private static final int MAX_COUNT = 4;
}
