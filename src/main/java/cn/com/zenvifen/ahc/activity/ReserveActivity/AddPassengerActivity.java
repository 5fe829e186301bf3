/*
 * Shows a form for adding a traveller, or for editing or deleting one, depending on whether a
 * TravellerListModel came in the launching intent. initData inflates the layout and binds the
 * views. initListener then sets the title, the delete action and the prefilled fields for that
 * mode. The confirm button checks the three inputs before passing them to the presenter. Presenter
 * callbacks show a toast and close the screen, and onDestroy disposes the presenter.
 */
package cn.com.zenvifen.ahc.activity.ReserveActivity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.listener.UpdateTravellerInfoPresenterListener;
import cn.com.zenvifen.ahc.presenter.UpdateTravellerInfoPresenter;
import cn.com.zenvifen.ahc.util.EmojiFilter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;
import cn.com.zenvifen.ahc_repository.model.TravellerListModel;
import cn.com.zenvifen.common.DTLog;

//添加修改乘客信息

public class AddPassengerActivity extends BaseActivity implements UpdateTravellerInfoPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.et_traveller_name)
    TrimEditText etTravellerName;
    @BindView(R.id.et_traveller_idcard)
    TrimEditText etTravellerIdcard;
    @BindView(R.id.et_traveller_mobile)
    TrimEditText etTravellerMobile;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Null in add mode and set in edit mode; it decides the toolbar setup, whether delete is
     * offered and which id goes to the presenter.
     */
    private TravellerListModel traveller;
    private UpdateTravellerInfoPresenter presenter;

    /**
     * Only the toolbar's right action opens this dialog, and initListener sets that action only
     * when traveller is non-null, so traveller.traveller_id is available here. Cancel just closes
     * the dialog, and back or an outside tap cannot dismiss it.
     */
    private void showDeleteDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.ahc_app_name)
                .setMessage(R.string.info_is_sure_delete_this_traveller)
                .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.deleteTraveller(traveller.traveller_id);
                    }
                })
                .setNegativeButton(R.string.info_cancel, null)
                .setCancelable(false)
                .show();
    }

    @Override
    public void showUpdateError(String error) {
        DTLog.showToast(this, error);
        // The presenter calls this once the traveller is deleted; a rejected add or edit goes to
        // logMessage and leaves the screen open.
        finish();
    }

    /**
     * Toasts the presenter's message and closes the screen.
     */
    @Override
    public void showUpdateSuccess(String msg) {
        DTLog.showToast(this, msg);
        finish();
    }


    @Override
    protected void initPresenter() {
        super.initPresenter();
        // A missing extra leaves traveller null, which selects add mode.
        traveller = getIntent().getParcelableExtra("TravellerListModel");
        presenter = new UpdateTravellerInfoPresenter(this, Injection.provideHotelRepository(this), Injection.provideCommonRepository(this));

    }

    @Override
    public void initListener() {
        // Reads the views bound in initData, so that step must already have run.
        super.initListener();
        if (traveller == null) {
            toolbar.setTitle(getString(R.string.title_add_traveller));
            toolbar.setRightVisible(false);
        } else {
            toolbar.setTitle(getString(R.string.title_edit_traveller));
            toolbar.setRightText(getString(R.string.info_delete));
            toolbar.setOnRightClickListener(new CenterTitleActionbar.RightClick() {
                @Override
                public void onRightClick() {
                    showDeleteDialog();
                }
            });
            toolbar.setRightVisible(true);
            // Prefills the form from the traveller so editing starts from the stored values.
            etTravellerName.setText(traveller.traveller_name);
            etTravellerIdcard.setText(traveller.traveller_idcard);
            etTravellerMobile.setText(traveller.traveller_phone);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Disposes the presenter created in initPresenter when the screen goes away.
        presenter.dispose();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_passenger);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        // Keeps the delete action hidden until initListener knows the mode; only edit mode shows
        // it again.
        toolbar.setRightVisible(false);
        // Blocks emoji in the name field only; setFilters replaces any filters the field already
        // had.
        etTravellerName.setFilters(new InputFilter[]{new EmojiFilter()});
    }


    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Checks run in the order name, ID card, mobile. The first empty field shows its
                // hint and stops, so one tap gives at most one toast.
                if (TextUtils.isEmpty(etTravellerName.getTrimText())) {
                    DTLog.showToast(getApplicationContext(), getString(R.string.hint_traveller_name));
                    return;
                } else if (TextUtils.isEmpty(etTravellerIdcard.getTrimText())) {
                    DTLog.showToast(getApplicationContext(), getString(R.string.hint_traveller_idcard));
                    return;
                } else if (TextUtils.isEmpty(etTravellerMobile.getTrimText())) {
                    DTLog.showToast(getApplicationContext(), getString(R.string.hint_traveller_mobile));
                    return;
                } else {
                    // No toast is shown here, so any message about a bad ID card comes from
                    // checkIdCard itself.
                    if (!TextHelper.checkIdCard(this, etTravellerIdcard)) {
                        return;
                    }
                    // length() counts the untrimmed text: for example, 10 digits is rejected,
                    // while 11 or more go on to the presenter.
                    if (etTravellerMobile.length() < 11) {
                        DTLog.showToast(this, getString(R.string.info_input_ture_phone_num));
                        return;
                    }

                    // An empty id marks a new traveller; in edit mode the existing id is sent
                    // along with the three trimmed values.
                    presenter.updateTravellerInfo(traveller == null ? "" : traveller.traveller_id, etTravellerName.getTrimText(), etTravellerIdcard.getTrimText(), etTravellerMobile.getTrimText());
                }
                break;
        }
    }
}
