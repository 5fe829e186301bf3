/*
 * One shipment group of an order: amount, delivery time, courier details, images and tracking
 * traces.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GoodsDeliverGroupModel{
    public double goods_amount;
    public String delivered_time;
    public String courier_company;
    public String courier_number;
    public List<ImageModel> images_path_list;
    public List<TraceBean> traces;
}
