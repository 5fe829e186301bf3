/*
 * Binds the toolbar, scanner view and code field of a GoodsCodeCaptureActivity, wires the confirm
 * button to onViewClicked, and undoes all of it on unbind.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;

public class GoodsCodeCaptureActivity_ViewBinding implements Unbinder {
  private GoodsCodeCaptureActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewBtnSure;

  @UiThread
  public GoodsCodeCaptureActivity_ViewBinding(GoodsCodeCaptureActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCodeCaptureActivity_ViewBinding(final GoodsCodeCaptureActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.barcodeScannerView = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'barcodeScannerView'", DecoratedBarcodeView.class);
    target.etGoodsCode = Utils.findRequiredViewAsType(source, R.id.et_goods_code, "field 'etGoodsCode'", TrimEditText.class);
    // The button has no field on the activity; a missing id throws here.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewBtnSure = view;
    // A debouncing listener ignores a click that arrives right after another, so one quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCodeCaptureActivity target = this.target;
    // Unbinding twice throws, so the fields and the listener are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.barcodeScannerView = null;
    target.etGoodsCode = null;

    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
