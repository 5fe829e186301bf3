/*
 * Response wrapping a user's addresses as a list of AddressModel.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetAddressListResModel {

    public List<AddressModel> address_list;

}
