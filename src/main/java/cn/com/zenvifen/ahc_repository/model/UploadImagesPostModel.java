/*
 * Request holding a list of base64 image strings.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class UploadImagesPostModel {
    public static final String subclass = "common";
    public static final String apicode = "uploadImages";

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this request.
     */
    public UploadImagesPostModel(List<String> image_base64_list) {
        this.image_base64_list = image_base64_list;
    }

    /**
     * image_base64_list : ["图片"，"图片"]
     */

    private List<String> image_base64_list;


}
