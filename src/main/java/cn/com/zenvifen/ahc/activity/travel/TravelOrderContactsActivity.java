/*
 * Edits the order contact carried in the TravellerListModel extra and returns it to the caller as
 * an activity result. The incoming model fills the three fields in initListener. The confirm
 * button checks name, then mobile, then the optional ID card, and stops at the first failure with
 * a message. On success it writes the trimmed texts back into the same model and finishes with
 * RESULT_OK, returning the model under the same extra key.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.util.EmojiFilter;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;
import cn.com.zenvifen.ahc_repository.model.TravellerListModel;
import cn.com.zenvifen.common.DTLog;

/**
 * 填写旅游订单联系人，确认后把联系人返回给提交订单页
 */
public class TravelOrderContactsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.et_contacts_name)
    TrimEditText etContactsName;
    @BindView(R.id.et_contacts_mobile)
    TrimEditText etContactsMobile;
    @BindView(R.id.et_contacts_idcard)
    TrimEditText etContactsIdcard;

    //联系人
    private TravellerListModel traveller;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // A missing extra gives a blank model, so the form opens empty and the result still
        // carries a model.
        traveller = getIntent().getParcelableExtra("TravellerListModel");
        if (traveller == null) {
            traveller = new TravellerListModel();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_travel_order_contacts);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_travel_order_contacts));
        // Only the name field gets the emoji filter here.
        etContactsName.setFilters(new InputFilter[]{new EmojiFilter()});
    }

    @Override
    protected void initListener() {
        etContactsName.setText(traveller.traveller_name);
        etContactsMobile.setText(traveller.traveller_phone);
        etContactsIdcard.setText(traveller.traveller_idcard);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        if (TextUtils.isEmpty(etContactsName.getTrimText())) {
            DTLog.showToast(this, getString(R.string.hint_contacts_name));
            return;
        }
        if (TextUtils.isEmpty(etContactsMobile.getTrimText())) {
            DTLog.showToast(this, getString(R.string.hint_contacts_mobile));
            return;
        }
        // Fewer than 11 characters is rejected. For example, 10 digits shows the phone-number tip
        // and keeps the screen open.
        if (etContactsMobile.length() < 11) {
            DTLog.showToast(this, getString(R.string.info_input_ture_phone_num));
            return;
        }
        //身份证号可不填，填写时校验
        if (!TextUtils.isEmpty(etContactsIdcard.getTrimText()) && !TextHelper.checkIdCard(this, etContactsIdcard)) {
            // checkIdCard returns false for an invalid number, and no message is shown from this
            // method.
            return;
        }

        traveller.traveller_name = etContactsName.getTrimText();
        traveller.traveller_phone = etContactsMobile.getTrimText();
        // A cleared ID card field overwrites any number the caller passed in.
        traveller.traveller_idcard = etContactsIdcard.getTrimText();
        Intent intent = new Intent();
        // Uses the same key as the incoming extra, so the caller reads the result under the name
        // it sent.
        intent.putExtra("TravellerListModel", traveller);
        setResult(RESULT_OK, intent);
        finish();
    }
}
