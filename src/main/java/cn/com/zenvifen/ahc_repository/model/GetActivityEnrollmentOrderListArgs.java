/*
 * Paged request for a user's activity enrollment orders. Unlike most requests here it defines
 * apicode but no subclass, and it stores its arguments unchanged.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetActivityEnrollmentOrderListArgs {
    public final static String apicode = "getActivityEnrollmentOrderList";
    private String user_id;
    private int page_index;
    private int page_size;

    public GetActivityEnrollmentOrderListArgs(String user_id, int page_index, int page_size) {
        this.user_id = user_id;
        this.page_index = page_index;
        this.page_size = page_size;
    }


}
