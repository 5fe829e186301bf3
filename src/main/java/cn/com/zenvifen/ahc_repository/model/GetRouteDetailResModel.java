/*
 * Response carrying the URL of the requested route detail page.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetRouteDetailResModel {

    public String news_url;
}
