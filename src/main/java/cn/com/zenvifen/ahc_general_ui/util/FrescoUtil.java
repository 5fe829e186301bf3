/*
 * Configures and starts Fresco once with request logging, a disk cache and RGB_565 bitmaps.
 * Fresco.initialize must run before any Fresco.getImagePipeline call.
 */
package cn.com.zenvifen.ahc_general_ui.util;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import cn.com.zenvifen.ahc_general_ui.R;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultBitmapMemoryCacheParamsSupplier;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;

import java.util.HashSet;
import java.util.Set;

public class FrescoUtil {
    public static  void initFresco(Context context){
        Set<RequestListener> listeners = new HashSet<>();
        listeners.add(new RequestLoggingListener());
        MemoryTrimmableRegistry memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance();
        memoryTrimmableRegistry.registerMemoryTrimmable(new MemoryTrimmable() {
            @Override
            public void trim(MemoryTrimType trimType) {
                // Trim types are matched by comparing their suggested ratios against the three
                // constants below.
                final double suggestedTrimRatio = trimType.getSuggestedTrimRatio();
                Log.e("Fresco",String.format("onCreate suggestedTrimRatio : %f", suggestedTrimRatio));
                if (MemoryTrimType.OnCloseToDalvikHeapLimit.getSuggestedTrimRatio() == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.getSuggestedTrimRatio() == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.getSuggestedTrimRatio() == suggestedTrimRatio
                        ) {
                    // Memory caches are cleared only under heap-limit or system low-memory
                    // pressure; other trim types just log.
                    Fresco.getImagePipeline().clearMemoryCaches();
                }
            }
        });
        // The disk cache is capped at 20 MiB, dropping to 10 MiB on low disk space and 5 MiB on
        // very low disk space.
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(context.getExternalCacheDir())//缓存目录
                .setBaseDirectoryName(context.getString(R.string.app_name))//缓存目录名
                .setMaxCacheSize(20971520L)//最大缓存
                .setMaxCacheSizeOnLowDiskSpace(10485760L)//低磁盘空间的最大缓存
                .setMaxCacheSizeOnVeryLowDiskSpace(5242880L)//超低磁盘空间的最大缓存
                .build();
        // Downsampling and resize-and-rotate let Fresco shrink decoded images, and RGB_565 uses 2
        // bytes per pixel with no alpha channel.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(context)
                .setDownsampleEnabled(true)
                .setResizeAndRotateEnabledForNetwork(true)
                .setRequestListeners(listeners)
                .setBitmapMemoryCacheParamsSupplier(new DefaultBitmapMemoryCacheParamsSupplier(
                        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)))
                .setMemoryTrimmableRegistry(memoryTrimmableRegistry)
                .setSmallImageDiskCacheConfig(diskCacheConfig)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .build();
        Fresco.initialize(context, config);
    }

}
