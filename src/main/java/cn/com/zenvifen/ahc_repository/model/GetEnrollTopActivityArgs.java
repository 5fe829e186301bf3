/*
 * Arguments for the top-activity request, carrying only a user_id set by the constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetEnrollTopActivityArgs {
    public static final String apicode = "getTopActivity";
    private String user_id;

    public GetEnrollTopActivityArgs(String user_id) {
        this.user_id = user_id;
    }
}
