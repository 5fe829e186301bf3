package cn.com.zenvifen.ahc_repository.model;

/**
 * Only values 1 through 7 are described for travel_order_status.
 */
public class GetCurrentOrderStatusResModel {
    //1.待支付 2.待接单 3.待确认 4.待体检 5.待出报告 6.已完成 7.已取消
    public int travel_order_status;
}
