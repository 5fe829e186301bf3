/*
 * Response with the main traveler's contact, address and certificate details, plus a list of
 * fellow travelers.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetTravelerInfoResModel {
    public String address;
    public String certificate;
    public String e_mail;
    public String real_name;
    public String telephone;
    public String zip_code;
    public List<TravelPeerModel> peers_info;

}
