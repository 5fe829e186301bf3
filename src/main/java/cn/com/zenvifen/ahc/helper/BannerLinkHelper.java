/*
 * Routes a tap on a banner item to a screen chosen by its link_type. The item's target is passed
 * on as a number or a string, depending on the screen. Types 6 and 9 open a list screen and ignore
 * the target. Every other type needs a non-empty target. Unknown types, and positions at or past
 * the list size, do nothing.
 */
package cn.com.zenvifen.ahc.helper;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.CommonActivity.ShareWebActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.WebViewActivity;
import cn.com.zenvifen.ahc.activity.HotelActivity.HotelDetailActivity;
import cn.com.zenvifen.ahc.activity.redPacket.CampaignRuleActivity;
import cn.com.zenvifen.ahc.activity.shopping.GoodsActivity;
import cn.com.zenvifen.ahc.activity.shopping.GoodsDetailActivity;
import cn.com.zenvifen.ahc.activity.shopping.GoodsFlashSaleActivity;
import cn.com.zenvifen.ahc_repository.model.BannerImageModel;
import cn.com.zenvifen.common.DTLog;

import java.util.List;

/**
 * banner跳转链接帮助类
 * 跳转： 1商品详情 2网页 4酒店 5资讯详情 6商城 7活动规则 8分享网页 9闪购
 */
public class BannerLinkHelper {

    public static void openBannerLink(Context mContext, List<BannerImageModel> list, int position) {
        // A position equal to or beyond list.size() returns without any action.
        if (position < list.size()) {
            if (list.get(position).link_type == 6) {
                // 商城
                GoodsActivity.start(mContext);
            } else if (list.get(position).link_type == 9) {
                // 闪购
                GoodsFlashSaleActivity.start(mContext);
            } else {
                // Read once here and shared by all the target-based branches below.
                String linkUrl = list.get(position).target;
                if (!TextUtils.isEmpty(linkUrl)) {
                    // Types 1 and 7 parse the target as an integer. A target such as "abc" throws
                    // NumberFormatException, which is logged, and no screen opens.
                    if (list.get(position).link_type == 1) {
                        // 商品详情
                        try {
                            GoodsDetailActivity.launch(mContext, Integer.parseInt(linkUrl));
                        } catch (Exception ex) {
                            DTLog.logError("BannerLinkHelper", ex.toString());
                        }
                    } else if (list.get(position).link_type == 2) {
                        // Opens the address with an empty title.
                        WebViewActivity.start(mContext, "", linkUrl);
                    } else if (list.get(position).link_type == 4) {
                        HotelDetailActivity.start(mContext, linkUrl);
                    } else if (list.get(position).link_type == 5) {
                        // Types 5 and 8 both open ShareWebActivity, passing 1 and 2 respectively.
                        // Only type 5 passes a title, the news detail title.
                        ShareWebActivity.startWithNews(mContext, linkUrl, 1, mContext.getString(R.string.title_activity_news_detail));
                    } else if (list.get(position).link_type == 7) {
                        try {
                            CampaignRuleActivity.start(mContext, Integer.parseInt(linkUrl));
                        } catch (Exception ex) {
                            DTLog.logError("BannerLinkHelper", ex.toString());
                        }
                    } else if (list.get(position).link_type == 8) {
                        ShareWebActivity.startWithNews(mContext, linkUrl, 2, null);
                    }
                }
            }
        }
    }
}
