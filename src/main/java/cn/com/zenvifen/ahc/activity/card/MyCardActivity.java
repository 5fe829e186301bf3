/*
 * Shows a member card. start puts the card number and level into the intent, and initPresenter
 * reads them back. initData then fills the two texts and draws a QR code of the card number, 200
 * dp on each side.
 */
package cn.com.zenvifen.ahc.activity.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.util.QRCodeUtil;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.util.DensityUtils;

/**
 * 我的IC会员卡：卡号、卡等级和卡号的二维码，供刷卡消费时出示
 */
public class MyCardActivity extends BaseActivity {
    /**
     * Extra keys shared by start and initPresenter; both must use these constants for the values
     * to arrive.
     */
    private final static String CARD_NUMBER = "ic_card_number";
    private final static String CARD_LEVEL = "ic_card_level";

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @BindView(R.id.tv_card_level)
    TextView tvCardLevel;
    @BindView(R.id.iv_card_qr_code)
    ImageView ivCardQrCode;

    private String cardNumber;
    private String cardLevel;

    public static void start(Context context, String cardNumber, String cardLevel) {
        Intent starter = new Intent(context, MyCardActivity.class);
        starter.putExtra(CARD_NUMBER, cardNumber);
        starter.putExtra(CARD_LEVEL, cardLevel);
        context.startActivity(starter);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        cardNumber = getIntent().getStringExtra(CARD_NUMBER);
        cardLevel = getIntent().getStringExtra(CARD_LEVEL);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_card);
        ButterKnife.bind(this);
        initActionBar(toolbar);

        tvCardNumber.setText(getString(R.string.format_ic_card_number, cardNumber));
        // A missing level is shown as an empty string, instead of the text "null" that formatting
        // a null would give.
        tvCardLevel.setText(getString(R.string.format_ic_card_level, cardLevel == null ? "" : cardLevel));

        // The QR code holds the card number; an empty number gives no bitmap.
        int size = DensityUtils.dpToPx(this, 200);
        Bitmap qrCode = QRCodeUtil.createQRCode(cardNumber, size, size);
        // When no bitmap comes back, the image view keeps whatever the layout gave it.
        if (qrCode != null) {
            ivCardQrCode.setImageBitmap(qrCode);
        }
    }
}
