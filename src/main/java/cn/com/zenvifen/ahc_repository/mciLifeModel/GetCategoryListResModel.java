/*
 * Holds a response's category list as CategoryModel items.
 */
package cn.com.zenvifen.ahc_repository.mciLifeModel;

import java.util.List;

public class GetCategoryListResModel {
    public List<CategoryModel> categoryList;

}
