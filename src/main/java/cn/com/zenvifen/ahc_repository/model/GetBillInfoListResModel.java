/*
 * Response wrapping the returned bills in bill_list.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetBillInfoListResModel {

    public List<BillInfoModel> bill_list;

}
