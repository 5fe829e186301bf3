/*
 * Image holder with a URL and a base64 string; the one-argument constructor sets only imgUrl and
 * leaves imgBase64 null.
 */
package cn.com.zenvifen.ahc_repository.model;

/**
 * @ClassName: UploadPicModel
 * @Description:上传图片
 */
public class UploadPicModel {

    public String imgUrl;
    public String imgBase64;

    public UploadPicModel() {

    }
    public UploadPicModel(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
