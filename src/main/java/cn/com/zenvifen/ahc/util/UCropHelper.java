/*
 * Starts the uCrop image cropper on an activity with a fixed aspect ratio. The JPEG result goes
 * into a new file in the app cache directory, named by the current time in milliseconds. Both
 * entry points share the option set from applyOptions; only the square variant checks read-storage
 * permission first.
 */
package cn.com.zenvifen.ahc.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;

import com.yalantis.ucrop.UCrop;

import java.io.File;

public class UCropHelper {
  /**
   * Start crop.
   */
  public static void startCropWithPermission(BaseActivity activity, @NonNull Uri uri, int maxWidth, int maxHeight) {
    // On API 16 and up without read-storage permission, it asks for it through BaseActivity with
    // request code 103, and this call does not crop.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
        && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED) {
      activity.requestPermissionWithRationale(Manifest.permission.READ_EXTERNAL_STORAGE,
          activity.getString(R.string.permission_read_storage_rationale),
          103);
    } else {
      String destinationFileName = String.valueOf(System.currentTimeMillis()) + ".jpg";
      UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(activity.getCacheDir(), destinationFileName)))
          .withAspectRatio(1f, 1f)
          .withMaxResultSize(maxWidth, maxHeight);
      uCrop = applyOptions(activity,uCrop);
      uCrop.start(activity);
    }
  }


  /**
   * Start crop.
   */
  public static void startCropWideRatio(Activity activity, @NonNull Uri uri,int maxWidth, int maxHeight) {
    // Same flow as startCropWithPermission, but with an 8:5 ratio and no permission check.
    String destinationFileName = String.valueOf(System.currentTimeMillis()) + ".jpg";

    UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(activity.getCacheDir(), destinationFileName)))
        .withAspectRatio(8f, 5f)
        .withMaxResultSize(maxWidth, maxHeight);
    uCrop = applyOptions(activity,uCrop);
    uCrop.start(activity);
  }

  /**
   * Full-quality JPEG, bottom controls hidden, free-style crop off so the ratio stays fixed, no
   * grid lines and a black status bar.
   */
  private static UCrop applyOptions(Context context, @NonNull UCrop uCrop) {
    UCrop.Options options = new UCrop.Options();
    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
    options.setCompressionQuality(100);
    options.setHideBottomControls(true);
    options.setFreeStyleCropEnabled(false);
    options.setCropGridColumnCount(0);
    options.setCropGridRowCount(0);
    options.setStatusBarColor(ContextCompat.getColor(context,R.color.black));
    options.setAllowedGestures(1, 0, 1);
    return uCrop.withOptions(options);
  }

}
