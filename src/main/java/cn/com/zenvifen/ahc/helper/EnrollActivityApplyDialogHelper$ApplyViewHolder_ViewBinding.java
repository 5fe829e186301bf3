/*
 * Binds the seventeen views of the enrolment apply dialog to the holder. These are the title, the
 * close and apply buttons, labels for name, age, sex, telephone and payment, inputs for name, age
 * and telephone, and the sex and payment radio groups with two buttons each. unbind() sets every
 * field back to null and can run only once, because the holder reference is dropped first and a
 * second call throws.
 */
package cn.com.zenvifen.ahc.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class EnrollActivityApplyDialogHelper$ApplyViewHolder_ViewBinding implements Unbinder {
    private EnrollActivityApplyDialogHelper.ApplyViewHolder viewHolder;

    @UiThread
    public EnrollActivityApplyDialogHelper$ApplyViewHolder_ViewBinding(EnrollActivityApplyDialogHelper.ApplyViewHolder viewHolder, View source) {
        this.viewHolder = viewHolder;
        viewHolder.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        viewHolder.ibtnDialogClose = Utils.findRequiredViewAsType(source, R.id.ibtn_dialog_close, "field 'ibtnDialogClose'", ImageButton.class);
        viewHolder.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", Button.class);
        viewHolder.tvSubtitleName = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_name, "field 'tvSubtitleName'", TextView.class);
        viewHolder.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        viewHolder.tvSubtitleAge = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_age, "field 'tvSubtitleAge'", TextView.class);
        viewHolder.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
        viewHolder.tvSubtitleSex = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_sex, "field 'tvSubtitleSex'", TextView.class);
        // Buttons and groups are bound separately: the helper reads checked state from the buttons
        // and the unchecked state (-1) from the groups.
        viewHolder.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
        viewHolder.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
        viewHolder.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
        viewHolder.tvSubtitleTelephone = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_telephone, "field 'tvSubtitleTelephone'", TextView.class);
        viewHolder.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'etTelephone'", EditText.class);
        viewHolder.tvSubtitlePayWay = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_pay_way, "field 'tvSubtitlePayWay'", TextView.class);
        // rbRmb and rbFd get their price text from the helper after binding.
        viewHolder.rbRmb = Utils.findRequiredViewAsType(source, R.id.rb_rmb, "field 'rbRmb'", RadioButton.class);
        viewHolder.rbFd = Utils.findRequiredViewAsType(source, R.id.rb_fd, "field 'rbFd'", RadioButton.class);
        viewHolder.rgPayWay = Utils.findRequiredViewAsType(source, R.id.rg_pay_way, "field 'rgPayWay'", RadioGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying and then nulling the field makes unbind one-shot; the holder's fields are
        // cleared only after that check passes.
        EnrollActivityApplyDialogHelper.ApplyViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.viewHolder = null;

        viewHolder.tvDialogTitle = null;
        viewHolder.ibtnDialogClose = null;
        viewHolder.btnApply = null;
        viewHolder.tvSubtitleName = null;
        viewHolder.etName = null;
        viewHolder.tvSubtitleAge = null;
        viewHolder.etAge = null;
        viewHolder.tvSubtitleSex = null;
        viewHolder.rbMan = null;
        viewHolder.rbWoman = null;
        viewHolder.rgSex = null;
        viewHolder.tvSubtitleTelephone = null;
        viewHolder.etTelephone = null;
        viewHolder.tvSubtitlePayWay = null;
        viewHolder.rbRmb = null;
        viewHolder.rbFd = null;
        viewHolder.rgPayWay = null;
    }
}
