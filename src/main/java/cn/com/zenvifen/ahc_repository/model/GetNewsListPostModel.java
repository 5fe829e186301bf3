/*
 * Paged request for the news list. Its constructor takes page_size before page_index, the reverse
 * of the other paged requests here, so callers must pass the arguments in that order.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetNewsListPostModel {
    public static final String apicode="getNewsList";
    public static final String subclass="news";

    private int page_size;
    private int page_index;
    private int flag;

    /**
     * @param page_size 每页显示数量
     * @param page_index 当前页
     * @param flag 列表类型
     */
    public GetNewsListPostModel(int page_size,int page_index,int flag){
        this.page_size=page_size;
        this.page_index=page_index;
        this.flag=flag;
    }
}
