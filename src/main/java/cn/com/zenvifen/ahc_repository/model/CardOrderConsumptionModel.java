/*
 * Public-field record of one consumption line: its type and parent type, a quantity, two unit
 * labels with matching unit amounts, an integral amount and a pay type id.
 */
package cn.com.zenvifen.ahc_repository.model;

public class CardOrderConsumptionModel {

    public String consumption_unit;
    public String consumption_unit2;
    public String consumption_type_name;

    public String parents_type_id;
    public int consumption_type_id;
    public String parents_name;

    public double consumption_num;

    public double consumption_unit_amount;
    public double consumption_unit_amount2;
    public double consumption_unit_integral;
    public int pay_type_id;
}
