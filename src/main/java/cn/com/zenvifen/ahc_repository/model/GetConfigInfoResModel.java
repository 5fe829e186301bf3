/*
 * Response holding one configuration entry's title, content, id and link URL.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetConfigInfoResModel {

    public String config_title;
    public String config_content;
    public String config_id;
    public String link_url;

}
