/*
 * Shows one product's detail page for the goods id carried in the launch intent, reloading it from
 * GoodsDetailPresenter on every resume and on pull-to-refresh. Results come back through
 * showGoodsDetail and showGoodsComment, which fill the banner, price, freight, review list and a
 * web view with the description. A flash-sale bar and a once-per-second Handler countdown run
 * toward the promotion start or end time, and reaching zero reloads the detail so the next phase
 * is shown. Buy, add-to-cart and specification taps pass an availability check and a login check
 * before GoodsAddDialogHelper opens; its result either starts order creation or writes the goods
 * to the local cart database.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.ShareBaseActivity;
import cn.com.zenvifen.ahc.adapter.GoodsParametersAdapter;
import cn.com.zenvifen.ahc.adapter.GoodsReviewAdapter;
import cn.com.zenvifen.ahc.db.AHCSQLiteOpenHelper;
import cn.com.zenvifen.ahc.helper.AlertDialogHelper;
import cn.com.zenvifen.ahc.helper.GoodsAddDialogHelper;
import cn.com.zenvifen.ahc.helper.ServiceCallDialogHelper;
import cn.com.zenvifen.ahc.helper.UmMobClickHelper;
import cn.com.zenvifen.ahc.listener.GoodsDetailPresenterListener;
import cn.com.zenvifen.ahc.presenter.GoodsDetailPresenter;
import cn.com.zenvifen.ahc.ui.VideoBannerView;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc.util.TimeUtil;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.CommentModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsCommentResModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsDetailPromotionModel;
import cn.com.zenvifen.ahc_repository.model.ImageModel;
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;
import cn.com.zenvifen.common.DTLog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GoodsDetailActivity extends ShareBaseActivity implements GoodsDetailPresenterListener {
    /**
     * Scroll fraction at or above which the action bar switches to its white style; with a 330dp
     * range of 990px, that is from 891px of scroll.
     */
    private static final float SCROLL_THRESHOLD = 0.9F;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_flash_sale_tip)
    TextView tvFlashSaleTip;
    @BindView(R.id.tv_flash_sale_lowest_price)
    TextView tvFlashSaleLowestPrice;
    @BindView(R.id.tv_flash_sale_left_time)
    TextView tvFlashSaleLeftTime;
    @BindView(R.id.ll_flash_sale_time)
    LinearLayout llFlashSaleTime;
    @BindView(R.id.ll_flash_sale_price)
    LinearLayout llFlashSalePrice;
    @BindView(R.id.rl_flash_sale_bar)
    RelativeLayout rlFlashSaleBar;
    @BindView(R.id.ibtn_back)
    ImageButton ibtnBack;
    @BindView(R.id.iv_collection)
    AppCompatImageView ivCollection;
    @BindView(R.id.iv_share)
    AppCompatImageView ivShare;
    @BindView(R.id.rl_action_bar)
    RelativeLayout rlActionBar;
    @BindView(R.id.banner_image)
    VideoBannerView bannerImage;
    @BindView(R.id.tv_goods_describe)
    TextView tvGoodsDescribe;
    @BindView(R.id.ll_goods_detail_tip)
    LinearLayout llGoodsDetailTip;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_keep_num)
    TextView tvKeepNum;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_total_sell_num)
    TextView tvTotalSellNum;
    @BindView(R.id.webview_goods_detail)
    WebView webviewGoodsDetail;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.tv_shopping_trolley)
    TextView tvShoppingTrolley;
    @BindView(R.id.btn_add_shopping_trolley)
    Button btnAddShoppingTrolley;
    @BindView(R.id.btn_buy_now)
    Button btnBuyNow;
    @BindView(R.id.nsv_goods)
    NestedScrollView nsvGoods;
    @BindView(R.id.rv_goods_review)
    RecyclerView rvGoodsReview;
    @BindView(R.id.tv_more_goods_review)
    TextView tvMoreGoodsReview;
    @BindView(R.id.ll_goods_review)
    LinearLayout llGoodsReview;
    @BindView(R.id.tv_service_call)
    TextView tvServiceCall;
    /**
     * Same list instance handed to reviewAdapter in initData; showGoodsComment refills it in place
     * so the adapter sees the new rows without being rebuilt.
     */
    private List<CommentModel> comments;
    private int goodsId;
    private GoodsDetailPresenter presenter;
    /**
     * Drives which collection icon is drawn and which action value is sent to submitGoodsAction.
     */
    private boolean isCollected;
    private AHCSQLiteOpenHelper dbHelper;
    private GetGoodsDetailResModel goodsDetail;
    private ServiceCallDialogHelper serviceCallDialogHelper;
    private long enterTime;
    /**
     * Kept in 0..1 by the scroll listener; also read when collect icons are set so the icon
     * matches the current bar style.
     */
    private float scrollPercentage;
    /**
     * Created on demand by startCountdown and set back to null by stopCountdown; a null handler
     * keeps FlashSaleCountdown from re-posting itself.
     */
    private Handler handler;
    /**
     * Time string in TimeUtil.dateTimeFormat that the countdown runs toward: the promotion start
     * before the sale, the promotion end during it.
     */
    private String countdownTime;
    /**
     * Resized banner URLs built in showGoodsDetail; the first entry also serves as the share
     * thumbnail.
     */
    private ArrayList<String> imageUrls;
    private GoodsAddDialogHelper goodsAddDialogHelper;
    private GoodsReviewAdapter reviewAdapter;
    /**
     * Held so the close and confirm buttons of the parameters dialog can cancel it.
     */
    private AlertDialog parametersDialog;

    /**
     * A single shared instance, so removeCallbacks in stopCountdown matches whatever copy is
     * queued on the handler.
     */
    FlashSaleCountdown countdownRunnable = new FlashSaleCountdown();

    /**
     * Opens the goods dialog in the given mode; the listener decides what to do with the confirmed
     * selection, either going straight to order creation or saving into the cart database.
     */
    private void showGoodsAddDialog(int addType) {
        goodsAddDialogHelper.showDialog(addType,
                goodsId,
                goodsDetail,
                null,
                new GoodsAddDialogHelper.GoodsAddDialogListener() {
                    @Override
                    public void onGoodsSubmitted(boolean isBuyNow, ShoppingTrolleyGoodsModel goodsModel) {
                        // Amount chosen in the dialog, narrowed to int for the price
                        // multiplication and the cart insert.
                        int goodsCount = (int) goodsModel.goods_amount;
                        if (isBuyNow) { // buy now
                            // to create order activity
                            ArrayList<ShoppingTrolleyGoodsModel> goodsList = new ArrayList<>();
                            goodsList.add(goodsModel);

                            // Each total uses the promotion SKU price when
                            // goods_promotion_property is set and the plain SKU price otherwise,
                            // combined with the count through CalUtils.multiplyScaled with 2 as
                            // the scale argument; the same is done for the second price and unit.
                            PayTypeModel payTypeModel = new PayTypeModel(goodsModel.pay_type_id,
                                    CalUtils.multiplyScaled(goodsModel.goods_promotion_property == null ? goodsModel.sku_price :
                                                    goodsModel.goods_promotion_property.sku_price,
                                            goodsCount, 2),
                                    goodsModel.goods_unit,
                                    CalUtils.multiplyScaled(goodsModel.goods_promotion_property == null ? goodsModel.sku_price2 :
                                                    goodsModel.goods_promotion_property.sku_price2,
                                            goodsCount, 2),
                                    goodsModel.goods_unit2);
                            Intent intent = new Intent(GoodsDetailActivity.this, CreateShoppingOrderActivity.class);
                            intent.putParcelableArrayListExtra("checkedGoodsList", goodsList);
                            intent.putExtra("payTypeModel", payTypeModel);
                            // Tells the order screen these goods came straight from the detail
                            // page, not from a cart selection.
                            intent.putExtra("isFromGoodTrolley", false);
                            startActivity(intent);
                        } else {
                            UmMobClickHelper.trackShopCart(GoodsDetailActivity.this, goodsId + "", goodsModel.goods_name);

                            // add to shopping cart
                            dbHelper.addGoods(LocalData.getInstance(GoodsDetailActivity.this).getUserId(),
                                    goodsCount,
                                    goodsModel);
                            DTLog.showToast(GoodsDetailActivity.this, getString(R.string.msg_add_cart_success));
                        }
                    }

                    @Override
                    public void onGoodsError(int type, String errorMessage) {
                        DTLog.showToast(GoodsDetailActivity.this, errorMessage);
                    }
                });
    }

    /**
     * Chooses icons and background from scrollPercentage: at or past the threshold the bar is
     * white with dark or green icons, below it transparent with white icons over a shadow.
     */
    private void updateActionBarStyle() {
        if (scrollPercentage >= SCROLL_THRESHOLD) { // white bg
            ibtnBack.setImageResource(R.drawable.ic_navigation_back);
            ivCollection.setImageResource(isCollected ? R.drawable.ic_navigation_collection_h_green : R.drawable.ic_navigation_collection_green);
            ivShare.setImageResource(R.drawable.ic_navigation_share_h);
            rlActionBar.setBackgroundResource(R.color.white);

            // Once the banner is mostly scrolled out of view, its video is paused.
            bannerImage.pauseVideoWhenScrolledAway();
        } else { // transparent bg
            ibtnBack.setImageResource(R.drawable.ic_navigation_whiteback);
            ivCollection.setImageResource(isCollected ? R.drawable.ic_navigation_collection_h_white : R.drawable.ic_navigation_collection_white);
            ivShare.setImageResource(R.drawable.ic_navigation_share);
            rlActionBar.setBackgroundResource(R.drawable.shape_bg_banner_shadow);
        }
    }

    /**
     * Stops the countdown and closes any open goods dialog before reloading, so no stale tick or
     * selection acts on the old data; the countdown restarts from showPriceInfo when the new
     * detail arrives.
     */
    private void reloadGoodsDetail() {
        stopCountdown();
        goodsAddDialogHelper.dismissDialog();
        presenter.loadGoodsDetail(goodsId);
    }

    /**
     * Returns false silently when nothing is loaded yet; otherwise shows a toast for each reason a
     * purchase is blocked. Goods count as usable only when delete_status is not 1 and goods_status
     * equals 2.
     */
    private boolean checkGoodsAvailable() {
        if (goodsDetail == null) {
            return false;
        }
        if (goodsDetail.delete_status == 1
                || goodsDetail.goods_status != 2) {
            DTLog.showToast(GoodsDetailActivity.this, getString(R.string.info_this_goods_un_use));

            return false;
        }
        boolean isFlashSale = isFlashSaleOngoing();
        // During a running flash sale the promotion stock is checked; otherwise the string stock
        // is parsed, and Double.parseDouble throws NumberFormatException if it is not numeric. Any
        // value below 1, such as "0" or "0.5", blocks the purchase.
        if ((isFlashSale && goodsDetail.goods_promotion.stock < 1)
                || (!isFlashSale && Double.parseDouble(goodsDetail.stock) < 1)) {
            DTLog.showToast(GoodsDetailActivity.this, getString(R.string.info_goods_stock_un_enough));

            return false;
        }

        return true;
    }

    /**
     * A sale counts as running when the start time is no longer ahead (value <= 0) and the end
     * time still is (value > 0); without a promotion this returns false.
     */
    private boolean isFlashSaleOngoing() {
        if (goodsDetail != null && goodsDetail.goods_promotion != null) {
            long startTimeTimeStamp = TimeUtil.getMillisUntil(goodsDetail.goods_promotion.start_time, TimeUtil.dateTimeFormat);
            long endTimeTimeStamp = TimeUtil.getMillisUntil(goodsDetail.goods_promotion.end_time, TimeUtil.dateTimeFormat);
            if (startTimeTimeStamp <= 0 && endTimeTimeStamp > 0) { // 进行中
                return true;
            }
        }
        return false;
    }

    /**
     * A non-empty stored user id means logged in; otherwise the login screen is opened and the
     * caller must stop.
     */
    private boolean checkLoggedIn() {
        if (!TextUtils.isEmpty(LocalData.getInstance(GoodsDetailActivity.this).getUserId())) {
            return true;
        }
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        return false;
    }

    private void shareGoods() {
        // Example with goods id 5 and user id abc: "?id=5&user_id=abc".
        String path = "?id=" + goodsId + "&user_id=" + LocalData.getInstance(GoodsDetailActivity.this).getUserId();
        try {
            // Encoding turns the whole query into a single value, so the example becomes
            // "%3Fid%3D5%26user_id%3Dabc" and its ? & = do not split the outer q parameter. On an
            // encoding failure the unencoded path is used.
            path = URLEncoder.encode(path, "GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // miniapp share
        shareMiniProgram(null,
                imageUrls != null && imageUrls.size() > 0 ? imageUrls.get(0) : null,
                tvGoodsDescribe.length() > 0 ? tvGoodsDescribe.getText().toString() : "商品",
                null,
                "pages/shopping-center/goods-details/goods-details?q=" + path);
    }

    /**
     * Builds a new dialog view on each call and lists goods_parameters in it; with no detail
     * loaded, it does nothing.
     */
    private void showParametersDialog() {
        if (goodsDetail == null) {
            return;
        }
        View parametersDialogView = getLayoutInflater().inflate(R.layout.dialog_goods_parameters, null);
        GoodsParametersViewHolder dialogViewHolder = new GoodsParametersViewHolder(parametersDialogView);

        // Both buttons cancel the same dialog; parametersDialog is set further down, before any
        // click can arrive.
        dialogViewHolder.ibtnDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parametersDialog.cancel();
            }
        });
        dialogViewHolder.btnDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parametersDialog.cancel();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(GoodsDetailActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dialogViewHolder.rvParameters.setLayoutManager(layoutManager);

        GoodsParametersAdapter goodsParametersAdapter = new GoodsParametersAdapter(GoodsDetailActivity.this, goodsDetail.goods_parameters);
        dialogViewHolder.rvParameters.setAdapter(goodsParametersAdapter);

        // The dialog is created and shown here, and the returned instance is kept for the button
        // handlers.
        parametersDialog = AlertDialogHelper.showCustomViewDialog(GoodsDetailActivity.this, parametersDialogView, false);

    }

    /**
     * starts the flash sale countdown
     */
    private void startCountdown() {
        // Posts the tick immediately; each tick then re-posts itself every second until
        // stopCountdown nulls the handler.
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(countdownRunnable);
    }

    /**
     * toggles the local collect state after a collect request
     */
    @Override
    public void showErrorMessage(String errorMsg) {
        // Requires goodsDetail to be loaded. The event is logged with the state the tap requested,
        // the opposite of isCollected before the toggle below.
        UmMobClickHelper.trackShopCollect(this, !isCollected, goodsId + "", goodsDetail.goods_name);

        if (!TextUtils.isEmpty(errorMsg)) {
            DTLog.showToast(GoodsDetailActivity.this, errorMsg);
        }
        // Flips is_collect and isCollected together and redraws the icon for the current bar
        // style, so the next tap sends the opposite action.
        if (goodsDetail.is_collect == 0) {
            goodsDetail.is_collect = 1;
            isCollected = false;
            ivCollection.setImageResource(scrollPercentage >= SCROLL_THRESHOLD ? R.drawable.ic_navigation_collection_green : R.drawable.ic_navigation_collection_white);
        } else {
            goodsDetail.is_collect = 0;
            isCollected = true;
            ivCollection.setImageResource(scrollPercentage >= SCROLL_THRESHOLD ? R.drawable.ic_navigation_collection_h_green : R.drawable.ic_navigation_collection_h_white);
        }
    }

    @Override
    public void onBackPressed() {
        if (goodsDetail != null) {
            // Browse duration in milliseconds since enterTime, which initPresenter records; it is
            // only reported once a detail has been loaded.
            long currTime = Calendar.getInstance().getTime().getTime();
            UmMobClickHelper.trackShopBrowseDuration(getApplicationContext(), goodsId + "", goodsDetail.goods_name, currTime - enterTime);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposes presenter work and drops any queued countdown tick so neither touches views
        // after destruction.
        presenter.dispose();
        stopCountdown(); // clear callback
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The service-call helper gets the first chance to handle the result; if it is absent or
        // returns false, the default handling runs.
        if (serviceCallDialogHelper == null || !serviceCallDialogHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, which restarts the countdown that onStop halted and refreshes
        // stock and price.
        reloadGoodsDetail();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Only the ticking stops here; the page data stays until the next onResume reload.
        stopCountdown(); // pause countdown
    }

    /**
     * Routes every tappable view on the page; purchase actions first check availability and then
     * login, so an unavailable product shows its toast without sending the user to log in.
     */
    @OnClick({R.id.ibtn_back, R.id.iv_collection, R.id.iv_share, R.id.tv_shopping_trolley, R.id.tv_goods_select_specification, R.id.tv_goods_parameter, R.id.btn_buy_now, R.id.btn_add_shopping_trolley, R.id.tv_more_goods_review, R.id.tv_service_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                onBackPressed();
                break;
            case R.id.iv_collection:
                if (checkLoggedIn()) {
                    // Sends 1 when currently collected and 0 otherwise; the local state is updated
                    // later in showErrorMessage.
                    presenter.submitGoodsAction(goodsId, isCollected ? 1 : 0);
                }
                break;
            case R.id.iv_share: // share
                if (checkLoggedIn()) {
                    shareGoods();
                }
                break;
            case R.id.tv_goods_select_specification:
                if (checkGoodsAvailable() && checkLoggedIn()) {
                    showGoodsAddDialog(GoodsAddDialogHelper.MODE_SELECT_SPECIFICATION);
                }
                break;
            case R.id.tv_goods_parameter: // show goods parameters
                showParametersDialog();
                break;
            case R.id.btn_buy_now: // buy directly
                if (checkGoodsAvailable() && checkLoggedIn()) {
                    showGoodsAddDialog(GoodsAddDialogHelper.MODE_BUY_NOW);
                }
                break;
            case R.id.btn_add_shopping_trolley:// add goods to shopping trolley
                if (checkGoodsAvailable() && checkLoggedIn()) {
                    showGoodsAddDialog(GoodsAddDialogHelper.MODE_ADD_TO_TROLLEY);
                }
                break;
            case R.id.tv_shopping_trolley: // go to shopping trolley
                ShoppingTrolleyActivity.start(GoodsDetailActivity.this, null);
                break;
            case R.id.tv_more_goods_review: // go to review list by goods id
                Intent intent = new Intent(GoodsDetailActivity.this,GoodsCommentActivity.class);
                intent.putExtra("goods_id",goodsId);
                startActivity(intent);
                break;
            case R.id.tv_service_call:
                // Without a loaded detail or a service number, a toast is shown and the call
                // dialog is skipped.
                if (goodsDetail == null || TextUtils.isEmpty(goodsDetail.customer_service_number)) {
                    DTLog.showToast(this, getString(R.string.info_un_open));
                    return;
                }
                serviceCallDialogHelper.showCallDialogWithResource(R.string.info_make_sure_contact_shop_service, goodsDetail.customer_service_number);
                break;
            default:
                break;
        }
    }

    /**
     * Picks one of three price layouts from the promotion times. Before the sale: regular price
     * with the upcoming sale price and a countdown to the start. During the sale: sale price,
     * struck-through original price and a countdown to the end. Otherwise, including after the
     * sale ends: the bar is hidden and the regular price is shown.
     */
    private void showPriceInfo(GetGoodsDetailResModel detail) {
        GoodsDetailPromotionModel promotionModel = detail.goods_promotion;
        if (promotionModel != null) {
            long startTimeTimeStamp = TimeUtil.getMillisUntil(promotionModel.start_time, TimeUtil.dateTimeFormat);
            long endTimeTimeStamp = TimeUtil.getMillisUntil(detail.goods_promotion.end_time, TimeUtil.dateTimeFormat);
            // Both times still ahead means the sale has not started; the countdown targets
            // start_time and the regular stock is shown.
            if (startTimeTimeStamp > 0 && endTimeTimeStamp > 0) { // 未开始
                tvFlashSaleTip.setText(getString(R.string.format_flash_sale_start_time, TimeUtil.normalizeDate(detail.goods_promotion.start_time, cn.com.zenvifen.common.util.TimeUtil.dateDisplayFormat)));
                tvFlashSaleLowestPrice.setText(getString(R.string.format_rmb_price, TextHelper.formatPrice(detail.goods_promotion.lowest_price)));
                llFlashSalePrice.setVisibility(View.VISIBLE);
                llFlashSaleTime.setVisibility(View.GONE);
                rlFlashSaleBar.setVisibility(View.VISIBLE);
                tvGoodsPrice.setText(getString(R.string.format_rmb_price, TextHelper.formatPrice(detail.initial_price)));
                tvOriginPrice.setText("");
                tvKeepNum.setText(getString(R.string.format_stock_num, detail.stock + ""));
                countdownTime = detail.goods_promotion.start_time;
                startCountdown();
                return;
            }
            // Start passed and end ahead means the sale is running; stock comes from the
            // promotion, not from the goods.
            if (startTimeTimeStamp <= 0 && endTimeTimeStamp > 0) { // 进行中
                tvFlashSaleTip.setText(getString(R.string.info_flash_sale_doing_tip));
                countdownTime = detail.goods_promotion.end_time;
                startCountdown();
                llFlashSalePrice.setVisibility(View.GONE);
                llFlashSaleTime.setVisibility(View.VISIBLE);

                rlFlashSaleBar.setVisibility(View.VISIBLE);
                tvGoodsPrice.setText(getString(R.string.format_rmb_price, TextHelper.formatPrice(detail.goods_promotion.lowest_price)));

                // The span covers the whole formatted string, so the currency sign is struck
                // through as well.
                SpannableString spannableString = new SpannableString(getString(R.string.format_rmb_price, TextHelper.formatPrice(detail.goods_promotion.original_price)));
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                spannableString.setSpan(strikethroughSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvOriginPrice.setText(spannableString);

                tvKeepNum.setText(getString(R.string.format_stock_num, detail.goods_promotion.stock + ""));
                return;
            }
        }
        // Reached with no promotion, or when both times are past; any countdown still queued keeps
        // its old target until the next reload stops it.
        rlFlashSaleBar.setVisibility(View.GONE);
        tvGoodsPrice.setText(getString(R.string.format_rmb_price, TextHelper.formatPrice(detail.initial_price)));
        tvOriginPrice.setText("");
        tvKeepNum.setText(getString(R.string.format_stock_num, detail.stock + ""));
    }

    /**
     * Removing the callbacks and nulling the handler together keep a tick that is already running
     * from posting again.
     */
    private void stopCountdown() {
        if (handler != null) {
            handler.removeCallbacks(countdownRunnable);
            handler = null;
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Override hook of ShareBaseActivity that sets up the state onResume relies on: goods id,
     * presenter, helpers and the enter time.
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();

        isCollected = false;
        comments = new ArrayList<>();
        // A launch without the extra yields goods id 0.
        goodsId = getIntent().getIntExtra("goods_id", 0);
        presenter = new GoodsDetailPresenter(this, this);
        dbHelper = new AHCSQLiteOpenHelper(this);
        serviceCallDialogHelper = new ServiceCallDialogHelper(this);
        enterTime = Calendar.getInstance().getTime().getTime();
        goodsAddDialogHelper = new GoodsAddDialogHelper(this);
    }

    /**
     * Preferred way to open the page, since the goods id must travel in the "goods_id" extra that
     * initPresenter reads.
     */
    public static void launch(Context context, int goodsId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        context.startActivity(intent);
    }

    /**
     * Override hook that inflates and binds the layout, then wires scroll, review list, web view
     * and refresh behavior.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);

        ibtnBack.setImageResource(R.drawable.ic_navigation_whiteback);

        nsvGoods.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The fade range is 330dp in pixels, e.g. 990px at density 3.
                int offset = ScreenUtils.dpToPxWithContext(GoodsDetailActivity.this, 330f);
                DTLog.debug("onScrollChange", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY + "," + offset);
                int nowScroll = scrollY;
                // Clamping keeps the fraction within 0..1: scrollY 2000 with offset 990 becomes
                // 990 and gives 1.0, while scrollY 500 gives about 0.505, which keeps the
                // transparent bar.
                if (nowScroll < 0) {
                    nowScroll = 0;
                } else if (nowScroll > offset) {
                    nowScroll = offset;
                }

                // current scroll percentage, used to switch the action bar style
                scrollPercentage = (float) nowScroll / offset;
                DTLog.debug("onScrollChange", "percentage：" + scrollPercentage);

                updateActionBarStyle();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(GoodsDetailActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvGoodsReview.setLayoutManager(layoutManager);
        reviewAdapter = new GoodsReviewAdapter(GoodsDetailActivity.this, comments);
        rvGoodsReview.setAdapter(reviewAdapter);

        // enable javascript settings
        webviewGoodsDetail.getSettings().setAllowFileAccess(false);
        webviewGoodsDetail.getSettings().setSavePassword(false);
        webviewGoodsDetail.getSettings().setJavaScriptEnabled(true);
        webviewGoodsDetail.getSettings().setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webviewGoodsDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // open clicked links inside the web view
        webviewGoodsDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this web view, and returning true stops the system
                // from handling the URL itself.
                webviewGoodsDetail.loadUrl(url);
                return true;
            }
        });

        // refresh layout
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setFinishDuration(0));
        // Pull-to-refresh uses the same path as onResume; showGoodsDetail ends the refresh
        // animation.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                GoodsDetailActivity.this.reloadGoodsDetail();
            }
        });
    }

    /**
     * Listener callback with a freshly loaded detail. It stores the detail for the click handlers,
     * then fills banner, name, freight, sales, collect icon, description page and price in that
     * order.
     */
    @Override
    public void showGoodsDetail(GetGoodsDetailResModel detail) {
        // Ends the pull-to-refresh spinner only when this load was started by a pull.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
        goodsDetail = detail;
        UmMobClickHelper.trackShopBrowse(this, goodsId + "", detail.goods_name);

        // Unusable goods are still displayed; the toast only informs, and the purchase buttons are
        // blocked later by checkGoodsAvailable.
        if (detail.delete_status == 1
                || detail.goods_status != 2) {
            DTLog.showToast(GoodsDetailActivity.this, getString(R.string.info_this_goods_un_use));
        }

        imageUrls = new ArrayList<>();
        // init is called before the width and height are read so the sizes match the current
        // screen.
        ScreenUtils.init(this);
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();

        if (detail.images_list != null && detail.images_list.size() > 0) {
            for (ImageModel imageModel : detail.images_list) {
                // Each image path is rewritten to a URL sized to the screen; with no images the
                // banner gets an empty list and only the video path.
                imageUrls.add(SimpleDrawHelper.buildResizedUrl(imageModel.images_path, width, height));
            }
        }

        bannerImage.setData(imageUrls, detail.video_path);
        tvGoodsDescribe.setText(detail.goods_name);

        String y = getResources().getString(R.string.yuan);
        // freight_type 0 shows a fixed free-shipping text; any other value shows the basic freight
        // after the currency symbol.
        if (detail.freight_type == 0) { // free
            tvFreightPrice.setVisibility(View.VISIBLE);
            tvFreightPrice.setText("江浙沪包邮");
        } else {
            tvFreightPrice.setText("运费 " + y + TextHelper.formatPrice(detail.basic_freight));
            tvFreightPrice.setVisibility(View.VISIBLE);
        }

        // Initial price set here; showPriceInfo below may replace it with the promotion price.
        tvGoodsPrice.setText(getString(R.string.format_rmb_price, TextHelper.formatPrice(detail.initial_price)));

        tvTotalSellNum.setText(getString(R.string.format_sales_volume, (int) detail.sales_volume + ""));

        // is_collect 0 is mapped to collected and any other value to not collected, and
        // showErrorMessage flips both with the same mapping.
        if (detail.is_collect == 0) {
            isCollected = true;
            ivCollection.setImageResource(scrollPercentage >= SCROLL_THRESHOLD ? R.drawable.ic_navigation_collection_h_green : R.drawable.ic_navigation_collection_h_white);
        } else {
            isCollected = false;
            ivCollection.setImageResource(scrollPercentage >= SCROLL_THRESHOLD ? R.drawable.ic_navigation_collection_green : R.drawable.ic_navigation_collection_white);
        }

        /** goods detail description */
        webviewGoodsDetail.loadUrl("http://api.shop.example/back/page/goods/mobile?goods_id=" + goodsId);

        // Must run after goodsDetail is stored, since it starts the countdown whose expiry calls
        // reloadGoodsDetail.
        showPriceInfo(detail);

        // check availability
        checkGoodsAvailable();
    }

    @Override
    public void showGoodsComment(GetGoodsCommentResModel model) {
        // A null model or an empty list leaves the review list empty; the adapter is notified in
        // both cases.
        comments.clear();
        if (model != null && (model.comment_list != null && model.comment_list.size() > 0)) {
            comments.addAll(model.comment_list);
        }
        reviewAdapter.notifyDataSetChanged();
    }

    /**
     * One countdown tick: shows the remaining time as hours:minutes:seconds, and on expiry reloads
     * the detail so showPriceInfo moves to the next phase, for example from waiting to running.
     */
    class FlashSaleCountdown implements Runnable {

        @Override
        public void run() {
            // With no target time set, the tick does nothing and does not re-post, so the
            // countdown ends.
            if (!TextUtils.isEmpty(GoodsDetailActivity.this.countdownTime)) {
                long delay = TimeUtil.getMillisUntil(countdownTime, TimeUtil.dateTimeFormat);
                if (delay > 0) {
                    tvFlashSaleLeftTime.setText(TimeUtil.formatHours(delay) + ":" + TimeUtil.formatMinutes(delay) + ":" + TimeUtil.formatSeconds(delay));
                    if (handler != null) {
                        // Re-posts only while the handler still exists; after stopCountdown this
                        // tick is the last one.
                        handler.postDelayed(this, 1000);
                    }
                } else {
                    // the countdown is over and sends a query
                    reloadGoodsDetail();
                }
            }
        }
    }

    /**
     * Holds the views of the parameters dialog; showParametersDialog builds one for each new
     * dialog view.
     */
    static class GoodsParametersViewHolder {
        @BindView(R.id.btn_dialog_sure)
        Button btnDialogSure;
        @BindView(R.id.ibtn_dialog_close)
        ImageButton ibtnDialogClose;
        @BindView(R.id.rv_parameters)
        RecyclerView rvParameters;

        GoodsParametersViewHolder(View view) {
            // ButterKnife fills the annotated fields through the generated
            // GoodsDetailActivity$GoodsParametersViewHolder_ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }
}
