/*
 * Response carrying the activity page URL for a red packet request.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetRedPacketDetailUrlResModel {

    public String activity_url;
}
