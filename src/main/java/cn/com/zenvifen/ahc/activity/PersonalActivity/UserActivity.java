/*
 * Shows the signed-in user's profile hub. It fills the avatar, name and membership grade from
 * personal info loaded by UserPresenter on every onResume. Taps on the bound views are routed to
 * onViewClicked, which logs out, opens other screens or starts a dial flow. Both phone flows run
 * in order: a confirmation dialog, then a CALL_PHONE permission check, then an ACTION_DIAL intent.
 * onRequestPermissionsResult resumes whichever flow the request code names. The adviser's number
 * is only known after the presenter returns it through showAdviserInfo.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.HotelActivity.MyCollectionActivity;
import cn.com.zenvifen.ahc.activity.ReserveActivity.ChoosePassengerActivity;
import cn.com.zenvifen.ahc.listener.UserPresenterListener;
import cn.com.zenvifen.ahc.presenter.UserPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.GetAdviserInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;

import com.facebook.drawee.view.SimpleDraweeView;

public class UserActivity extends BaseActivity implements UserPresenterListener {
    /**
     * Created in initPresenter and detached in onDestroy. It reports back through the
     * showPersonalInfo and showAdviserInfo callbacks below.
     */
    private UserPresenter presenter;

    /**
     * The last model passed to showPersonalInfo, which may be null. It is handed unchanged to
     * UserInfoActivity when the header is tapped.
     */
    private GetPersonalInfoResModel personalInfo;
    /**
     * Set only by showAdviserInfo and read by callAdviser, so it stays null until the first
     * adviser load returns a model.
     */
    private String adviserPhone;

    /**
     * Tells onRequestPermissionsResult which dial flow to resume. The two values must stay
     * distinct.
     */
    private static final int REQUEST_CODE_ADVISER_CALL = 1;
    private static final int REQUEST_CODE_COUNTRY_CALL = 2;

    //region View

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.iv_user_avatar)
    SimpleDraweeView ivUserAvatar;
    @BindView(R.id.tv_membership_grade)
    TextView tvMembershipGrade;
    @BindView(R.id.tv_my_collection)
    TextView tvMyCollection;
    @BindView(R.id.tv_my_wallet)
    TextView tvMyWallet;
    @BindView(R.id.tv_my_contract)
    TextView tvMyContract;
    @BindView(R.id.tv_my_order)
    TextView tvMyOrder;
    @BindView(R.id.tv_customer_service)
    TextView tvCustomerService;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    //endregion


    @OnClick({R.id.btn_logout, R.id.ll_country_service, R.id.rl_head_view, R.id.tv_customer_service, R.id.tv_my_collection, R
            .id.tv_my_contract, R.id.tv_my_order,R.id.tv_my_wallet,R.id.tv_traveller_list})
    public void onViewClicked(View view) {
        // Each case matches an id in the @OnClick list above. Any id listed there but missing here
        // is ignored.
        switch (view.getId()) {
            case R.id.btn_logout:
                // Clears only the locally stored user data and closes this screen. No presenter
                // call is made here.
                LocalData.getInstance(getApplicationContext()).clearUserInfo();
                finish();
                break;
            case R.id.ll_country_service:
                confirmCallCountryService();
                break;
            case R.id.rl_head_view:
                // personalInfo is null if the first load has not arrived yet. The extra key must
                // match the one UserInfoActivity reads with getParcelableExtra.
                Intent intent = new Intent(UserActivity.this, UserInfoActivity.class);
                intent.putExtra("getPersonalInfoResModel", personalInfo);
                startActivity(intent);
                break;
            case R.id.tv_customer_service:
                // Does not dial straight away. When the fetch returns, showAdviserInfo stores the
                // phone number and opens the confirmation dialog.
                presenter.loadAdviserInfo();
                break;
            case R.id.tv_my_collection:
                startActivity(new Intent(UserActivity.this.getApplicationContext(), MyCollectionActivity.class));
                break;
            case R.id.tv_my_contract:
                startActivity(new Intent(UserActivity.this.getApplicationContext(), ContractListActivity.class));
                break;
            case R.id.tv_my_order:
                startActivity(new Intent(UserActivity.this.getApplicationContext(), OrderListActivity.class));
                break;
            case R.id.tv_my_wallet:
                //我的钱包
                startActivity(new Intent(UserActivity.this.getApplicationContext(), WalletActivity.class));
                break;
            case R.id.tv_traveller_list:
                // 出行人列表
                Intent travellerIntent=new Intent(getApplicationContext(),ChoosePassengerActivity.class);
                travellerIntent.putExtra("isChooseTraveller",false);
                startActivity(travellerIntent);
                break;
        }
    }

    //region Life Cycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter is built with both the user repository and the common repository obtained
        // from Injection.
        presenter = new UserPresenter(this, Injection.provideUserRepository(this), Injection.provideCommonRepository(this));
    }

    @Override
    protected void initData(Bundle bundle) {
        // The layout must be set and bound before initActionBar runs, because toolbar is null
        // until ButterKnife.bind assigns it.
        setContentView(R.layout.activity_user);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_navigation_whiteback);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes edits done in screens opened from here, such as a new
        // avatar, show up on return.
        presenter.loadPersonalInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    //endregion

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A result with an empty grantResults array, as when the request is interrupted, falls to
        // the final else. When permission is granted, it is rechecked and the method returns if it
        // is still missing. When it is denied, the dial still goes ahead, because ACTION_DIAL only
        // opens the dialer with the number filled in.
        if (requestCode == REQUEST_CODE_ADVISER_CALL && grantResults != null && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                callAdviser();
            } else {
                callAdviser();
            }
        } else if (requestCode == REQUEST_CODE_COUNTRY_CALL && grantResults != null && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                callCountryService();
            } else {
                callCountryService();
            }
        } else {
            // Request codes not owned by this screen are passed to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Confirming either starts a permission
     * request, and the flow then continues in onRequestPermissionsResult with
     * REQUEST_CODE_COUNTRY_CALL, or dials at once if CALL_PHONE is already held.
     */
    private void confirmCallCountryService() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.ahc_app_name)
                .setMessage(R.string.info_make_sure_contact_country_service)
                .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (ContextCompat.checkSelfPermission(UserActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(UserActivity.this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_COUNTRY_CALL);
                            return;
                        }
                        callCountryService();
                    }
                })
                .setNegativeButton(R.string.info_cancel, null)
                .setCancelable(false)
                .show();
    }

    private void callCountryService() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // A fixed number built into the code, unlike the adviser number, which comes from the
        // server.
        Uri data = Uri.parse("tel:" + "4000000000");
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Only reached from showAdviserInfo, once adviserPhone has been set from the response.
     */
    private void confirmCallAdviser() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.ahc_app_name)
                .setMessage(R.string.info_make_sure_contact_service)
                .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (ContextCompat.checkSelfPermission(UserActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(UserActivity.this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_ADVISER_CALL);
                            return;
                        }
                        callAdviser();
                    }
                })
                .setNegativeButton(R.string.info_cancel, null)
                .setCancelable(false)
                .show();
    }

    private void callAdviser() {
        // An empty or null adviser number ends the flow silently, with no dialer and no message.
        if (!TextUtils.isEmpty(adviserPhone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + adviserPhone);
            intent.setData(data);
            startActivity(intent);
        }
    }

    @Override
    public void showPersonalInfo(GetPersonalInfoResModel personalInfo) {
        // The model is stored before the null check, so a null result also clears the model later
        // passed to UserInfoActivity.
        this.personalInfo = personalInfo;
        if (personalInfo != null) {
            // With an empty URL the avatar view keeps whatever it showed before. The name and
            // grade are still updated.
            if (!TextUtils.isEmpty(personalInfo.head_img_url)) {
                // The image is requested at the 80dp display size converted to pixels, so the
                // loader fetches a resized copy rather than the full original.
                int resizeWidth = ScreenUtils.dpToPxWithContext(this, 80.0F);
                int resizeHeight = ScreenUtils.dpToPxWithContext(this, 80.0F);
                ivUserAvatar.setImageURI(SimpleDrawHelper.buildResizedUrl(personalInfo.head_img_url, resizeWidth, resizeHeight));
            }
            tvUserName.setText(personalInfo.name);
            tvMembershipGrade.setText(personalInfo.cardtype_name);
        }
    }

    @Override
    public void showAdviserInfo(GetAdviserInfoResModel getAdviserInfoResModel) {
        // A null response opens no dialog and leaves any previously stored number in place.
        if (getAdviserInfoResModel != null) {
            adviserPhone = getAdviserInfoResModel.adviser_phone;
            confirmCallAdviser();
        }
    }
}
