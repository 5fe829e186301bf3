/*
 * Response listing income detail entries as TransactionViewModel items in content_list.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetIncomeInfoDetailResModel {
    public List<TransactionViewModel> content_list;
}
