/*
 * Top-activity response that adds no fields to the EnrollActivityModel it extends.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetEnrollTopActivityResModel extends EnrollActivityModel {
}
