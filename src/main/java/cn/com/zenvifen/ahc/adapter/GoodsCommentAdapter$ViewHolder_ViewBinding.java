/*
 * Wires the eleven views of one comment row into GoodsCommentAdapter.ViewHolder and releases them
 * again. The constructor runs before the holder builds its picture grids, because those steps use
 * rvGoodsCommentImage and rvSellerReplyPic. Every lookup is required, so the comment row layout
 * must contain all eleven ids with the listed view classes. unbind nulls every field after
 * detaching the target, and throws if it is called again.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class GoodsCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsCommentAdapter.ViewHolder target;

  @UiThread
  public GoodsCommentAdapter$ViewHolder_ViewBinding(GoodsCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call fails with the quoted field name if the id is missing or the view has another
    // class. No field is left null after this constructor finishes.
    target.sdvUserPic = Utils.findRequiredViewAsType(source, R.id.sdv_user_pic, "field 'sdvUserPic'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ratingbarScore = Utils.findRequiredViewAsType(source, R.id.ratingbar_score, "field 'ratingbarScore'", AppCompatRatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvGoodsSpecification = Utils.findRequiredViewAsType(source, R.id.tv_goods_specification, "field 'tvGoodsSpecification'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    // Both RecyclerView fields are later given a layout manager, an adapter and a decoration by
    // the holder's constructor. If those lookups were removed, that setup would fail on a null
    // field.
    target.rvGoodsCommentImage = Utils.findRequiredViewAsType(source, R.id.rv_goods_comment_image, "field 'rvGoodsCommentImage'", RecyclerView.class);
    // The reply container and the reply text are bound separately, because binding hides the whole
    // container when there is no reply and sets only the text when there is one.
    target.llSellerReply = Utils.findRequiredViewAsType(source, R.id.ll_seller_reply, "field 'llSellerReply'", LinearLayout.class);
    target.tvSellerReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_seller_reply_content, "field 'tvSellerReplyContent'", TextView.class);
    target.rvSellerReplyPic = Utils.findRequiredViewAsType(source, R.id.rv_seller_reply_pic, "field 'rvSellerReplyPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCommentAdapter.ViewHolder target = this.target;
    // A null target means this binding was already released, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared. The child adapters and image lists the holder created stay
    // attached to it.
    target.sdvUserPic = null;
    target.tvUserName = null;
    target.ratingbarScore = null;
    target.tvScore = null;
    target.tvCommentTime = null;
    target.tvGoodsSpecification = null;
    target.tvCommentContent = null;
    target.rvGoodsCommentImage = null;
    target.llSellerReply = null;
    target.tvSellerReplyContent = null;
    target.rvSellerReplyPic = null;
  }
}
