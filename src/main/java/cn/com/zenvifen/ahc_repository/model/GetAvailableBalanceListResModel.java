/*
 * Response wrapping available account types in account_type_list.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetAvailableBalanceListResModel {
    public List<AccountAvailTypeModel> account_type_list;
}
