/*
 * Request holding one integer activity_id. apicode and subclass are class-level constants shared
 * by every instance.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetActivityDetailPostModel {
    public final static String apicode = "getActivityDetail";
    public final static String subclass = "activity";

    private int activity_id;

    public GetActivityDetailPostModel(int activity_id) {
        this.activity_id = activity_id;
    }
}
