/*
 * Public-field record of a review with author, text, rating, images and reply, plus helpers that
 * return image URLs as new lists.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.ArrayList;
import java.util.List;

public class CommentModel {
    public String comment_details;
    public String comment_time;
    public int point;
    public List<ImageModel> image_list;
    public String reply_info;
    public String specification;
    public String user_id;
    public String add_time;
    public String user_name;
    public String headimgurl;
    public String goods_name;

    public ArrayList<String> getImageUrlList() {
        ArrayList<String> list = new ArrayList<>();
        // A null or empty image_list gives an empty list; otherwise each ImageModel adds its
        // images_path in order.
        if (image_list != null && image_list.size() > 0) {
            for (ImageModel item : image_list) {
                list.add(item.images_path);
            }
        }
        return list;
    }

    public ArrayList<String> getReplyImageUrlList() {
        // Always returns a new empty list, because no field is read to fill it.
        ArrayList<String> list = new ArrayList<>();
        return list;
    }

}
