/*
 * Request body holding only a user id; apicode and subclass are static constants, so they are not
 * part of each instance's state.
 */
package cn.com.zenvifen.ahc_repository.model;

public class OpenRedPacketPostModel {
    public static final String apicode = "openRedPacket";
    public static final String subclass = "activity";
    private String user_id;
    public OpenRedPacketPostModel(String user_id) {
        this.user_id = user_id;
    }
}
