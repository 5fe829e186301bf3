package cn.com.zenvifen.ahc_repository.model;

/**
 * Request body for getMemberAccountList, filtered by three ids and account_type and then paged; a contract's
 * own account is asked by its account and contract ids.
 */
public class GetMemberAccountListPostModel {
    public static final String apicode="getMemberAccountList";
    public static final String subclass="member";

    private String user_id;
    private String adviser_id;
    private String admin_id;
    private int account_type;
    private int page_index;
    private int page_size;
    private String account_id;
    private String belong_contract_id;

    public GetMemberAccountListPostModel(String user_id,String adviser_id,String admin_id,int account_type,int page_index,int page_size,String account_id,String belong_contract_id){
        this.user_id=user_id;
        this.adviser_id=adviser_id;
        this.admin_id=admin_id;
        this.account_type=account_type;
        this.page_index=page_index;
        this.page_size=page_size;
        this.account_id=account_id;
        this.belong_contract_id=belong_contract_id;
    }
}
