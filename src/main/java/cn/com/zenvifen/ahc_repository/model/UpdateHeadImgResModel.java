/*
 * Holds the head_img_path string that points at the stored head image.
 */
package cn.com.zenvifen.ahc_repository.model;

public class UpdateHeadImgResModel {

    /**
     * head_img_path : http://xxx.xx.xx.xx/xxx.jpg
     */

    public String head_img_path;
}
