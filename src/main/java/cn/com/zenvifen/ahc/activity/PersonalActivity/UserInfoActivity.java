/*
 * Lets the user view and edit their profile: avatar, address and logout, plus links to the
 * password and address screens. The profile shown comes from the model passed in the starting
 * intent. A new avatar goes through a chooser, then a camera capture (request 1) or an album pick
 * (request 2). That is followed by a uCrop crop, then compression to Base64, then upload through
 * UserInfoPresenter. The camera image is stored at photoDir/photoFileName. The file name is saved
 * across activity recreation so the capture can still be found when results arrive. Address edits
 * go out to InputActivity and come back under request 1001, then are saved through the presenter.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;
import cn.com.zenvifen.ahc.activity.ReserveActivity.InputActivity;
import cn.com.zenvifen.ahc.helper.UmMobClickHelper;
import cn.com.zenvifen.ahc.listener.UserInfoPresenterListener;
import cn.com.zenvifen.ahc.presenter.UserInfoPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc.util.UCropHelper;
import cn.com.zenvifen.ahc_general_ui.ui.BottomChooseDialog;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.util.BitmapCompressUtil;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.UpdateHeadImgResModel;
import cn.com.zenvifen.common.DTLog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class UserInfoActivity extends BaseActivity implements UserInfoPresenterListener {
    private UserInfoPresenter presenter;
    /**
     * Read from the intent in initPresenter and only used to fill the views. Updates do not write
     * back to it.
     */
    private GetPersonalInfoResModel personalInfo;

    /**
     * Set each time a source is chosen in the avatar chooser. Camera and crop results rebuild the
     * file path from it, so it is saved in onSaveInstanceState.
     */
    private String photoFileName;
    /**
     * Recomputed from getPictureDirectory in initPresenter rather than saved with the instance
     * state.
     */
    private String photoDir;

    /**
     * Output size passed to UCropHelper for the cropped avatar, in pixels as given: 300 by 300.
     */
    private int cropWidth = 300;
    private int cropHeight = 300;

    //region View

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.sdv_head_view)
    SimpleDraweeView sdvHeadView;
    @BindView(R.id.rl_head_view)
    RelativeLayout rlHeadView;
    @BindView(R.id.rl_user_name)
    RelativeLayout rlUserName;
    @BindView(R.id.rl_user_sex)
    RelativeLayout rlUserSex;
    @BindView(R.id.rl_user_phone)
    RelativeLayout rlUserPhone;
    @BindView(R.id.rl_certificate_type)
    RelativeLayout rlCertificateType;
    @BindView(R.id.rl_certificate_num)
    RelativeLayout rlCertificateNum;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_sex)
    TextView tvUserSex;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_certificate_type)
    TextView tvCertificateType;
    @BindView(R.id.tv_certificate_num)
    TextView tvCertificateNum;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    //endregion

    @OnClick({R.id.rl_head_view, R.id.rl_receive_address, R.id.btn_logout, R.id.rl_user_name, R.id.rl_user_sex, R.id.rl_user_phone,
            R.id.rl_certificate_type, R.id.rl_certificate_num, R.id.rl_address, R.id.rl_psw_setting})
    public void onViewClicked(View view) {
        // The four profile actions below are handled here. The ids in the @OnClick list that have
        // no case produce no action.
        switch (view.getId()) {
            case R.id.btn_logout:
                new AlertDialog.Builder(this).setTitle(R.string.ahc_app_name).setMessage(R.string.msg_is_sure_logout)
                        .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Logout runs only after confirmation. The outcome arrives later
                                // through the presenter's listener callbacks.
                                presenter.logout();
                            }
                        })
                        .setNegativeButton(R.string.info_cancel, null)
                        .setCancelable(false)
                        .show();
                break;
            case R.id.rl_psw_setting:
                startActivity(new Intent(this, PswSetActivity.class));
                break;
            case R.id.rl_receive_address:
                MyAddressActivity.start(this,getString(R.string.info_receive_address));
                break;
            case R.id.rl_address:
                // Request code 1001 and the key "userAddress" start InputActivity, prefilled with
                // the current text. The edited value is handled by the 1001 case in
                // onActivityResult.
                InputActivity.start(this,1001,"userAddress",tvAddress.getText().toString());
                break;
            case R.id.rl_head_view:
                showAvatarChooser();
                break;
        }
    }

    private void showAvatarChooser() {
        new BottomChooseDialog(this, R.style.dialog_bottom, R.layout.dialog_bottom_choose, getString(R.string.info_choose_from_camera), getString(R.string
                .info_choose_from_album), new BottomChooseDialog.BottomDialogListener() {
            @Override
            public void onChooseFromAlbum(View view) {
                // A name is set for album picks as well, so the REQUEST_CROP case has a path to
                // check and delete even when no camera file was written.
                photoFileName = String.valueOf(System.currentTimeMillis()) + ".jpg";
                pickImageFromAlbum();
            }

            @Override
            public void onChooseFromCamera(View view) {
                photoFileName = String.valueOf(System.currentTimeMillis()) + ".jpg";
                // The capture is written to photoDir/photoFileName, and its result is handled by
                // case 1 in onActivityResult.
                openCamera(photoDir, photoFileName);
            }
        }, true).show();
    }

    //region Life Cycle

    @Override
    protected void initPresenter() {
        super.initPresenter();
        photoDir = getPictureDirectory();
        // May be null, in which case initListener leaves every profile view empty.
        personalInfo = this.getIntent().getParcelableExtra("getPersonalInfoResModel");
        // The presenter gets both the user and common repositories from Injection.
        presenter = new UserInfoPresenter(this, Injection.provideUserRepository(this), Injection.provideCommonRepository(this));
    }

    @Override
    protected void initData(Bundle bundle) {
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_user_info));
    }

    @Override
    public void initListener() {
        super.initListener();
        // This reads views that are only bound in initData, so it must run after that binding.
        if (personalInfo != null) {
            if (!TextUtils.isEmpty(personalInfo.head_img_url)) {
                int resizeWidth = ScreenUtils.dpToPxWithContext(this, 80.0F);
                int resizeHeight = ScreenUtils.dpToPxWithContext(this, 80.0F);
                sdvHeadView.setImageURI(SimpleDrawHelper.buildResizedUrl(personalInfo.head_img_url, resizeWidth, resizeHeight));
            } else {
                // An empty URL shows the bundled placeholder instead of leaving the view blank.
                sdvHeadView.setImageResource(R.drawable.pic_user_avatar);
            }
            tvUserName.setText(personalInfo.name);
            // 1 and 0 map to the two sex labels. Any other value, such as 2 or -1, maps to the
            // third label.
            tvUserSex.setText(personalInfo.sex == 1?"男":personalInfo.sex==0?"女":"保密");
            tvUserPhone.setText(personalInfo.telephone);
            tvCertificateType.setText(personalInfo.certificate_type_name);
            tvCertificateNum.setText(personalInfo.certificate_code);
            tvAddress.setText(personalInfo.address);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the name saved below, so a camera result delivered after the activity was
        // recreated can still find its file.
        if (savedInstanceState != null) {
            photoFileName = savedInstanceState.getString("photoFileName");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoFileName", photoFileName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    //endregion

    //region UI Callback

    @Override
    public void showHeadImgUpdated(UpdateHeadImgResModel updateHeadImgResModel, String error) {
        // A new image is shown only when a path is returned. The error is shown on its own, so
        // both can appear from one call.
        if (updateHeadImgResModel != null && !TextUtils.isEmpty(updateHeadImgResModel.head_img_path)) {
            int resizeWidth = ScreenUtils.dpToPxWithContext(this, 80.0F);
            int resizeHeight = ScreenUtils.dpToPxWithContext(this, 80.0F);
            sdvHeadView.setImageURI(SimpleDrawHelper.buildResizedUrl(updateHeadImgResModel.head_img_path, resizeWidth, resizeHeight));
        }
        if (!TextUtils.isEmpty(error)) {
            DTLog.showMessage(this, error);
        }
    }

    @Override
    public void showUserInfoError(String error) {
        if (!TextUtils.isEmpty(error)) {
            DTLog.showMessage(this, error);
        }
    }

    @Override
    public void showSaveError(String error) {
        // Ends the local session: the stored user data is cleared, the sign-off is reported to the
        // analytics helper, and HomeActivity is opened. FLAG_ACTIVITY_CLEAR_TOP removes any
        // activities above an existing HomeActivity, and finish closes this one.
        LocalData.getInstance(this).clearUserInfo();
        UmMobClickHelper.onProfileSignOff();
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    //endregion

    //region Activity Result

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 2 and 1 are the album pick and the camera capture started from the avatar
        // chooser.
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    // data is read only when resultCode is RESULT_OK, which is the case that
                    // carries the picked image's Uri.
                    Uri originalUri = data.getData();
                    if (originalUri != null) {
                        startCrop(originalUri);
                    }
                }
                break;
            case 1:
                // Success here is judged by whether the file exists at photoDir/photoFileName, not
                // by resultCode.
                File tempFile = new File(photoDir, photoFileName);
                if (tempFile.exists()) {
                    // The file is wrapped in a content Uri. Its authority is the formatted string
                    // built from the package name, and it must match a FileProvider declared for
                    // that authority.
                    Uri capturedUri = FileProvider.getUriForFile(this, getString(R.string.format_file_provider_authorities, this.getApplicationContext()
                            .getPackageName()), tempFile);
                    if (capturedUri != null) {
                        startCrop(capturedUri);
                    }
                }
                break;
            case UCrop.REQUEST_CROP:
                // The temporary camera file is deleted whatever the crop outcome. The cropped
                // image is read from the separate Uri that uCrop returns.
                File tempFileCrop = new File(photoDir, photoFileName);
                if (tempFileCrop.exists()) {
                    tempFileCrop.delete();
                }
                if (resultCode == RESULT_OK) {
                    handleCropResult(data);
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // uCrop reports a failed crop as a result code on the crop request
                    handleCropError(data);
                }
                break;
            // A result that arrives with this request code is also treated as a crop failure.
            case UCrop.RESULT_ERROR:
                handleCropError(data);
                break;
            case 1001:
                if (resultCode == RESULT_OK) {
                    // The new text is shown before presenter.updateUserInfo is called, so the view
                    // changes even if saving later fails.
                    String address = data.getStringExtra("InputContent");
                    tvAddress.setText(address);
                    presenter.updateUserInfo(address);
                }
                break;
            default:
                break;
        }
    }

    private void startCrop(@NonNull Uri uri) {
        // Every crop uses the fixed cropWidth and cropHeight.
        UCropHelper.startCropWithPermission(this, uri, cropWidth, cropHeight);
    }

    private void handleCropResult(@NonNull Intent result) {
        // The output Uri's getPath is used as a file path for decoding below.
        final Uri resultUri = UCrop.getOutput(result);
        if (null != resultUri) {
            // The cropped image is decoded at reduced size, encoded as Base64 and uploaded. The
            // new avatar then arrives through showHeadImgUpdated.
            String base64 = BitmapCompressUtil.bitmapToBase64(BitmapCompressUtil.getSmallBitmap(resultUri.getPath()));
            presenter.uploadHeadImg(base64);
        } else {
            DTLog.showMessage(this, getString(R.string.msg_unexpected_error));
        }
    }

    private void handleCropError(@NonNull Intent result) {
        // Shows uCrop's error message when there is one, and a generic message otherwise.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            DTLog.showMessage(this, cropError.getMessage());
        } else {
            DTLog.showMessage(this, getString(R.string.msg_unexpected_error));
        }
    }

    //endregion

}
