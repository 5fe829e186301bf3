/*
 * Response carrying the notification as a single config_content string.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetHomeNotificationResModel {
    public String config_content;
}
