/*
 * Connects the five fields of AgreementDialogHelper.ViewHolder to views found by id in the
 * inflated dialog layout, and clears them on unbind. The constructor fails with the field's name
 * in the error if an id is missing or its view has a different type. unbind succeeds only once.
 */
package cn.com.zenvifen.ahc.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class AgreementDialogHelper$ViewHolder_ViewBinding implements Unbinder {
    private AgreementDialogHelper.ViewHolder holder;

    @UiThread
    public AgreementDialogHelper$ViewHolder_ViewBinding(AgreementDialogHelper.ViewHolder holder, View source) {
        this.holder = holder;

        // Each lookup casts to the declared widget class. Changing a view's type in the layout
        // must be matched here and in the holder.
        holder.btnNotAgree = Utils.findRequiredViewAsType(source, R.id.btn_not_agree, "field 'btnNotAgree'", Button.class);
        holder.btnAgree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'btnAgree'", Button.class);
        holder.tvUserPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_user_privacy_policy, "field 'tvUserPrivacyPolicy'", TextView.class);
        holder.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
        holder.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgreementDialogHelper.ViewHolder holder = this.holder;
        // A second unbind throws instead of silently doing nothing, which exposes a double
        // release.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder reference is dropped first, so any later unbind hits the check above.
        this.holder = null;

        holder.btnNotAgree = null;
        holder.btnAgree = null;
        holder.tvUserPrivacyPolicy = null;
        holder.tvUserAgreement = null;
        holder.webContent = null;
    }
}
