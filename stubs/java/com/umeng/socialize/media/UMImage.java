// Stand-in for Umeng share (com.umeng.socialize), which is not served here:
// an image to share, given as a drawable resource or an image url.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {

    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private final int resourceId;
    private final String imageUrl;

    public UMImage(Context context, int resourceId) {
        this.resourceId = resourceId;
        this.imageUrl = null;
    }

    public UMImage(Context context, String imageUrl) {
        this.resourceId = 0;
        this.imageUrl = imageUrl;
    }
}
