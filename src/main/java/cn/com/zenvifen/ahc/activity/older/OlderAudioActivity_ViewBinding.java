/*
 * Looks up the audio player's views in the given root, stores each in the activity's fields and
 * hooks six clickable views to the activity's single onViewClicked, which has to tell them apart
 * by view id. Construction is the only setup step, and unbind is its single teardown that undoes
 * every field and listener set here. The activity fields are written from this class, so they must
 * stay visible within the package and not be private.
 */
package cn.com.zenvifen.ahc.activity.older;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the player's views and routes the player buttons, the play-mode and timing rows and the
 * back button to onViewClicked.
 */
public class OlderAudioActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a null here marks a binding that has already been undone.
   */
  private OlderAudioActivity target;

  /**
   * Each clickable view is kept so unbind can take its listener off again; the play-mode row, back
   * button and timing row are kept only for that, as they have no activity field.
   */
  private View viewIbtnAudioPlay;

  private View viewIbtnAudioNext;

  private View viewIbtnAudioPrevious;

  private View viewLlPlayMode;

  private View viewIbtnBack;

  private View viewLlTimingSet;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity or the lookups fail.
   */
  @UiThread
  public OlderAudioActivity_ViewBinding(OlderAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException whose message names the field or method
   * if the id is missing, and castView throws if the view has another type; a failure stops
   * binding there, leaving the later views unbound.
   */
  @UiThread
  public OlderAudioActivity_ViewBinding(final OlderAudioActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_audio_next, "field 'ibtnAudioNext' and method 'onViewClicked'");
    target.ibtnAudioNext = Utils.castView(view, R.id.ibtn_audio_next, "field 'ibtnAudioNext'", ImageButton.class);
    viewIbtnAudioNext = view;
    // The debouncing listener drops a second tap that comes too soon, so one tap cannot skip
    // two tracks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The gate behind the debouncing listener is shared by every such listener, so a tap on
        // any other bound button before it reopens is dropped as well.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_audio_play, "field 'ibtnAudioPlay' and method 'onViewClicked'");
    target.ibtnAudioPlay = Utils.castView(view, R.id.ibtn_audio_play, "field 'ibtnAudioPlay'", ImageButton.class);
    viewIbtnAudioPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_audio_previous, "field 'ibtnAudioPrevious' and method 'onViewClicked'");
    target.ibtnAudioPrevious = Utils.castView(view, R.id.ibtn_audio_previous, "field 'ibtnAudioPrevious'", ImageButton.class);
    viewIbtnAudioPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only stored for the activity to use; none of them gets a listener here.
    target.llAudioSetting = Utils.findRequiredViewAsType(source, R.id.ll_audio_setting, "field 'llAudioSetting'", LinearLayout.class);
    target.llRadioControl = Utils.findRequiredViewAsType(source, R.id.ll_radio_control, "field 'llRadioControl'", LinearLayout.class);
    target.llSeekBar = Utils.findRequiredViewAsType(source, R.id.ll_seek_bar, "field 'llSeekBar'", LinearLayout.class);
    target.rvAlbumContent = Utils.findRequiredViewAsType(source, R.id.rv_album_content, "field 'rvAlbumContent'", RecyclerView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvPlayMode = Utils.findRequiredViewAsType(source, R.id.tv_play_mode, "field 'tvPlayMode'", TextView.class);
    target.tvTimingSet = Utils.findRequiredViewAsType(source, R.id.tv_timing_set, "field 'tvTimingSet'", TextView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    // This row, the back button and the timing row get a listener but no field, so the activity
    // reaches them only through onViewClicked's argument.
    view = Utils.findRequiredView(source, R.id.ll_play_mode, "method 'onViewClicked'");
    viewLlPlayMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onViewClicked'");
    viewIbtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_timing_set, "method 'onViewClicked'");
    viewLlTimingSet = view;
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
    OlderAudioActivity target = this.target;
    // A second unbind throws here, before any view field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the bound views.
    target.ibtnAudioNext = null;
    target.ibtnAudioPlay = null;
    target.ibtnAudioPrevious = null;
    target.llAudioSetting = null;
    target.llRadioControl = null;
    target.llSeekBar = null;
    target.rvAlbumContent = null;
    target.seekBar = null;
    target.smartRefreshLayout = null;
    target.tvPlayMode = null;
    target.tvTimingSet = null;
    target.tvVideoTime = null;

    // Removing each listener drops the view's hold on the activity, which every anonymous listener
    // captured as target.
    viewIbtnAudioPlay.setOnClickListener(null);
    viewIbtnAudioPlay = null;
    viewIbtnAudioNext.setOnClickListener(null);
    viewIbtnAudioNext = null;
    viewIbtnAudioPrevious.setOnClickListener(null);
    viewIbtnAudioPrevious = null;
    viewLlPlayMode.setOnClickListener(null);
    viewLlPlayMode = null;
    viewIbtnBack.setOnClickListener(null);
    viewIbtnBack = null;
    viewLlTimingSet.setOnClickListener(null);
    viewLlTimingSet = null;
  }
}
