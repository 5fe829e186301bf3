/*
 * Response wrapping the returned activities in activity_list.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetActivityListResModel {

    public List<ActivityModel> activity_list;

}
