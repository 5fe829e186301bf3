/*
 * Response returning CommentModel entries in comment_list.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetOrderCommentResModel {
    public List<CommentModel> comment_list;
}
