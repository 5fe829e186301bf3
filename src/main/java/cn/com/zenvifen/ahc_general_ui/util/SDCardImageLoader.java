/*
 * Loads local image files into ImageViews through an LRU memory cache and a two-thread decoder
 * pool. Decoded bitmaps come back through a Handler on the thread that built the loader.
 * displayImage compares the view's tag with the path, so the tag must be set to the path
 * beforehand.
 */
package cn.com.zenvifen.ahc_general_ui.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SDCardImageLoader {
    private ExecutorService executor = Executors.newFixedThreadPool(2);
    private int maxWidth;
    private int maxHeight;
    private LruCache<String, Bitmap> memoryCache;
    /**
     * A Handler built with no arguments binds to the constructing thread's Looper, so callbacks
     * run on that thread.
     */
    private Handler handler = new Handler();

    public SDCardImageLoader(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // The cache budget is one eighth of the maximum heap, in bytes, to match sizeOf.
        int memroyCache = maxMemory / 8;
        memoryCache = new LruCache<String, Bitmap>(memroyCache) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // The size is counted in bytes (row bytes times height), matching the byte budget
                // above.
                return value.getRowBytes()* value.getHeight();
            }
        };
    }

    public interface ImageCallback {
        void onImageLoaded(Bitmap bitmap);
    }
    /**
     * Returns the cached bitmap at once, or returns null after queuing a background decode that
     * delivers its result through the callback.
     */
    private Bitmap loadBitmap(final int sizerate, final String path, final ImageCallback callback) {
        // 如果缓存过就会从缓存中取出图像，ImageCallback接口中方法也不会被执行
        if (memoryCache.get(path) != null) {
            return memoryCache.get(path);
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    int imageWidth = options.outWidth;
                    int imageHeight = options.outHeight;
                    // A file that cannot be decoded reports zero size, so the task ends with no
                    // callback and the view keeps its current image.
                    if (imageWidth == 0 || imageHeight == 0) {
                        return;
                    }
                    options.inSampleSize = sizerate;
                    // The longer side is divided by its limit and multiplied into sizerate. For
                    // example, sizerate 1 with a 3000x2000 file and maxWidth 1000 gives an
                    // inSampleSize of 3.
                    if (imageWidth > imageHeight) {
                        if (imageWidth > maxWidth) {
                            options.inSampleSize *= imageWidth / maxWidth;
                        }
                    } else {
                        if (imageHeight > maxHeight) {
                            options.inSampleSize *= imageHeight / maxHeight;
                        }
                    }

                    options.inJustDecodeBounds = false;
                    final Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                    // The bitmap is cached before posting, so a later display of the same path is
                    // served synchronously.
                    memoryCache.put(path, bitmap);

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onImageLoaded(bitmap);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        return null;
    }

    public void displayImage(final int sizerate, final String path, final ImageView imageView) {

        Bitmap bitmap = loadBitmap(sizerate, path, new ImageCallback() {
            @Override
            public void onImageLoaded(Bitmap bitmap) {
                // 必须使用调用这个方法的时候传入参数的url路径来作为唯一封闭变量，来避免出现错位现象 (很重要)
                if (imageView.getTag().equals(path) && bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
        // The tag check on both the cached path and the async path stops a view that has been
        // reused for another path from being overwritten.
        if (bitmap != null && imageView.getTag().equals(path)) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
