/*
 * Shows a paged banner of images, where the first page can instead be a video with a preview image
 * and a play button. setData stores the URLs, sizes the pager to the image count and installs one
 * adapter that both builds pages and reacts to page changes. The adapter keeps the video page's
 * holder in a shared field so the pause, play and release helpers can reach it. Page selection
 * updates the "n/total" counter and pauses the video when leaving page 0, and destroying the video
 * page stops playback.
 */
package cn.com.zenvifen.ahc.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * 轮播广告栏，第一页可为视频
 */

public class VideoBannerView extends RelativeLayout {
    private static final String TAG = "VideoBannerView";
    @BindView(R.id.iv_place_holder)
    ImageView ivPlaceHolder;
    @BindView(R.id.vp_banner)
    ViewPager vpBanner;
    @BindView(R.id.tv_index_num)
    TextView tvIndexNum;

    private Context context;

    /**
     * Image URLs; index 0 is also the video's preview image when a video URL is set, so a video
     * page needs at least one image.
     */
    private ArrayList<String> imageUrls;
    private String videoUrl;
    private ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.FIT_XY;

    /**
     * Page count, equal to the image count; the video does not add a page but replaces the first
     * image page.
     */
    private int itemCount;

    private BannerViewAdapter pagerAdapter;

    private int currentIndex = 0;
    /**
     * Holder of the most recently built video page, shared by the play, pause and release helpers
     * and by the video listeners.
     */
    private VideoViewHolder viewHolder;


    public VideoBannerView(Context context) {
        this(context, null);
    }

    public VideoBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_video_banner, this);
        ButterKnife.bind(this);
    }

    private void setIndicator(int position) {

        // The modulo maps a position onto the image range; for example, position 4 with 3 items
        // shows 2/3.
        int index = position % itemCount;

        tvIndexNum.setText((index+1) + "/" + itemCount);

    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public void setCurrentItem(int index) {
        vpBanner.setCurrentItem(index);
        // currentIndex is read back from the pager, which clamps out-of-range indices, while the
        // indicator uses the requested index.
        currentIndex = vpBanner.getCurrentItem();
        setIndicator(index);
    }


    private void pauseVideo() {
        if (viewHolder != null && viewHolder.videoView != null) {
            // canPause checks that the player is in a pausable state, and the play button
            // reappears only when a pause actually happened.
            if (viewHolder.videoView.canPause()) {
                viewHolder.videoView.pause();
                viewHolder.ibtnVideoPlay.setVisibility(VISIBLE);
            }
        }
    }

    private void playVideo() {
        // Starting playback hides the preview and the play button; a call while the video is
        // already playing does nothing.
        if (viewHolder != null && viewHolder.videoView != null && !viewHolder.videoView.isPlaying()) {
            viewHolder.videoView.start();
            viewHolder.sdvPreview.setVisibility(GONE);
            viewHolder.ibtnVideoPlay.setVisibility(GONE);
        }
    }

    private void releaseVideo() {
        if (viewHolder != null && viewHolder.videoView != null) {
            viewHolder.videoView.stopPlayback();
            // Nulling the video view makes the later helpers skip it, as they all check for null
            // before use.
            viewHolder.videoView = null;
        }

        System.gc();
    }

    public void setData(ArrayList<String> imageUrls, String videoUrl) {
        this.videoUrl = videoUrl;
        // An empty list shows the placeholder image and installs an adapter with zero pages
        // instead of a banner.
        if (imageUrls.size() != 0) {

            ivPlaceHolder.setVisibility(GONE);

            this.imageUrls = new ArrayList<String>();
            this.imageUrls.clear();
            // The caller's list is kept by reference, so later changes to it affect the pages
            // shown.
            this.imageUrls = imageUrls;
            this.itemCount = this.imageUrls.size();
            pagerAdapter = new BannerViewAdapter();
            vpBanner.setAdapter(pagerAdapter);
            // The same adapter is the page-change listener, so selection events reach pauseVideo
            // and the indicator.
            vpBanner.setOnPageChangeListener(pagerAdapter);

            setCurrentItem(0);

        } else {
            itemCount = 0;
            pagerAdapter = new BannerViewAdapter();
            vpBanner.setAdapter(pagerAdapter);
            vpBanner.setOnPageChangeListener(pagerAdapter);

            ivPlaceHolder.setVisibility(VISIBLE);
        }
    }

    public void pauseVideoWhenScrolledAway() {
        // Only page 0 can hold the video, so pausing is attempted only when that page is showing
        // and a video URL exists.
        if (vpBanner.getCurrentItem() == 0) {
            if (!TextUtils.isEmpty(videoUrl)) {
                pauseVideo();
            }

        }

    }

    class VideoViewHolder {
        @BindView(R.id.video_view)
        VideoView videoView;
        @BindView(R.id.sdv_preview)
        SimpleDraweeView sdvPreview;
        @BindView(R.id.ibtn_video_play)
        ImageButton ibtnVideoPlay;


        VideoViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    private class BannerViewAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

        @Override
        public int getCount() {
            return itemCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Positions run from 0 to itemCount-1, so the modulo leaves them unchanged.
            int index = position % itemCount;

            //刚开始第一页是视频，有视频链接就显示，没有的话走else的分支
            if (index == 0 && !TextUtils.isEmpty(videoUrl)) {

                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_video, container, false);

                // Replacing the shared holder means the helpers always act on the newest video
                // page.
                viewHolder = new VideoViewHolder(layout);
                //播放完毕
                viewHolder.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (mp != null) {
                            // On completion the player rewinds and shows the preview and play
                            // button again, so a tap restarts from the beginning.
                            mp.seekTo(0);
                            viewHolder.sdvPreview.setVisibility(VISIBLE);
                            viewHolder.ibtnVideoPlay.setVisibility(VISIBLE);
                        }
                    }
                });
                //准备播放
                viewHolder.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {

                        // Showing the play button on prepare lets the user start playback once the
                        // video is ready.
                        viewHolder.ibtnVideoPlay.setVisibility(VISIBLE);
                    }
                });
                //设置路径
                viewHolder.videoView.setVideoURI(Uri.parse(videoUrl));
                viewHolder.videoView.requestFocus();


                //设置预览图
                viewHolder.sdvPreview.setBackgroundResource(R.color.transparent);


                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                        .setActualImageScaleType(scaleType)
                        .setFailureImageScaleType(scaleType)
                        .setPlaceholderImageScaleType(scaleType)
                        .setFailureImage(ContextCompat.getDrawable(getContext(), R.drawable.pic_none))
                        .setPlaceholderImage(ContextCompat.getDrawable(getContext(), R.drawable.pic_none))
                        .build();

                viewHolder.sdvPreview.setHierarchy(hierarchy);

                // The first image URL serves as the video's preview.
                viewHolder.sdvPreview.setImageURI(Uri.parse(imageUrls.get(index)));
                viewHolder.sdvPreview.setVisibility(VISIBLE);

                viewHolder.ibtnVideoPlay.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // playVideo goes through the shared holder, which is this page's holder
                        // while it is the newest one built.
                        playVideo();
                    }
                });


                container.addView(layout);
                return layout;
            }

            SimpleDraweeView imageView = new SimpleDraweeView(context);
            imageView.setBackgroundResource(R.color.transparent);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                    .setActualImageScaleType(scaleType)
                    .setFailureImageScaleType(scaleType)
                    .setPlaceholderImageScaleType(scaleType)
                    .setFailureImage(ContextCompat.getDrawable(getContext(), R.drawable.pic_none))
                    .setPlaceholderImage(ContextCompat.getDrawable(getContext(), R.drawable.pic_none))
                    .build();

            imageView.setHierarchy(hierarchy);
            imageView.setImageURI(Uri.parse(imageUrls.get(index)));
            container.addView(imageView);
            return imageView;

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            currentIndex = position;
            // Leaving page 0 pauses the video; returning to it does not resume playback, so the
            // user must press play.
            if (position != 0) {

                pauseVideo();
            }

            setIndicator(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);

            // Only the video page is built as a RelativeLayout, so this check identifies it; image
            // pages are just removed.
            if (object instanceof RelativeLayout) {
                releaseVideo();
            }
        }


        @Override
        public void finishUpdate(ViewGroup container) {
        }
    }
}
