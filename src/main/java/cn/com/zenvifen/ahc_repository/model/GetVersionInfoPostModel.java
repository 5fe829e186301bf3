/*
 * Request for version info: the caller supplies its build number, and the constructor always sets
 * source to 2.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetVersionInfoPostModel {
    public static final String apicode = "getVersionInfo";
    public static final String subclass = "common";

    public GetVersionInfoPostModel(int build) {
        this.build = build;
        this.source = 2;//1:iOS 2.Android
    }

    private int build; //当前版本号
    private int source;
}
