/*
 * Binds TravelHomeActivity's toolbar, keyword view and two RecyclerViews. Clicks on the keyword
 * view are routed to onViewClicked through a DebouncingOnClickListener. The keyword view is also
 * kept in a field of its own, so unbind can remove that listener after clearing the target's
 * fields.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class TravelHomeActivity_ViewBinding implements Unbinder {
  private TravelHomeActivity target;

  /**
   * Held only so unbind can detach the click listener. The target's tvKeyword is nulled
   * separately.
   */
  private View viewTvKeyword;

  @UiThread
  public TravelHomeActivity_ViewBinding(TravelHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelHomeActivity_ViewBinding(final TravelHomeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    // Found once as a plain View, then cast for the field and reused for the listener. A missing
    // view fails with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword' and method 'onViewClicked'");
    target.tvKeyword = Utils.castView(view, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    viewTvKeyword = view;
    // The debouncing listener drops clicks that follow too closely on a previous one, so a double
    // tap does not open the search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvTravelType = Utils.findRequiredViewAsType(source, R.id.rv_travel_type, "field 'rvTravelType'", RecyclerView.class);
    target.rvTravelLine = Utils.findRequiredViewAsType(source, R.id.rv_travel_line, "field 'rvTravelLine'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvKeyword = null;
    target.rvTravelType = null;
    target.rvTravelLine = null;

    // Detaching the listener drops the anonymous class, which holds the activity through the final
    // target.
    viewTvKeyword.setOnClickListener(null);
    viewTvKeyword = null;
  }
}
