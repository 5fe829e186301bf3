/*
 * Request body holding a user id and an int jumptype; Gson leaves the static apicode string out
 * when it serializes instances.
 */
package cn.com.zenvifen.ahc_repository.model;

public class UseInternetHospitalPostModel {
    public static final String apicode = "useInternetHospital";

    private String user_id;

    private int jumptype;

    public UseInternetHospitalPostModel(String user_id, int jumptype) {
        this.user_id = user_id;
        this.jumptype = jumptype;
    }
}
