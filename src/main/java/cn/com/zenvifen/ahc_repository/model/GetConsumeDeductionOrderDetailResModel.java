package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

/**
 * Response body for one consume-deduction order. Fields ending in 2 hold the second leg of a mixed
 * payment and mirror their unsuffixed counterparts.
 */
public class GetConsumeDeductionOrderDetailResModel {

    public String order_no;//订单id
    /**
     * Decides whether the second-leg fields (pay_space2, pay_price2, order_price2 and so on) carry
     * values; with 3 only the first leg applies.
     */
    public int group_pay_type;//2混合付 3非混合付
    public int pay_purpose;//1预约 2线下支付 3下单
    public String pay_purpose_name;//支付类型名称
    public int pay_type;//1.积分 2.爱奇币
    public String pay_type_name;//预约名称
    public String pay_space;//下单的混合付 支付空间名称
    public double pay_price;//下单的混合付 支付空间价格
    public String pay_space2;//下单的混合付 支付空间名称2
    public double pay_price2;//下单的混合付 支付空间价格2
    public String pay_time;//预约的混合付 支付时间
    /**
     * Status 3 is paid but cannot be refunded, so a refund action should only follow status 2 or 4
     * logic as the values define.
     */
    public int order_status;//1.已取消 2.待支付 3.已支付未申请（不能申请退款） 4.已支付已申请未退款 5.已退款

    public double order_price;//订单金额
    public double order_price2;//订单金额2
    public double discount_amount;//优惠金额
    public double discount_amount2;//优惠金额2
    public double refund_agree_amount;//已退金额
    public double refund_agree_amount2;//已退金额2

    public String bookmaster_id;//指定预约id
    public ServiceInfoModel service_order;

    public String cancel_time;
    public String order_remark;

    public List<ShoppingTrolleyGoodsModel> goods_list;

    public TravelInfoModel travel_order;
    /**
     * Inner classes are non-static, so each instance is tied to an outer model instance.
     */
    public class ServiceInfoModel{
        public String service_name;
    }
    public class TravelInfoModel{
        public String travel_line_name;
        public String departure_date;
        public int total_day;
    }
}
