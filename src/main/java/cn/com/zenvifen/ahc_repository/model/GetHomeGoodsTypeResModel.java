/*
 * Response listing home goods types as TypeModel entries.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetHomeGoodsTypeResModel {
    public List<TypeModel> type_list;
}
