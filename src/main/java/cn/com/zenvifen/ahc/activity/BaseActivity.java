package cn.com.zenvifen.ahc.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.common.DTLog;

/**
 * Base of the app's screens. onCreate runs initPresenter, initData and initListener in that order,
 * so the presenter exists before the views are set up and the first load starts last.
 */
public abstract class BaseActivity extends AppCompatActivity implements BasePresentListener {

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
        initData(savedInstanceState);
        initListener();
    }

    protected void initPresenter() {
    }

    protected abstract void initData(Bundle savedInstanceState);

    protected void initListener() {
    }

    protected void initActionBar(CenterTitleActionbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.showBackButton(true);
    }

    @Override
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.loading));
        }
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void logMessage(int code, String msg) {
        DTLog.log(getClass().getSimpleName(), code + " " + msg);
        if (!TextUtils.isEmpty(msg)) {
            DTLog.showToast(this, msg);
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }
}
