/*
 * Holds the address_id of an updated address, 0 until set.
 */
package cn.com.zenvifen.ahc_repository.model;

public class UpdateAddressInfoResModel {

    /**
     * address_id : 1
     */

    public int address_id;
}
