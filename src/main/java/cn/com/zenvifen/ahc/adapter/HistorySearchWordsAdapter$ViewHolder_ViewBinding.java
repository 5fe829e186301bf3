/*
 * Finds the word text view and its container layout in a history-search item, assigns them to
 * HistorySearchWordsAdapter.ViewHolder, and unbind drops both references, once only.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

public class HistorySearchWordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistorySearchWordsAdapter.ViewHolder target;

  @UiThread
  public HistorySearchWordsAdapter$ViewHolder_ViewBinding(HistorySearchWordsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, when the id is missing or the
    // view is of another class.
    target.tvWords = Utils.findRequiredViewAsType(source, R.id.tv_words, "field 'tvWords'", TextView.class);
    target.llWords = Utils.findRequiredViewAsType(source, R.id.ll_words, "field 'llWords'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistorySearchWordsAdapter.ViewHolder target = this.target;
    // Throwing on a second call keeps unbind from running twice on the same holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWords = null;
    target.llWords = null;
  }
}
