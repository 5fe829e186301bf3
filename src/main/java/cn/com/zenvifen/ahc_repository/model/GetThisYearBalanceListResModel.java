/*
 * Response holding the balance entries as BalanceModel items.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetThisYearBalanceListResModel {


    public List<BalanceModel> balance_list;
}
