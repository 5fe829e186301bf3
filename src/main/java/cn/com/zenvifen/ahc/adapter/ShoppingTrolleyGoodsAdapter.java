/*
 * Drives a RecyclerView cart list with two sections: purchasable goods first, then unavailable
 * goods, or a single empty-state row when both lists are null or empty. Positions below the
 * purchasable count index goods directly; later positions are offset by that count into
 * unAvailGoods. Checked state lives in a map keyed by goodsTrolleyId and is shared by the row
 * click handlers, the bulk check/clear/remove methods and the binding code, which reads it to tick
 * checkboxes. The adapter changes the caller's lists and models in place (quantities, removals)
 * and reports user actions to the listener with list positions.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc.view.ShadowDrawable;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;

public class ShoppingTrolleyGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Purchasable items, held by reference, so the removals and quantity edits made here change
     * the caller's list.
     */
    private List<ShoppingTrolleyGoodsModel> goods;
    /**
     * Unavailable items, shown after all purchasable rows and indexed by adapter position minus
     * getGoodsCount().
     */
    private List<ShoppingTrolleyGoodsModel> unAvailGoods;
    /**
     * Checked purchasable items keyed by goodsTrolleyId; because an id maps to one entry, the map
     * size can be compared with getGoodsCount() to detect the all-checked state.
     */
    private HashMap<Integer, ShoppingTrolleyGoodsModel> checkedGoods;

    private Context context;
    private ShoppingTrolleyGoodsListener listener;
    /**
     * View-type codes. Purchasable rows use the default super.getItemViewType value of 0, so these
     * two must differ from 0 and from each other.
     */
    private static final int TYPE_EMPTY = -1;
    private static final int TYPE_UN_AVAIL = 3;

    public ShoppingTrolleyGoodsAdapter(Context context, List<ShoppingTrolleyGoodsModel> goods, List<ShoppingTrolleyGoodsModel> unAvailGoods, ShoppingTrolleyGoodsListener listener) {
        this.context = context;
        this.goods = goods;
        this.unAvailGoods = unAvailGoods;
        this.listener = listener;
        checkedGoods = new HashMap<>();
    }

    /**
     * Returns 0 for a null list, so the position arithmetic in binding and view-type code never
     * dereferences it.
     */
    public int getGoodsCount() {
        if (goods != null && goods.size() > 0)
            return goods.size();
        else
            return 0;
    }

    /**
     * Returns the live map, so a caller's changes decide which checkboxes are ticked on the next
     * bind.
     */
    public HashMap<Integer, ShoppingTrolleyGoodsModel> getCheckedGoods() {
        return checkedGoods;
    }

    @Override
    public int getItemCount() {
        // When both lists are empty, one row is still counted so the empty-state view can appear;
        // for example, 0 and 0 give 1, while 2 goods and 3 unavailable give 5.
        if ((goods == null || goods.size() <= 0) && (unAvailGoods == null || unAvailGoods.size() <= 0))
            return 1;
        int goodsCount = 0;
        if (goods != null && goods.size() > 0)
            goodsCount = goods.size();

        int unAvailCount = 0;
        if (unAvailGoods != null && unAvailGoods.size() > 0)
            unAvailCount = unAvailGoods.size();

        return goodsCount + unAvailCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount: the lone row of the empty case becomes TYPE_EMPTY.
        if ((goods == null || goods.size() <= 0) && (unAvailGoods == null || unAvailGoods.size() <= 0))
            return TYPE_EMPTY;

        // With 2 purchasable and 3 unavailable items, positions 0 to 1 get the default type and
        // positions 2 to 4 get TYPE_UN_AVAIL.
        if (position < (getGoodsCount()))
            return super.getItemViewType(position);

        return TYPE_UN_AVAIL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is on holder class; EmptyViewHolder needs no per-position data, so it has no
        // branch.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ShoppingTrolleyGoodsModel goodsModel = goods.get(position);
            if (goodsModel != null) {
                // Both sides are 70dp converted to pixels, so the URL asks for an image sized to
                // the thumbnail.
                int imageWidth = ScreenUtils.dpToPxWithContext(context, 70);
                int imageHeight = ScreenUtils.dpToPxWithContext(context, 70);

                viewHolder.sdvGoodsImage.setImageURI(SimpleDrawHelper.buildResizedUrl(goodsModel.images_path, imageWidth, imageHeight));

                viewHolder.tvGoodsDescribe.setText(goodsModel.goods_name);
                // An empty specification falls back to a fixed default label text.
                if (TextUtils.isEmpty(goodsModel.specification))
                    viewHolder.tvGoodsSpecification.setText("规格：" + "默认");
                else
                    viewHolder.tvGoodsSpecification.setText("规格：" + goodsModel.specification);

                viewHolder.tvGoodsNum.setText((int) goodsModel.goods_amount + "");
                // Stock stays 0 when no usable value exists, so any quantity of 1 or more then
                // shows the stock-limit warning.
                double stockCount = 0;
                // Without promotion data, price and stock come from the SKU fields. Stock arrives
                // as a string and is parsed here, so a non-numeric value throws
                // NumberFormatException during binding.
                if (goodsModel.goods_promotion_property == null) {
                    viewHolder.tvGoodsSpecificationPrice.setText(PayWayUtils.formatGroupPayDiscount(goodsModel.pay_type_id, goodsModel.sku_price, goodsModel.goods_unit, goodsModel.sku_price2, goodsModel.goods_unit2));
                    if (!TextUtils.isEmpty(goodsModel.stock))
                        stockCount = Double.parseDouble(goodsModel.stock);
                } else {
                    // For promoted items, price and stock come from the promotion data instead; a
                    // promotion stock of 0 or less leaves stockCount at 0.
                    viewHolder.tvGoodsSpecificationPrice.setText(PayWayUtils.formatGroupPayDiscount(goodsModel.pay_type_id, goodsModel.goods_promotion_property.sku_price, goodsModel.goods_unit, goodsModel.goods_promotion_property.sku_price2, goodsModel.goods_unit2));
                    if (goodsModel.goods_promotion_property.stock > 0)
                        stockCount = goodsModel.goods_promotion_property.stock;
                }

                double goodsNums = goodsModel.goods_amount;
                // A stock shortfall takes precedence over the promotion purchase limit. For
                // example, amount 5 with stock 3 shows the stock message. With enough stock, limit
                // 5 and 2 already bought, an amount of 4 exceeds the 3 remaining, and the label
                // shows 3.
                if (goodsNums > stockCount) {
                    viewHolder.tvErrorLabel.setText(R.string.info_stock_limit);
                    viewHolder.tvErrorLabel.setVisibility(View.VISIBLE);
                } else if (goodsModel.goods_promotion_property != null && goodsNums > (goodsModel.goods_promotion_property.limit_count - goodsModel.goods_promotion_property.bought_count)) {
                    viewHolder.tvErrorLabel.setText("可购" + (goodsModel.goods_promotion_property.limit_count - goodsModel.goods_promotion_property.bought_count) + "件");
                    viewHolder.tvErrorLabel.setVisibility(View.VISIBLE);
                } else {
                    // Hidden explicitly because the holder is recycled and may still show a
                    // previous row's warning.
                    viewHolder.tvErrorLabel.setVisibility(View.GONE);
                }

                // The click handlers read this field at click time, so every bind of a recycled
                // holder must refresh it.
                viewHolder.position = position;
                // Both states are set, so a recycled checkbox never keeps another item's tick.
                if (checkedGoods.containsKey(goodsModel.goodsTrolleyId))
                    viewHolder.cbGoods.setChecked(true);
                else
                    viewHolder.cbGoods.setChecked(false);

                viewHolder.ibtnAdd.setEnabled(true);
                // Reduce is disabled at 1 so the quantity cannot drop below 1 from the UI; add
                // stays enabled and is capped only in its click handler.
                viewHolder.ibtnReduce.setEnabled(goodsModel.goods_amount > 1 ? true : false);

                ShadowDrawable.applyShadow(viewHolder.rlShoppingGoods, 0,
                        ContextCompat.getColor(context, R.color.black_5),
                        10, 0, 0);
            }
        } else if (holder instanceof UnAvailViewHolder) {
            UnAvailViewHolder unAvailViewHolder = (UnAvailViewHolder) holder;
            // Offset by the purchasable count: with 2 goods, adapter position 2 maps to
            // unAvailGoods index 0.
            ShoppingTrolleyGoodsModel unAvailGoodsModel = unAvailGoods.get(position - getGoodsCount());
            if (unAvailGoodsModel != null) {
                // index within the unavailable list
                unAvailViewHolder.position = position - getGoodsCount();
                // Unavailable rows request a 90dp thumbnail, larger than the 70dp used for
                // purchasable rows.
                int imageWidth = ScreenUtils.dpToPxWithContext(context, 90);
                int imageHeight = ScreenUtils.dpToPxWithContext(context, 90);

                unAvailViewHolder.sdvUnAvailGoodsImage.setImageURI(SimpleDrawHelper.buildResizedUrl(unAvailGoodsModel.images_path, imageWidth, imageHeight));

                unAvailViewHolder.tvUnAvailGoodsDescribe.setText(unAvailGoodsModel.goods_name);

                ShadowDrawable.applyShadow(unAvailViewHolder.rlShoppingGoods, 0,
                        ContextCompat.getColor(context, R.color.black_5),
                        10, 0, 0);

                // Only the first unavailable row shows the section header, marking where the
                // unavailable block begins.
                if (position == getGoodsCount())
                    unAvailViewHolder.tvListStartUnAvail.setVisibility(View.VISIBLE);
                else
                    unAvailViewHolder.tvListStartUnAvail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout choice mirrors getItemViewType; any other type, including the default 0,
        // inflates a purchasable row.
        if (viewType == TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyViewHolder(emptyView);
        } else if (viewType == TYPE_UN_AVAIL) {
            View unAvailView = LayoutInflater.from(context).inflate(R.layout.item_shopping_trolley_un_avail_goods, parent, false);
            return new UnAvailViewHolder(unAvailView);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_trolley_goods, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * The id equals the adapter position, so after a removal the remaining items take new ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Callbacks the host implements. The boolean passed to the click and long-click callbacks is
     * true for purchasable rows and false for unavailable ones, and the position indexes the
     * matching list.
     */
    public interface ShoppingTrolleyGoodsListener {

        /**
         * Reports, after a single toggle, whether every purchasable item is now checked.
         */
        void onAllCheckedChanged(boolean checked);

        /**
         * Called after the model's quantity has already changed; amount is the new value cast to
         * int.
         */
        void onGoodsAmountChanged(int goodsPosition, int goodsTrolleyId, int amount);

        void onGoodsInfoClick(int position, ShoppingTrolleyGoodsModel goodsModel);

        void onGoodsLongClick(int position, boolean vaild);

        void onGoodsClick(int position, boolean vaild);
    }

    /**
     * Row for a purchasable item. Its listeners are attached once here and look up the item
     * through position at click time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_shopping_goods)
        RelativeLayout rlShoppingGoods;
        @BindView(R.id.cb_goods)
        CheckBox cbGoods;
        @BindView(R.id.ll_cb_goods)
        LinearLayout llCbGoods;
        @BindView(R.id.sdv_goods_image)
        SimpleDraweeView sdvGoodsImage;
        @BindView(R.id.tv_goods_describe)
        TextView tvGoodsDescribe;
        @BindView(R.id.tv_goods_specification)
        TextView tvGoodsSpecification;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.ibtn_add)
        ImageButton ibtnAdd;
        @BindView(R.id.ibtn_reduce)
        ImageButton ibtnReduce;
        @BindView(R.id.tv_goods_specification_price)
        TextView tvGoodsSpecificationPrice;
        @BindView(R.id.tv_error_label)
        TextView tvErrorLabel;
        /**
         * Index into goods, set by onBindViewHolder.
         */
        int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            llCbGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unchecking always reports false. Checking reports true only when the map
                    // size equals the purchasable count, for example when the third of 3 items is
                    // checked.
                    ShoppingTrolleyGoodsModel item = goods.get(position);
                    if (checkedGoods != null && checkedGoods.size() > 0 && checkedGoods.containsKey(item.goodsTrolleyId)) {
                        checkedGoods.remove(item.goodsTrolleyId);
                        if (listener != null)
                            listener.onAllCheckedChanged(false);
                    } else {
                        if (checkedGoods == null)
                            checkedGoods = new HashMap<>();
                        checkedGoods.put(item.goodsTrolleyId, item);
                        if (listener != null)
                            listener.onAllCheckedChanged(checkedGoods.size() == getGoodsCount());
                    }
                    // Rebinds this row so its checkbox reflects the updated map.
                    notifyItemChanged(position);
                }
            });

            rlShoppingGoods.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null)
                        listener.onGoodsLongClick(position, true);
                    // Returning true consumes the long press, so a normal click does not also
                    // fire.
                    return true;
                }
            });
            rlShoppingGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onGoodsClick(position, true);
                }
            });

            ibtnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShoppingTrolleyGoodsModel item = goods.get(position);
                    // The increment is capped at 99999999. The model changes before the listener
                    // is called, so the listener receives the updated amount.
                    item.goods_amount = Math.min(item.goods_amount + 1, 99999999);
                    notifyItemChanged(position);
                    if (listener != null)
                        listener.onGoodsAmountChanged(position, item.goodsTrolleyId, (int) item.goods_amount);
                }
            });
            ibtnReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShoppingTrolleyGoodsModel item = goods.get(position);
                    // This check keeps the quantity at 1 or more, matching the disabled reduce
                    // button.
                    if (item.goods_amount > 1) {
                        item.goods_amount--;
                        notifyItemChanged(position);
                        if (listener != null)
                            listener.onGoodsAmountChanged(position, item.goodsTrolleyId, (int) item.goods_amount);
                    }
                }
            });

            // The specification label and the price label both open item info with the same model.
            tvGoodsSpecification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShoppingTrolleyGoodsModel item = goods.get(position);
                    if (listener != null)
                        listener.onGoodsInfoClick(position, item);
                }
            });
            tvGoodsSpecificationPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShoppingTrolleyGoodsModel item = goods.get(position);
                    if (listener != null)
                        listener.onGoodsInfoClick(position, item);
                }
            });
        }
    }

    /**
     * Row for an unavailable item. It has no checkbox or quantity controls, only click and
     * long-click handlers that pass vaild false.
     */
    class UnAvailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_un_avail_label)
        TextView tvUnAvailLabel;
        @BindView(R.id.sdv_un_avail_goods_image)
        SimpleDraweeView sdvUnAvailGoodsImage;
        @BindView(R.id.tv_un_avail_goods_describe)
        TextView tvUnAvailGoodsDescribe;
        @BindView(R.id.rl_shopping_goods)
        RelativeLayout rlShoppingGoods;
        @BindView(R.id.tv_list_start_un_avail)
        TextView tvListStartUnAvail;
        /**
         * Index into unAvailGoods, not the adapter position.
         */
        int position;

        UnAvailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            rlShoppingGoods.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null)
                        listener.onGoodsLongClick(position, false);
                    return true;
                }
            });
            rlShoppingGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onGoodsClick(position, false);
                }
            });
        }
    }

    /**
     * Placeholder row shown when both lists are empty. Its image is set once at construction
     * because this row is never bound to data.
     */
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

    /**
     * When nothing is checked, this does nothing, not even a refresh.
     */
    public void clearChecked() {
        if (checkedGoods != null && checkedGoods.size() > 0) {
            checkedGoods.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Removes every checked item from goods and its key from the map, then refreshes the list even
     * when nothing was checked.
     */
    public void removeCheckedGoods() {
        if (checkedGoods != null && checkedGoods.size() > 0) {
            if (goods != null && goods.size() > 0) {
                for (int i = 0; i < goods.size(); i++) {
                    ShoppingTrolleyGoodsModel item = goods.get(i);
                    if (checkedGoods.containsKey(item.goodsTrolleyId)) {
                        checkedGoods.remove(item.goodsTrolleyId);
                        goods.remove(i);
                        // Stepping back keeps the element that shifted into slot i from being
                        // skipped; removing index 1 of [a, b, c] moves c to 1, and the loop tests
                        // it next.
                        i--;
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the map from goods, which drops keys of items no longer in the list; an empty goods
     * list leaves nothing checked.
     */
    public void checkAll() {
        checkedGoods.clear();
        if (goods != null && goods.size() > 0) {
            for (ShoppingTrolleyGoodsModel item : goods) {
                checkedGoods.put(item.goodsTrolleyId, item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * vaild selects which list position indexes, and an out-of-range position removes nothing.
     * Returns true only when the removed purchasable item was checked, telling the caller the
     * checked selection changed.
     */
    public boolean removeGoods(boolean vaild, int position) {
        boolean canShowPrice = false;
        if (vaild) {
            if (goods != null && goods.size() > 0 && goods.size() > position) {
                ShoppingTrolleyGoodsModel item = goods.get(position);
                if (checkedGoods != null && checkedGoods.size() > 0 && checkedGoods.containsKey(item.goodsTrolleyId)) {
                    canShowPrice = true;
                    checkedGoods.remove(item.goodsTrolleyId);
                }
                goods.remove(position);
            }
        } else {
            if (unAvailGoods != null && unAvailGoods.size() > 0 && unAvailGoods.size() > position) {
                unAvailGoods.remove(position);
            }
        }
        // A full refresh is needed because a removal shifts every later position and can move the
        // section header.
        notifyDataSetChanged();
        return canShowPrice;
    }
}
