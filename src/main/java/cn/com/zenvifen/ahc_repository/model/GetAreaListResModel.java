/*
 * Response wrapping the returned areas in the itemList field.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetAreaListResModel {
    public List<AreaModel> itemList;
}
