/*
 * Shows one electronic contract in a WebView, titled with the contract type name. Callers start it
 * through one of two static methods, which differ only in passing a string contract id or an int
 * travel contract id; initPresenter reads both ids and the other extras back. The isSigned flag
 * decides whether the sign label is visible and whether the status menu is added. Tapping the sign
 * label opens SignActivity with both ids.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class ContractDisplayActivity extends BaseActivity {

    /**
     * Defaults to true when the extra is absent, so a launch without it shows the contract as
     * signed.
     */
    private boolean isSigned;
    private String econtractUrl;
    private String title;
    private String contractId;
    /**
     * Is 0 when the screen was started by startByContractId; contractId is likewise null when it
     * was started by startByTravelContractId.
     */
    private int travelContractId;
    private String statusName;

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.webview)
    WebView webview;

    public static void startByTravelContractId(Context context, boolean isSigned, int travelContractId, String econtractUrl, String title, String statusName) {
        Intent intent = new Intent(context, ContractDisplayActivity.class);
        intent.putExtra("isEContractSigned", isSigned);
        intent.putExtra("travel_contract_id", travelContractId);
        intent.putExtra("econtract_url", econtractUrl);
        intent.putExtra("title", title);//合同的类型名称
        intent.putExtra("status_name", statusName);//合同的状态名称
        context.startActivity(intent);
    }

    /**
     * Same extras as startByTravelContractId except the id, which is a string here.
     */
    public static void startByContractId(Context context, boolean isSigned, String contractId, String econtractUrl, String title, String statusName) {
        Intent intent = new Intent(context, ContractDisplayActivity.class);
        intent.putExtra("isEContractSigned", isSigned);
        intent.putExtra("contract_id", contractId);//合同的ID
        intent.putExtra("econtract_url", econtractUrl);
        intent.putExtra("title", title);
        intent.putExtra("status_name", statusName);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        isSigned = getIntent().getBooleanExtra("isEContractSigned", true);
        title = getIntent().getStringExtra("title");
        contractId = getIntent().getStringExtra("contract_id");
        travelContractId = getIntent().getIntExtra("travel_contract_id", 0);
        econtractUrl = getIntent().getStringExtra("econtract_url");
        statusName = getIntent().getStringExtra("status_name");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Unsigned contracts show the sign label; signed ones hide it and get the status menu
        // instead.
        if (isSigned) {
            tvSign.setVisibility(View.GONE);
        } else {
            tvSign.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // For unsigned contracts nothing is inflated, but true is still returned, which leaves the
        // action bar without menu entries.
        if (isSigned) {
            getMenuInflater().inflate(R.menu.menu_edit_contract, menu);
            MenuItem item = menu.findItem(R.id.item_navigation);
            // The menu item serves as a label carrying the status name, such as the filterName
            // passed by ContractDetailActivity.
            item.setTitle(statusName);
        }
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_contract_display);
        ButterKnife.bind(this);

        initActionBar(toolbar);
        toolbar.setTitle(title);

        // File access and saved passwords are switched off before the page is loaded, so they
        // already apply to the first load.
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setSavePassword(false);
        webview.loadUrl(econtractUrl);

    }

    @OnClick(R.id.tv_sign)
    public void onViewClicked(View view) {
        // Passes both ids; SignActivity gets null or 0 for whichever one the launching method did
        // not set.
        if (view.getId() == R.id.tv_sign) {
            Intent intent = new Intent(getApplicationContext(), SignActivity.class);
            intent.putExtra("contract_id", contractId);
            intent.putExtra("travel_contract_id", travelContractId);
            startActivity(intent);
        }
    }
}
