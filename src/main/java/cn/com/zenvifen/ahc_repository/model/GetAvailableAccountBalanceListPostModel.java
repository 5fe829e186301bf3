package cn.com.zenvifen.ahc_repository.model;

/**
 * Request body for "getAvailableAccountBalanceList"; the times limit the balances to one period.
 */
public class GetAvailableAccountBalanceListPostModel {

    public final static String apicode = "getAvailableAccountBalanceList";
    public final static String subclass = "user";

    private String user_id;
    private String start_time;
    private String end_time;

    /**
     * The times are passed through as strings. Their format is not checked here and must be one
     * the server accepts.
     */
    public GetAvailableAccountBalanceListPostModel(String user_id, String start_time, String end_time) {
        this.user_id = user_id;
        this.start_time = start_time;
        this.end_time = end_time;
    }
}
