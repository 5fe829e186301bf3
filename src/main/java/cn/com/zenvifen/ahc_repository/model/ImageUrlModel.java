/*
 * An image URL alongside its complete form.
 */
package cn.com.zenvifen.ahc_repository.model;

public class ImageUrlModel {
    public String image_url;
    public String complete_image_url;
}
