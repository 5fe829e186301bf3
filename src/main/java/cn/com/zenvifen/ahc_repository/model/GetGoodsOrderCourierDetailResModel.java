/*
 * Courier detail response holding one undelivered group and a list of delivered groups.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetGoodsOrderCourierDetailResModel {

    public GoodsDeliverGroupModel undelivery_detail;
    public List<GoodsDeliverGroupModel> delivered_list;

}
