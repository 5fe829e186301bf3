/*
 * Holder for one goods review: reviewer picture and name, a float score, review text and creation
 * time, all set in the constructor.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GoodsReviewModel {
    public String userPicUrl;
    public String userName;
    public float score;
    public String reviewContent;
    public String createTime;

    public GoodsReviewModel(String userPicUrl, String userName, float score, String reviewContent, String createTime) {
        this.userPicUrl = userPicUrl;
        this.userName = userName;
        this.score = score;
        this.reviewContent = reviewContent;
        this.createTime = createTime;
    }
}
