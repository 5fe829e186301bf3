package cn.com.zenvifen.ahc.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.listener.LoadFrescoListener;

import java.io.File;
import java.util.List;

public class ImageAdapter extends PagerAdapter {
    private final List<String> imageUrls;
    private Context context;

    public ImageAdapter(Context context, List<String> imageUrls) {
        this.imageUrls = imageUrls;
        this.context = context;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This removes the view that instantiateItem added and returned as the key.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The tap handler casts context to Activity, so the container's context must be an
        // Activity.
        this.context = container.getContext();
        return createPageView(container, position);
    }

    private View createPageView(ViewGroup container, int position) {
        RelativeLayout viewPagerItem = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_big_image, container, false);

        ViewHolder viewHolder = new ViewHolder(viewPagerItem);

        String imageUrl = imageUrls.get(position);

        loadImage(viewHolder.imageItem, imageUrl);

        // The counter is 1-based, so position 0 of a 5-image list reads "1/5".
        viewHolder.tvDisplayIndex.setText((position + 1) + "/" + imageUrls.size());

        // PagerAdapter expects instantiateItem to add the page to the container itself.
        container.addView(viewPagerItem);

        return viewPagerItem;
    }

    class ViewHolder {
        @BindView(R.id.image_item)
        SubsamplingScaleImageView imageItem;
        @BindView(R.id.tv_display_index)
        TextView tvDisplayIndex;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

            // The custom minimum scale type plus a maximum scale of 10 lets the user zoom up to
            // ten times.
            imageItem.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
            imageItem.setMaxScale(10.0f);
            // Tapping the image closes the hosting activity.
            imageItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity)context).finish();
                }
            });
        }
    }

    private void loadImage(final SubsamplingScaleImageView imageView, String imageUrl) {
        // The Handler is bound to the thread that calls loadImage, which is the pager's UI thread.
        // onSuccess posts back to that thread.
        final Handler handler = new Handler();
        // Any URL beginning with http, https included, takes the remote path.
        if (imageUrl.startsWith("http") || imageUrl.startsWith("https")) {
            final Uri uri = Uri.parse(imageUrl);
            final File cacheFile = FrescoHelper.getCache(context, uri);
            // A hit in Fresco's disk cache is shown straight from its file, with no download.
            if (cacheFile != null && cacheFile.exists()) {
                imageView.setImage(ImageSource.uri(cacheFile.getAbsolutePath()));
            } else {
                // The downloaded bitmap is not used directly. On success the view loads the file
                // that Fresco has just cached.
                FrescoHelper.getFrescoImg(context, imageUrl,0, 0, new LoadFrescoListener() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                File cacheFile = FrescoHelper.getCache(context, uri);
                                // If the file is still missing after the download, the view is
                                // left without an image.
                                if (cacheFile != null && cacheFile.exists()) {
                                    imageView.setImage(ImageSource.uri(cacheFile.getAbsolutePath()));
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        // A failed download shows the pic_none placeholder.
                        imageView.setImage(ImageSource.resource(R.drawable.pic_none));
                    }
                });
            }
        } else {
            if (!TextUtils.isEmpty(imageUrl)) {
                if (imageUrl.startsWith("file://")) {
                    imageView.setImage(ImageSource.uri(Uri.parse(imageUrl)));
                } else {
                    imageView.setImage(ImageSource.uri(Uri.parse("file://" + imageUrl)));
                }
            } else {
                // An empty URL is passed on as Uri.EMPTY.
                imageView.setImage(ImageSource.uri(Uri.EMPTY));
            }
        }
    }

    /**
     * 每次销毁所有item
     */

    @Override
    public int getItemPosition(Object object) {
        // Because every page reports POSITION_NONE, notifyDataSetChanged destroys and recreates
        // all pages, so edits to imageUrls always show.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object, so identity comparison is enough.
        return view == object;
    }
}
