/*
 * Request for a user's summary info; unlike most requests here, it defines an apicode but no
 * subclass.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetSummaryInfoPostModel {

    public static final String apicode = "getSummaryInfo";

    private String user_id;

    public GetSummaryInfoPostModel(String user_id) {
        this.user_id = user_id;
    }
}
