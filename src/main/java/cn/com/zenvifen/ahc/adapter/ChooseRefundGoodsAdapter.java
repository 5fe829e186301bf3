/*
 * Lists the goods of an order in a RecyclerView so the user can tick which ones to refund, and
 * shows one placeholder row when the list is null or empty. Ticked goods live in a map keyed by
 * goods_order_bind_id that the caller passes in and reads back through getCheckedGoods. Row taps
 * toggle one entry and report through ChooseRefundGoodsListener whether everything is now ticked.
 * selectAll and clearSelection rewrite the whole map and redraw every row.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;

public class ChooseRefundGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned by getItemViewType only when there are no goods, and checked by onCreateViewHolder
     * to inflate the empty layout; real rows get the default type 0 from super.
     */
    private static final int EMPTY_VIEW_TYPE = -1;

    private List<ShoppingTrolleyGoodsModel> goodsList;
    /**
     * Ticked goods keyed by goods_order_bind_id. It is the caller's own map instance, so edits
     * here are visible to the caller, and onBindViewHolder reads it to set each checkbox.
     */
    private HashMap<Integer, ShoppingTrolleyGoodsModel> checkedGoods;
    private ChooseRefundGoodsListener listener;
    private Context context;


    public ChooseRefundGoodsAdapter(Context context, List<ShoppingTrolleyGoodsModel> goodsList, HashMap<Integer, ShoppingTrolleyGoodsModel> checkedGoods, ChooseRefundGoodsListener listener) {
        this.context = context;
        this.goodsList = goodsList;
        this.listener = listener;
        this.checkedGoods = checkedGoods;
    }


    @Override
    public int getItemCount() {
        if (goodsList != null && goodsList.size() > 0) {
            return goodsList.size();
        }
        return 1; // single empty-state item
    }

    @Override
    public int getItemViewType(int position) {
        if (goodsList != null && goodsList.size() > 0) {
            return super.getItemViewType(position);
        }
        return EMPTY_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            ShoppingTrolleyGoodsModel goodsModel = goodsList.get(position);
            if (goodsModel != null) {
                // Stored on the holder so that the click listener, attached once in the holder's
                // constructor, acts on the row this holder currently shows; it is updated only
                // when the model is non-null.
                vh.position = position;
                // Asks for an image resized to the 90 by 90 dp slot, converted to pixels for this
                // screen.
                int height = ScreenUtils.dpToPxWithContext(context,90);
                int width = ScreenUtils.dpToPxWithContext(context, 90);
                vh.sdvGoodsImage.setImageURI(SimpleDrawHelper.buildResizedUrl(goodsModel.images_path, width, height));
                vh.tvGoodsDescribe.setText(goodsModel.goods_name);
                // TextUtils.isEmpty covers both null and an empty string, so either case shows the
                // default-specification label.
                if (TextUtils.isEmpty(goodsModel.specification)) {
                    vh.tvGoodsSpecification.setText("规格：默认");
                } else {
                    vh.tvGoodsSpecification.setText("规格：" + goodsModel.specification);
                }

                String yuan = context.getResources().getString(R.string.yuan);
                vh.tvGoodsSpecificationPrice.setText(yuan + TextHelper.formatPrice(goodsModel.sku_price));
                // The amount is cast to int before it is turned into text, so any fractional part
                // is dropped.
                vh.tvGoodsNum.setText((int) goodsModel.goods_amount + "");
                // Both branches set the checkbox from the map, so a recycled holder never keeps
                // the tick of the row it showed before.
                if (checkedGoods.containsKey(goodsModel.goods_order_bind_id)) {
                    vh.cbGoods.setChecked(true);
                } else {
                    vh.cbGoods.setChecked(false);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose_refund_goods, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Does nothing when the map is null or already empty, which avoids a needless full redraw;
     * otherwise it clears the map and rebinds every row so all boxes untick.
     */
    public void clearSelection() {
        if (checkedGoods != null && checkedGoods.size() > 0) {
            checkedGoods.clear();
            ChooseRefundGoodsAdapter.this.notifyDataSetChanged();
        }
    }

    public HashMap<Integer, ShoppingTrolleyGoodsModel> getCheckedGoods() {
        return checkedGoods;
    }

    /**
     * Clearing first drops entries for goods no longer in the list, and then every current item is
     * added under its id, so two goods sharing an id end up as one entry.
     */
    public void selectAll() {
        checkedGoods.clear();
        if (goodsList != null && goodsList.size() > 0) {
            for (ShoppingTrolleyGoodsModel goodsModel : goodsList) {
                checkedGoods.put(goodsModel.goods_order_bind_id, goodsModel);
            }
        }
        ChooseRefundGoodsAdapter.this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        int position;
        @BindView(R.id.cb_goods)
        CheckBox cbGoods;
        @BindView(R.id.ll_cb_goods)
        LinearLayout llCbGoods;
        @BindView(R.id.sdv_goods_image)
        SimpleDraweeView sdvGoodsImage;
        @BindView(R.id.tv_goods_describe)
        TextView tvGoodsDescribe;
        @BindView(R.id.tv_goods_specification_price)
        TextView tvGoodsSpecificationPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.rl_shopping_goods)
        RelativeLayout rlShoppingGoods;
        @BindView(R.id.tv_goods_specification)
        TextView tvGoodsSpecification;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            llCbGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Takes the row from the position stored at bind time and toggles its entry.
                    // Removing an entry reports false. Adding one reports true only when the map
                    // size equals getItemCount; for example, with 3 goods and 2 ticked, ticking
                    // the third gives 3 == 3 and reports true.
                    ShoppingTrolleyGoodsModel goodsModel = goodsList.get(position);
                    if (checkedGoods != null && checkedGoods.size() > 0 && checkedGoods.containsKey(goodsModel.goods_order_bind_id)) {
                        checkedGoods.remove(goodsModel.goods_order_bind_id);
                        if (listener != null) {
                            listener.onSelectAllChanged(false);
                        }
                    } else {
                        // The map is created here if the caller passed null; after that, the
                        // caller can reach it only through getCheckedGoods.
                        if (checkedGoods == null) {
                            checkedGoods = new HashMap<>();
                        }
                        checkedGoods.put(goodsModel.goods_order_bind_id, goodsModel);

                        if (listener != null) {
                            listener.onSelectAllChanged(checkedGoods.size() == getItemCount() ? true : false);
                        }
                    }
                    ChooseRefundGoodsAdapter.this.notifyItemChanged(position);
                }
            });
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_list_no_data)
        ImageView ivListNoData;
        @BindView(R.id.tv_list_no_data)
        TextView tvListNoData;

        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The placeholder image is set once at creation, because this holder has nothing to
            // bind per position.
            ivListNoData.setImageResource(R.drawable.pic_none_goods);
        }
    }

    public interface ChooseRefundGoodsListener {
        void onSelectAllChanged(boolean seletedAll);
    }
}
