/*
 * Request that picks one configuration entry by an integer config_type, under the common subclass.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetConfigInfoPostModel {

    public final static String apicode = "getConfigInfo";
    public final static String subclass = "common";

    public int config_type;

    public GetConfigInfoPostModel(int config_type) {
        this.config_type = config_type;
    }
}
