/*
 * Shows a modal dialog that loads an agreement page into a WebView. The dialog has agree and
 * disagree buttons and links to the user agreement and privacy policy screens. showAgreement
 * builds the view and dialog only when none is showing; otherwise it keeps them and only loads the
 * new address. Both buttons dismiss the dialog and report true or false to the listener. The url
 * field remembers the last address. A repeat call for that address after the dialog has closed
 * does nothing, while a call made during display reloads the page.
 */
package cn.com.zenvifen.ahc.helper;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.CommonActivity.ConfigInfoActivity;

public class AgreementDialogHelper {

    /**
     * Used to inflate the layout, show the dialog and start ConfigInfoActivity.
     */
    private Activity activity;
    private AlertDialog dialog;
    private ViewHolder viewHolder;
    private AgreementDialogListener listener;

    /**
     * The last address passed in. It is also what the final loadUrl of each call that is not
     * skipped loads.
     */
    private String url;

    public AgreementDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void setListener(AgreementDialogListener listener) {
        this.listener = listener;
    }

    public void showAgreement(@NonNull String agreementUrl) {
        // 同一地址且对话框未在显示时不再弹出
        if (!TextUtils.isEmpty(url) && url.equals(agreementUrl) && (dialog == null || !dialog.isShowing())) {
            return;
        }

        // Stored before the build step so the loadUrl at the end uses the new address.
        url = agreementUrl;
        // When the dialog is already up, the existing holder and its listeners are reused and only
        // the page changes.
        if (dialog == null || !dialog.isShowing()) {
            View mView = LayoutInflater.from(activity).inflate(R.layout.dialog_agreement, null);
            viewHolder = new ViewHolder(mView);
            viewHolder.btnAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Skips dismiss when the dialog is already gone, then still reports the
                    // choice.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (listener != null) {
                        listener.onAgreementResult(true);
                    }
                }
            });
            viewHolder.btnNotAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (listener != null) {
                        listener.onAgreementResult(false);
                    }
                }
            });
            // Both links open the info screen without dismissing this dialog.
            viewHolder.tvUserAgreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 用户协议
                    ConfigInfoActivity.start(activity, 41);
                }
            });
            viewHolder.tvUserPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 隐私政策
                    ConfigInfoActivity.start(activity, 42);
                }
            });

            // 禁止文件访问
            viewHolder.webContent.getSettings().setAllowFileAccess(false);
            // 不保存密码
            viewHolder.webContent.getSettings().setSavePassword(false);
            // webView设置支持js
            viewHolder.webContent.getSettings().setJavaScriptEnabled(true);
            // 不阻止加载网络图片
            viewHolder.webContent.getSettings().setBlockNetworkImage(false);

            // setMixedContentMode needs API 21. Compatibility mode lets an https page load some
            // http resources.
            if (Build.VERSION.SDK_INT >= 21) {
                viewHolder.webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // Both overrides load http addresses inside this WebView instead of handing them to
            // another app. Other schemes fall back to the default handling. The WebResourceRequest
            // overload is the one newer platforms call.
            viewHolder.webContent.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url.startsWith("http") || url.startsWith("https")) {
                        view.loadUrl(url);
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        String url = request.getUrl().toString();
                        if (url.startsWith("http") || url.startsWith("https")) {
                            view.loadUrl(url);
                            return true;
                        } else {
                            return super.shouldOverrideUrlLoading(view, request);
                        }
                    } else {
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                }
            });
            // The dialog is kept so that later isShowing checks and button dismissals refer to it.
            dialog = AlertDialogHelper.showCustomViewDialog(activity, mView, false);
        }
        // Runs for both a freshly built dialog and a reused one.
        viewHolder.webContent.loadUrl(url);
    }

    /**
     * flag is true for agree and false for disagree. It is delivered after the dialog has been
     * dismissed.
     */
    public interface AgreementDialogListener {
        void onAgreementResult(boolean flag);
    }

    /**
     * Fields are package-visible so ButterKnife.bind can assign them through the matching binding
     * class.
     */
    class ViewHolder {
        @BindView(R.id.btn_not_agree)
        Button btnNotAgree;
        @BindView(R.id.btn_agree)
        Button btnAgree;
        @BindView(R.id.tv_user_privacy_policy)
        TextView tvUserPrivacyPolicy;
        @BindView(R.id.tv_user_agreement)
        TextView tvUserAgreement;
        @BindView(R.id.web_content)
        WebView webContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
