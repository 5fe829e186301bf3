/*
 * Request with no parameters, under the common category, for the home notification.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetHomeNotificationPostModel {
    public static final String apicode="getHomeNotification";
    public static final String subclass="common";
}
