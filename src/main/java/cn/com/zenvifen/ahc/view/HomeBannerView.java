/*
 * Shows a horizontally paging banner of images loaded through Fresco, with one radio-button dot
 * per image and optional timed auto-advance. setBanners copies the list and cancels any earlier
 * timer. It then builds the dots and adapter in setupPager and schedules a TimerTask whose ticks
 * are posted through the handler to move the ViewPager. With more than one image the adapter
 * exposes 2n+1 pages, maps each page back to an image by modulo, and snaps edge pages to the
 * middle so swiping seems endless. Detaching cancels the timer and remembers whether to restart it
 * on the next attach, while dispatchDraw cuts rounded corners out of everything drawn.
 */
package cn.com.zenvifen.ahc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_repository.model.BannerImageModel;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeBannerView extends RelativeLayout {
    private static final String TAG = "HomeBannerView";
    private RadioGroup dotsGroup;
    private ViewPager viewPager;
    private BannerViewAdapter adapter;
    /**
     * Replaced with a fresh Timer whenever setBanners starts auto-scroll, because a cancelled
     * java.util.Timer cannot schedule new tasks.
     */
    private Timer timer = new Timer();
    private TimerTask timerTask;
    /**
     * Page index in the adapter's page range, not the image index; onPageSelected and the timer
     * ticks keep it in step with the ViewPager.
     */
    private int currentPage = 0;
    /**
     * Bound to the thread that constructs the view; timer ticks run on the Timer's own thread and
     * are posted through this so ViewPager calls happen on the view's thread.
     */
    private Handler handler = new Handler();
    private int scrollInterval;
    /**
     * Set on detach only when auto-scroll was active, so onAttachedToWindow knows to rebuild and
     * restart it.
     */
    private boolean scrollStopped = false;
    private boolean touching = false;
    private Context context;
    private List<BannerImageModel> bannerList;
    private int itemCount;
    /**
     * Pages exposed to the ViewPager: 1 for a single image, otherwise 2 * itemCount + 1.
     */
    private int pageCount;
    private BannerClickListener clickListener;
    private ScalingUtils.ScaleType imageScaleType = ScalingUtils.ScaleType.CENTER_CROP;
    /**
     * Shown when setBanners receives an empty list and hidden once a non-empty list arrives.
     */
    private ImageView placeHolder;

    public HomeBannerView(Context context) {
        this(context, null);
    }

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflates the layout with this view as root; the placeholder, dots group and pager are
        // all looked up from it.
        LayoutInflater.from(context).inflate(R.layout.view_home_banner, this, true);
        placeHolder = (ImageView) findViewById(R.id.iv_place_holder);
        cornerPaint = new Paint();
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setStyle(Paint.Style.FILL);
        // DST_OUT clears destination pixels wherever this paint draws, so the white colour never
        // shows; filling a corner shape makes that area transparent inside the saved layer.
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        //防圆角白边
        layerPaint = new Paint();
        // A null xfermode means plain source-over compositing when the saved layer is restored.
        layerPaint.setXfermode(null);
    }

    public List<BannerImageModel> getBannerList() {
        return bannerList;
    }

    public void setBannerClickListener(BannerClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Needs setBanners to have run first, since viewPager is only looked up in setupPager. The
     * page is read back so currentPage matches where the pager actually settled.
     */
    public void setCurrentItem(int currentItem) {
        viewPager.setCurrentItem(currentItem);
        currentPage = viewPager.getCurrentItem();
    }

    /**
     * Only pages built after this call use the new scale type; existing pages keep the hierarchy
     * they were created with.
     */
    public void setImageScaleType(ScalingUtils.ScaleType scaleType) {
        this.imageScaleType = scaleType;
    }


    /**
     * Negative values are clamped to 0, which turns the corners off; nothing is invalidated here,
     * so the change shows on the next draw.
     */
    public void setRadius(float cornerRadius) {
        cornerRadius = cornerRadius < 0 ? 0 : cornerRadius;
        topLeftRadius = cornerRadius;
        topRightRadius = cornerRadius;
        bottomLeftRadius = cornerRadius;
        bottomRightRadius = cornerRadius;
    }


    /**
     * The same object supplies the pages and listens for page changes, so selection updates
     * currentPage and the dots.
     */
    private class BannerViewAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager drop and recreate every page on
            // notifyDataSetChanged, so a new banner list replaces the images already shown.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            // Runs after each pager update. With 3 images there are 7 pages, and pages 0, 3 and 6
            // all show image 0; landing on page 0 or 6 jumps without animation to page 3, so the
            // user can keep swiping in either direction.
            int index = viewPager.getCurrentItem();
            if (getCount() == 1) {
                //如果只有一张图，让ViewPager的setCurrentItem永远为0
                viewPager.setCurrentItem(0, false);
            } else {
                //如果超过一张图
                if (index == 0) {
                    index = itemCount;
                    viewPager.setCurrentItem(index, false);
                } else if (index == getCount() - 1) {
                    index = itemCount;
                    viewPager.setCurrentItem(index, false);
                }
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Maps the page to an image: with 3 images, page 5 shows image 5 % 3 = 2. itemCount is
            // never 0 here because setBanners ignores empty lists.
            position = position % itemCount;
            SimpleDraweeView imageView = new SimpleDraweeView(context);
            imageView.setBackgroundResource(R.color.transparent);
            imageView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Each page gets its own hierarchy using the current imageScaleType; pic_none fills
            // the view while loading and on failure.
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                    .setActualImageScaleType(imageScaleType)
                    .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setRoundingParams(new RoundingParams().setCornersRadius(4))
                    .setFailureImage(ContextCompat.getDrawable(getContext(), R.drawable.pic_none))
                    .setPlaceholderImage(ContextCompat.getDrawable(getContext(), R.drawable.pic_none))
                    .build();
            imageView.setHierarchy(hierarchy);
            // images_path is parsed as a URI, and progressive rendering lets a progressive image
            // appear before it is fully decoded.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(bannerList.get(position).images_path))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(imageView.getController())
                    .build();
            imageView.setController(controller);
            // The tag holds the image index, not the page index, so the click listener receives a
            // position into bannerList.
            imageView.setTag(position);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        int pos = (int) view.getTag();
                        clickListener.onBannerClick(pos);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            setIndicator(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    private void setIndicator(int position) {
        // Reduces a page index to a dot: with 3 images, page 4 checks dot 1, and checking it in
        // the RadioGroup unchecks the others.
        int index = position % itemCount;
        RadioButton radioButton = (RadioButton) dotsGroup.getChildAt(index);
        radioButton.setChecked(true);
    }


    //region 圆角，防白边
    private float topLeftRadius = 0;
    /**
     * Corner radii in pixels; a radius of 0 leaves that corner square.
     */
    private float topRightRadius = 0;
    private float bottomLeftRadius = 0;
    private float bottomRightRadius = 0;
    private Paint cornerPaint;
    private Paint layerPaint;

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn into an offscreen layer the size of the canvas so the DST_OUT corner
        // shapes erase only this view's pixels; without the layer they would clear what lies
        // beneath the view as well.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), layerPaint, Canvas.ALL_SAVE_FLAG);
        // Children are drawn before the corners so the corner cuts go through the pager, dots and
        // placeholder alike.
        super.dispatchDraw(canvas);
        drawTopLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomLeftCorner(canvas);
        drawBottomRightCorner(canvas);
        canvas.restore();
    }

    private void drawTopLeftCorner(Canvas canvas) {
        if (topLeftRadius > 0) {
            // Covers the area between the square corner and the quarter arc: with r = 10 it runs
            // from (0,10) up to (0,0), across to (10,0), then along the oval in (0,0,20,20) from
            // its top point at -90° sweeping -90° to its left point (0,10).
            Path triangularPath = new Path();
            triangularPath.moveTo(0, topLeftRadius);
            triangularPath.lineTo(0, 0);
            triangularPath.lineTo(topLeftRadius, 0);
            triangularPath.arcTo(new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2), -90, -90);
            triangularPath.close();
            canvas.drawPath(triangularPath, cornerPaint);
        }
    }

    private void drawTopRightCorner(Canvas canvas) {
        if (topRightRadius > 0) {
            int width = getWidth();
            Path triangularPath = new Path();
            triangularPath.moveTo(width - topRightRadius, 0);
            triangularPath.lineTo(width, 0);
            triangularPath.lineTo(width, topRightRadius);
            // The arc starts at 0°, the oval's right point (width, r), where the last line ended,
            // and sweeps -90° to its top point (width - r, 0), where the path began.
            triangularPath.arcTo(new RectF(width - topRightRadius * 2, 0, width, topRightRadius * 2), 0, -90);
            triangularPath.close();
            canvas.drawPath(triangularPath, cornerPaint);
        }
    }

    private void drawBottomRightCorner(Canvas canvas) {
        if (bottomRightRadius > 0) {
            int height = getHeight();
            int width = getWidth();
            Path triangularPath = new Path();
            triangularPath.moveTo(width - bottomRightRadius, height);
            triangularPath.lineTo(width, height);
            triangularPath.lineTo(width, height - bottomRightRadius);
            // The arc starts at 0°, the oval's right point (width, height - r), and sweeps +90° to
            // its bottom point (width - r, height), where the path began.
            triangularPath.arcTo(new RectF(width - bottomRightRadius * 2, height - bottomRightRadius * 2, width, height), 0, 90);
            triangularPath.close();
            canvas.drawPath(triangularPath, cornerPaint);
        }
    }

    /**
     * Each negative radius is clamped to 0 before being stored; the parameters shadow the fields,
     * hence the explicit this. Nothing is invalidated here.
     */
    public void setCornerRadii(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        topRightRadius = topRightRadius < 0 ? 0 : topRightRadius;
        bottomLeftRadius = bottomLeftRadius < 0 ? 0 : bottomLeftRadius;
        bottomRightRadius = bottomRightRadius < 0 ? 0 : bottomRightRadius;
        topLeftRadius = topLeftRadius < 0 ? 0 : topLeftRadius;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
    }

    private void drawBottomLeftCorner(Canvas canvas) {
        if (bottomLeftRadius > 0) {
            int height = getHeight();
            Path triangularPath = new Path();
            triangularPath.moveTo(0, height - bottomLeftRadius);
            triangularPath.lineTo(0, height);
            triangularPath.lineTo(bottomLeftRadius, height);
            // The arc starts at 90°, the oval's bottom point (r, height), and sweeps +90° to its
            // left point (0, height - r), where the path began.
            triangularPath.arcTo(new RectF(0, height - bottomLeftRadius * 2, bottomLeftRadius * 2, height), 90, 90);
            triangularPath.close();
            canvas.drawPath(triangularPath, cornerPaint);
        }
    }
    //endregion

    /**
     * 轮播图点击回调方法
     */
    public interface BannerClickListener {
        /**
         * Receives the image index, from 0 to size - 1, matching the order of getBannerList().
         */
        void onBannerClick(int position);
    }

    /**
     * Called from setBanners after bannerList has been replaced with a non-empty copy. The dots
     * are rebuilt from scratch each time, while the adapter is created once and refreshed on later
     * calls.
     */
    private void setupPager() {
        dotsGroup = (RadioGroup) findViewById(R.id.rg_dots);
        viewPager = (ViewPager) findViewById(R.id.banner);
        dotsGroup.removeAllViews();
        itemCount = bannerList.size();
        // A single image gets one page, so finishUpdate keeps the pager at page 0 and there is
        // nothing to swipe to.
        if (itemCount == 1) {
            pageCount = itemCount;
        } else {
            //总数为 2n + 1，来实现无缝自动滚动
            pageCount = itemCount * 2 + 1;
        }

        for (int i = 0; i < itemCount; i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setPadding(5, 0, 5, 0);
            radioButton.setButtonDrawable(R.drawable.selector_home_banner_dot);
            LayoutParams layoutparams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            radioButton.setLayoutParams(layoutparams);
            dotsGroup.addView(radioButton);
        }
        viewPager.setPageMargin(20);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new BannerViewAdapter();
            viewPager.setAdapter(adapter);
        }
        viewPager.setOnPageChangeListener(adapter);
        viewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is down or moving, auto-scroll ticks are skipped; ACTION_UP or
                // ACTION_CANCEL clears it. Returning false lets the pager still handle the gesture.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_DOWN:
                        touching = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        touching = false;
                        break;
                }
                return false;
            }
        });
        dotsGroup.setVisibility(View.VISIBLE);
    }


    public void setBanners(List<BannerImageModel> bannerList, int interval) {
        // An empty list only shows the placeholder; any running timer and existing pages are left
        // as they were.
        if (bannerList.size() != 0) {
            placeHolder.setVisibility(GONE);
            this.scrollInterval = interval;
            scrollStopped = false;
            this.bannerList = new ArrayList<>();
            this.bannerList.clear();
            this.bannerList.addAll(bannerList);
            //如果存在定时器，先取消之前的
            if (timer != null) {
                timer.cancel();
                if (timerTask != null) {
                    timerTask.cancel();
                }
            }
            setupPager();

            // Auto-scroll runs only with more than one image and a positive interval, given in
            // seconds.
            if (bannerList != null && bannerList.size() > 1 && interval > 0) {
                //每隔interval秒切换一次
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!touching) {
                                    // With 3 images (7 pages), a tick from page 4 animates to page
                                    // 5. From page 5 the next page would be 6, the last one, so
                                    // the pager instead jumps to page 2, which shows the same
                                    // image 2 as page 5, then animates to page 3 (image 0).
                                    // currentPage ends at 3 and never reaches an edge page.
                                    currentPage = (currentPage + 1) % pageCount;
                                    //如果即将到最后一张，移动到真实的最后一张
                                    if (currentPage == pageCount - 1) {
                                        viewPager.setCurrentItem(itemCount - 1, false);
                                        currentPage = itemCount;
                                        viewPager.setCurrentItem(currentPage);
                                    } else {
                                        viewPager.setCurrentItem(currentPage);
                                    }
                                }
                            }
                        });
                    }
                };
                // The first tick comes one interval after scheduling, then once per interval;
                // seconds are converted to milliseconds.
                timer.schedule(timerTask, interval * 1000, interval * 1000);
            }

            // Starts at page 0 and the first dot; with several images finishUpdate moves an edge
            // page like 0 to page itemCount, which also shows image 0.
            setCurrentItem(0);
            setIndicator(0);
        } else {
            placeHolder.setVisibility(VISIBLE);
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs only when detach recorded active auto-scroll; setBanners copies the stored list
        // again and rebuilds pages, dots and timer.
        if (scrollStopped) {
            scrollStopped = false;
            setBanners(bannerList, scrollInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        // Drops ticks already posted but not yet run, so none moves the pager after detach.
        handler.removeCallbacksAndMessages(null);
        // Uses the same conditions under which setBanners schedules the timer.
        scrollStopped = bannerList != null && bannerList.size() > 1 && scrollInterval > 0;
        super.onDetachedFromWindow();
    }

}
