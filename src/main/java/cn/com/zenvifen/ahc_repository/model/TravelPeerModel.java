/*
 * Mutable holder for one fellow traveller's name, telephone and certificate strings.
 */
package cn.com.zenvifen.ahc_repository.model;

public class TravelPeerModel {
    public String peers_real_name;
    public String peers_telephone;
    public String peers_certificate;

}
