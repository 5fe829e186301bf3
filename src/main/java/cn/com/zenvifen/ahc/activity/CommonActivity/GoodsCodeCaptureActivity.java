/*
 * Runs a CaptureManager over the embedded scanner view and forwards lifecycle, saved-state,
 * permission and key calls to it, so the manager drives the camera and the scan. Beside it, a text
 * field lets the user type the code and send it back instead.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;
import cn.com.zenvifen.common.DTLog;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * 商品条形码扫描：the scanner's screen, set as the capture activity of IntentIntegrator. A scanned
 * code goes back the scanner's way; a code typed in goes back under "InputContent" with RESULT_OK.
 */
public class GoodsCodeCaptureActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.zxing_barcode_scanner)
    DecoratedBarcodeView barcodeScannerView;
    @BindView(R.id.et_goods_code)
    TrimEditText etGoodsCode;

    private CaptureManager capture;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_code_capture);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_goods_code_capture));

        capture = new CaptureManager(this, barcodeScannerView);
        // The manager reads its scan options from the launching intent and restores its state from
        // savedInstanceState on recreation.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // Starts decoding from the camera.
        capture.decode();
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        // Blank or whitespace-only input shows the field's hint as a prompt and keeps the screen
        // open.
        if (etGoodsCode.getTrimLength() == 0) {
            DTLog.showToast(this, etGoodsCode.getHint().toString());
            return;
        }
        // 手动输入的条形码
        Intent intent = new Intent();
        intent.putExtra("InputContent", etGoodsCode.getTrimText());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera preview follows the activity: it is resumed here and paused in onPause.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission answers go straight to the manager without calling super.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys the scanner view consumes stop here; all others get the default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
