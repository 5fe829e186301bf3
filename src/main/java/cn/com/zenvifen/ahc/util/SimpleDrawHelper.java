/*
 * Loads images into Fresco SimpleDraweeViews by building an ImageRequest, optionally with decode
 * resizing, and a controller that replaces the view's current one. It also builds resize query
 * URLs. Each loader passes the view's existing controller to setOldController so Fresco can reuse
 * it. The loaders differ in where the resize size comes from and whether animations start by
 * themselves.
 */
package cn.com.zenvifen.ahc.util;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class SimpleDrawHelper {
    public static void loadImage(SimpleDraweeView simpleView, String url){
        // A null or empty url becomes Uri.EMPTY instead of being parsed, so the request still has
        // a non-null source.
        Uri uri = Uri.EMPTY;
        if(!TextUtils.isEmpty(url)){
            uri = Uri.parse(url);
        }
        // The view's current size is used; before layout it is 0 and no resize is applied. Use
        // loadImageResized when the size is known.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(simpleView.getWidth() > 0 && simpleView.getHeight() > 0
                        ? new ResizeOptions(simpleView.getWidth(), simpleView.getHeight()) : null)
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(simpleView.getController())
                .setImageRequest(request)
                .setCallerContext(uri)
                .build();
        simpleView.setController(controller);
    }

    public static void loadImageResized(SimpleDraweeView simpleView, String url, int w, int h){
        Uri uri = Uri.EMPTY;
        if(!TextUtils.isEmpty(url)){
            uri = Uri.parse(url);
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(w, h))
                .build();
        // Unlike loadImage, animated images start playing automatically, and the decode size is
        // always the given w and h. The attached BaseControllerListener reacts to no events.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .setOldController(simpleView.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>())
                .build();
        simpleView.setController(controller);
    }

    /**
     * Same as loadImageResized, but takes an already built Uri instead of a string; uri must not
     * be null.
     */
    public static void loadImageUriResized(SimpleDraweeView simpleView, @NonNull Uri uri, int w, int h){
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(w, h))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .setOldController(simpleView.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>())
                .build();
        simpleView.setController(controller);
    }

    public static String buildResizedUrl(String srcUrl, int w, int h){
        // The resize parameters are always joined with '?', so srcUrl is expected to carry no
        // query of its own. Example: w 200 and h 100 give srcUrl +
        // '?x-oss-process=image/resize,m_lfit,h_100,w_200'. A null srcUrl yields text starting
        // with 'null'.
        return srcUrl + "?x-oss-process=image/resize,m_lfit,h_" + h + ",w_"+ w;
    }
}
