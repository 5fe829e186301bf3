/*
 * Response listing news items as NewsModel entries.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetNewsListResModel {
    public List<NewsModel> news_list;
}
