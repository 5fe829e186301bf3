/*
 * Response listing member accounts as AccountModel entries.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetMemberAccountListResModel {
    public List<AccountModel> account_list;
}
