/*
 * Response holding one page of comments as CommentModel items.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetGoodsCommentResModel {
    public List<CommentModel> comment_list;
}
