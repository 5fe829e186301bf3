/*
 * Response for the splash page: a show_switch flag, an image URL and a jump URL.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetSplashPageResModel {

    /**
     * show_switch : 0
     */

    public int show_switch;
    public String img_url;
    public String jump_url;
}
