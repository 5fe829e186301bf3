/*
 * One goods comment: the order line, the goods, a score, text and images. The UI edits
 * imageUrlList, and updateImageList copies each entry's image_url into the private image_list that
 * is sent.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.ArrayList;
import java.util.List;

public class SubmitGoodsCommentItemModel {
  public int goods_order_bind_id;
  public int goods_id;
  public float point;
  public String comment_details;

  //this field is for network request
  private List<String> image_list = new ArrayList<>();

  //this field is for ui presentation
  public ArrayList<ImageUrlModel> imageUrlList = new ArrayList<>();

  /**
   * Returns a new list of complete_image_url values in UI order, empty when there are no images.
   * It does not touch image_list.
   */
  public ArrayList<String> getCompleteImageUrlList() {
    ArrayList<String> imageUrlList_res = new ArrayList<>();
    if (this.imageUrlList != null && this.imageUrlList.size() > 0) {
      for (ImageUrlModel imageUrlModel : this.imageUrlList) {
        imageUrlList_res.add(imageUrlModel.complete_image_url);
      }
    }
    return imageUrlList_res;
  }

  /**
   * Clearing first keeps repeated calls from duplicating entries. It must be called after the last
   * change to imageUrlList, or the sent image_list is stale.
   */
  public void updateImageList() {
    image_list.clear();
    if (imageUrlList != null && imageUrlList.size() > 0) {
      for (ImageUrlModel imageUrlModel : imageUrlList) {
        image_list.add(imageUrlModel.image_url);
      }
    }
  }
}
