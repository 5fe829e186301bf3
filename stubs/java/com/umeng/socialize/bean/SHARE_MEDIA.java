// Stand-in for Umeng share (com.umeng.socialize), which is not served here:
// the share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE
}
