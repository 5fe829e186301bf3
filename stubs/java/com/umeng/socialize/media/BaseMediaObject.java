// Stand-in for Umeng share (com.umeng.socialize), which is not served here:
// what every shared medium has: a title, a thumbnail and a description.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    protected String title = "";
    protected UMImage mThumb;
    protected String description = "";

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.mThumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
