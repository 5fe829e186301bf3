/*
 * Request for a user's temperature records; it defines an apicode but no subclass.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetTemperaturePostModel {

    public static final String apicode = "getTemperature";

    private String user_id;

    public GetTemperaturePostModel(String user_id) {
        this.user_id = user_id;
    }
}
