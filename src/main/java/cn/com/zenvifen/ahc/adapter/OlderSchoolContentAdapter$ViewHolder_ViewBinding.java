/*
 * Connects the content-row holder of OlderSchoolContentAdapter to its cover image and two text
 * views, and later drops those references. The constructor runs while the row holder is being
 * built. unbind nulls the holder link before the fields, so a repeated call throws instead of
 * clearing twice.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class OlderSchoolContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OlderSchoolContentAdapter.ViewHolder target;

  @UiThread
  public OlderSchoolContentAdapter$ViewHolder_ViewBinding(OlderSchoolContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both the id and the view class, so the row layout must contain all three
    // ids with matching widget types or binding fails with the quoted field name.
    target.sdvCoverMap = Utils.findRequiredViewAsType(source, R.id.sdv_cover_map, "field 'sdvCoverMap'", SimpleDraweeView.class);
    target.tvTopicLabel = Utils.findRequiredViewAsType(source, R.id.tv_topic_label, "field 'tvTopicLabel'", TextView.class);
    target.tvContentName = Utils.findRequiredViewAsType(source, R.id.tv_content_name, "field 'tvContentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OlderSchoolContentAdapter.ViewHolder target = this.target;
    // Reaching this line with target null means unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvCoverMap = null;
    target.tvTopicLabel = null;
    target.tvContentName = null;
  }
}
