/*
 * Connects AddPassengerActivity to its layout for ButterKnife. It finds the toolbar, the three
 * text fields and the confirm button by id, stores them in the activity's fields, and routes
 * confirm clicks to onViewClicked. unbind reverses this by clearing those fields and the click
 * listener.
 */
package cn.com.zenvifen.ahc.activity.ReserveActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;

public class AddPassengerActivity_ViewBinding implements Unbinder {
    private AddPassengerActivity target;

    /**
     * Keeps the confirm button so unbind can remove its listener.
     */
    private View view2131296329;

    @UiThread
    public AddPassengerActivity_ViewBinding(AddPassengerActivity target) {
        // Searches from the window's decor view, so the layout must already be set, as initData
        // does with setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPassengerActivity_ViewBinding(final AddPassengerActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the layout lacks the id or the view has a different type,
        // so a layout mismatch fails here rather than later.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.etTravellerName = Utils.findRequiredViewAsType(source, R.id.et_traveller_name, "field 'etTravellerName'", TrimEditText.class);
        target.etTravellerIdcard = Utils.findRequiredViewAsType(source, R.id.et_traveller_idcard, "field 'etTravellerIdcard'", TrimEditText.class);
        target.etTravellerMobile = Utils.findRequiredViewAsType(source, R.id.et_traveller_mobile, "field 'etTravellerMobile'", TrimEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view2131296329 = view;
        // DebouncingOnClickListener drops a tap that follows another too quickly, so one quick
        // double press does not submit the form twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPassengerActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etTravellerName = null;
        target.etTravellerIdcard = null;
        target.etTravellerMobile = null;
        target.btnConfirm = null;

        view2131296329.setOnClickListener(null);
        view2131296329 = null;
    }
}
