/*
 * Response pairing a total count with one page of enrollment orders.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetActivityEnrollmentOrderListResModel {

    public int total;
    public List<ActivityEnrollmentOrderModel> list;

}
