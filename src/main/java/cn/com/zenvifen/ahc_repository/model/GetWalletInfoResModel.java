/*
 * Response with the user's wallet figures, all held as doubles: balances, points, room credits and
 * profit. Most families come in total, consumed, frozen and available variants. The later block
 * adds fortune points, interest and health figures.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetWalletInfoResModel {
    public double available_point;
    public double recharge_balance;
    public double consumable_balance;
    public double consumed_point;
    public double total_point;
    public double freeze_capital;
    public double total_balance;
    public double freeze_point;
    public double xian_balance;
    public double consumed_balance;
    public double recharge_xf_point;
    public double available_room;
    public double freeze_balance;
    public double total_room;
    public double freeze_room;
    public double consumed_room;
    public double total_profit;
    public double million_recharge_balance;
    public double consumed_profit;

    public double available_fortune_point;//可用健康积分
    public double can_consume_profit;//可消费年利息
    public double can_present_profit;//可返省年利息
    public double total_fortune_point;
    public double consumed_fortune_point;
    public double presented_profit;
    public double total_health;
}
