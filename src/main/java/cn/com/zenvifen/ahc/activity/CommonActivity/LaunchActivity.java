/*
 * Asks the presenter for the splash settings as soon as the layout is bound, then schedules the
 * switch to the home screen on a Handler. The switch waits while a splash image shows and happens
 * at once otherwise, including on error. Pending switches are dropped on destroy.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.listener.LaunchPresenterListener;
import cn.com.zenvifen.ahc.presenter.LaunchPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.model.GetSplashPageResModel;

/**
 * The launcher screen: shows the splash page when the server switches it on, then opens the home
 * screen.
 */
public class LaunchActivity extends BaseActivity implements LaunchPresenterListener {

    /**
     * Milliseconds the splash image stays before home opens.
     */
    private static final long SPLASH_TIME = 2000;

    @BindView(R.id.iv_splash)
    SimpleDraweeView ivSplash;

    private LaunchPresenter presenter;
    private Handler handler = new Handler();

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new LaunchPresenter(this, Injection.provideCommonRepository(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        presenter.loadSplashPage();
    }

    @Override
    public void showSplashPage(GetSplashPageResModel getSplashPageResModel) {
        // Needs both a switch value of 1 and a non-empty image URL; for example, switch 1 with an
        // empty URL goes home at once.
        if (getSplashPageResModel.show_switch == 1 && !TextUtils.isEmpty(getSplashPageResModel.img_url)) {
            ivSplash.setVisibility(View.VISIBLE);
            ivSplash.setImageURI(Uri.parse(getSplashPageResModel.img_url));
            goHome(SPLASH_TIME);
        } else {
            goHome(0);
        }
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        goHome(0);
    }

    private void goHome(long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(LaunchActivity.this, HomeActivity.class));
                // Finishing takes the launcher off the back stack, so pressing back from home does
                // not return here.
                finish();
            }
        }, delay);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending switch, so leaving during the splash does not open home afterwards.
        handler.removeCallbacksAndMessages(null);
        presenter.dispose();
        super.onDestroy();
    }
}
