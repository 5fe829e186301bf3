/*
 * Shows the user's saved addresses and lets the user add, edit or delete them; in choose mode the
 * user can also pick one to return to the caller. start() opens the screen for viewing only, while
 * startForResult() passes the currently selected address and turns on choose mode. Adding (request
 * 1009) and editing (request 1010) open AddressDetailActivity, and a RESULT_OK from either reloads
 * the list through the presenter, whose answer refills addressList in showAddressList. When back
 * is pressed in choose mode, the activity checks whether the caller's selected address still
 * exists and returns result 1001 if it is gone.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.AddressAdapter;
import cn.com.zenvifen.ahc.listener.MyAddressPresenterListener;
import cn.com.zenvifen.ahc.presenter.MyAddressPresenter;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.AddressModel;
import cn.com.zenvifen.ahc_repository.model.GetAddressListResModel;
import cn.com.zenvifen.common.DTLog;

import java.util.ArrayList;
import java.util.List;

public class MyAddressActivity extends BaseActivity implements MyAddressPresenterListener {

    private List<AddressModel> addressList;
    private AddressAdapter adapter;

    /**
     * All three are read from the intent in initPresenter. title replaces the toolbar title when
     * non-empty, chooseMode makes row clicks return an address, and selectedAddress may be null
     * when the caller passed none.
     */
    private String title;
    private boolean chooseMode;
    private AddressModel selectedAddress;

    private MyAddressPresenter presenter;

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        addressList = new ArrayList<>();
        title = getIntent().getStringExtra("title");
        // Defaults to view-only mode when the extra is missing, as in start().
        chooseMode = getIntent().getBooleanExtra("isChooseAddress", false);
        selectedAddress = getIntent().getParcelableExtra("addressModel");

        presenter = new MyAddressPresenter(this, this);
    }

    @Override
    public void initListener() {
        super.initListener();
        presenter.loadAddressList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        //刷新网络请求数据
        if (requestCode == 1009 && resultCode == RESULT_OK){
            presenter.loadAddressList();
        }
        else if(requestCode == 1010 && resultCode == RESULT_OK){
            presenter.loadAddressList();
        }
        else {
            // Request codes other than 1009 and 1010, and results that are not RESULT_OK, get the
            // default handling without a reload.
            super.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void onBackPressed() {
        // Only choose mode with a caller-supplied address needs the check; otherwise back behaves
        // normally.
        if(chooseMode && selectedAddress != null) {
            if(addressList != null && addressList.size() > 0) {
                // The address counts as deleted until a list entry with the same address_id is
                // found. Example: selected id 7 with ids {3, 7} in the list clears the flag, so
                // the activity finishes without setting a result; with ids {3, 5} it finishes with
                // result 1001.
                boolean selectedAddressDeleted = true;
                for(AddressModel address : addressList) {
                    if(address.address_id == selectedAddress.address_id) {
                        selectedAddressDeleted = false;
                        break;
                    }
                }

                if(selectedAddressDeleted) {
                    this.setResult(1001);
                    finish();
                }
                else {
                    finish();
                }
            }
            else {
                // An empty list means every address is gone, so the selected one is reported as
                // deleted too.
                this.setResult(1001);
                finish();
            }
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 启动我的收货地址　单纯查看地址
     * @param context
     */
    public static void start(Context context, String title) {
        Intent i = new Intent(context, MyAddressActivity.class);
        i.putExtra("title", title);
        i.putExtra("isChooseAddress", false);//单纯查看地址模式
        context.startActivity(i);
    }

    @Override
    public void showErrorMessage(String message) {
        // After showing the message the list is reloaded, so the screen shows the data as it
        // stands after a failed request.
        DTLog.showMessage(this, message);
        presenter.loadAddressList();
    }

    /**
     * 启动选择收货地址页
     * @param context
     */
    public static void startForResult(Activity context, String title, AddressModel selectedAddress, int requestCode) {
        Intent i = new Intent(context, MyAddressActivity.class);
        i.putExtra("title", title);
        // The caller's current address is passed so onBackPressed can tell whether it was deleted
        // here.
        i.putExtra("addressModel", selectedAddress);
        i.putExtra("isChooseAddress", true);
        context.startActivityForResult(i, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_address);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        // Without a title extra the toolbar keeps whatever initActionBar set.
        if(!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }
        toolbar.setRightText("添加新地址");
        toolbar.setOnRightClickListener(new CenterTitleActionbar.RightClick() {
            @Override
            public void onRightClick() {
                Intent intent = new Intent(MyAddressActivity.this, AddressDetailActivity.class);
                // Request code 1009 marks a new address; onActivityResult reloads the list when it
                // returns RESULT_OK.
                startActivityForResult(intent, 1009);
            }
        });
        toolbar.setRightVisible(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddress.setLayoutManager(linearLayoutManager);

        adapter = new AddressAdapter(this, addressList, new AddressAdapter.AddressAdapterListener()
        {
            @Override
            public void onAddressClick(int position) {
                // Outside choose mode a row click does nothing; in choose mode the tapped address
                // is returned with RESULT_OK under the same "addressModel" key the caller used.
                if(chooseMode) {
                    AddressModel addressModel = addressList.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("addressModel", addressModel);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onEditClick(int position) {
                AddressModel addressModel = addressList.get(position);
                Intent intent = new Intent(MyAddressActivity.this, AddressDetailActivity.class);
                intent.putExtra("addressModel", addressModel);
                // Request code 1010 marks an edit of an existing address.
                startActivityForResult(intent, 1010);
            }

            @Override
            public void onAddressLongClick(final int position) {
                // Deletion needs confirmation in a dialog that back and outside taps cannot
                // dismiss, only its two buttons.
                new AlertDialog.Builder(MyAddressActivity.this)
                        .setTitle(R.string.ahc_app_name)
                        .setMessage(R.string.msg_is_sure_delete_address)
                        .setPositiveButton(R.string.info_sure, new
                                DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int
                                            which) {
                                        AddressModel addressModel = addressList.get(position);
                                        if(addressModel != null) {
                                            // Deletion goes through the presenter by address_id;
                                            // nothing is removed from addressList here.
                                            presenter.deleteAddress(addressModel.address_id);
                                        }
                                    }
                                })
                        .setNegativeButton(R.string.info_cancel, null)
                        .setCancelable(false)
                        .show();
            }

        });
        rvAddress.setAdapter(adapter);
    }

    @Override
    public void showAddressList(GetAddressListResModel model) {
        // Refills the list the adapter holds; a null model or an empty address_list leaves it
        // empty, which onBackPressed then treats as the selected address being deleted.
        addressList.clear();
        if(model != null && model.address_list != null && model.address_list.size() > 0) {
            addressList.addAll(model.address_list);
        }

        adapter.notifyDataSetChanged();
    }

}
