/*
 * Response holding a single url string.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetCtripUrlResModel {
    public String url;
}
