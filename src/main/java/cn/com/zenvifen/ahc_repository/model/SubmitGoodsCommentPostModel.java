/*
 * Request body for "submitGoodsComment" under "goods": the user, the order trade number and the
 * comment items.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class SubmitGoodsCommentPostModel {
  public static final String apicode = "submitGoodsComment";
  public static final String subclass = "goods";

  private String user_id;//用户Id
  private String trade_number;//订单编号
  private List<SubmitGoodsCommentItemModel> comment_list;//点评结构体

  /**
   * Stores the given list reference itself, so later changes to that list show up in this body.
   */
  public SubmitGoodsCommentPostModel(String user_id,
                                     String trade_number,
                                     List<SubmitGoodsCommentItemModel> comment_list) {
    this.comment_list = comment_list;
    this.trade_number = trade_number;
    this.user_id = user_id;
  }
}
