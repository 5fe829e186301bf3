package cn.com.zenvifen.ahc_repository.model;

/**
 * Request body for enrolling the user in one activity without an order form.
 */
public class EnrollActivityArgs {
    public static final String apicode = "enrollActivity";

    private String user_id;
    private String activity_id;

    /**
     * Both ids are stored as passed, with no null or empty check here.
     */
    public EnrollActivityArgs(String user_id, String activity_id) {
        this.user_id = user_id;
        this.activity_id = activity_id;
    }
}
