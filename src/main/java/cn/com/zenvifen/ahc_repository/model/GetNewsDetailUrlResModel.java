/*
 * Response carrying the news detail address in news_url.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetNewsDetailUrlResModel {
    public String news_url;
}
