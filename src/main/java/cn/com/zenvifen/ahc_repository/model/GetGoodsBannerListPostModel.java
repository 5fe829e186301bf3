/*
 * Banner list request under the option subclass, filtered by an int bind_type that the constructor
 * sets.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetGoodsBannerListPostModel {
    public static final String apicode = "getGoodsBannerList";
    public static final String subclass = "option";
    private int bind_type;

    public GetGoodsBannerListPostModel(int bind_type) {
        this.bind_type = bind_type;
    }
}
