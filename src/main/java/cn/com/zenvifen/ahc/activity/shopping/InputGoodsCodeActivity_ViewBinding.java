/*
 * Binds InputGoodsCodeActivity's toolbar and goods-code field from the activity's decor view or
 * from a given root, and fails if either id is missing or has the wrong type. No listeners are
 * attached here, so unbind only clears the target and the two fields, and it throws
 * IllegalStateException when run a second time.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;

public class InputGoodsCodeActivity_ViewBinding implements Unbinder {
  private InputGoodsCodeActivity target;

  @UiThread
  public InputGoodsCodeActivity_ViewBinding(InputGoodsCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputGoodsCodeActivity_ViewBinding(InputGoodsCodeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.etGoodsCode = Utils.findRequiredViewAsType(source, R.id.et_goods_code, "field 'etGoodsCode'", TrimEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputGoodsCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etGoodsCode = null;
  }
}
