package cn.com.zenvifen.ahc.activity.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;
import cn.com.zenvifen.ahc.helper.RedPacketDialogHelper;
import cn.com.zenvifen.ahc.listener.SubmitShoppingOrderSuccessPresenterListener;
import cn.com.zenvifen.ahc.presenter.SubmitShoppingOrderSuccessPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetRedPacketNumberResModel;
import cn.com.zenvifen.ahc_repository.model.OpenRedPacketResModel;

/**
 * 购物订单支付成功界面，有可拆的红包时弹出红包
 */
public class SubmitShoppingOrderSuccessActivity extends BaseActivity implements SubmitShoppingOrderSuccessPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;

    private int goodsOrderId;
    private SubmitShoppingOrderSuccessPresenter presenter;
    private RedPacketDialogHelper redPacketDialogHelper;

    public static void start(Context context, int goodsOrderId) {
        Intent intent = new Intent(context, SubmitShoppingOrderSuccessActivity.class);
        intent.putExtra("goods_order_detail_id", goodsOrderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        goodsOrderId = getIntent().getIntExtra("goods_order_detail_id", 0);
        presenter = new SubmitShoppingOrderSuccessPresenter(this, Injection.provideActivityRepository(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_submit_shopping_order_success);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_submit_shopping_order_success));
    }

    @Override
    protected void initListener() {
        super.initListener();
        presenter.fetchRedPacketNumber();
    }

    /**
     * Back goes to HomeActivity with CLEAR_TOP, so the order screens above it are not returned to.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.btn_check_order_detail)
    public void onViewClicked() {
        ShoppingOrderDetailActivity.start(this, goodsOrderId);
        finish();
    }

    @Override
    public void showRedPacketNumber(GetRedPacketNumberResModel redPacketNumber) {
        if (redPacketNumber.total > 0) {
            redPacketDialogHelper = new RedPacketDialogHelper(this, redPacketNumber.total);
            redPacketDialogHelper.setListener(new RedPacketDialogHelper.RedPacketDialogListener() {
                @Override
                public void onClose() {
                }

                @Override
                public void onOpen() {
                    presenter.openRedPacket();
                }
            });
            redPacketDialogHelper.show();
        }
    }

    @Override
    public void showOpenRedPacket(OpenRedPacketResModel openRedPacket) {
        if (redPacketDialogHelper != null && redPacketDialogHelper.isShowing()) {
            redPacketDialogHelper.handleOpenResult(openRedPacket);
        }
    }
}
