// Stand-in for Umeng share (com.umeng.socialize), which is not served here:
// an image to share, here given as a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {

    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private final int resourceId;

    public UMImage(Context context, int resourceId) {
        this.resourceId = resourceId;
    }
}
