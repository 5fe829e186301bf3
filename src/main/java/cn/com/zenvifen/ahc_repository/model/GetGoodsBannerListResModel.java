/*
 * Response holding an int type and a list of BannerImageModel entries.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetGoodsBannerListResModel {
    public int type;
    public List<BannerImageModel> banner_list;
}
