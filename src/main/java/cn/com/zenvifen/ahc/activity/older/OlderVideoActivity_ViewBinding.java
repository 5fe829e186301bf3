/*
 * Connects OlderVideoActivity's annotated fields and click method to its layout. The constructor
 * finds each view by id, casts it to the field's type and stores it on the activity; the back,
 * play and full-screen buttons get click listeners that forward to onViewClicked. unbind reverses
 * this, clearing the fields and listeners, and may run only once.
 */
package cn.com.zenvifen.ahc.activity.older;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OlderVideoActivity_ViewBinding implements Unbinder {
  private OlderVideoActivity target;

  /**
   * The button views are kept here so unbind can remove their listeners; the back button has no
   * activity field, so this is its only reference.
   */
  private View viewIbtnPlay;

  private View viewIbtnFullscreen;

  private View viewIbtnBack;

  @UiThread
  public OlderVideoActivity_ViewBinding(OlderVideoActivity target) {
    // Uses the window's decor view as the root, so every bound id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OlderVideoActivity_ViewBinding(final OlderVideoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the failure raised when the id is missing or the
    // view has the wrong type.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_play, "field 'ibtnPlay' and method 'onViewClicked'");
    target.ibtnPlay = Utils.castView(view, R.id.ibtn_play, "field 'ibtnPlay'", ImageButton.class);
    viewIbtnPlay = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to onViewClicked,
    // which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_fullscreen, "field 'ibtnFullscreen' and method 'onViewClicked'");
    target.ibtnFullscreen = Utils.castView(view, R.id.ibtn_fullscreen, "field 'ibtnFullscreen'", ImageButton.class);
    viewIbtnFullscreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.rvAlbumContent = Utils.findRequiredViewAsType(source, R.id.rv_album_content, "field 'rvAlbumContent'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llVideoControl = Utils.findRequiredViewAsType(source, R.id.ll_video_control, "field 'llVideoControl'", LinearLayout.class);
    target.llSeekBar = Utils.findRequiredViewAsType(source, R.id.ll_seek_bar, "field 'llSeekBar'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onViewClicked'");
    viewIbtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OlderVideoActivity target = this.target;
    // A second call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.ibtnPlay = null;
    target.ibtnFullscreen = null;
    target.tvVideoTime = null;
    target.seekBar = null;
    target.rvAlbumContent = null;
    target.smartRefreshLayout = null;
    target.llVideoControl = null;
    target.llSeekBar = null;
    target.progressBar = null;

    // Removing the listeners drops their references to the activity held by the views.
    viewIbtnPlay.setOnClickListener(null);
    viewIbtnPlay = null;
    viewIbtnFullscreen.setOnClickListener(null);
    viewIbtnFullscreen = null;
    viewIbtnBack.setOnClickListener(null);
    viewIbtnBack = null;
  }
}
