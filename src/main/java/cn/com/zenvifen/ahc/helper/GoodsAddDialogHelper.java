/*
 * Builds and shows a modal dialog in which the user picks a specification combination, a quantity
 * and a payment type for one goods item, then checks the choice and hands it to a listener.
 * showDialog stores its inputs and calls loadGoodsData, which filters the SKUs (only promoted ones
 * while a flash sale runs), preselects a SKU from a trolley item or from a goods item without
 * specifications, and prepares the specification groups. Only then does it inflate the layout,
 * wire the buttons by mode and build the specification and payment lists. The specification
 * adapter's callbacks set or clear selectedSku, and refreshPriceAndStock then redraws price, stock
 * and the payment list. submitGoods and confirmEdit apply the same checks before dismissing and
 * calling onGoodsSubmitted.
 */
package cn.com.zenvifen.ahc.helper;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.adapter.GoodsSelectPayWayAdapter;
import cn.com.zenvifen.ahc.adapter.GoodsSpecificationAdapter;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc.util.FlashSaleUtils;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.DiscountGoodsSkuModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsSkuModel;
import cn.com.zenvifen.ahc_repository.model.GoodsSpecificationModel;
import cn.com.zenvifen.ahc_repository.model.GoodsSpecificationValueModel;
import cn.com.zenvifen.ahc_repository.model.LocalGoodsSkuModel;
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;
import cn.com.zenvifen.common.DTLog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class GoodsAddDialogHelper {
    // MODE_BUY_NOW:立即购买，MODE_ADD_TO_TROLLEY:加入购物车，MODE_SELECT_SPECIFICATION:首次选择规格用于加入还是购买，MODE_EDIT_TROLLEY:编辑购物车
    public static final int MODE_BUY_NOW = 1;
    public static final int MODE_ADD_TO_TROLLEY = 2;
    public static final int MODE_SELECT_SPECIFICATION = 3;
    /**
     * Edit mode hides the quantity controls, and its confirm button runs confirmEdit instead of
     * submitGoods.
     */
    public static final int MODE_EDIT_TROLLEY = 4;


    private Context context;
    private AddViewHolder viewHolder;

    private GoodsAddDialogListener listener;


    private GetGoodsDetailResModel goodsDetail;
    /**
     * Passed through unchanged into the ShoppingTrolleyGoodsModel that is submitted.
     */
    private int goodsId;

    /**
     * The same list instance is handed to GoodsSpecificationAdapter. It is therefore cleared and
     * refilled in place in loadGoodsData and never reassigned.
     */
    private List<LocalGoodsSkuModel> skuList; // sku列表，过滤掉限时购之外的sku
    private LocalGoodsSkuModel selectedSku; // 勾选的sku，找不到结果为null

    /**
     * Shared with the specification adapter in the same way as skuList. It holds the goodsDetail
     * group objects themselves, whose checkId is written here.
     */
    private List<GoodsSpecificationModel> specificationList; // 规格列表

    /**
     * Stays 0 unless it is restored from a trolley item. It is applied through selectById only
     * after the payment list has been rebuilt.
     */
    private int selectedPayTypeId; // 已选的支付方式

    private GoodsSpecificationAdapter specificationAdapter;
    /**
     * Shared with payWayAdapter, which gets this instance in setupPayWayList. refreshPayTypes
     * mutates it in place so that the adapter sees the changes.
     */
    private List<PayTypeModel> payTypeList;
    private GoodsSelectPayWayAdapter payWayAdapter;
    /**
     * Read from the field at click time in the confirm button handler, not captured when the
     * listener is created.
     */
    int mode;

    /**
     * The dialog most recently shown by this helper. It is dismissed before a new one replaces it
     * and on successful submission.
     */
    private AlertDialog dialog;

    /**
     * Recomputed on every load. It decides which SKUs are kept, where the price and stock come
     * from, and whether the purchase limit is checked.
     */
    private boolean isFlashSale;

    public GoodsAddDialogHelper(Context context) {
        this.context = context;
        skuList = new ArrayList<>();
        specificationList = new ArrayList<>();
        payTypeList = new ArrayList<>();
        isFlashSale = false;
    }

    /**
     * 根据选择的规格刷新支付方式
     */
    private void refreshPayTypes() {
        // Nothing to update before showDialog has created the views.
        if (viewHolder == null) {
            return;
        }

        // Rebuilt in place for the current SKU. For example, sku_price 12.5 with two extended
        // payments gives three entries: first PayTypeModel(4, 12.5, "元", 0.0, null), then the two
        // extended ones. With no SKU the list stays empty.
        payTypeList.clear();
        if (selectedSku != null) {
            // 先展示以元计价的支付方式，然后展示扩展支付
            payTypeList.add(new PayTypeModel(4, selectedSku.sku_price, "元", 0.0, null));
            if (selectedSku.business_extend_payment_list != null && selectedSku.business_extend_payment_list.size() > 0) {
                payTypeList.addAll(selectedSku.business_extend_payment_list);
            }
        }
        if (payWayAdapter != null) {
            // A previous selection could point at another SKU's entries, so it is cleared.
            // submitGoods then refuses until a payment type is chosen again.
            payWayAdapter.clearSelection();
            payWayAdapter.notifyDataSetChanged();
        }

        // The list is empty only when no SKU is selected. INVISIBLE, unlike GONE, keeps the
        // section's layout space.
        if (payTypeList != null && payTypeList.size() > 0) {
            viewHolder.llPayType.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llPayType.setVisibility(View.INVISIBLE);
        }
    }

    private void refreshPriceAndStock() {
        // With no SKU, goods-level values are shown: the promotion's lowest price, struck-through
        // original price and stock during a flash sale, otherwise initial_price and stock. With a
        // SKU, its own price and stock are shown. The original price view is only updated in
        // flash-sale mode because showDialog hides it otherwise.
        if (selectedSku == null) {
            // 如果处于限时购状态下，则未勾选规格前显示的是商品最低价
            if (isFlashSale) {
                viewHolder.tvDialogGoodsPrice.setText(context.getString(R.string.format_rmb_price, TextHelper.formatPrice(goodsDetail.goods_promotion.lowest_price)));
                setStrikethroughPrice(viewHolder.tvDialogGoodsOriginPrice, goodsDetail.goods_promotion.original_price);
                viewHolder.tvDialogKeepNum.setText(context.getString(R.string.format_stock_num, "" + goodsDetail.goods_promotion.stock));
            } else {
                viewHolder.tvDialogGoodsPrice.setText(context.getString(R.string.format_rmb_price, TextHelper.formatPrice(goodsDetail.initial_price)));
                viewHolder.tvDialogKeepNum.setText(context.getString(R.string.format_stock_num, goodsDetail.stock));
            }
        } else {
            viewHolder.tvDialogGoodsPrice.setText(context.getString(R.string.format_rmb_price, TextHelper.formatPrice(selectedSku.sku_price)));
            if (isFlashSale) {
                // Example: sku_stock "20" and limit_count 3 show the formatted stock text followed
                // by ",限购3件".
                viewHolder.tvDialogKeepNum.setText(context.getString(R.string.format_stock_num, selectedSku.sku_stock) + ",限购" + selectedSku.limit_count + "件");
                setStrikethroughPrice(viewHolder.tvDialogGoodsOriginPrice, selectedSku.original_price);
            } else {
                viewHolder.tvDialogKeepNum.setText(context.getString(R.string.format_stock_num, selectedSku.sku_stock));
            }
        }
        // Always rebuilds the payment types, so they follow every SKU change.
        refreshPayTypes();
    }

    /**
     * 根据已选的sku恢复规格的勾选状态
     */
    private void restoreSpecificationChecks() {
        // For every group, sets checkId to the first value whose id appears in the selected SKU's
        // combination. Groups without a match keep their previous checkId, and nothing changes
        // when no SKU is selected.
        if (specificationList == null || specificationList.size() <= 0) {
            return;
        }

        for (GoodsSpecificationModel model : specificationList) {
            if (selectedSku == null) {
                continue;
            }

            if (selectedSku.combination_specIds == null || selectedSku.combination_specIds.size() <= 0) {
                continue;
            }

            if (model.specification_valuelist == null || model.specification_valuelist.size() <= 0) {
                continue;
            }

            // 将匹配的元素的id赋给model
            for (GoodsSpecificationValueModel subModel : model.specification_valuelist) {
                if (selectedSku.combination_specIds.contains(subModel.goods_specification_id)) {
                    model.checkId = subModel.goods_specification_id;
                    break;
                }
            }
        }

        if (specificationAdapter != null) {
            // Redraws the groups so that the restored checks become visible.
            specificationAdapter.refresh();
        }
    }

    private void confirmEdit() {
        // 检查是否选择规格
        if (specificationList != null && specificationList.size() > 0 && selectedSku == null) {
            DTLog.showMessage(context, context.getString(R.string.msg_select_goods_specification));
            return;
        }

        if (selectedSku == null) {
            DTLog.showMessage(context, "该商品暂无可购买规格");
            return;
        }

        // 检查数量
        int inputAmount = !TextUtils.isEmpty(viewHolder.etDialogGoodsNum.getTrimText()) ?
                Integer.parseInt(viewHolder.etDialogGoodsNum.getTrimText()) : 1;
        // An empty quantity counts as 1 here, since edit mode hides the input and fills it from
        // the trolley amount. An empty sku_stock counts as 0, so any positive quantity then fails
        // the stock check. Example: quantity 3 with stock "2" shows the stock message.
        double stockCount = !TextUtils.isEmpty(selectedSku.sku_stock) ?
                Double.parseDouble(selectedSku.sku_stock) : 0;
        if (inputAmount <= 0) {
            DTLog.showMessage(context, context.getString(R.string.msg_choose_goods_amount));
            return;
        } else if (inputAmount > stockCount) {
            DTLog.showMessage(context, context.getString(R.string.info_goods_stock_un_enough)); // 库存不足
            return;
        }

        // 如果处于限时购状态下，则判断是否超过限购数
        if (isFlashSale) {
            // 库存，限定数量10件，已经购买6件的情况下，则还可以购买4件
            if (inputAmount > selectedSku.limit_count - selectedSku.bought_count) {
                // Example: limit_count 3 and bought_count 3 leave 0, so any quantity is rejected
                // and the message reports 0 remaining.
                DTLog.showMessage(context, "该商品限购" + selectedSku.limit_count + "件，您还可以购买" + (selectedSku.limit_count - selectedSku.bought_count) + "件");
                return;
            }
        }

        // The adapter's selection is cleared on each SKU change, so switching specification forces
        // a new payment choice.
        if (payWayAdapter.getSelectedPayType() == null) {
            DTLog.showMessage(this.context, "请选择支付方式");
            return;
        }

        dialog.dismiss(); // 保证在回调时dialog已经消失

        // 封装参数
        ShoppingTrolleyGoodsModel submitGoodsModel = new ShoppingTrolleyGoodsModel(goodsId, goodsDetail, inputAmount, selectedSku, payWayAdapter.getSelectedPayType());
        if (listener != null) {
            // Edit confirmations always report immediate as false.
            listener.onGoodsSubmitted(false, submitGoodsModel);
        }
    }

    /**
     * 初始化支付方式列表
     */
    private void setupPayWayList() {
        // A row-direction, wrapping flex layout lets payment options flow onto several lines. The
        // adapter receives the shared payTypeList instance, and nested scrolling is turned off for
        // this RecyclerView inside the dialog layout.
        final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        //方向 主轴为水平方向，起点在左端
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //是否换行 按正常方向换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        viewHolder.rvGoodsSelectPayWay.setLayoutManager(layoutManager);
        payWayAdapter = new GoodsSelectPayWayAdapter(context, payTypeList);
        viewHolder.rvGoodsSelectPayWay.setAdapter(payWayAdapter);
        viewHolder.rvGoodsSelectPayWay.setNestedScrollingEnabled(false);
    }

    private void setupGoodsNumInput() {
        // The plus and minus buttons treat empty text as 0. Plus ignores the click once the value
        // would pass 99999999. Minus ignores it when the result would not be positive, so "1"
        // stays 1 while empty text plus gives "1". The cursor is moved to the end after each
        // change.
        viewHolder.ibtnDialogAddGoodsNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int goodNum = !TextUtils.isEmpty(viewHolder.etDialogGoodsNum.getTrimText()) ?
                        Integer.parseInt(viewHolder.etDialogGoodsNum.getTrimText()) : 0;
                goodNum++;
                if (goodNum <= 99999999) {
                    viewHolder.etDialogGoodsNum.setText("" + goodNum);
                    viewHolder.etDialogGoodsNum.setSelection(viewHolder.etDialogGoodsNum.length());
                }
            }
        });

        viewHolder.ibtnDialogReduceGoodsNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int goodNum = !TextUtils.isEmpty(viewHolder.etDialogGoodsNum.getTrimText()) ?
                        Integer.parseInt(viewHolder.etDialogGoodsNum.getTrimText()) : 0;
                goodNum--;
                if (goodNum > 0) {
                    viewHolder.etDialogGoodsNum.setText("" + goodNum);
                    viewHolder.etDialogGoodsNum.setSelection(viewHolder.etDialogGoodsNum.length());
                }
            }
        });

        // Each non-edit dialog starts at quantity 1.
        viewHolder.etDialogGoodsNum.setText("1");
        viewHolder.etDialogGoodsNum.setSelection(viewHolder.etDialogGoodsNum.length());
    }

    /**
     * 规格列表
     */
    private void setupSpecificationList() {
        // The adapter receives the shared specification and SKU lists and reports selections back
        // through the listener below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.rvGoodsSpecification.setLayoutManager(layoutManager);

        specificationAdapter = new GoodsSpecificationAdapter(context, specificationList, skuList);
        specificationAdapter.setListener(new GoodsSpecificationAdapter.GoodsSpecificationListener() {
            @Override
            public void onAllSelected(List<Integer> pids) {
                // Takes the first SKU whose combination contains every id in pids, then redraws
                // price, stock and payments for it.
                if (skuList != null && skuList.size() > 0) {
                    for (LocalGoodsSkuModel model : skuList) {
                        // 查找到SKU数据
                        if (model.combination_specIds.containsAll(pids)) {
                            selectedSku = model;
                            break;
                        }
                    }
                }
                refreshPriceAndStock();
            }

            @Override
            public void onOneRemaining() {
                // When the adapter calls onOneRemaining, the selection is cleared and the display
                // falls back to the goods-level values.
                selectedSku = null;
                refreshPriceAndStock();
            }
        });
        viewHolder.rvGoodsSpecification.setAdapter(specificationAdapter);
        viewHolder.rvGoodsSpecification.setNestedScrollingEnabled(false);
    }

    /**
     * 显示模态窗口之前，先将数据加载一遍，并对数据进行校验，无误之后才开始构建视图
     */
    public void showDialog(int mode, int goodsId, GetGoodsDetailResModel paramModel, ShoppingTrolleyGoodsModel shoppingTrolleyGoodsModel, GoodsAddDialogListener goodsAddDialogListener) {
        // These fields must be set before loadGoodsData, which reads goodsDetail, mode and
        // listener.
        this.mode = mode;
        this.goodsDetail = paramModel;
        this.goodsId = goodsId;
        this.listener = goodsAddDialogListener;

        // 加载并校验商品数据
        if (!loadGoodsData(shoppingTrolleyGoodsModel)) {
            // The listener has already received onGoodsError, and no dialog is built.
            return;
        }

        // Inflated without a parent, because the view is only attached when the dialog is created
        // below.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_goods_add, null);
        viewHolder = new AddViewHolder(v);

        // 以删除线样式显示原价
        if (isFlashSale) {
            viewHolder.tvDialogGoodsOriginPrice.setVisibility(View.VISIBLE);
        } else {
            // Outside a flash sale, the original price is cleared and hidden, and
            // refreshPriceAndStock never sets it on that path.
            viewHolder.tvDialogGoodsOriginPrice.setText("");
            viewHolder.tvDialogGoodsOriginPrice.setVisibility(View.GONE);
        }

        // 区分模式，
        // 在首页选择入口中要显示加入购物车和立即购买按钮
        // 在购物车中修改规格是点击【确定】按钮保存修改
        if (mode == MODE_SELECT_SPECIFICATION) {
            // The select-specification mode shows two buttons: buy now submits with immediate
            // true, and add to trolley submits with immediate false.
            viewHolder.llOperationSelectSpecification.setVisibility(View.VISIBLE);
            viewHolder.btnDialogSure.setVisibility(View.GONE);

            viewHolder.btnDialogBuyNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitGoods(true);
                }
            });

            viewHolder.btnDialogAddTrolley.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitGoods(false);
                }
            });
        } else {
            viewHolder.llOperationSelectSpecification.setVisibility(View.GONE);
            viewHolder.btnDialogSure.setVisibility(View.VISIBLE);

            viewHolder.btnDialogSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // EDIT_TROLLEY goes to confirmEdit and BUY_NOW submits immediately.
                    // ADD_TO_TROLLEY and any other value add to the trolley.
                    int currentMode = GoodsAddDialogHelper.this.mode;
                    if (currentMode == MODE_EDIT_TROLLEY) {
                        confirmEdit();
                    } else if (currentMode == MODE_BUY_NOW) {
                        submitGoods(true);
                    } else {
                        submitGoods(false);
                    }
                }
            });
        }

        // 商品图片
        if (paramModel.images_list != null && paramModel.images_list.size() > 0) {
            // Only the first image is shown, requested at a size derived from 120dp in both
            // dimensions.
            int width = ScreenUtils.dpToPxWithContext(context, 120.0F); //获取到大概的宽度
            int height = ScreenUtils.dpToPxWithContext(context, 120.0F); //获取到大概的高度
            viewHolder.sdvDialogGoodsImage.setImageURI(SimpleDrawHelper.buildResizedUrl(paramModel.images_list.get(0).images_path, width, height));
        }

        // 规格列表
        setupSpecificationList();

        // 支付方式列表
        setupPayWayList();

        // 如果是修改模式，隐藏数量选择
        if (this.mode == MODE_EDIT_TROLLEY) {
            viewHolder.rlSelectGoodsNum.setVisibility(View.GONE);
            // The quantity controls are hidden, but the text is still filled from the trolley
            // amount, rounded by CalUtils.roundString to 0 places, because confirmEdit reads it.
            // Without a trolley item the text is "1".
            viewHolder.etDialogGoodsNum.setText(shoppingTrolleyGoodsModel == null ? "1" : CalUtils.roundString("" + shoppingTrolleyGoodsModel.goods_amount, 0));
        } else {
            setupGoodsNumInput();
            viewHolder.rlSelectGoodsNum.setVisibility(View.VISIBLE);
        }

        // 点击关闭按钮的处理
        viewHolder.ibtnDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the dialog, and the listener is not called.
                dialog.dismiss();
            }
        });

        // Order matters here. refreshPriceAndStock rebuilds payTypeList and clears the payment
        // selection, so selectById must run afterwards or the restored trolley payment type would
        // be wiped.
        refreshPriceAndStock();
        restoreSpecificationChecks();
        if (payWayAdapter != null) {
            payWayAdapter.selectById(selectedPayTypeId);
            payWayAdapter.notifyDataSetChanged();
        }
        // 显示并把上一次的dialog释放掉
        dismissDialog();
        dialog = AlertDialogHelper.showCustomViewDialog(context, v, false);
    }


    public void dismissDialog() {
        // Does nothing before the first show or once the dialog is already closed.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 设置一段字符串里中划线的位置
     */
    private void setStrikethroughPrice(TextView textview, double price) {
        SpannableString ss = new SpannableString(context.getString(R.string.format_rmb_price, TextHelper.formatPrice(price)));
        StrikethroughSpan span = new StrikethroughSpan();
        // The span covers the whole formatted price from 0 to its length. EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge unstruck.
        ss.setSpan(span, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview.setText(ss);
    }

    /**
     * 校验并提交所选商品
     */
    private void submitGoods(boolean immediate) {
        // 检查是否选择规格
        if (specificationList != null && specificationList.size() > 0 && selectedSku == null) {
            DTLog.showMessage(context, context.getString(R.string.msg_select_goods_specification));
            return;
        }

        // Same checks as confirmEdit, except that an empty quantity counts as 0 here and is
        // rejected by the amount check. The caller's immediate flag is passed through.
        if (selectedSku == null) {
            DTLog.showMessage(context, "该商品暂无可购买规格");
            return;
        }

        // 商品个数
        int inputAmount = !TextUtils.isEmpty(viewHolder.etDialogGoodsNum.getTrimText()) ?
                Integer.parseInt(viewHolder.etDialogGoodsNum.getTrimText()) : 0;
        // sku_stock is text parsed as a double. For example, input 5 against "4.0" fails the stock
        // check.
        double stockCount = !TextUtils.isEmpty(selectedSku.sku_stock) ?
                Double.parseDouble(selectedSku.sku_stock) : 0;
        if (inputAmount <= 0) {
            DTLog.showMessage(context, context.getString(R.string.msg_choose_goods_amount));
            return;
        } else if (inputAmount > stockCount) {
            DTLog.showMessage(context, context.getString(R.string.info_goods_stock_un_enough)); // 库存不足
            return;
        }

        // 如果处于限时购状态下，则判断是否超过限购数
        if (isFlashSale) {
            // 库存，限定数量10件，已经购买6件的情况下，则还可以购买4件
            if (inputAmount > selectedSku.limit_count - selectedSku.bought_count) {
                DTLog.showMessage(context, "该商品限购" + selectedSku.limit_count + "件，您还可以购买" + (selectedSku.limit_count - selectedSku.bought_count) + "件");
                return;
            }
        }

        if (payWayAdapter.getSelectedPayType() == null) {
            DTLog.showMessage(this.context, "请选择支付方式");
            return;
        }

        // Dismissed before the callback runs, so a listener that opens another screen does not
        // find this dialog still showing.
        dialog.dismiss(); // 保证在回调时dialog已经消失

        // 封装参数
        ShoppingTrolleyGoodsModel submitGoodsModel = new ShoppingTrolleyGoodsModel(goodsId, goodsDetail, inputAmount, selectedSku, payWayAdapter.getSelectedPayType());
        if (listener != null) {
            // immediate is true only from the buy-now paths.
            listener.onGoodsSubmitted(immediate, submitGoodsModel);
        }
    }

    /**
     * 加载数据并处理购物车的原始规格组合
     *
     * @param checkModel 购物车中已有的商品，可为null
     * @return 返回商品是否有效
     */
    private boolean loadGoodsData(ShoppingTrolleyGoodsModel checkModel) {
        // 异常情况处理
        if (goodsDetail == null) {
            // Without goods details there is nothing to show, so the error is reported with the
            // current mode and showDialog stops.
            if (listener != null) {
                listener.onGoodsError(mode, "商品已失效");
            }
            return false;
        }

        // 检查商品正在限时购中
        isFlashSale = goodsDetail.goods_promotion != null && FlashSaleUtils.isFlashSaleOngoing(goodsDetail.goods_promotion.start_time, goodsDetail.goods_promotion.end_time);

        // 限时购中只取参与限时购的sku
        skuList.clear();
        // During a flash sale, a SKU is kept only when its id appears in the discount list, and
        // both records are merged into one LocalGoodsSkuModel. Example: SKUs 1, 2 and 3 with
        // discount entry 2 give [2], and a promotion without a discount list gives an empty list.
        // Otherwise every SKU is wrapped.
        if (goodsDetail.goods_sku_info_list != null && goodsDetail.goods_sku_info_list.size() > 0) {
            for (GoodsSkuModel model : goodsDetail.goods_sku_info_list) {
                if (isFlashSale) {
                    if (goodsDetail.goods_promotion.discount_goods_sku_list != null && goodsDetail.goods_promotion.discount_goods_sku_list.size() > 0) {
                        for (DiscountGoodsSkuModel modelChild : goodsDetail.goods_promotion.discount_goods_sku_list) {
                            if (modelChild.goods_sku_info_id == model.goods_sku_info_id) {
                                skuList.add(new LocalGoodsSkuModel(model, modelChild));
                                break;
                            }
                        }
                    }
                } else {
                    skuList.add(new LocalGoodsSkuModel(model));
                }
            }
        }

        // Reset on every load so that a previous dialog's payment choice is not carried over.
        selectedPayTypeId = 0;
        // 从购物车商品恢复已选的支付方式和sku
        if (checkModel != null) {
            selectedPayTypeId = checkModel.pay_type_id;

            // 没有可购买的sku则提示商品已失效
            if (skuList == null || skuList.size() <= 0) {
                // A trolley item whose goods now have no purchasable SKU is reported as invalid.
                if (listener != null) {
                    listener.onGoodsError(mode, "商品已失效");
                }
                return false;
            }
            // 通过sku id找到sku数据
            selectedSku = null;
            // Matches the trolley SKU by id. If no SKU matches, selectedSku stays null and the
            // user must pick the specifications again.
            for (LocalGoodsSkuModel model : skuList) {
                if (checkModel.goods_sku_info_id == model.goods_sku_info_id) {
                    selectedSku = model;
                    break;
                }
            }

            // 购物车中的非促销商品现已处于限时购且匹配到sku时，视为失效
            if (checkModel.goods_promotion_property == null && isFlashSale) {
                // A trolley item without a promotion property whose SKU is now in a running flash
                // sale is reported as invalid. If its SKU is not promoted, loading continues with
                // no selection.
                if (selectedSku != null) {
                    if (listener != null) {
                        listener.onGoodsError(mode, "商品已失效");
                    }
                    return false;
                }
            }
        } else {
            // 没有规格时默认选择第一个sku，否则等待用户勾选规格
            if (goodsDetail.specification_list == null || goodsDetail.specification_list.size() <= 0) {
                // With no specification groups there is nothing for the user to pick, so the first
                // SKU is chosen automatically. With groups, the choice waits for the adapter
                // callbacks.
                if (skuList != null && skuList.size() > 0) {
                    selectedSku = skuList.get(0);
                } else {
                    selectedSku = null;
                }
            } else {
                selectedSku = null;
            }
        }

        // 加载规格列表
        specificationList.clear();
        if (goodsDetail.specification_list != null && goodsDetail.specification_list.size() > 0) {
            for (GoodsSpecificationModel model : goodsDetail.specification_list) {
                // Every group is reset to -1 first, so checks from an earlier load do not survive
                // on these shared model objects.
                model.checkId = -1;
                // 找到选择的Sku之后，根据sku的规格是否提前选中规格
                if (selectedSku != null && selectedSku.combination_specIds != null && selectedSku.combination_specIds.size() > 0) {
                    if (model.specification_valuelist != null && model.specification_valuelist.size() > 0) {
                        for (GoodsSpecificationValueModel subModel : model.specification_valuelist) {
                            if (selectedSku.combination_specIds.contains(subModel.goods_specification_id)) {
                                model.checkId = subModel.goods_specification_id;
                                break;
                            }
                        }
                    }
                }

                specificationList.add(model);
            }
        }
        // The goods details were usable, so showDialog may go on to build the view.
        return true;
    }


    /**
     * onGoodsSubmitted is called only after the dialog has been dismissed. onGoodsError is called
     * only from loadGoodsData, with the mode passed to showDialog.
     */
    public interface GoodsAddDialogListener {
        void onGoodsSubmitted(boolean immediate, ShoppingTrolleyGoodsModel submitModel);

        void onGoodsError(int alertMode, String msg);
    }

    /**
     * The fields are package-private because Butter Knife's binding class assigns them directly.
     * After binding, all of them refer to views of dialog_goods_add.
     */
    class AddViewHolder {

        @BindView(R.id.btn_dialog_sure)
        Button btnDialogSure;
        @BindView(R.id.btn_dialog_add_trolley)
        Button btnDialogAddTrolley;
        @BindView(R.id.btn_dialog_buy_now)
        Button btnDialogBuyNow;
        @BindView(R.id.ll_operation_select_specification)
        LinearLayout llOperationSelectSpecification;
        @BindView(R.id.sdv_dialog_goods_image)
        SimpleDraweeView sdvDialogGoodsImage;
        @BindView(R.id.tv_dialog_keep_num)
        TextView tvDialogKeepNum;
        @BindView(R.id.tv_dialog_goods_origin_price)
        TextView tvDialogGoodsOriginPrice;
        @BindView(R.id.tv_dialog_goods_price)
        TextView tvDialogGoodsPrice;
        @BindView(R.id.rv_goods_specification)
        RecyclerView rvGoodsSpecification;
        @BindView(R.id.ibtn_dialog_add_goods_num)
        ImageButton ibtnDialogAddGoodsNum;
        @BindView(R.id.et_dialog_goods_num)
        TrimEditText etDialogGoodsNum;
        @BindView(R.id.ibtn_dialog_reduce_goods_num)
        ImageButton ibtnDialogReduceGoodsNum;
        @BindView(R.id.rl_select_goods_num)
        RelativeLayout rlSelectGoodsNum;
        @BindView(R.id.ibtn_dialog_close)
        ImageButton ibtnDialogClose;

        @BindView(R.id.rv_goods_select_pay_way)
        RecyclerView rvGoodsSelectPayWay;

        @BindView(R.id.ll_pay_type)
        LinearLayout llPayType;

        AddViewHolder(View viewHolder) {
            // Fills every annotated field from the inflated dialog view, and fails if any id is
            // missing.
            ButterKnife.bind(this, viewHolder);
        }
    }
}
