/*
 * Plays one content item's video with custom controls and lists its album beside it. Launch extras
 * give the content and category ids; the presenter fetches the detail and album list and answers
 * through showContentDetailPage and showAlbumContent, which load the video URL and fill the shared
 * album list. Playback state is split between the VideoView, the play button's Boolean tag
 * (whether the user wants playback) and a ticker thread that posts a message every 500 ms so the
 * main-thread handler refreshes the time label and seek bar. The full-screen button flips the
 * requested orientation, and onConfigurationChanged resizes the player for it.
 */
package cn.com.zenvifen.ahc.activity.older;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.OlderAlbumContentAdapter;
import cn.com.zenvifen.ahc.listener.OlderVideoPresenterListener;
import cn.com.zenvifen.ahc.presenter.OlderVideoPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.view.OlderAlbumHeaderDecoration;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.mciLifeModel.ContentByAlbumModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.ContentInfoModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetContentByAlbumResModel;
import cn.com.zenvifen.ahc_repository.model.ContentDetailPageResModel;
import cn.com.zenvifen.common.DTLog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OlderVideoActivity extends BaseActivity implements OlderVideoPresenterListener {

    /**
     * Bundle key under which isPortrait survives activity recreation, so the chosen orientation is
     * requested again in initData.
     */
    private static final String IS_PORTRAIT_KEY = "isPortrait";
    /**
     * Only message type the handler knows; each one triggers a single updateProgress call.
     */
    private static final int MSG_UPDATE_PROGRESS = 0;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.ibtn_play)
    ImageButton ibtnPlay;
    @BindView(R.id.ibtn_fullscreen)
    ImageButton ibtnFullscreen;
    @BindView(R.id.tv_video_time)
    TextView tvVideoTime;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.rv_album_content)
    RecyclerView rvAlbumContent;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_video_control)
    LinearLayout llVideoControl;
    @BindView(R.id.ll_seek_bar)
    LinearLayout llSeekBar;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private OlderVideoPresenter presenter;

    private int contentId;
    private int categoryId;

    private ContentInfoModel currentContent;
    /**
     * True when portrait is requested, false for landscape; set true in initPresenter, overwritten
     * from the saved bundle in initData, toggled by the full-screen button.
     */
    private boolean isPortrait;

    /**
     * The same list instance is passed to the adapter, so clearing and refilling it here and then
     * notifying the adapter is how the album view is refreshed.
     */
    private List<ContentByAlbumModel> albumContents;
    private OlderAlbumContentAdapter albumAdapter;
    private OlderAlbumHeaderDecoration headerDecoration;

    private MyVideoThread videoThread;
    /**
     * Guards against starting a second ticker thread while one is already running; reset wherever
     * the thread is interrupted.
     */
    private boolean threadStarted;

    /**
     * Playback position in milliseconds captured in onPause and restored in onStart; -1 means
     * nothing is pending. Before the first onPause it is still 0, so the first onStart seeks to
     * the beginning.
     */
    private int savedPosition;

    /**
     * While true, startPlayback and pausePlayback do nothing; it starts true in initPresenter and
     * is cleared by loadVideo and onPrepared, set again by onError.
     */
    private boolean hasError;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_PROGRESS:
                    updateProgress();
                    break;
            }
        }
    };

    /**
     * Extras are read back in initPresenter, where a missing value becomes 0.
     */
    public static void start(Context context, int categoryId, int contentId) {
        Intent intent = new Intent(context, OlderVideoActivity.class);
        intent.putExtra("contentId", contentId);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    @Override
    protected boolean isPortraitOnly() {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_older_video);
        ButterKnife.bind(this);

        // After recreation the saved orientation choice replaces the default set in initPresenter.
        if (savedInstanceState != null) {
            isPortrait = savedInstanceState.getBoolean(IS_PORTRAIT_KEY);
        }

        if (isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Called once the media is ready; hiding the spinner here ends the loading state that
        // loadVideo showed.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                DTLog.log("videoView", "onPrepared-" + mp.toString());
                hasError = false;
                progressBar.setVisibility(View.GONE);
                // The background is cleared only when the first frame renders, so the view keeps
                // its background colour until real video is drawn.
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            videoView.setBackgroundColor(Color.TRANSPARENT);
                        }
                        return true;
                    }
                });
            }
        });

        // Marks the player broken so play and pause are ignored; returning false leaves the error
        // to VideoView's own handling.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                DTLog.log("videoView", "onError-" + mp.toString());
                hasError = true;
                progressBar.setVisibility(View.GONE);
                return false;
            }
        });

        // Rewinds to the start, shows 00:00 progress, stops the ticker and resets the button to
        // the play icon with tag false, so onStart will not resume it.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                DTLog.log("videoView", "onCompletion-" + mp.toString());
                videoView.seekTo(0);
                updateProgress();

                if (videoThread != null) {
                    videoThread.interrupt();
                    threadStarted = false;
                }
                ibtnPlay.setImageResource(R.drawable.ic_video_play);
                ibtnPlay.setTag(false);
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar counts whole seconds while the player uses milliseconds; e.g. releasing
                // at 75 while the player is at 75400 ms (75 s) does nothing, but releasing at 90
                // seeks to 90000 ms and resumes playback.
                int progress = seekBar.getProgress();
                if (progress != videoView.getCurrentPosition() / 1000) {
                    videoView.seekTo(progress * 1000);
                    startPlayback();
                }
            }
        });

        // Let touches on the surrounding layout drive the seek bar
        setupSeekBarTouch();

        // Consuming every touch on the control strip stops taps on it from reaching the video
        // view's toggle listener or anything behind it.
        llVideoControl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Each finger-down toggles the control strip; returning false lets VideoView's own touch
        // handling still receive the event.
        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event != null) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (llVideoControl.getVisibility() == View.VISIBLE) {
                            llVideoControl.setVisibility(View.GONE);
                        } else {
                            llVideoControl.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return false;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAlbumContent.setLayoutManager(layoutManager);

        // Both load-more and pull-down refresh are turned off before the refresh layout is used.
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setEnableRefresh(false);

        // Relies on initPresenter having already created albumContents and read contentId, since
        // both are handed over here.
        albumAdapter = new OlderAlbumContentAdapter(this, albumContents);
        albumAdapter.setSelectedContentId(contentId);
        albumAdapter.setOnItemClickListener(new OlderAlbumContentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Guards against a stale position after the list was cleared or shrunk; the detail
                // is requested with this screen's category id.
                if (albumContents != null && position < albumContents.size()) {
                    ContentByAlbumModel model = albumContents.get(position);
                    presenter.loadContentDetail(model.contentInfoId, categoryId);
                }
            }
        });
        rvAlbumContent.setAdapter(albumAdapter);
        rvAlbumContent.setNestedScrollingEnabled(false);
    }

    /**
     * Widens the seek bar's touch target: touches on the surrounding strip are remapped into the
     * bar's own coordinates and passed to it.
     */
    private void setupSeekBarTouch() {
        llSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Rect rect = new Rect();
                // getHitRect gives the bar's bounds in its parent's coordinates, matching the
                // strip's event coordinates when the strip is that parent.
                seekBar.getHitRect(rect);

                // Accepts touches up to 500 pixels above or below the bar; anything outside
                // returns false and is ignored.
                if (event.getY() >= (rect.top - 500) && event.getY() <= (rect.bottom + 500)) {
                    // The synthetic event is pinned to the bar's vertical middle so only the
                    // horizontal position decides the progress.
                    float y = rect.top + rect.height() / 2;
                    float x = event.getX() - rect.left;
                    // x is made relative to the bar and clamped to its width; e.g. with left 40
                    // and width 600, a touch at 20 becomes 0 and a touch at 700 becomes 600.
                    if (x < 0) {
                        x = 0;
                    } else if (x > rect.width()) {
                        x = rect.width();
                    }
                    // Keeps the original timing and action so the bar sees a normal down, move and
                    // up sequence.
                    MotionEvent ev = MotionEvent.obtain(event.getDownTime(),
                            event.getEventTime(), event.getAction(), x, y, event.getMetaState());
                    return seekBar.onTouchEvent(ev);
                }
                return false;
            }
        });
    }

    /**
     * Runs only when paused and not in error; the ticker is started once and the tag is set true
     * to record that the user wants playback.
     */
    private void startPlayback() {
        if (videoView != null && !videoView.isPlaying() && !hasError) {
            videoView.start();

            if (!threadStarted) {
                videoThread = new MyVideoThread();
                videoThread.start();
                threadStarted = true;
            }

            ibtnPlay.setImageResource(R.drawable.ic_video_stop);
            ibtnPlay.setTag(true);
        }
    }

    /**
     * Mirror of startPlayback: acts only while playing, stops the ticker and sets the tag false.
     */
    private void pausePlayback() {
        if (videoView != null && videoView.isPlaying() && !hasError) {
            videoView.pause();

            if (videoThread != null) {
                videoThread.interrupt();
                threadStarted = false;
            }

            ibtnPlay.setImageResource(R.drawable.ic_video_play);
            ibtnPlay.setTag(false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape: the video fills the whole layout, the control strip is 48 dp tall and the
        // window goes full screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            param.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            param.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            videoView.setLayoutParams(param);

            ViewGroup.LayoutParams controlParam = llVideoControl.getLayoutParams();
            controlParam.height = ScreenUtils.dpToPxWithContext(OlderVideoActivity.this, 48.0F);
            llVideoControl.setLayoutParams(controlParam);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait: the video is a 210 dp band, the control strip shrinks to 32 dp and
            // full-screen mode is dropped.
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dpToPxWithContext(OlderVideoActivity.this, 210.0F));
            videoView.setLayoutParams(param);

            ViewGroup.LayoutParams controlParam = llVideoControl.getLayoutParams();
            controlParam.height = ScreenUtils.dpToPxWithContext(OlderVideoActivity.this, 32.0F);
            llVideoControl.setLayoutParams(controlParam);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // With the handler gone, the ticker's null check stops it posting further updates even
        // before the interrupt takes effect.
        if (handler != null) {
            handler = null;
        }

        if (videoThread != null) {
            // The interrupt makes the ticker's sleep throw, which ends its loop.
            videoThread.interrupt();
            threadStarted = false;
            videoThread = null;
        }

        presenter.dispose();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Remembered so onStart can seek back to it when the activity returns.
        savedPosition = videoView.getCurrentPosition();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(IS_PORTRAIT_KEY, isPortrait);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Seeks only when onPause left a position, then marks it consumed with -1 so a later
        // onStart without a pause does not seek again.
        if (savedPosition != -1) {
            videoView.requestFocus();
            videoView.seekTo(savedPosition);
            savedPosition = -1;
        }

        // The tag is null until playback is first started or paused; when it is true playback
        // resumes after returning to the foreground.
        if (ibtnPlay.getTag() != null) {
            if ((boolean) ibtnPlay.getTag() && videoView != null && !videoView.isPlaying()) {
                videoView.start();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // stopPlayback is called only when the user wanted playback and it is actually running.
        if (ibtnPlay.getTag() != null) {
            if ((boolean) ibtnPlay.getTag() && videoView != null && videoView.isPlaying()) {
                videoView.stopPlayback();
            }
        }

    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        contentId = getIntent().getIntExtra("contentId", 0);
        categoryId = getIntent().getIntExtra("categoryId", 0);
        // Defaults: portrait orientation and the error flag raised, so nothing can play until
        // loadVideo supplies a path.
        isPortrait = true;
        hasError = true;
        albumContents = new ArrayList<>();

        presenter = new OlderVideoPresenter(this, Injection.provideMciLifeRepository(this));
    }

    @Override
    protected void initListener() {
        // Starts the first load for the launch ids; results come back through
        // showContentDetailPage and showAlbumContent.
        presenter.loadVideoDetail(contentId, categoryId);
    }

    /**
     * Ignores a response without content info; otherwise loads the video (an empty path when no
     * URL is present) and rebuilds the album header.
     */
    @Override
    public void showContentDetailPage(ContentDetailPageResModel resModel) {
        if (resModel != null && resModel.contentInfo != null) {

            currentContent = resModel.contentInfo;

            if (!TextUtils.isEmpty(resModel.contentInfo.contentUrl)) {
                loadVideo(resModel.contentInfo.contentUrl);
            } else {
                loadVideo("");
            }

            // The old header is removed before the new one is added so the list never draws two
            // headers after picking another item.
            if (headerDecoration != null) {
                rvAlbumContent.removeItemDecoration(headerDecoration);
            }
            headerDecoration = new OlderAlbumHeaderDecoration(OlderVideoActivity.this, resModel);
            rvAlbumContent.addItemDecoration(headerDecoration);
            albumAdapter.setContentDetail(resModel);
            albumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAlbumContent(GetContentByAlbumResModel resModel) {
        // Cleared even for an empty or null response, so a failed reload leaves an empty list
        // rather than stale items.
        albumContents.clear();
        if (resModel != null && resModel.contentInfoList != null && resModel.contentInfoList.size() > 0) {
            albumContents.addAll(resModel.contentInfoList);
        }
        albumAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ibtn_back, R.id.ibtn_fullscreen, R.id.ibtn_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                onBackPressed();
                break;
            case R.id.ibtn_fullscreen:
                // Only the requested orientation and icon change here; the layout follows in
                // onConfigurationChanged when the configuration actually switches.
                if (isPortrait) {
                    isPortrait = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    ibtnFullscreen.setImageResource(R.drawable.ic_video_narrow);
                } else {
                    isPortrait = true;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    ibtnFullscreen.setImageResource(R.drawable.ic_video_enlarge);
                }

                break;
            case R.id.ibtn_play:
                // The same button toggles: it starts when the player is idle and pauses when it is
                // playing.
                if (!videoView.isPlaying()) {
                    startPlayback();
                } else {
                    pausePlayback();
                }
                break;
        }
    }

    private void loadVideo(String url) {
        // The spinner stays until onPrepared or onError hides it.
        progressBar.setVisibility(View.VISIBLE);
        videoView.setKeepScreenOn(true);
        videoView.setVideoPath(url);
        videoView.requestFocus();
        // The error flag must be cleared before startPlayback, which otherwise returns without
        // starting.
        hasError = false;
        // Called before preparation finishes; VideoView keeps the start request and begins once
        // the media is ready.
        startPlayback();
    }

    /**
     * Converts the player's millisecond duration and position to whole seconds, formats both as
     * clock text and mirrors them on the seek bar.
     */
    private void updateProgress() {
        int maxSeconds = videoView.getDuration() / 1000;
        int minSeconds = 0;

        String totalTimeStr = "00:00";
        // A duration of 0 or less (nothing prepared) keeps 00:00. Under a minute gives 00:SS (45
        // -> 00:45), under an hour MM:SS (125 -> 02:05), otherwise HH:MM:SS (3725 -> 01:02:05).
        if (maxSeconds > 0) {
            int tempMinute = maxSeconds / 60;
            if (tempMinute == 0) {
                totalTimeStr = "00" + ":" + (maxSeconds % 60 < 10 ? "0" : "") + maxSeconds % 60;
            } else {
                int tempHour = maxSeconds / 3600;
                if (tempHour == 0) {
                    totalTimeStr = (tempMinute < 10 ? "0" : "") + tempMinute + ":" + (maxSeconds % 60 < 10 ? "0" : "") + maxSeconds % 60;
                } else {
                    totalTimeStr = (tempHour < 10 ? "0" : "") + tempHour + ":" +
                            (maxSeconds % 3600 / 60 < 10 ? "0" : "") + maxSeconds % 3600 / 60
                            + ":" + (maxSeconds % 60 < 10 ? "0" : "") + maxSeconds % 60;
                }
            }
        }

        int curSeconds = videoView.getCurrentPosition() / 1000;

        String curTimeStr = "00:00";
        if (curSeconds > 0) {
            int tempMinute = curSeconds / 60;
            if (tempMinute == 0) {
                curTimeStr = "00" + ":" + (curSeconds % 60 < 10 ? "0" : "") + curSeconds % 60;
            } else {
                int tempHour = curSeconds / 3600;
                if (tempHour == 0) {
                    curTimeStr = (tempMinute < 10 ? "0" : "") + tempMinute + ":" + (curSeconds % 60 < 10 ? "0" : "") + curSeconds % 60;
                } else {
                    curTimeStr = (tempHour < 10 ? "0" : "") + tempHour + ":" +
                            (curSeconds % 3600 / 60 < 10 ? "0" : "") + curSeconds % 3600 / 60
                            + ":" + (curSeconds % 60 < 10 ? "0" : "") + curSeconds % 60;
                }
            }
        }

        String time = curTimeStr + "/" + totalTimeStr;
        tvVideoTime.setText(time);

        // The bar range is in seconds, matching the conversion in onStopTrackingTouch; minSeconds
        // is a zero offset.
        seekBar.setMax(maxSeconds - minSeconds);
        seekBar.setProgress(curSeconds - minSeconds);
    }

    /**
     * Progress ticker: sends an update message every 500 ms until it is interrupted. It touches no
     * views itself; the handler does the UI work on the main thread.
     */
    private class MyVideoThread extends Thread {

        @Override
        public void run() {
            try {
                while (true) {
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
                    }
                    Thread.sleep(500);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
