package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.listener.SignPresenterListener;
import cn.com.zenvifen.ahc.presenter.SignPresenter;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.common.DTLog;

/**
 * Signs the e-contract that ContractDisplayActivity showed. It is started with either contract_id
 * (a user contract) or travel_contract_id (a travel contract); the user types a name as the
 * signature.
 */
public class SignActivity extends BaseActivity implements SignPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.et_sign_name)
    EditText etSignName;

    private SignPresenter presenter;
    private String contractId;
    private int travelContractId;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new SignPresenter(this, this);
        // The screen is started with one of the two extras; a missing contract_id is null and a
        // missing travel_contract_id is 0.
        contractId = getIntent().getStringExtra("contract_id");
        travelContractId = getIntent().getIntExtra("travel_contract_id", 0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);
        initActionBar(toolbar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.btn_sign)
    public void onViewClicked() {
        // The name is trimmed, so one made only of spaces is rejected like an empty one.
        String name = etSignName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            DTLog.showToast(this, getString(R.string.msg_input_sign_name));
            return;
        }
        // A user contract is signed by its id; a travel contract also sends the signed name.
        if (!TextUtils.isEmpty(contractId)) {
            // When both extras are present, contract_id wins; when neither is, the travel branch
            // runs with id 0.
            presenter.signIn(contractId);
        } else {
            presenter.signInTravel(travelContractId, name);
        }
    }

    @Override
    public void showSignMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            DTLog.showToast(this, message);
        }
        // Whatever message comes back, even an empty one, the screen closes.
        finish();
    }
}
