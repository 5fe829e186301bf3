/*
 * Arguments for a paged activity list for one user. The constructor sets user_id, page_index and
 * page_size, and the class has no subclass constant.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetEnrollActivityListArgs {
    public static final String apicode = "getActivityList";
    private String user_id;
    private int page_index;
    private int page_size;

    public GetEnrollActivityListArgs(String user_id, int page_index, int page_size) {
        this.user_id =  user_id;
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
