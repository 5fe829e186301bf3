/*
 * Base for screens that share to WeChat through the Umeng share library: a subclass calls shareWeb
 * or shareMiniProgram with its content. Both build the Umeng media object with a thumbnail and
 * pass the single shareListener field, whose success, error and cancel callbacks each show a
 * toast.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.common.DTLog;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * Base of the screens that share to WeChat: a web page to the three WeChat targets, or a mini
 * program page to a WeChat friend. The outcome is shown as a toast.
 */
public abstract class ShareBaseActivity extends BaseActivity {

    /**
     * 小程序原始id
     */
    private static final String MINI_PROGRAM_USER_NAME = "YOUR_MINI_PROGRAM_ID";

    //分享
    private UMShareListener shareListener = new UMShareListener() {
        // Nothing is shown when sharing starts; only the end result gives feedback.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            DTLog.showToast(ShareBaseActivity.this, getString(R.string.info_share_success));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            DTLog.showToast(ShareBaseActivity.this, getString(R.string.info_share_fail));
            // The failure text goes to the log besides the toast shown to the user.
            DTLog.log(getClass().getName(), "分享失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            DTLog.showToast(ShareBaseActivity.this, getString(R.string.info_share_cancel));
        }
    };

    /**
     * 分享网页
     */
    protected void shareWeb(String url, String title, String description) {
        UMImage image = new UMImage(this, R.drawable.pic_app_share_logo);
        // The bundled logo is compressed as PNG when handed to the share library.
        image.compressFormat = Bitmap.CompressFormat.PNG;
        UMWeb web = new UMWeb(url);
        // A null or empty title or description falls back to the app name or the default app
        // description, so the card never has blank text.
        web.setTitle(TextUtils.isEmpty(title) ? getString(R.string.ahc_app_name) : title);
        web.setThumb(image);
        web.setDescription(TextUtils.isEmpty(description) ? getString(R.string.info_share_app_describe) : description);
        // open() shows a picker with WeChat chat, Moments and favourites, and the user chooses
        // where the page goes.
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(shareListener)
                .open();
    }

    /**
     * 分享小程序
     *
     * @param webpageUrl  低版本微信打开的网页，可为空
     * @param imageUrl    缩略图地址，为空时使用应用图标
     * @param title       标题
     * @param description 描述，可为空
     * @param path        小程序页面路径
     */
    protected void shareMiniProgram(String webpageUrl, String imageUrl, String title, String description, String path) {
        // A null or empty imageUrl uses the bundled logo; otherwise the thumbnail is loaded from
        // the given address.
        UMImage image = TextUtils.isEmpty(imageUrl) ? new UMImage(this, R.drawable.pic_app_share_logo) : new UMImage(this, imageUrl);
        UMMin min = new UMMin(webpageUrl);
        min.setThumb(image);
        // Unlike shareWeb, title and description are passed as given with no fallback.
        min.setTitle(title);
        min.setDescription(description);
        min.setPath(path);
        min.setUserName(MINI_PROGRAM_USER_NAME);
        // share() sends straight to WeChat with no picker, since a mini program page is shared
        // only to a chat.
        new ShareAction(this)
                .withMedia(min)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }
}
