/*
 * Paged, date-bounded request for a user's bills. The constructor widens plain dates into
 * whole-day time ranges before storing them.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.text.TextUtils;

public class GetBillInfoListNewPostModel {

    public final static String apicode = "getBillInfoListNew";
    public final static String subclass = "user";

    private String user_id;
    private int type;
    private int page_index;
    private int page_size;
    private String start_time;
    private String end_time;

    private int in_out_type;

    /**
     * @param page_index 页码
     * @param page_size  每页个数
     * @param start_time 开始时间
     * @param end_time   结束时间
     * @param in_out_type   出入账类型
     */
    public GetBillInfoListNewPostModel(String user_id, int type, int page_index, int page_size, String start_time, String end_time, int in_out_type) {
        this.user_id = user_id;
        this.type = type;
        this.page_index = page_index;
        this.page_size = page_size;
        // TextUtils.isEmpty covers both null and empty, which become the empty string. Any other
        // day D becomes "D 00:00:00" here and "D 23:59:59" for end_time, so the range spans whole
        // days.
        this.start_time = TextUtils.isEmpty(start_time) ? "" : start_time + " 00:00:00";
        this.end_time = TextUtils.isEmpty(end_time) ? "" : end_time + " 23:59:59";
        this.in_out_type = in_out_type;
    }
}
