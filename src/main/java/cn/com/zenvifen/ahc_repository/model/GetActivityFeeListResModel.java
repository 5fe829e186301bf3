/*
 * Response pairing a total count with one page of activity fee entries.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetActivityFeeListResModel {

    public int total;
    public List<ActivityFeeModel> fee_list;

}
