/*
 * Holds image_url_list of ImageUrlModel entries, null until filled in.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class UploadImagesResModel {

    /**
     * image_number : 图片编号
     * image_url : 图片地址
     */

    public List<ImageUrlModel> image_url_list;


}
