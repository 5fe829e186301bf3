/*
 * Collects a refund request, either money only or goods and money, for one or more goods from an
 * order, then hands it to the presenter. start() packs the order data into the Intent, and
 * initPresenter() reads it back. initPresenter() must run before initData(), which builds adapters
 * on goodsList and uploadPicList and binds the views. initListener() must follow initData()
 * because it touches the bound views before refreshGoodsDisplay(). The quantity field, the
 * received-status text and goodsList feed refreshRefundAmount(), which rewrites the shared
 * refundGoodsNum and payType fields that the submit handler sends to the presenter.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.PicDisplayActivity;
import cn.com.zenvifen.ahc.adapter.RefundGoodsListAdapter;
import cn.com.zenvifen.ahc.adapter.UploadPicAdapter;
import cn.com.zenvifen.ahc.helper.AlertDialogHelper;
import cn.com.zenvifen.ahc.helper.GridItemDecoration;
import cn.com.zenvifen.ahc.listener.GoodsApplyRefundMoneyPresenterListener;
import cn.com.zenvifen.ahc.presenter.GoodsApplyRefundMoneyPresenter;
import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.PayWayUtils;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.ui.BottomChooseDialog;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;
import cn.com.zenvifen.ahc_general_ui.util.BitmapCompressUtil;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.GoodsRefundApplyGoodsModel;
import cn.com.zenvifen.ahc_repository.model.GoodsRefundApplyResModel;
import cn.com.zenvifen.ahc_repository.model.PayTypeModel;
import cn.com.zenvifen.ahc_repository.model.RefundGoodsModel;
import cn.com.zenvifen.ahc_repository.model.UploadImageModel;
import cn.com.zenvifen.ahc_repository.model.UploadPicModel;
import cn.com.zenvifen.ahc_repository.utils.SoftKeyBoardListener;
import cn.com.zenvifen.common.DTLog;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class GoodsApplyRefundMoneyActivity extends BaseActivity implements GoodsApplyRefundMoneyPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar               toolbar;
    @BindView(R.id.sdv_goods_image)
    SimpleDraweeView                   sdvGoodsImage;
    @BindView(R.id.tv_goods_describe)
    TextView                           tvGoodsDescribe;
    @BindView(R.id.tv_goods_specification)
    TextView                           tvGoodsSpecification;
    @BindView(R.id.ibtn_goods_num_reduce)
    ImageButton                        ibtnGoodsNumReduce;
    @BindView(R.id.et_goods_num)
    TrimEditText                       etGoodsNum;
    @BindView(R.id.ibtn_goods_num_add)
    ImageButton                        ibtnGoodsNumAdd;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    /**
     * Feeds the horizontal list that appears only when goodsList holds more than one item.
     */
    private RefundGoodsListAdapter     goodsAdapter;
    @BindView(R.id.ll_goods_one)
    LinearLayout                       llGoodsOne;
    @BindView(R.id.tv_goods_is_received)
    TextView                           tvGoodsIsReceived;
    @BindView(R.id.tv_refund_reason)
    TextView                           tvRefundReason;
    @BindView(R.id.tv_refund_money)
    TextView                           tvRefundMoney;
    @BindView(R.id.tv_refund_freight_money)
    TextView                           tvRefundFreightMoney;
    @BindView(R.id.rv_upload_pic)
    RecyclerView                       rvUploadPic;
    /**
     * Proof pictures, each with its path and a base64 string built when it is added; only the
     * base64 strings are sent on submit.
     */
    private List<UploadPicModel>       uploadPicList;
    private UploadPicAdapter           uploadPicAdapter;
    /**
     * photoDir and photoFileName name the camera output file that onActivityResult looks for under
     * request code 1.
     */
    private String                     photoDir;
    private String                     photoFileName;
    private List<RefundGoodsModel>     goodsList;
    /**
     * The one picker dialog currently shown; each picker dismisses it and then replaces it, and
     * the button listeners dismiss whatever this field holds.
     */
    private AlertDialog                dialog;
    private GoodsApplyRefundMoneyPresenter presenter;
    private NpViewHolder npViewHolder;
    private String                     tradeNumber;
    /**
     * Defaults to 2 when the extra is absent; initListener checks for 2 or 3 when deciding whether
     * to show the received row.
     */
    private int                        orderStatus;
    /**
     * The order's pay type id, default 4. On submit it is compared with payType.pay_type_id to
     * split the two prices.
     */
    private int                        payTypeId;
    //退款总数、应退款金额
    private int                        refundGoodsNum;
    /**
     * Rebuilt on every refreshRefundAmount call. It stays null when goodsList is empty or null, or
     * when both multi-item totals come out as zero.
     */
    private PayTypeModel               payType;
    //1  仅退款   2   退货/退款
    private int                        applyRefundType;
    @BindView(R.id.ll_goods_is_received)
    LinearLayout llGoodsIsReceived;
    //申请单ID
    private String                     refundOrderId;

    /**
     * Sets the column count of the picture grid, the cap passed to UploadPicAdapter, and the base
     * for the album selector's remaining count.
     */
    private static final int MAX_PIC_COUNT = 3;

    /**
     * Request code 3 matches the album selector started in showPhotoChooser. Code 1 is treated as
     * the camera result, and any other code goes to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // resultCode is not checked here; only the existence of the expected file decides
            // whether a photo is added.
            case 1: {
                File file = new File(photoDir, photoFileName);
                if (file.exists()) {
                    List<String> selectPaths = new ArrayList<>();
                    selectPaths.add(file.getPath());
                    addUploadPics(selectPaths);
                }
                break;
            }
            case 3: {
                if (resultCode == RESULT_OK) {
                    // The selector returns the chosen paths in the "select_result" string-list
                    // extra; a null or empty list adds nothing.
                    List<String> selectPaths = data.getStringArrayListExtra("select_result");
                    if (selectPaths != null && selectPaths.size() > 0) {
                        addUploadPics(selectPaths);
                    }
                }
                break;
            }
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only photoFileName is restored. Without it, a recreated activity would build the camera
        // File from a null child name, and the File constructor throws NullPointerException for
        // that.
        if (savedInstanceState != null) {
            photoFileName = savedInstanceState.getString("photoFileName");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoFileName", photoFileName);
    }

    @OnClick({R.id.ibtn_goods_num_reduce, R.id.ibtn_goods_num_add, R.id.ll_goods_is_received, R.id.ll_refund_reason, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_goods_num_reduce:
                // This assumes the quantity field always holds digits. setGoodsNum keeps it at
                // least "1", and the keyboard listener replaces an empty field when the keyboard
                // hides, before these buttons can read it.
                setGoodsNum(Integer.parseInt(etGoodsNum.getTrimText()) - 1);
                break;
            case R.id.ibtn_goods_num_add:
                // The add button can go one past goods_num; setGoodsNum clamps the value back and
                // disables the button at the limit.
                setGoodsNum(Integer.parseInt(etGoodsNum.getTrimText()) + 1);
                break;
            case R.id.ll_goods_is_received:
                showGoodsStatusDialog();
                break;
            case R.id.ll_refund_reason:
                showRefundReasonDialog();
                break;
            //申请退款
            case R.id.btn_submit:
                // The received status is required only while its row is visible. Each missing
                // choice is reported with the row's own hint text as the toast.
                if(llGoodsIsReceived.getVisibility()==View.VISIBLE && TextUtils.isEmpty(tvGoodsIsReceived.getText())){
                    DTLog.showToast(this,tvGoodsIsReceived.getHint().toString());
                }else if(TextUtils.isEmpty(tvRefundReason.getText())){
                    DTLog.showToast(this,tvRefundReason.getHint().toString());
                }else{
                    // The server receives pictures only as the base64 strings prepared in
                    // addUploadPics.
                    List<UploadImageModel> imgList=new ArrayList<>();
                    if(uploadPicList!=null && uploadPicList.size()>0){
                        for(UploadPicModel model:uploadPicList){
                            imgList.add(new UploadImageModel(model.imgBase64));
                        }
                    }
                    List<GoodsRefundApplyGoodsModel> goodsList2=new ArrayList<>();
                    //单个商品
                    if(goodsList!=null && goodsList.size()==1){
                        for (RefundGoodsModel model:goodsList){
                            // A single item carries the chosen quantity refundGoodsNum; items in
                            // the multi-item branch use the constructor without a quantity.
                            GoodsRefundApplyGoodsModel m4Goods=new GoodsRefundApplyGoodsModel(model,refundGoodsNum);
                            goodsList2.add(m4Goods);
                        }
                    //多个商品
                    } else if(goodsList!=null && goodsList.size()>1) {
                        for (RefundGoodsModel model : goodsList) {
                            GoodsRefundApplyGoodsModel m4Goods = new GoodsRefundApplyGoodsModel(model);
                            goodsList2.add(m4Goods);
                        }
                    }
                    // status stays -1 unless this is a return-goods request (type 2) or the
                    // visible received row shows the first entry of array_goods_is_received; then
                    // it is 1.
                    int status=-1;
                    if(applyRefundType==2
                            ||
                            (llGoodsIsReceived.getVisibility()==View.VISIBLE &&
                                    tvGoodsIsReceived.getText().toString().equals(
                                            getResources().getTextArray(
                                                    R.array.array_goods_is_received)[0]
                                    )
                            )
                            ){
                        status=1;
                    }
                    if(llGoodsOne.getVisibility()==View.VISIBLE){
                        double type1Price=0.0D;
                        double type2Price=0.0D;
                        // When the order's pay type matches the computed one, both prices pass
                        // unchanged. For computed type 4 the amount in type1_price moves to the
                        // second slot; for example, type1_price 12.5 gives type1Price 0 and
                        // type2Price 12.5. For type 5 it stays in the first slot with the second
                        // at 0.
                        if(payTypeId==payType.pay_type_id){
                            type1Price=payType.type1_price;
                            type2Price=payType.type2_price;
                        }else if(payType.pay_type_id==4) {
                            type1Price=0.0D;
                            type2Price=payType.type1_price;
                        }else if(payType.pay_type_id==5) {
                            type1Price=payType.type1_price;
                            type2Price=0.0D;
                        }

                        presenter.applyRefundMoney(tradeNumber,
                                status,
                                tvRefundReason.getText().toString(),
                                applyRefundType,
                                refundGoodsNum,
                                type1Price,
                                type2Price,
                                payTypeId,
                                (TextUtils.isEmpty(refundOrderId)?"":refundOrderId),
                                imgList,
                                goodsList2
                        );
                    }else if(rvGoods.getVisibility()==View.VISIBLE){
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        goodsList=new ArrayList<>();
        refundOrderId=getIntent().getStringExtra("refund_order_id");
        applyRefundType=getIntent().getIntExtra("applyRefundType", 1);
        tradeNumber = getIntent().getStringExtra("trade_number");
        orderStatus = getIntent().getIntExtra("order_status", 2);
        payTypeId = getIntent().getIntExtra("pay_type", 4);
        goodsList=getIntent().getParcelableArrayListExtra("refundGoodsList");
        uploadPicList = new ArrayList<>();
        photoDir = getPictureDirectory();
        presenter = new GoodsApplyRefundMoneyPresenter(this, Injection.provideRefundRepository(this));
    }

    @Override
    protected void initListener() {
        if(applyRefundType==1){
            toolbar.setTitle(getString(R.string.title_apply_refund_money));
            if(orderStatus==3){
                llGoodsIsReceived.setVisibility(View.VISIBLE);
            }else if(orderStatus==2){
               if(goodsList!=null && goodsList.size() == 1 && !TextUtils.isEmpty(goodsList.get(0).courier_number)){
                   llGoodsIsReceived.setVisibility(View.VISIBLE);
               }else{
                   llGoodsIsReceived.setVisibility(View.GONE);
               }
            }else{
                llGoodsIsReceived.setVisibility(View.GONE);
            }
        }else{
            toolbar.setTitle(getString(R.string.title_apply_refund_goods));
            llGoodsIsReceived.setVisibility(View.GONE);
        }
        refreshGoodsDisplay();
    }

    /**
     * The extra keys must match those read in initPresenter; applyRefundType 1 means money only
     * and 2 means goods and money, as the field comments state.
     */
    public static void start(Activity activity, String refundOrderId, int applyRefundType, String tradeNumber, int orderStatus, int payTypeId,
                             ArrayList<RefundGoodsModel> goodsList) {
        Intent intent = new Intent(activity, GoodsApplyRefundMoneyActivity.class);
        intent.putExtra("refund_order_id", refundOrderId);
        intent.putExtra("applyRefundType", applyRefundType);
        intent.putExtra("trade_number", tradeNumber);
        intent.putExtra("order_status", orderStatus);
        intent.putExtra("pay_type", payTypeId);
        intent.putParcelableArrayListExtra("refundGoodsList", goodsList);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_apply_refund_money);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGoods.setLayoutManager(layoutManager);
        goodsAdapter = new RefundGoodsListAdapter(GoodsApplyRefundMoneyActivity.this, goodsList);
        rvGoods.setAdapter(goodsAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(GoodsApplyRefundMoneyActivity.this, R.drawable.shape_divider_refund_goods_list));
        rvGoods.addItemDecoration(itemDecoration);
        rvGoods.setNestedScrollingEnabled(false);
        // When the keyboard opens or closes, the typed quantity is clamped and the amount is
        // refreshed. An empty field becomes 1.
        SoftKeyBoardListener.setListener(GoodsApplyRefundMoneyActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                int curNum =
                        TextUtils.isEmpty(etGoodsNum.getTrimText()) ? 1 : Integer.parseInt(etGoodsNum.getTrimText());
                setGoodsNum(curNum);
            }

            // Closing the keyboard runs the same clamp as opening it, so a value typed by hand is
            // checked when editing ends.
            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                onKeyboardShown(keyboardHeight);
            }
        });
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this, MAX_PIC_COUNT);
        rvUploadPic.setLayoutManager(gridLayoutManager);
        // Removing a picture or adding one through the chooser changes uploadPicList in place, so
        // the adapter, which holds this same list, only needs a refresh.
        uploadPicAdapter = new UploadPicAdapter(this, uploadPicList, MAX_PIC_COUNT, new UploadPicAdapter.UploadPicAdapterListener() {
            @Override
            public void onAddPicClick() {
                showPhotoChooser();
            }

            @Override
            public void onPicClick(int position) {
                // A position at or beyond the list size is ignored; otherwise the viewer gets
                // every picture path and opens at the tapped index.
                if (uploadPicList != null && position < uploadPicList.size()) {
                    ArrayList<String> images = new ArrayList<>();
                    for (UploadPicModel model : uploadPicList) {
                        images.add(model.imgUrl);
                    }
                    PicDisplayActivity.start(GoodsApplyRefundMoneyActivity.this, images, position);
                }
            }

            @Override
            public void onDeletePicClick(int position) {
                // Removes by index and redraws the whole grid; an out-of-range position does
                // nothing.
                if (position < uploadPicList.size()) {
                    uploadPicList.remove(position);
                    uploadPicAdapter.notifyDataSetChanged();
                }
            }
        });
        rvUploadPic.setAdapter(uploadPicAdapter);
        GridItemDecoration divider = new GridItemDecoration.Builder(this)
                .setColor(R.color.transparent)
                .setHeight(0)
                .setWidth(26)
                .setSpacing(30, 30)
                .setShowHeader(false)
                .setHideLastDivider(false)
                .build();

        rvUploadPic.addItemDecoration(divider);
        rvUploadPic.setNestedScrollingEnabled(false);
    }

    /**
     * Offers camera or album. Both routes return through onActivityResult, which adds the chosen
     * files through addUploadPics.
     */
    private void showPhotoChooser() {
        BottomChooseDialog bottomChooseDialog = new BottomChooseDialog(GoodsApplyRefundMoneyActivity.this, R.style.dialog_bottom, R.layout.dialog_bottom_choose,
                getString(R.string.info_choose_from_camera),
                getString(R.string.info_choose_from_album),
                new BottomChooseDialog.BottomDialogListener() {
                    @Override
                    public void onChooseFromAlbum(View view) {
                        // The album may add only the free slots: with one picture already chosen,
                        // the selector allows 3 - 1 = 2.
                        int curPicCount = uploadPicList == null ? 0 : uploadPicList.size();
                        MultiImageSelector.create()
                                .showCamera(false)
                                .count(MAX_PIC_COUNT - curPicCount)
                                .multi()
                                .start(GoodsApplyRefundMoneyActivity.this, 3);
                    }

                    @Override
                    public void onChooseFromCamera(View view) {
                        // A new timestamp name is generated on each camera launch, and the result
                        // handler looks for exactly this name in photoDir.
                        photoFileName = String.valueOf(System.currentTimeMillis()) + ".png";
                        openCamera(photoDir, photoFileName);
                    }

                }, true);
        bottomChooseDialog.show();
    }

    private void addUploadPics(@NonNull List<String> paths) {
        // Each path is compressed to base64 right away, so submit needs no further image work.
        for (String path : paths) {
            UploadPicModel model = new UploadPicModel(path);
            model.imgBase64 = BitmapCompressUtil.compressPathToBase64(path);
            uploadPicList.add(model);
        }
        uploadPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefundApplied(GoodsRefundApplyResModel refundApplyResModel) {
        //申请退款成功:跳转到查看申请退款详情
        GoodsRefundDetailActivity.start(this, refundApplyResModel.refund_order_id, tradeNumber);
        finish();
    }

    private void showGoodsStatusDialog() {
        // Dismisses any picker still showing before the new one is built and stored in the shared
        // dialog field.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        View dialogContent = getLayoutInflater().inflate(R.layout.dialog_number_picker, null);
        npViewHolder = new NpViewHolder(dialogContent);
        npViewHolder.btnDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        npViewHolder.btnDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Reads the displayed string at the picked index, so the row text always equals
                // one of the array entries.
                String chosenStatus =
                        npViewHolder.npContent.getDisplayedValues()[npViewHolder.npContent.getValue()];

                // The quantity lock is re-evaluated only when the status actually changes.
                if (!tvGoodsIsReceived.getText().toString().equals(chosenStatus)) {
                    tvGoodsIsReceived.setText(chosenStatus);
                    updateGoodsNumByStatus();
                }
            }
        });
        npViewHolder.tvDialogTitle.setText(R.string.info_goods_status);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // value can only be scrolled.
        npViewHolder.npContent.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        npViewHolder.npContent.setWrapSelectorWheel(false);
        final String[] timeList = getResources().getStringArray(R.array.array_goods_is_received);
        npViewHolder.npContent.setDisplayedValues(timeList);
        npViewHolder.npContent.setMinValue(0);
        npViewHolder.npContent.setMaxValue(timeList.length - 1);
        // Preselects the entry equal to the current row text; an empty row starts at index 0.
        if (!TextUtils.isEmpty(tvGoodsIsReceived.getText())) {
            for (int i = 0; i < timeList.length; i++) {
                if (tvGoodsIsReceived.getText().toString().equals(timeList[i])) {
                    npViewHolder.npContent.setValue(i);
                }
            }
        } else {
            npViewHolder.npContent.setValue(0);
        }
        dialog = AlertDialogHelper.showCustomViewDialog(this, dialogContent, false);
    }

    private void showRefundReasonDialog() {
        // Same pattern as the status picker, but the reason only sets the text and does not change
        // quantity or amount.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        View dialogContent = getLayoutInflater().inflate(R.layout.dialog_number_picker, null);
        npViewHolder = new NpViewHolder(dialogContent);
        npViewHolder.btnDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        npViewHolder.btnDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String chosenStatus =
                        npViewHolder.npContent.getDisplayedValues()[npViewHolder.npContent.getValue()];

                tvRefundReason.setText(chosenStatus);
            }
        });
        npViewHolder.tvDialogTitle.setText(R.string.info_refund_reason);
        npViewHolder.npContent.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        npViewHolder.npContent.setWrapSelectorWheel(false);
        final String[] timeList = getResources().getStringArray(R.array.array_goods_refund_reason);
        npViewHolder.npContent.setDisplayedValues(timeList);
        npViewHolder.npContent.setMinValue(0);
        npViewHolder.npContent.setMaxValue(timeList.length - 1);
        if (!TextUtils.isEmpty(tvRefundReason.getText())) {
            for (int i = 0; i < timeList.length; i++) {
                if (tvRefundReason.getText().toString().equals(timeList[i])) {
                    npViewHolder.npContent.setValue(i);
                }
            }
        } else {
            npViewHolder.npContent.setValue(0);
        }
        dialog = AlertDialogHelper.showCustomViewDialog(this, dialogContent, false);
    }

    private void refreshGoodsDisplay() {
        // Chooses one of three layouts by item count. With one item it fills the detail card, sets
        // the quantity through updateGoodsNumByStatus (which refreshes the amount) and shows the
        // card. With several items it shows the list. With none it hides both. The last two
        // branches refresh the amount directly.
        if (goodsList != null && goodsList.size()==1) {
            RefundGoodsModel goods = goodsList.get(0);
            if (!TextUtils.isEmpty(goods.images_path)) {
                // Requests the image resized to a 90dp square in pixels for the current screen
                // density.
                int width = ScreenUtils.dpToPxWithContext(GoodsApplyRefundMoneyActivity.this, 90.0F);
                int height = ScreenUtils.dpToPxWithContext(GoodsApplyRefundMoneyActivity.this, 90.0F);
                sdvGoodsImage.setImageURI(SimpleDrawHelper.buildResizedUrl(goods.images_path, width, height));
            }
            tvGoodsDescribe.setText(goods.goods_name);
            // An empty specification shows the default specification label.
            if (TextUtils.isEmpty(goods.specification)) {
                tvGoodsSpecification.setText("规格：默认");
            } else {
                tvGoodsSpecification.setText("规格：" + goods.specification);
            }
            updateGoodsNumByStatus();
            llGoodsOne.setVisibility(View.VISIBLE);
            rvGoods.setVisibility(View.GONE);
        }else if(goodsList!=null && goodsList.size()>1){
            if(goodsAdapter!=null) {
                goodsAdapter.notifyDataSetChanged();
            }
            llGoodsOne.setVisibility(View.GONE);
            rvGoods.setVisibility(View.VISIBLE);
            refreshRefundAmount();
        }else{
            llGoodsOne.setVisibility(View.GONE);
            rvGoods.setVisibility(View.GONE);
            refreshRefundAmount();
        }
    }
    /**
     * Needs goodsList to hold at least one item. For a money-only refund it locks the quantity to
     * the item's full goods_num (at least 1) when the received row is hidden, unanswered, or shows
     * the second entry of array_goods_is_received. For example, goods_num 3 shows "3" with the
     * field and both buttons disabled. In every other case the field stays editable and is
     * re-clamped from its current text, or from goods_num when it is empty.
     */
    private void updateGoodsNumByStatus(){
        if (applyRefundType == 1 && (llGoodsIsReceived.getVisibility()==View.GONE || tvGoodsIsReceived.length()==0 || tvGoodsIsReceived.getText().toString().equals(getResources().getTextArray(R.array.array_goods_is_received)[1].toString()))) {
            etGoodsNum.setText("" + Math.max((int) goodsList.get(0).goods_num, 1));
            ibtnGoodsNumReduce.setEnabled(false);
            ibtnGoodsNumAdd.setEnabled(false);
            etGoodsNum.setEnabled(false);
            refreshRefundAmount();
        } else {
            if (etGoodsNum.getTrimLength() > 0) {
                etGoodsNum.setEnabled(true);
                setGoodsNum(Integer.parseInt(etGoodsNum.getTrimText()));
            } else {
                etGoodsNum.setEnabled(true);
                setGoodsNum((int) goodsList.get(0).goods_num);
            }
        }
    }
    /**
     * Clamps the quantity to the range 1 to goods_num and enables each button except at its own
     * limit. With goods_num 5: 0 gives "1" with reduce disabled, 7 gives "5" with add disabled,
     * and 3 gives "3" with both enabled. No items, or goods_num of 1 or less, forces "1" with both
     * buttons disabled.
     */
    private void setGoodsNum(int num) {
        if (goodsList != null && goodsList.size() > 0 && !(goodsList.get(0).goods_num <= 1)) {
            if (num <= 1) {
                etGoodsNum.setText("1");
                ibtnGoodsNumReduce.setEnabled(false);
                ibtnGoodsNumAdd.setEnabled(true);
            } else if (num >= goodsList.get(0).goods_num) {
                etGoodsNum.setText("" + (int) goodsList.get(0).goods_num);
                ibtnGoodsNumReduce.setEnabled(true);
                ibtnGoodsNumAdd.setEnabled(false);
            } else {
                etGoodsNum.setText(num + "");
                ibtnGoodsNumReduce.setEnabled(true);
                ibtnGoodsNumAdd.setEnabled(true);
            }
        } else {
            etGoodsNum.setText("1");
            ibtnGoodsNumReduce.setEnabled(false);
            ibtnGoodsNumAdd.setEnabled(false);
        }
        // Moves the cursor to the end of the rewritten text.
        etGoodsNum.setSelection(etGoodsNum.length());
        refreshRefundAmount();
    }
    private void refreshRefundAmount() {
        // Totals and shared fields are reset first, so an empty or null list leaves payType null
        // and refundGoodsNum 0 instead of keeping old values.
        double refundPrice1=0.0D;
        double refundFreightMoney=0.0D;
        double refundPrice2=0.0D;
        payType=null;
        refundGoodsNum = 0;
        if(goodsList!=null && goodsList.size() > 0){
            if(goodsList.size()==1){//单个商品
                RefundGoodsModel goods = goodsList.get(0);
                // Relies on the field holding digits, which setGoodsNum and updateGoodsNumByStatus
                // ensure before they call this method.
                refundGoodsNum = Integer.parseInt(etGoodsNum.getTrimText());
                // Each unit price is multiplied by the quantity and scaled to two decimals: 12.50
                // × 2 gives 25.00. Freight is added only when the item has no courier number and
                // the full goods_num is refunded, so refunding 1 of 2 adds none.
                refundPrice1 =CalUtils.multiplyScaled(goods.goods_pay_price,refundGoodsNum,2);
                refundPrice2 =CalUtils.multiplyScaled(goods.goods_pay_price2,refundGoodsNum,2);
                payType=new PayTypeModel(goods.pay_type_id,refundPrice1,goods.goods_unit,refundPrice2,goods.goods_unit2);
                if(TextUtils.isEmpty(goods.courier_number) && refundGoodsNum==(int)goods.goods_num ){
                    refundFreightMoney=goods.freight_price;
                }
            }else{//多个商品
                 // Each item counts at its full goods_num. Type 6 adds to both totals, type 5 only
                 // to the first, and type 4 adds goods_pay_price to the second. Any other type
                 // adds nothing, and freight is summed for items without a courier number.
                 for(RefundGoodsModel goods:goodsList){
                     refundGoodsNum+=goods.goods_num;
                     int goodsNum=(int)goods.goods_num;
                     if(goods.pay_type_id==6){
                         refundPrice1=CalUtils.addScaled(refundPrice1,CalUtils.multiplyScaled(goods.goods_pay_price,goodsNum,2),2);
                         refundPrice2=CalUtils.addScaled(refundPrice2, CalUtils.multiplyScaled(goods.goods_pay_price2,goodsNum,2),2);
                     }else if(goods.pay_type_id==5) {
                         refundPrice1=CalUtils.addScaled(refundPrice1,CalUtils.multiplyScaled(goods.goods_pay_price,goodsNum,2),2);
                     }else if(goods.pay_type_id==4) {
                         refundPrice2=CalUtils.addScaled(refundPrice2, CalUtils.multiplyScaled(goods.goods_pay_price,goodsNum,2),2);
                     }
                     refundFreightMoney += TextUtils.isEmpty(goods.courier_number) ? goods.freight_price : 0;
                 }
                // Picks type 6 when both totals are positive, otherwise 5 or 4. For example, a
                // type-5 item at 10 × 2 and a type-4 item at 3 × 1 give totals 20 and 3, and so
                // type 6.
                if(refundPrice1>0 && refundPrice2>0){
                    payType = new PayTypeModel(6,refundPrice1, "福豆",
                                                refundPrice2, "元");
                }else if(refundPrice1>0){
                    payType = new PayTypeModel(5,refundPrice1, "福豆",
                                                0, null);
                }else if(refundPrice2>0){
                    payType = new PayTypeModel(4,refundPrice2, "元",
                                                0, null);
                }
            }
        }
        tvRefundMoney.setText(PayWayUtils.formatPayTypePrice(payType));
        // The freight double is turned into a string, rounded to two decimals and given the fixed
        // currency suffix.
        tvRefundFreightMoney.setText(CalUtils.roundString(refundFreightMoney+"",2)+"元");
    }
    /**
     * A new holder is made for each picker dialog; its four view fields are filled by the
     * generated binding when ButterKnife.bind runs in the constructor.
     */
    class NpViewHolder {
        @BindView(R.id.btn_dialog_cancel)
        Button    btnDialogCancel;
        @BindView(R.id.btn_dialog_sure)
        Button    btnDialogSure;
        @BindView(R.id.tv_dialog_title)
        TextView  tvDialogTitle;
        @BindView(R.id.np_content)
        NumberPicker npContent;

        NpViewHolder(View dialogContent) {
            ButterKnife.bind(this, dialogContent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }
}
