package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.listener.HotelWebTextPresenterListener;
import cn.com.zenvifen.ahc.presenter.HotelWebTextPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetHotelNoticeResModel;

/**
 * 酒店须知：the whole notice of one hotel, one titled part per field; empty fields are left out.
 */
public class HotelWebTextActivity extends BaseActivity implements HotelWebTextPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_hotel_notice)
    TextView tvHotelNotice;

    private HotelWebTextPresenter presenter;
    private String hotelId;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new HotelWebTextPresenter(this, Injection.provideHotelRepository(this));
        hotelId = getIntent().getStringExtra("hotel_id");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hotel_web_text);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_hotel_notice));
    }

    @Override
    protected void initListener() {
        presenter.loadHotelNotice(hotelId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void showHotelNotice(GetHotelNoticeResModel getHotelNoticeResModel) {
        if (getHotelNoticeResModel == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        appendPart(sb, R.string.label_notice_rule, getHotelNoticeResModel.rule);
        appendPart(sb, R.string.label_notice_reminder, getHotelNoticeResModel.reminder);
        appendPart(sb, R.string.label_notice_attention, getHotelNoticeResModel.attention);
        appendPart(sb, R.string.label_notice_common_reminder, getHotelNoticeResModel.common_reminder);
        appendPart(sb, R.string.label_notice_special_service, getHotelNoticeResModel.special_service);
        appendPart(sb, R.string.label_notice_high_season, getHotelNoticeResModel.high_desc);
        appendPart(sb, R.string.label_notice_medium_season, getHotelNoticeResModel.medium_desc);
        appendPart(sb, R.string.label_notice_low_season, getHotelNoticeResModel.low_desc);
        tvHotelNotice.setText(sb.toString());
    }

    private void appendPart(StringBuilder sb, int titleRes, String content) {
        if (!TextUtils.isEmpty(content)) {
            if (sb.length() > 0) {
                sb.append("\n\n");
            }
            sb.append(getString(titleRes)).append("\n").append(content);
        }
    }

    public static void start(Context context, String hotelId) {
        Intent intent = new Intent(context, HotelWebTextActivity.class);
        intent.putExtra("hotel_id", hotelId);
        context.startActivity(intent);
    }
}
