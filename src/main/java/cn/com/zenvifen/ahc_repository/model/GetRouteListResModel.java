/*
 * Response with one page of route items as NewsModel entries and a total_count.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetRouteListResModel {

    public List<NewsModel> news_list;
    public int total_count;
}
