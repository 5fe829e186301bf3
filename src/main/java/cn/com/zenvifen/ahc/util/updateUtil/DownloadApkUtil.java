/*
 * Downloads an APK over HTTP on a background thread, writes it to a file path and then opens the
 * system installer for it. The worker thread stores the latest percentage in a shared field and
 * posts message codes. A Handler created together with the object turns those codes into
 * DownloadListener calls on that Handler's thread. Construction therefore has to happen on a
 * thread with a Looper, and download() starts the whole sequence.
 */
package cn.com.zenvifen.ahc.util.updateUtil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadApkUtil {

    /**
     * Last computed percentage, written by the worker thread and read by the handler only when it
     * processes a progress message, so a listener may see a newer value than the one current when
     * the message was posted.
     */
    private int progress;
    private DownloadListener listener;
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_DONE = 2;
    private static final int MSG_ERROR = 3;
    private boolean stopped = false;
    private Context context;
    private String url;
    private String saveDir;
    private String filePath;

    public DownloadApkUtil(Context context, DownloadListener listener, String url, String saveDir, String filePath) {
        this.context = context;
        this.listener = listener;
        this.url = url;
        this.saveDir = saveDir;
        this.filePath = filePath;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * every listener callback runs there rather than on the download thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    if (listener != null) {
                        listener.onProgress(progress);
                    }
                    break;
                case MSG_DONE:
                    if (listener != null) {
                        listener.onFinished(true);
                    }
                    break;
                case MSG_ERROR:
                    if (listener != null) {
                        listener.onFinished(false);
                    }
                    break;
            }
        }
    };

    /**
     * 下载完成通过Uri安装apk
     */
    private void installApk() {
        //获取到apk文件
        File file = new File(filePath);
        // A missing file ends the call silently, with no listener notification.
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //兼容版本N（适配Android 7.0）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = context.getPackageName() + ".fileprovider";
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri fileUri = FileProvider.getUriForFile(context, authority, file);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        } else {
            // Before Android 7.0 a plain file URI is passed, and NEW_TASK is set so startActivity
            // works from a context that is not an Activity.
            intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        //跳转
        context.startActivity(intent);
    }

    public void download() {
        // Each call starts a new thread for the network and file work; two calls would run two
        // threads writing the same file path.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(DownloadApkUtil.this.url);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // Total size from the response header, used only as the denominator of the
                    // percentage.
                    int fileSize = conn.getContentLength();
                    InputStream is = conn.getInputStream();
                    File dir = new File(saveDir);
                    // mkdir creates only the last directory level, so the parent of saveDir must
                    // already exist.
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    File file = new File(filePath);
                    FileOutputStream fos = new FileOutputStream(file);
                    byte[] buf = new byte[1024];
                    int downLoadFileSize = 0;
                    // Reads in 1 KB chunks; the percentage is computed and posted before the
                    // end-of-stream check, so the final read also posts one progress message just
                    // before MSG_DONE.
                    while (true) {
                        int numRead = is.read(buf);
                        downLoadFileSize += numRead;
                        // Example: 512,000 of 1,024,000 bytes gives 0.5 × 100 = 50.
                        progress = (int) (((float) downLoadFileSize / fileSize) * 100);
                        handler.sendEmptyMessage(MSG_PROGRESS);
                        // A read returning 0 or -1 is taken as the end of data: done is posted and
                        // the installer is launched from this worker thread before the loop exits.
                        if (numRead <= 0) {
                            handler.sendEmptyMessage(MSG_DONE);
                            installApk();
                            break;
                        }
                        fos.write(buf, 0, numRead);
                        if (stopped) {
                            break;
                        }
                    }
                    fos.close();
                    is.close();
                } catch (Exception e) {
                    // Any failure while connecting, reading, writing or launching the installer is
                    // reported as MSG_ERROR, which reaches the listener as onFinished(false).
                    handler.sendEmptyMessage(MSG_ERROR);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public interface DownloadListener {
        void onProgress(int progress);

        void onFinished(boolean isSuccess);
    }

}
