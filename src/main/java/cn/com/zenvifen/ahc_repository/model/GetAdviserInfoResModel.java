/*
 * Response holding an adviser's id, name and phone number as strings.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetAdviserInfoResModel {

    public String adviser_id;
    public String adviser_name;
    public String adviser_phone;

}
