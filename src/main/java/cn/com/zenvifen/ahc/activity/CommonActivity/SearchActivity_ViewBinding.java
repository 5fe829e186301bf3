/*
 * Binds SearchActivity's search field, history block and history list, and routes the back button,
 * search text and clear-history text to the activity's onViewClicked. Those three click views are
 * held here so that unbind() can detach their listeners after nulling the activity's fields.
 * unbind() may run only once.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * None of the three clickable views has a field on SearchActivity, so these references are the
   * only way unbind() can reach them.
   */
  private View viewIbtnBack;

  private View viewTvSearch;

  private View viewTvClearHistory;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view is the lookup root, so every bound id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with the quoted method name in the message, as each click target is
    // required.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onViewClicked'");
    viewIbtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "method 'onViewClicked'");
    viewTvClearHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Calling unbind() again finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llHistory = null;
    target.rvHistory = null;

    // Removing each listener drops its reference to the activity, so the views cannot keep it
    // alive.
    viewIbtnBack.setOnClickListener(null);
    viewIbtnBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvClearHistory.setOnClickListener(null);
    viewTvClearHistory = null;
  }
}
