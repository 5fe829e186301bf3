/*
 * Plays the audio of one content item and lets the user move through the album it belongs to.
 * start passes the ids as extras. initPresenter creates the player, progress thread and presenter,
 * initData binds views and installs the player, seek bar and list listeners, and initListener asks
 * the presenter for the item and its album. showContentDetailPage feeds the item's URL to
 * loadSource, the player's prepared callback starts playback, and a background thread asks the
 * handler once a second to refresh the time and seek bar. On completion, handlePlaybackEnd picks
 * what plays next from the play-mode label and the adapter's selected position, while the play
 * button's tag and playerNotReady carry the playback state these methods share.
 */
package cn.com.zenvifen.ahc.activity.older;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.OlderAlbumContentAdapter;
import cn.com.zenvifen.ahc.helper.AlertDialogHelper;
import cn.com.zenvifen.ahc.listener.OlderAudioPresenterListener;
import cn.com.zenvifen.ahc.presenter.OlderAudioPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.view.OlderAlbumHeaderDecoration;
import cn.com.zenvifen.ahc_repository.mciLifeModel.ContentByAlbumModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.ContentInfoModel;
import cn.com.zenvifen.ahc_repository.mciLifeModel.GetContentByAlbumResModel;
import cn.com.zenvifen.ahc_repository.model.ContentDetailPageResModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 老人音频播放页面
 */

public class OlderAudioActivity extends BaseActivity implements OlderAudioPresenterListener {

    /**
     * Message codes for handler: the progress thread sends MSG_UPDATE_PROGRESS every second, and
     * closeTimerTask sends MSG_TIMING_END when the sleep timer fires.
     */
    private static final int MSG_UPDATE_PROGRESS = 0;
    private static final int MSG_TIMING_END = 1;

    @BindView(R.id.ibtn_audio_next)
    ImageButton ibtnAudioNext;
    @BindView(R.id.ibtn_audio_play)
    ImageButton ibtnAudioPlay;
    @BindView(R.id.ibtn_audio_previous)
    ImageButton ibtnAudioPrevious;
    @BindView(R.id.ll_audio_setting)
    LinearLayout llAudioSetting;
    @BindView(R.id.ll_radio_control)
    LinearLayout llRadioControl;
    @BindView(R.id.ll_seek_bar)
    LinearLayout llSeekBar;
    @BindView(R.id.rv_album_content)
    RecyclerView rvAlbumContent;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_play_mode)
    TextView tvPlayMode;
    @BindView(R.id.tv_timing_set)
    TextView tvTimingSet;
    @BindView(R.id.tv_video_time)
    TextView tvVideoTime;

    /**
     * One player is reused for every track: loadSource stops and resets it before each new URL,
     * and onDestroy releases it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Created in the NEW state by initPresenter; startPlayback swaps in a fresh instance whenever
     * this one has already run.
     */
    private MyAudioThread progressThread;
    private ContentInfoModel currentContent;
    private OlderAudioPresenter presenter;
    /**
     * True while progressThread is meant to be ticking; set by startPlayback and cleared wherever
     * the thread is interrupted, so startPlayback does not start a second thread beside a running
     * one.
     */
    private boolean threadRunning;
    /**
     * Read from the intent extras written by start; categoryId goes with every detail request made
     * to the presenter.
     */
    private int contentId, categoryId;

    private List<ContentByAlbumModel> albumContents; // 专辑内容列表
    private OlderAlbumContentAdapter contentAdapter;
    /**
     * Shared by both dialogs: each show method replaces it, and the button listeners read it when
     * clicked, which works because only one dialog is kept open at a time.
     */
    private ViewHolder dialogHolder;
    private AlertDialog dialog;
    private OlderAlbumHeaderDecoration headerDecoration;

    /**
     * 记号，表明播放器未准备就绪，如加载音频出错等
     */
    private boolean playerNotReady;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_PROGRESS:
                    updateTimeDisplay();
                    break;
                case MSG_TIMING_END:
                    // Resets the label to the text showTimingDialog maps to index 0, so the next
                    // timing dialog opens on that entry.
                    tvTimingSet.setText("关闭");
                    pausePlayback();
                    break;
            }
        }
    };

    // 定时关闭任务
    private Runnable closeTimerTask = new Runnable() {
        @Override
        public void run() {
            if (handler != null) {
                handler.sendEmptyMessage(MSG_TIMING_END);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending timer callbacks are removed before the handler is dropped; the progress thread
        // and closeTimerTask both check handler for null, so clearing it also stops their
        // messages.
        if (handler != null) {
            cancelTimingClose();
            handler = null;
        }
        if (progressThread != null) {
            // Interrupting wakes the thread from sleep with InterruptedException, which ends its
            // loop.
            progressThread.interrupt();
            threadRunning = false;
            progressThread = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tag is null until the first load, then true while the user wants playback and false
        // after a pause; onStop pauses without changing it, so a track that was playing before the
        // activity stopped resumes here.
        if (ibtnAudioPlay.getTag() != null) {
            if ((boolean) ibtnAudioPlay.getTag() && mediaPlayer != null && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (ibtnAudioPlay.getTag() != null) {
            if ((boolean) ibtnAudioPlay.getTag() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    @OnClick({R.id.ibtn_audio_play, R.id.ibtn_audio_next, R.id.ibtn_audio_previous,
            R.id.ll_play_mode, R.id.ibtn_back, R.id.ll_timing_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_timing_set:
                showTimingDialog();
                break;
            case R.id.ll_play_mode:
                showPlayModeDialog();
                break;
            case R.id.ibtn_back:
                onBackPressed();
                break;
            case R.id.ibtn_audio_play:
                // Toggles: a playing track is paused, anything else goes through startPlayback,
                // which does nothing while playerNotReady is set.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    pausePlayback();
                } else {
                    startPlayback();
                }
                break;
            case R.id.ibtn_audio_previous:
                playPrevious();
                break;
            case R.id.ibtn_audio_next:
                playNext();
                break;
        }
    }

    /**
     * 播放原url音频地址音频
     */
    private void loadSource(String url) {
        // Marks the play button as paused, then stops and resets the player so it is back in the
        // idle state in which setDataSource is accepted.
        if (!TextUtils.isEmpty(url)) {
            try {
                showProgressDialog();
                ibtnAudioPlay.setImageResource(R.drawable.btn_audio_play);
                ibtnAudioPlay.setTag(false);
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.setDataSource(url);
                // prepare blocks until the source is ready; playback then starts from the
                // onPrepared listener set in initData, which is the only place that clears
                // playerNotReady.
                mediaPlayer.prepare();
            } catch (Exception e) {
                // On failure playerNotReady becomes true, so startPlayback and pausePlayback
                // ignore the player until a later load prepares.
                playerNotReady = true;
                dismissProgressDialog();
                e.printStackTrace();
            }
        } else {
            // With no URL the player is only stopped and reset, leaving it idle and the play
            // button state unchanged.
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    /**
     * 暂停播放
     */
    private void pausePlayback() {
        // Acts only on a prepared, playing player; interrupting the thread stops the once-a-second
        // refresh, so the shown time freezes at the pause point.
        if (mediaPlayer.isPlaying() && !playerNotReady) {
            mediaPlayer.pause();
            if (progressThread != null) {
                progressThread.interrupt();
                threadRunning = false;
            }
            ibtnAudioPlay.setImageResource(R.drawable.btn_audio_play);
            ibtnAudioPlay.setTag(false);
        }
    }

    /**
     * 开始播放/继续播放
     */
    private void startPlayback() {
        if (!mediaPlayer.isPlaying() && !playerNotReady) {
            mediaPlayer.start();
            // Example: after a pause the thread is TERMINATED and threadRunning is false, so a new
            // MyAudioThread is created and started; on the first play the NEW thread from
            // initPresenter is started as it is.
            if (progressThread != null && !threadRunning) {
                // 已结束的线程不能再次启动，需要新建
                if (progressThread.getState() != Thread.State.NEW) {
                    progressThread = new MyAudioThread();
                }
                progressThread.start();
                threadRunning = true;
            }
            ibtnAudioPlay.setImageResource(R.drawable.btn_audio_stop);
            ibtnAudioPlay.setTag(true);
        }
    }

    /**
     * 下一首，当前内容的下一个
     */
    private void playNext() {
        int currentIndex = contentAdapter.getSelectedPosition(); // 当前播放内容的索引
        // From the last item, or with no selection (-1), "next" targets the last item. On the last
        // item it replays from the start. An empty list makes playItemAt do nothing.
        if (currentIndex >=0 && currentIndex <albumContents.size() -1) { // 播放第一个到倒数第二个，下一个正常播放
            playItemAt(currentIndex, currentIndex + 1);
        } else { // 否则播放最后一个
            playItemAt(currentIndex, albumContents.size() -1);
        }
    }

    /**
     * 上一首，当前内容的上一个
     */
    private void playPrevious() {
        // Example with three items: position 2 plays item 1; position 0 targets 0, the same item,
        // so playItemAt rewinds it; no selection (-1) targets 0, which differs and loads item 0.
        int currentIndex = contentAdapter.getSelectedPosition(); // 当前播放内容的索引
        if (currentIndex >= 1 && currentIndex < albumContents.size()) { // 播放第二个到最后一个，上一个正常播放
            playItemAt(currentIndex, currentIndex - 1);
        } else { // 第一个，继续播放第一个
            playItemAt(currentIndex, 0);
        }
    }

    /**
     * 播放模式对话框
     */
    private void showPlayModeDialog() {
        // Only one dialog stays open: an earlier one is dismissed before dialog and dialogHolder
        // are replaced.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_number_picker, null);
        dialogHolder = new ViewHolder(dialogView);

        dialogHolder.btnDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogHolder.btnDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The picker's value runs from 0 to array.length - 1 (set below), so it indexes
                // the displayed values directly; the chosen text is stored in tvPlayMode, which
                // handlePlaybackEnd later compares against the same string array.
                String[] playModeArr = dialogHolder.npContent.getDisplayedValues();
                int index = dialogHolder.npContent.getValue();
                String mode = playModeArr[index];
                tvPlayMode.setText(mode);
            }
        });
        dialogHolder.tvDialogTitle.setText("播放模式");
        // Blocking descendant focus keeps the picker's text field from taking focus and opening
        // the keyboard; wrapping is off so the wheel stops at both ends.
        dialogHolder.npContent.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        dialogHolder.npContent.setWrapSelectorWheel(false);
        String[] array = getResources().getStringArray(R.array.array_audio_mode);
        dialogHolder.npContent.setDisplayedValues(array);
        dialogHolder.npContent.setMinValue(0);
        dialogHolder.npContent.setMaxValue(array.length - 1);
        // Preselects the entry whose text equals the current label; if none matches, the picker
        // keeps its initial value.
        if (!TextUtils.isEmpty(tvPlayMode.getText())) {
            for (int i = 0; i < array.length; i++) {
                if (tvPlayMode.getText().toString().equals(array[i])) {
                    dialogHolder.npContent.setValue(i);
                }
            }
        } else {
            dialogHolder.npContent.setValue(0);
        }
        // Stored so the button listeners above can dismiss this dialog.
        dialog = AlertDialogHelper.showCustomViewDialog(this, dialogView, false);
    }

    /**
     * 定时关闭设置对话框
     */
    private void showTimingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_number_picker, null);
        dialogHolder = new ViewHolder(dialogView);

        dialogHolder.btnDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogHolder.btnDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                int index = dialogHolder.npContent.getValue();
                String[] timingArr = dialogHolder.npContent.getDisplayedValues();
                String timing = timingArr[index];
                // Index 0 turns the timer off: the label is reset and any pending closeTimerTask
                // is removed.
                if (index == 0) {
                    tvTimingSet.setText("关闭");
                    if (handler != null) {
                        handler.removeCallbacks(closeTimerTask);
                    }
                } else {
                    // The label must be set first, because scheduleTimingClose picks its delay by
                    // reading tvTimingSet back.
                    tvTimingSet.setText(timing);
                    scheduleTimingClose();
                }
            }
        });
        dialogHolder.tvDialogTitle.setText("定时设置");
        dialogHolder.npContent.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        dialogHolder.npContent.setWrapSelectorWheel(false);
        String[] array = getResources().getStringArray(R.array.array_audio_timing_set);
        dialogHolder.npContent.setDisplayedValues(array);
        dialogHolder.npContent.setMinValue(0);
        dialogHolder.npContent.setMaxValue(array.length - 1);
        if (!TextUtils.isEmpty(tvTimingSet.getText())) {
            if (tvTimingSet.getText().toString().equals("关闭")) {
                dialogHolder.npContent.setValue(0);
            } else {
                // Starts at 1 because index 0 is already covered by the off-label check above.
                for (int i = 1; i < array.length; i++) {
                    if (tvTimingSet.getText().toString().equals(array[i])) {
                        dialogHolder.npContent.setValue(i);
                    }
                }
            }
        } else {
            dialogHolder.npContent.setValue(0);
        }
        dialog = AlertDialogHelper.showCustomViewDialog(this, dialogView, false);
    }

    /**
     * 设置定时关闭
     */
    private void scheduleTimingClose() {
        // Turns the label into a delay in milliseconds by its position in the same string array:
        // index 1 gives 60 * 1000 = 60 000 ms, 2 gives 120 000, 3 gives 180 000, 4 gives 270 000,
        // and any other non-off label gives 360 000.
        long mDelayedTime = 0L;
        String[] array = getResources().getStringArray(R.array.array_audio_timing_set);
        // Removing the previous callback first keeps at most one close task pending, so choosing a
        // new time replaces the old one instead of adding to it.
        cancelTimingClose();
        if (!TextUtils.isEmpty(tvTimingSet.getText()) && !tvTimingSet.getText().toString().equals("关闭")) {
            // Reaching array[4] needs at least five entries in the array whenever the label
            // matches none of the earlier ones.
            if (tvTimingSet.getText().toString().equals(array[1])) {
                mDelayedTime = 60 * 1000;
            } else if (tvTimingSet.getText().toString().equals(array[2])) {
                mDelayedTime = 120 * 1000;
            } else if (tvTimingSet.getText().toString().equals(array[3])) {
                mDelayedTime = 180 * 1000;
            } else if (tvTimingSet.getText().toString().equals(array[4])) {
                mDelayedTime = 270 * 1000;
            } else {
                mDelayedTime = 360 * 1000;
            }
            if (handler != null) {
                handler.postDelayed(closeTimerTask, mDelayedTime);
            }
        }
    }

    /**
     * 取消定时任务
     */
    private void cancelTimingClose() {
        if (handler != null) {
            handler.removeCallbacks(closeTimerTask);
        }
    }

    /**
     * Ticks until interrupted: each pass asks the handler for a UI refresh and then sleeps one
     * second, so the display can trail the player by up to a second.
     */
    private class MyAudioThread extends Thread {
        @Override
        public void run() {
            try {
                while (true) {
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
                    }
                    sleep(1000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 使音频播放完后处理下一个播放内容
     */
    private void handlePlaybackEnd() {
        // Called from the completion listener. It chooses the next item from the play-mode text
        // and the adapter's selected position, then either loads it or, when sequential play has
        // run out, rewinds and stops.
        ContentByAlbumModel contentByAlbumModel = null;
        int index = -1;
        String mode = tvPlayMode.getText().toString();
        String[] playModeArr = getResources().getStringArray(R.array.array_audio_mode);
        int currentIndex = contentAdapter.getSelectedPosition(); // 当前播放内容的索引
        boolean isNewContent = true;
        // The label is compared with entries 0 and 1 of the mode array; any other text falls into
        // the list-loop branch.
        if (mode.equals(playModeArr[0])) { // 顺序播放
            isNewContent = false; // 最后一个或列表为空时不再播放
            if (albumContents != null && albumContents.size() > 0) {
                if (currentIndex >=0 && currentIndex < albumContents.size() - 1) { // 播放第一个到倒数第二个，下一个正常播放
                    index = currentIndex + 1;
                    contentByAlbumModel = albumContents.get(index);
                    isNewContent = true;
                }
            }
        } else if (mode.equals(playModeArr[1])) { //单曲循环
            // Single-loop repeats the current item; index stays -1, so below it is reloaded from
            // its URL without asking the presenter.
            contentByAlbumModel = new ContentByAlbumModel(currentContent);
            isNewContent = true;
        } else { // 列表循环
            if (albumContents != null && albumContents.size() > 0) {
                if (currentIndex >= 0 && currentIndex < albumContents.size() - 1) { // 播放第一个到倒数第二个，下一个正常播放
                    index = currentIndex + 1;
                    contentByAlbumModel = albumContents.get(index);
                    isNewContent = true;
                } else { // 最后一个，播放第一个
                    // Example with three items and position 2: index becomes 0, which differs from
                    // 2, so item 0's details are requested below.
                    index = 0;
                    contentByAlbumModel = albumContents.get(index);
                    isNewContent = true;
                }
            } else {
                contentByAlbumModel = new ContentByAlbumModel(currentContent);
                isNewContent = true;
            }
        }

        if (isNewContent) { // 播放选中的内容，与当前相同时重新加载音频
            // A different list position goes through the presenter so the detail view and
            // selection follow it; the same item, or no list index, reloads only the audio.
            // Example: a one-item list in list-loop mode gives index 0, equal to currentIndex, so
            // loadSource replays it.
            if (index != -1 && index != currentIndex) {
                presenter.loadAudioDetail(contentByAlbumModel.contentInfoId, categoryId);
            } else {
                loadSource(contentByAlbumModel.contentUrl);
            }
        } else { // 回到开头并暂停
            // End of the sequence: rewind, refresh the display, then pause. pausePlayback is a
            // no-op once the player has stopped after completion, so the thread, icon and tag are
            // reset here as well.
            mediaPlayer.seekTo(0);
            updateTimeDisplay();
            pausePlayback();
            if (progressThread != null) {
                progressThread.interrupt();
                threadRunning = false;
            }
            ibtnAudioPlay.setImageResource(R.drawable.btn_audio_play);
            ibtnAudioPlay.setTag(false);
        }
    }

    /**
     * 更新时间显示
     */
    private void updateTimeDisplay() {
        // Formats duration and position from whole seconds as mm:ss, or hh:mm:ss from one hour up,
        // padding each part to two digits; zero or less shows 00:00. Example: 3 725 000 ms is 3725
        // s, giving hour 1, 3725 % 3600 / 60 = 2 and 3725 % 60 = 5, so 01:02:05; 75 s gives 01:15.
        if (mediaPlayer != null) {
            String totalTimeText = "00:00";
            int totalTimeSeconds = mediaPlayer.getDuration() / 1000;
            if (totalTimeSeconds > 0) {
                int minute = totalTimeSeconds / 60;
                if (minute == 0) {
                    totalTimeText = "00:" + (totalTimeSeconds % 60 < 10 ? "0" : "") + (totalTimeSeconds % 60);
                } else {
                    int hour = totalTimeSeconds / 3600;
                    if (hour == 0) {
                        totalTimeText = (minute < 10 ? "0" : "") + minute + ":" + (totalTimeSeconds % 60 < 10 ? "0" : "") + (totalTimeSeconds % 60);
                    } else {
                        totalTimeText = (hour < 10 ? "0" : "") + hour + ":" + (totalTimeSeconds % 3600 / 60 < 10 ? "0" : "") + (totalTimeSeconds % 3600 / 60) + ":" + (totalTimeSeconds % 60 < 10 ? "0" : "") + (totalTimeSeconds % 60);
                    }
                }
            }

            String currentTimeText = "00:00";
            int currentTimeSeconds = mediaPlayer.getCurrentPosition() / 1000;
            if (currentTimeSeconds > 0) {
                int minute = currentTimeSeconds / 60;
                if (minute == 0) {
                    currentTimeText = "00:" + (currentTimeSeconds % 60 < 10 ? "0" : "") + (currentTimeSeconds % 60);
                } else {
                    int hour = currentTimeSeconds / 3600;
                    if (hour == 0) {
                        currentTimeText = (minute < 10 ? "0" : "") + minute + ":" + (currentTimeSeconds % 60 < 10 ? "0" : "") + (currentTimeSeconds % 60);
                    } else {
                        currentTimeText = (hour < 10 ? "0" : "") + hour + ":" + (currentTimeSeconds % 3600 / 60 < 10 ? "0" : "") + (currentTimeSeconds % 3600 / 60) + ":" + (currentTimeSeconds % 60 < 10 ? "0" : "") + (currentTimeSeconds % 60);
                    }
                }
            }
            tvVideoTime.setText(currentTimeText + "/" + totalTimeText);
            // The seek bar works in whole seconds, matching the conversion back to milliseconds in
            // onStopTrackingTouch.
            seekBar.setMax(totalTimeSeconds);
            seekBar.setProgress(currentTimeSeconds);
        }
    }

    /**
     * seekbar手指上下移动依然能控制拖动事件
     */
    private void forwardSeekBarTouch() {
        // Lets drags anywhere in llSeekBar move the seek bar, even when the finger is off the bar
        // itself.
        llSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Rect rect = new Rect();
                seekBar.getHitRect(rect);

                // Accepts touches within 500 px above or below the bar's hit rectangle.
                if (event.getY() >= (rect.top - 500) && event.getY() <= (rect.bottom + 500)) {
                    float x = event.getX();
                    // The event is rebuilt at the bar's vertical centre, with x made relative to
                    // its left edge and clamped to 0..width, so the bar treats it as on the track.
                    // Example: left 40, width 600, touch x 700 gives 660, clamped to 600, the far
                    // end.
                    float y = rect.top + rect.height() / 2;
                    x = x - rect.left;
                    if (x < 0) {
                        x = 0;
                    } else if (x > rect.width()) {
                        x = rect.width();
                    }
                    MotionEvent event2 = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y, event.getMetaState());
                    return seekBar.onTouchEvent(event2);
                }
                // Outside the band the touch is not consumed.
                return false;
            }
        });
    }

    /**
     * dialog弹窗的ViewHolder
     */
    static class ViewHolder {
        @BindView(R.id.tv_dialog_title)
        TextView tvDialogTitle;
        @BindView(R.id.np_content)
        NumberPicker npContent;
        @BindView(R.id.btn_dialog_sure)
        Button btnDialogSure;
        @BindView(R.id.btn_dialog_cancel)
        Button btnDialogCancel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Missing extras default to 0.
        contentId = getIntent().getIntExtra("contentId", 0);
        categoryId = getIntent().getIntExtra("categoryId", 0);
        // initData dereferences mediaPlayer and initListener uses presenter, so this method must
        // run before both. playerNotReady starts true so play clicks do nothing until the first
        // source has prepared.
        mediaPlayer = new MediaPlayer();
        progressThread = new MyAudioThread();
        playerNotReady = true;
        albumContents = new ArrayList<>();
        presenter = new OlderAudioPresenter(this, Injection.provideMciLifeRepository(this));
    }

    @Override
    protected void initListener() {
        // Requests the starting item together with its album; the listener callbacks
        // showContentDetailPage and showAlbumContent handle the results.
        presenter.loadAudioDetailWithAlbum(contentId, categoryId);
    }

    /**
     * Writes the two ids under the keys initPresenter reads.
     */
    public static void start(Context context, int categoryId, int contentId) {
        Intent intent = new Intent(context, OlderAudioActivity.class);
        intent.putExtra("contentId", contentId);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and the touch forwarding needs the bound
        // llSeekBar and seekBar.
        setContentView(R.layout.activity_older_audio);
        ButterKnife.bind(this);
        forwardSeekBarTouch();

        // Fires once a source has prepared: the dialog shown by loadSource is dismissed, the
        // player is marked ready and playback begins.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                dismissProgressDialog();
                playerNotReady = false;
                startPlayback();
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handlePlaybackEnd();
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false makes the player also call the completion listener, so an error
                // still moves on through handlePlaybackEnd.
                dismissProgressDialog();
                playerNotReady = true;
                return false;
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in seconds; the player seeks only if the drop point differs from its
                // current whole second, converting back to milliseconds. Example: progress 90
                // seeks to 90 000 ms.
                int progress = seekBar.getProgress();
                if (progress != mediaPlayer.getCurrentPosition() / 1000) {
                    mediaPlayer.seekTo(progress * 1000);
                    if (mediaPlayer.isPlaying()) {
                        startPlayback();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAlbumContent.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh and load-more are both turned off; the layout only wraps the list.
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setEnableRefresh(false);
        contentAdapter = new OlderAlbumContentAdapter(this, albumContents);
        contentAdapter.setOnItemClickListener(new OlderAlbumContentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores positions past the end of the current list; the chosen item's details
                // are requested with the activity's categoryId.
                if (albumContents != null && position < albumContents.size()) {
                    ContentByAlbumModel contentByAlbumModel = albumContents.get(position);
                    presenter.loadAudioDetail(contentByAlbumModel.contentInfoId, categoryId);
                }
            }
        });
        rvAlbumContent.setAdapter(contentAdapter);
        rvAlbumContent.setNestedScrollingEnabled(false);
    }

    @Override
    public void showContentDetailPage(ContentDetailPageResModel model) {
        // Updates currentContent, starts loading its audio, then rebuilds the list header and
        // selection from the new detail model.
        if (model != null && model.contentInfo != null) {
            currentContent = model.contentInfo;
            loadSource(currentContent.contentUrl);

            // Previous and next are shown only when the content belongs to an album.
            if (TextUtils.isEmpty(model.contentInfo.albumId)) {
                ibtnAudioPrevious.setVisibility(View.GONE);
                ibtnAudioNext.setVisibility(View.GONE);
            } else {
                ibtnAudioPrevious.setVisibility(View.VISIBLE);
                ibtnAudioNext.setVisibility(View.VISIBLE);
            }
            // Replaces the previous header decoration every time details load.
            if (headerDecoration != null) {
                rvAlbumContent.removeItemDecoration(headerDecoration);
            }
            headerDecoration = new OlderAlbumHeaderDecoration(OlderAudioActivity.this, model);
            rvAlbumContent.addItemDecoration(headerDecoration);
            // Passes the loaded item's id to the adapter before the list is redrawn.
            contentAdapter.setSelectedContentId(currentContent.contentInfoId);
            contentAdapter.setContentDetail(model);
            contentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAlbumContent(GetContentByAlbumResModel model) {
        // Replaces the contents of albumContents in place, keeping the list object the adapter was
        // built with; a null or empty result leaves it empty.
        albumContents.clear();
        if (model != null && model.contentInfoList != null && model.contentInfoList.size() > 0) {
            albumContents.addAll(model.contentInfoList);
        }
        // Reads currentContent, so this needs showContentDetailPage to have set it first.
        contentAdapter.setSelectedContentId(currentContent.contentInfoId);
        contentAdapter.notifyDataSetChanged();
    }

    /**
     * Shared by playNext and playPrevious: a different target position is loaded through the
     * presenter, while the same position is only rewound to 0 rather than fetched again.
     */
    private void playItemAt(int currentIndex, int targetIndex) {
        // Does nothing when targetIndex is outside albumContents, such as on an empty list.
        if (targetIndex < 0 || targetIndex >= albumContents.size()) {
            return;
        }
        ContentByAlbumModel contentByAlbumModel = albumContents.get(targetIndex);
        if (contentByAlbumModel != null) {
            if (targetIndex != currentIndex) { // 播放当前内容下(上)一个(首)，加载数据
                presenter.loadAudioDetail(contentByAlbumModel.contentInfoId, categoryId);
            } else { // 同一内容，从头播放，不要加载数据
                mediaPlayer.seekTo(0);
                if (mediaPlayer.isPlaying()) {
                    startPlayback();
                }
            }
        }
    }
}
