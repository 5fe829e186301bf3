/*
 * Has no fields or methods, so an instance carries no data.
 */
package cn.com.zenvifen.ahc_repository.model;

public class EmptyResModel {

}
