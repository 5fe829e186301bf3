/*
 * Response pairing a total bill count with one page of bills.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetBillInfoListNewResModel {

    public int total_count;
    public List<BillModel> bill_list;

}
