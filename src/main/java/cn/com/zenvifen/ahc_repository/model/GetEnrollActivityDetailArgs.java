/*
 * Arguments for one activity's detail, keyed by user_id and activity_id. Declares apicode but no
 * subclass constant.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetEnrollActivityDetailArgs {
    public static final String apicode = "getActivityDetail";
    private String user_id;
    private int activity_id;

    public GetEnrollActivityDetailArgs(String user_id, int activity_id) {
        this.user_id = user_id;
        this.activity_id = activity_id;
    }
}
