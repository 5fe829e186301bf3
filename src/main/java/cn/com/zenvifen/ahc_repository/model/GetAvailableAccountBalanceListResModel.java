/*
 * Response wrapping a list of account types in account_type_list.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetAvailableAccountBalanceListResModel {

    public List<AccountTypeModel> account_type_list;
}
