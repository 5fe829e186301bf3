/*
 * Plain data holder for one news entry; all four fields are strings and start as null.
 */
package cn.com.zenvifen.ahc_repository.model;

public class NewsModel {
    public String news_id;         //新闻id
    public String news_title;      //新闻标题
    public String news_time;       //创建时间
    public String news_pic;        //新闻图片地址
}
