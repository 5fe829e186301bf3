/*
 * Declares no fields, so an instance carries no data beyond its type.
 */
package cn.com.zenvifen.ahc_repository.model;

public class CancelTravelOrderResModel {

}
