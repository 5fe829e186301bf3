/*
 * Assigns the nine view fields of GoodsOrderCommentAdapter.ViewHolder from the inflated comment
 * row and releases them in unbind. This runs inside ButterKnife.bind, before the holder's
 * constructor sets up its two picture grids, so those grids' views already exist when the
 * constructor uses them.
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

public class GoodsOrderCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsOrderCommentAdapter.ViewHolder target;

  @UiThread
  public GoodsOrderCommentAdapter$ViewHolder_ViewBinding(GoodsOrderCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws when its id is missing or the view has a different class, and the quoted
    // field name appears in the error message.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvScoreTip = Utils.findRequiredViewAsType(source, R.id.tv_score_tip, "field 'tvScoreTip'", TextView.class);
    target.ratingbarScore = Utils.findRequiredViewAsType(source, R.id.ratingbar_score, "field 'ratingbarScore'", AppCompatRatingBar.class);
    // lineCommentDetail is typed as a plain View, so findRequiredView skips the class check and
    // only requires that the id exist.
    target.lineCommentDetail = Utils.findRequiredView(source, R.id.line_comment_detail, "field 'lineCommentDetail'");
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    // Both RecyclerViews must be bound here, because the holder constructor gives them layout
    // managers and adapters right after binding.
    target.rvGoodsCommentImage = Utils.findRequiredViewAsType(source, R.id.rv_goods_comment_image, "field 'rvGoodsCommentImage'", RecyclerView.class);
    target.llSellerReply = Utils.findRequiredViewAsType(source, R.id.ll_seller_reply, "field 'llSellerReply'", LinearLayout.class);
    target.tvSellerReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_seller_reply_content, "field 'tvSellerReplyContent'", TextView.class);
    target.rvSellerReplyPic = Utils.findRequiredViewAsType(source, R.id.rv_seller_reply_pic, "field 'rvSellerReplyPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderCommentAdapter.ViewHolder target = this.target;
    // unbind works only once: target becomes null below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.tvScoreTip = null;
    target.ratingbarScore = null;
    target.lineCommentDetail = null;
    target.tvCommentContent = null;
    target.rvGoodsCommentImage = null;
    target.llSellerReply = null;
    target.tvSellerReplyContent = null;
    target.rvSellerReplyPic = null;
  }
}
