/*
 * Bill detail with the order id, integer type codes, and content kept as a list of lists of
 * TransactionViewModel.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetBillInfoDetailNewResModel {

    public String order_id;
    public int order_type;
    public int bill_type;

    public List<List<TransactionViewModel>> content_list;
}
