/*
 * Response holding the province list as ProvinceModel items.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetProvinceListResModel {

    public List<ProvinceModel> province_list;

}
