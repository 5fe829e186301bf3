/*
 * Request descriptor for the splash page under the common subclass, with no body fields.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetSplashPagePostModel {

    public static final String apicode = "getSplashPage";
    public static final String subclass = "common";

}
