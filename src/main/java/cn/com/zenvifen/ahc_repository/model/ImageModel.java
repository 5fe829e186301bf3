/*
 * An image id paired with its path.
 */
package cn.com.zenvifen.ahc_repository.model;

public class ImageModel {
    public int images_id;
    public String images_path;
}
