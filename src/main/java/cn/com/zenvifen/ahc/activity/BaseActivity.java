package cn.com.zenvifen.ahc.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.common.DTLog;

import java.io.File;

/**
 * Base of the app's screens. onCreate runs initPresenter, initData and initListener in that order,
 * so the presenter exists before the views are set up and the first load starts last.
 */
public abstract class BaseActivity extends AppCompatActivity implements BasePresentListener {

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screens are portrait only unless they override isPortraitOnly, as the video player does.
        if (isPortraitOnly()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        initPresenter();
        initData(savedInstanceState);
        initListener();
    }

    protected boolean isPortraitOnly() {
        return true;
    }

    protected void initPresenter() {
    }

    /**
     * Sets the layout and binds the views; screens call super first, so the base does nothing.
     */
    protected void initData(Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    protected void initActionBar(CenterTitleActionbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.showBackButton(true);
        // A bar whose layout gives no title shows the screen's label from the manifest.
        if (TextUtils.isEmpty(toolbar.getTitle())) {
            toolbar.setTitle(getTitle());
        }
    }

    /**
     * Directory where photos taken with openCamera are written.
     */
    protected String getPictureDirectory() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is not available; the internal
        // files directory is used then.
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            // Created so the file handed to the camera has an existing parent directory.
            dir.mkdirs();
        }
        return dir.getPath();
    }

    /**
     * Opens the camera to write a photo to dir/fileName; the result comes back in
     * onActivityResult with request code 1.
     */
    protected void openCamera(String dir, String fileName) {
        File file = new File(dir, fileName);
        // The authority is built from the package name and must match the FileProvider; a dir
        // outside the provider's paths makes getUriForFile throw IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getString(R.string.format_file_provider_authorities, getApplicationContext().getPackageName()), file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the photo through the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, 1);
    }

    /**
     * Opens the album to pick one picture; the result comes back in onActivityResult with request
     * code 2, the picture's uri in the data.
     */
    protected void pickImageFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 2);
    }

    /**
     * Asks for one permission; when the user has refused it before, the rationale is shown first
     * and the request follows its confirm button. The answer comes to onRequestPermissionsResult.
     */
    public void requestPermissionWithRationale(final String permission, String rationale, final int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.ahc_app_name)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Runs only on confirm; cancel requests nothing, so no permission
                            // result comes back.
                            ActivityCompat.requestPermissions(BaseActivity.this, new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(R.string.info_cancel, null)
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void showProgressDialog() {
        // Created once and reused for every later call.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.loading));
        }
        // Nothing is shown on a finishing screen, and a dialog already on screen is not shown
        // again.
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void logMessage(int code, String msg) {
        DTLog.log(getClass().getSimpleName(), code + " " + msg);
        if (!TextUtils.isEmpty(msg)) {
            DTLog.showToast(this, msg);
        }
        // An expired sign-in is dropped and the user is sent to log in again.
        if (code == AHCBaseResponse.CODE_TOKEN_INVALID) {
            LocalData.getInstance(this).clearUserInfo();
            // SINGLE_TOP keeps a login screen already on top from being opened a second time.
            startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away, so the dialog does not outlive its screen.
        dismissProgressDialog();
        super.onDestroy();
    }
}
