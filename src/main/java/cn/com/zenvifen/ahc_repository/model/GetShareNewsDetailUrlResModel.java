/*
 * Response carrying the shareable news detail URL.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetShareNewsDetailUrlResModel {

    public String news_url;
}
