/*
 * Request to buy a points package; the constructor sets every private field, taking eight values
 * from the caller and fixing order_platform itself.
 */
package cn.com.zenvifen.ahc_repository.model;

public class PayPointPurchaseOrderPostModel {
    public static final String apicode = "payPointPurchaseOrder";
    public static final String subclass = "point";
    private String user_id;
    private int point_purchase_package_id;
    private String package_name;
    private double purchase_points;
    private double pay_money;
    private int pay_type;
    private int pay_type_extend;
    private int order_platform;
    private String payment_pwd;


    /**
     * Arguments are stored without checks, so a null payment_pwd or a zero pay_money is kept as
     * given.
     */
    public PayPointPurchaseOrderPostModel(String user_id, int point_purchase_package_id, String package_name, double purchase_points, double pay_money, int pay_type, int pay_type_extend, String payment_pwd) {
        this.user_id = user_id;
        this.point_purchase_package_id = point_purchase_package_id;
        this.package_name = package_name;
        this.purchase_points = purchase_points;
        this.pay_money = pay_money;
        this.pay_type = pay_type;
        this.pay_type_extend = pay_type_extend;
        // order_platform is not a parameter, so every instance carries 2 whatever the other
        // arguments are.
        this.order_platform = 2;
        this.payment_pwd = payment_pwd;
    }
}
