/*
 * Carries the arguments for adding a bank card. The fields are private and set only through the
 * constructor, so they are read only by field-based serializers such as the Gson call in
 * BaseRequest.
 */
package cn.com.zenvifen.ahc_repository.model;

/**
 * 添加银行卡
 */
public class AddBankCardPostModel {
    /**
     * Being static, apicode and subclass stay out of the JSON that Gson builds from an instance.
     */
    public final static String apicode = "addBankCard";
    public final static String subclass = "user";


    /**
     * 用户ID
     */
    private String user_id;
    /**
     * 银行卡类型
     */
    private int bank_card_type;
    /**
     * 银行卡名称
     */
    private String bank_name;
    /**
     * 银行卡号
     */
    private String bank_card_no;
    /**
     * 预留手机号
     */
    private String left_telephone;
    /**
     * 验证码
     */
    private String verification_code;

    public AddBankCardPostModel(String user_id, int bank_card_type, String bank_name, String bank_card_no, String left_telephone, String verification_code) {
        this.user_id = user_id;
        this.bank_card_type = bank_card_type;
        this.bank_name = bank_name;
        this.bank_card_no = bank_card_no;
        this.left_telephone = left_telephone;
        this.verification_code = verification_code;
    }
}
