/*
 * Shows the signed-in user's shopping cart, which is stored in a local SQLite table keyed by user
 * id, and refreshes it from the server each time the screen resumes. loadTrolley sends the stored
 * SKU arguments to the presenter. When the answer reaches showGroupPayCartGoods, it is written
 * back into the database, and showLocalGoods reloads the valid and invalid lists that the adapter
 * shares by reference. Checked state lives in the adapter, keyed by cart line id, and totals,
 * deletion and settlement all read it through getCheckedGoods. Settling asks the server to check
 * the chosen goods and opens the order screen when the check passes; in edit mode the same button
 * deletes them instead.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.ShoppingTrolleyGoodsAdapter;
import cn.com.zenvifen.ahc.db.AHCSQLiteOpenHelper;
import cn.com.zenvifen.ahc.helper.GoodsAddDialogHelper;
import cn.com.zenvifen.ahc.listener.ShoppingTrolleyPresenterListener;
import cn.com.zenvifen.ahc.presenter.ShoppingTrolleyPresenter;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.CheckGroupPayShoppingCartGoodsResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetGroupPayShoppingCartGoodsListResModel;
import cn.com.zenvifen.ahc_repository.model.GetShoppingCartGoodsBySkuBarCodeResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsSkuArgModel;
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;
import cn.com.zenvifen.common.DTLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车：商品保存在本地数据库，进入时向服务器同步价格、库存和状态，勾选后结算或删除
 */
public class ShoppingTrolleyActivity extends BaseActivity implements ShoppingTrolleyPresenterListener, ShoppingTrolleyGoodsAdapter.ShoppingTrolleyGoodsListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_shopping_trolley)
    RecyclerView rvShoppingTrolley;
    /**
     * Kept in step with the adapter: onAllCheckedChanged sets it, and every reload or delete
     * clears it.
     */
    @BindView(R.id.cb_check_all)
    CheckBox cbCheckAll;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.btn_settle)
    Button btnSettle;

    /**
     * Request code for InputGoodsCodeActivity; the typed code comes back as "InputContent".
     */
    private static final int REQUEST_INPUT_GOODS_CODE = 1030;

    private ShoppingTrolleyPresenter presenter;
    private AHCSQLiteOpenHelper dbHelper;
    private GoodsAddDialogHelper goodsAddDialogHelper;
    private ShoppingTrolleyGoodsAdapter adapter;
    /**
     * Valid cart lines. This same instance is handed to the adapter, so it is cleared and refilled
     * in place, never replaced.
     */
    private List<ShoppingTrolleyGoodsModel> goodsList;
    /**
     * Unavailable lines. They are shown by the adapter but getCheckedGoods never reads them, so
     * they never count toward totals, deletion or settlement.
     */
    private List<ShoppingTrolleyGoodsModel> unAvailGoodsList;
    /**
     * Read once in initPresenter; every database read and write in this screen is scoped to it.
     */
    private String userId;
    private String title;
    /**
     * In edit mode the bottom button deletes the checked goods instead of settling them.
     */
    private boolean editMode;
    /**
     * The cart line whose specification is being changed, set before its goods detail is loaded.
     */
    private ShoppingTrolleyGoodsModel editingGoods;

    /**
     * The title may be null or empty, in which case initData falls back to the default cart title.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, ShoppingTrolleyActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume lets the list pick up any database changes made while another
        // screen was in front, and it re-syncs prices and stock with the server.
        loadTrolley();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        goodsAddDialogHelper.dismissDialog();
        presenter.dispose();
    }

    /**
     * The lists and helpers created here are the ones initData passes to the adapter, so they must
     * exist before initData runs.
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();
        title = getIntent().getStringExtra("title");
        userId = LocalData.getInstance(this).getUserId();
        goodsList = new ArrayList<>();
        unAvailGoodsList = new ArrayList<>();
        dbHelper = new AHCSQLiteOpenHelper(this);
        goodsAddDialogHelper = new GoodsAddDialogHelper(this);
        presenter = new ShoppingTrolleyPresenter(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shopping_trolley);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(TextUtils.isEmpty(title) ? getString(R.string.title_activity_shopping_trolley) : title);
        toolbar.setRightText(getString(R.string.info_trolley_edit));
        // Edit mode only swaps the two button texts and what btn_settle does; checked lines and
        // the total are left as they are.
        toolbar.setOnRightClickListener(new CenterTitleActionbar.RightClick() {
            @Override
            public void onRightClick() {
                editMode = !editMode;
                toolbar.setRightText(getString(editMode ? R.string.info_trolley_finish : R.string.info_trolley_edit));
                btnSettle.setText(editMode ? R.string.info_delete : R.string.info_trolley_settle);
            }
        });
        toolbar.setRightTextVisible(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvShoppingTrolley.setLayoutManager(layoutManager);
        // The adapter takes both lists and this activity as its listener for check, amount, click
        // and long-click events.
        adapter = new ShoppingTrolleyGoodsAdapter(this, goodsList, unAvailGoodsList, this);
        rvShoppingTrolley.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A result is used only if the code-entry screen returned OK with a non-empty code. The
        // code is then looked up by SKU bar code, and the line is added in
        // showCartGoodsBySkuBarCode. Other request codes go to the base class.
        if (requestCode == REQUEST_INPUT_GOODS_CODE) {
            if (resultCode == RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("InputContent"))) {
                presenter.loadCartGoodsBySkuBarCode(data.getStringExtra("InputContent"));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The server is asked for the current data of every line in the local cart; an empty cart is
     * shown straight from the database.
     */
    private void loadTrolley() {
        // With an empty table no request is sent; showLocalGoods just clears both lists and shows
        // a total of 0.00.
        List<GoodsSkuArgModel> skuArgs = dbHelper.getTrolleySkuArgs(userId);
        if (skuArgs.size() > 0) {
            presenter.loadGroupPayCartGoods(skuArgs);
        } else {
            showLocalGoods();
        }
    }

    /**
     * The adapter's checked set and the check-all box are reset because reloaded lines may no
     * longer match the old selection, so the total also drops to zero.
     */
    private void showLocalGoods() {
        goodsList.clear();
        goodsList.addAll(dbHelper.getValidTrolleyGoods(userId));
        unAvailGoodsList.clear();
        unAvailGoodsList.addAll(dbHelper.getInvalidTrolleyGoods(userId));
        adapter.clearChecked();
        adapter.notifyDataSetChanged();
        cbCheckAll.setChecked(false);
        refreshTotalPrice();
    }

    /**
     * Sums price times amount over the checked goods, using the promotion price when a line has
     * one.
     */
    private void refreshTotalPrice() {
        List<ShoppingTrolleyGoodsModel> checkedGoods = getCheckedGoods();
        // Returning early on an empty selection also keeps buildPayType from calling get(0) on an
        // empty list.
        if (checkedGoods.size() == 0) {
            tvTotalPrice.setText(getString(R.string.format_rmb_price, "0.00"));
            return;
        }
        PayTypeModel payTypeModel = buildPayType(checkedGoods);
        // The formatted text uses the first checked line's pay type id, plus both price and unit
        // pairs.
        tvTotalPrice.setText(PayWayUtils.formatGroupPayDiscount(payTypeModel.pay_type_id, payTypeModel.type1_price, payTypeModel.type1_unit, payTypeModel.type2_price, payTypeModel.type2_unit));
    }

    /**
     * Filters goodsList by the ids in the adapter's checked map, keeping list order. Ids of
     * unavailable lines never match here.
     */
    private List<ShoppingTrolleyGoodsModel> getCheckedGoods() {
        List<ShoppingTrolleyGoodsModel> checkedGoods = new ArrayList<>();
        for (ShoppingTrolleyGoodsModel item : goodsList) {
            if (adapter.getCheckedGoods().containsKey(item.goodsTrolleyId)) {
                checkedGoods.add(item);
            }
        }
        return checkedGoods;
    }

    /**
     * The total of the given goods under the pay type of the first one.
     */
    private PayTypeModel buildPayType(List<ShoppingTrolleyGoodsModel> checkedGoods) {
        // Precondition: checkedGoods is not empty. The two price columns are summed separately.
        // For example, lines of 12.50 × 2 and 3.00 × 1 give totalPrice1 = 25.00 + 3.00 = 28.00,
        // with each product and sum kept at scale 2.
        double totalPrice1 = 0;
        double totalPrice2 = 0;
        for (ShoppingTrolleyGoodsModel item : checkedGoods) {
            double price1 = item.goods_promotion_property == null ? item.sku_price : item.goods_promotion_property.sku_price;
            double price2 = item.goods_promotion_property == null ? item.sku_price2 : item.goods_promotion_property.sku_price2;
            totalPrice1 = CalUtils.addScaled(totalPrice1, CalUtils.multiplyScaled(price1, item.goods_amount, 2), 2);
            totalPrice2 = CalUtils.addScaled(totalPrice2, CalUtils.multiplyScaled(price2, item.goods_amount, 2), 2);
        }
        // Pay type and both units come from the first line only. settleCheckedGoods allows
        // settling only when all checked lines share one pay type.
        ShoppingTrolleyGoodsModel first = checkedGoods.get(0);
        return new PayTypeModel(first.pay_type_id, totalPrice1, first.goods_unit, totalPrice2, first.goods_unit2);
    }

    @OnClick({R.id.ll_check_all, R.id.btn_settle, R.id.tv_input_goods_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_check_all:
                // The box's own state decides the toggle. After checkAll it is ticked only if
                // goodsList is non-empty, so an empty cart leaves it unchecked.
                if (cbCheckAll.isChecked()) {
                    adapter.clearChecked();
                    cbCheckAll.setChecked(false);
                } else {
                    adapter.checkAll();
                    cbCheckAll.setChecked(goodsList.size() > 0);
                }
                refreshTotalPrice();
                break;
            case R.id.btn_settle:
                if (editMode) {
                    deleteCheckedGoods();
                } else {
                    settleCheckedGoods();
                }
                break;
            case R.id.tv_input_goods_code:
                // The typed code comes back through onActivityResult under
                // REQUEST_INPUT_GOODS_CODE.
                InputGoodsCodeActivity.start(this, REQUEST_INPUT_GOODS_CODE);
                break;
        }
    }

    private void deleteCheckedGoods() {
        // The selection is captured before the dialog, and the database delete uses exactly these
        // lines once the user confirms.
        final List<ShoppingTrolleyGoodsModel> checkedGoods = getCheckedGoods();
        if (checkedGoods.size() == 0) {
            DTLog.showToast(this, getString(R.string.msg_select_trolley_goods));
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.ahc_app_name)
                .setMessage(R.string.msg_is_sure_delete_trolley_goods)
                .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Rows are removed from the database first; then the adapter drops its
                        // checked lines, and the box and total are reset.
                        dbHelper.deleteTrolleyGoodsList(checkedGoods);
                        adapter.removeCheckedGoods();
                        cbCheckAll.setChecked(false);
                        refreshTotalPrice();
                    }
                })
                .setNegativeButton(R.string.info_cancel, null)
                .show();
    }

    /**
     * Only goods of one pay type can go into one order; the server then checks price and stock.
     */
    private void settleCheckedGoods() {
        List<ShoppingTrolleyGoodsModel> checkedGoods = getCheckedGoods();
        if (checkedGoods.size() == 0) {
            DTLog.showToast(this, getString(R.string.msg_select_trolley_goods));
            return;
        }
        // The first checked line's pay type is the reference. A single mismatch shows a toast and
        // sends no request.
        int payTypeId = checkedGoods.get(0).pay_type_id;
        for (ShoppingTrolleyGoodsModel item : checkedGoods) {
            if (item.pay_type_id != payTypeId) {
                DTLog.showToast(this, getString(R.string.msg_settle_same_pay_type));
                return;
            }
        }
        presenter.checkGroupPayCartGoods(checkedGoods);
    }

    @Override
    public void showCartGoodsBySkuBarCode(GetShoppingCartGoodsBySkuBarCodeResModel cartGoods) {
        // The scanned goods are stored with amount 1. loadTrolley then re-syncs with the server,
        // so the new line shows current price and stock.
        dbHelper.addGoods(userId, 1, new ShoppingTrolleyGoodsModel(cartGoods, 1));
        DTLog.showToast(this, getString(R.string.msg_add_cart_success));
        loadTrolley();
    }

    @Override
    public void showGroupPayCheckResult(CheckGroupPayShoppingCartGoodsResModel checkResult, String errorMessage) {
        // Only businesscode 1 leads to the order screen. The checked goods and the total are read
        // again here, so they reflect the selection at the moment the answer arrives.
        if (checkResult.businesscode == 1) {
            ArrayList<ShoppingTrolleyGoodsModel> checkedGoods = new ArrayList<>(getCheckedGoods());
            Intent intent = new Intent(this, CreateShoppingOrderActivity.class);
            intent.putParcelableArrayListExtra("checkedGoodsList", checkedGoods);
            intent.putExtra("payTypeModel", buildPayType(checkedGoods));
            intent.putExtra("isFromGoodTrolley", true);
            startActivity(intent);
        } else {
            if (!TextUtils.isEmpty(errorMessage)) {
                DTLog.showToast(this, errorMessage);
            }
            // On any other code, the optional message is shown and the cart is reloaded from the
            // server, which also clears the selection.
            loadTrolley();
        }
    }

    @Override
    public void showGroupPayCartGoods(GetGroupPayShoppingCartGoodsListResModel cartGoods) {
        // The server's list must be written into the database before showLocalGoods reads it back,
        // because the screen only ever displays database rows.
        dbHelper.syncTrolleyGoods(userId, cartGoods.goods_list);
        showLocalGoods();
    }

    @Override
    public void showGoodsDetail(GetGoodsDetailResModel goodsDetail) {
        // A detail response with no line awaiting a specification change is ignored. editingGoods
        // is set in onGoodsInfoClick and cleared after a submit.
        if (editingGoods == null) {
            return;
        }
        goodsAddDialogHelper.showDialog(GoodsAddDialogHelper.MODE_EDIT_TROLLEY, editingGoods.goods_id, goodsDetail, editingGoods,
                new GoodsAddDialogHelper.GoodsAddDialogListener() {
                    @Override
                    public void onGoodsSubmitted(boolean immediate, ShoppingTrolleyGoodsModel submitModel) {
                        // The edited line is merged under its old cart id; editingGoods is cleared
                        // before the reload so a later detail response is not applied to it.
                        dbHelper.mergeGoods(userId, editingGoods.goodsTrolleyId, submitModel);
                        editingGoods = null;
                        showLocalGoods();
                    }

                    @Override
                    public void onGoodsError(int alertMode, String msg) {
                        DTLog.showToast(ShoppingTrolleyActivity.this, msg);
                    }
                });
    }

    @Override
    public void onAllCheckedChanged(boolean checked) {
        // The adapter decides when all lines are checked; this only mirrors it and recomputes the
        // total.
        cbCheckAll.setChecked(checked);
        refreshTotalPrice();
    }

    @Override
    public void onGoodsAmountChanged(int goodsPosition, int goodsTrolleyId, int amount) {
        // Each amount change is saved at once, so a reload on resume keeps it.
        dbHelper.updateGoodsAmount(goodsTrolleyId, amount);
        refreshTotalPrice();
    }

    @Override
    public void onGoodsInfoClick(int position, ShoppingTrolleyGoodsModel goodsModel) {
        // Stored before the request because showGoodsDetail needs the line when the detail
        // arrives.
        editingGoods = goodsModel;
        presenter.loadGoodsDetail(goodsModel.goods_id);
    }

    @Override
    public void onGoodsLongClick(final int position, final boolean vaild) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.ahc_app_name)
                .setMessage(R.string.msg_is_sure_delete_trolley_goods)
                .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // vaild picks which list the position indexes. The row is removed from the
                        // database by cart id before the adapter updates its list.
                        ShoppingTrolleyGoodsModel item = vaild ? goodsList.get(position) : unAvailGoodsList.get(position);
                        dbHelper.deleteTrolleyGoodsById(item.goodsTrolleyId);
                        // The total is refreshed only when removeGoods returns true.
                        if (adapter.removeGoods(vaild, position)) {
                            refreshTotalPrice();
                        }
                    }
                })
                .setNegativeButton(R.string.info_cancel, null)
                .show();
    }

    @Override
    public void onGoodsClick(int position, boolean vaild) {
        // Both valid and unavailable lines open the goods detail screen by goods id.
        ShoppingTrolleyGoodsModel item = vaild ? goodsList.get(position) : unAvailGoodsList.get(position);
        GoodsDetailActivity.launch(this, item.goods_id);
    }
}
