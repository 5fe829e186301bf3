package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.listener.AboutUsPresenterListener;
import cn.com.zenvifen.ahc.presenter.AboutUsPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetConfigInfoResModel;

/**
 * About us: shows the title and text of the about-us config entry from the server.
 */
public class AboutUsActivity extends BaseActivity implements AboutUsPresenterListener {

    /**
     * 关于我们的配置项
     */
    private static final int CONFIG_ABOUT_US = 2;

    private AboutUsPresenter presenter;

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_about_title)
    TextView tvAboutTitle;
    @BindView(R.id.tv_about_content)
    TextView tvAboutContent;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new AboutUsPresenter(this, Injection.provideCommonRepository(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_about_us));
    }

    @Override
    protected void initListener() {
        super.initListener();
        presenter.fetchConfigInfo(CONFIG_ABOUT_US);
    }

    @Override
    public void onConfigInfoLoaded(GetConfigInfoResModel configInfoResModel) {
        tvAboutTitle.setText(configInfoResModel.config_title);
        tvAboutContent.setText(configInfoResModel.config_content);
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }
}
