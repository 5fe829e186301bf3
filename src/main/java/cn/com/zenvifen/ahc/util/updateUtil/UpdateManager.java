/*
 * Runs an in-app update: building the object immediately shows the confirm dialog. Confirming
 * starts DownloadApkUtil with this object as its listener. Download events are then turned into
 * progress-dialog text and into calls on UpdateAppResultListener. A forced update hides the cancel
 * button and keeps the dialog up after a successful download.
 */
package cn.com.zenvifen.ahc.util.updateUtil;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;

public class UpdateManager implements DownloadApkUtil.DownloadListener {

    /**
     * Every APK is saved under this fixed directory on external storage.
     */
    private static final String SAVE_DIR = "/sdcard/updateAPK/";

    private boolean forceUpdate;
    private String url = "";
    private String apkPath = SAVE_DIR + "apkName.apk";

    private UpdateDialogUtil dialogUtil;
    private DownloadApkUtil downloader;
    private Context context;
    private UpdateAppResultListener resultListener;

    /**
     * 检查版本
     *
     * @param context        上下文
     * @param must           强制更新
     * @param url            下载地址
     * @param apkName        apk文件名
     * @param title          更新标题
     * @param msg            更新文字
     * @param resultListener 回调接口
     */
    public UpdateManager(Context context, boolean must, @NonNull String url, @NonNull String apkName, @NonNull String title, @NonNull String msg, UpdateAppResultListener resultListener) {
        this.context = context;
        this.forceUpdate = must;
        this.url = url;
        // An empty name falls back to the default, otherwise ".apk" is appended: "app" becomes
        // "/sdcard/updateAPK/app.apk".
        this.apkPath = SAVE_DIR + (apkName.equals("") ? "apkName.apk" : apkName + ".apk");
        this.resultListener = resultListener;

        dialogUtil = new UpdateDialogUtil(this.context);
        // The downloader is created here, on the constructing thread, so its progress and finish
        // callbacks to this object arrive on that same thread.
        downloader = new DownloadApkUtil(context, this, url, SAVE_DIR, apkPath);

        dialogUtil.showConfirm(title, msg, must, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // The progress dialog is shown and the download thread started before onConfirm
                // reaches the caller.
                startDownload();
                if (UpdateManager.this.resultListener != null) {
                    UpdateManager.this.resultListener.onConfirm();
                }
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Declining is reported as onComplete, the same callback used for a finished
                // download.
                if (UpdateManager.this.resultListener != null) {
                    UpdateManager.this.resultListener.onComplete();
                }
            }
        });
    }

    private void startDownload() {
        dialogUtil.showProgress("正在下载，当前进度" + "0" + "%");
        if (downloader != null) {
            downloader.download();
        }
    }

    @Override
    public void onProgress(int progress) {
        dialogUtil.showProgress("正在下载，当前进度" + progress + "%");
    }

    @Override
    public void onFinished(boolean isSuccess) {
        // A successful forced update leaves the dialog up as a blocking message; any other outcome
        // closes it.
        if (isSuccess && forceUpdate) {
            //强制更新下载成功时不关闭窗口
            dialogUtil.showProgress("下载成功，请在通知栏点击安装包点击安装");
        } else {
            dialogUtil.dismissProgress();
        }

        if (resultListener != null) {
            if (isSuccess) {
                resultListener.onComplete();
            } else {
                // The forced flag is passed on so the caller can treat a failed mandatory update
                // differently.
                resultListener.onFailed(forceUpdate);
            }
        }
    }

    public interface UpdateAppResultListener {
        void onComplete();

        void onFailed(boolean must);

        void onConfirm();
    }
}
