/*
 * Fills the image and close-button fields of CampaignDialogHelper.ViewHolder from the inflated
 * campaign layout, and clears them on unbind. A missing view or one of the wrong type makes the
 * constructor fail, naming the field.
 */
package cn.com.zenvifen.ahc.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class CampaignDialogHelper$ViewHolder_ViewBinding implements Unbinder {
    private CampaignDialogHelper.ViewHolder holder;

    @UiThread
    public CampaignDialogHelper$ViewHolder_ViewBinding(CampaignDialogHelper.ViewHolder holder, View source) {
        this.holder = holder;

        holder.sdvCampaign = Utils.findRequiredViewAsType(source, R.id.sdv_campaign, "field 'sdvCampaign'", SimpleDraweeView.class);
        holder.ibtnDialogClose = Utils.findRequiredViewAsType(source, R.id.ibtn_dialog_close, "field 'ibtnDialogClose'", AppCompatImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CampaignDialogHelper.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the holder first means only the first unbind succeeds; a second one throws
        // IllegalStateException.
        this.holder = null;

        holder.sdvCampaign = null;
        holder.ibtnDialogClose = null;
    }
}
