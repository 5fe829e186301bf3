/*
 * Request for the detail URL of one news item; the news id and type are fixed at construction.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetNewsDetailUrlPostModel {
    public static final String apicode="getNewsDetailUrl";
    public static final String subclass="news";

    private String news_id;
    private int news_type;

    /**
     * @param news_id 资讯id
     * @param news_type 资讯类型
     */
    public GetNewsDetailUrlPostModel(String news_id,int news_type){
        this.news_id=news_id;
        this.news_type=news_type;
    }
}
