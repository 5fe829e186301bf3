/*
 * Request body for the "submitActivityEnrollmentOrder" call: the activity, the enrollee's name,
 * phone, sex and age, the cash, second-price and third-party amounts, a payment password, a point
 * type, the user and a group pay type. Callers fill it through plain setters, which store values
 * unchecked.
 */
package cn.com.zenvifen.ahc_repository.model;

public class SubmitActivityEnrollmentOrderArgs {
    /**
     * Names the remote operation this body is sent to.
     */
    public static final String apicode = "submitActivityEnrollmentOrder";

    private int activity_id;
    private String name;
    private String telephone;
    private int sex;
    /**
     * Age is kept as text while sex is an int, so callers pass age as a String.
     */
    private String age;
    private double pay_price;
    private double pay_price2;
    private double thirdparty_pay_price;
    /**
     * Held as a plain String and returned unchanged by its getter.
     */
    private String payment_pwd;
    private int point_type;
    private String user_id;
    private int group_pay_type;
    /**
     * Starts at 2 and has no setter or getter, so every instance carries 2.
     */
    private int order_platform = 2;

    public int getActivity_id() {
        return activity_id;
    }

    public String getAge() {
        return age;
    }

    public int getGroup_pay_type() {
        return group_pay_type;
    }

    public String getName() {
        return name;
    }

    public double getPay_price() {
        return pay_price;
    }

    public double getPay_price2() {
        return pay_price2;
    }

    public String getPayment_pwd() {
        return payment_pwd;
    }

    public int getPoint_type() {
        return point_type;
    }

    public int getSex() {
        return sex;
    }

    public String getTelephone() {
        return telephone;
    }

    public double getThirdparty_pay_price() {
        return thirdparty_pay_price;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Setters store values as given, with no range or null checks, for example an activity id of 0
     * is accepted.
     */
    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setGroup_pay_type(int group_pay_type) {
        this.group_pay_type = group_pay_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPay_price(double pay_price) {
        this.pay_price = pay_price;
    }

    public void setPay_price2(double pay_price2) {
        this.pay_price2 = pay_price2;
    }

    public void setPayment_pwd(String payment_pwd) {
        this.payment_pwd = payment_pwd;
    }

    public void setPoint_type(int point_type) {
        this.point_type = point_type;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setThirdparty_pay_price(double thirdparty_pay_price) {
        this.thirdparty_pay_price = thirdparty_pay_price;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
