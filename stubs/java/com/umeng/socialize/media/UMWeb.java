// Stand-in for Umeng share (com.umeng.socialize), which is not served here:
// a web page to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
