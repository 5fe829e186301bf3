/*
 * Wraps one base64 image string, set by the constructor and left public.
 */
package cn.com.zenvifen.ahc_repository.model;

public class UploadImageModel {
    public String img_base64;
    
    public UploadImageModel(String img_base64){
        this.img_base64 = img_base64;
    }

}
