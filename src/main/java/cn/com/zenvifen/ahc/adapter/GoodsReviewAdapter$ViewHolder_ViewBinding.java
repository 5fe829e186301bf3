/*
 * Connects a review row holder to every view in the row layout: avatar, user name, rating bar,
 * score text, the two containers, review text and time. Each lookup is required and typed, so a
 * missing id or a view of another class fails while the holder is being built rather than at bind
 * time. unbind sets all eight fields back to null, after which the holder must not be bound again.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class GoodsReviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsReviewAdapter.ViewHolder target;

  @UiThread
  public GoodsReviewAdapter$ViewHolder_ViewBinding(GoodsReviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sdvUserPic = Utils.findRequiredViewAsType(source, R.id.sdv_user_pic, "field 'sdvUserPic'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // The rating bar is cast to AppCompatRatingBar, so the layout must declare that class or a
    // subclass of it at this id.
    target.ratingbarScore = Utils.findRequiredViewAsType(source, R.id.ratingbar_score, "field 'ratingbarScore'", AppCompatRatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.llReviewTop = Utils.findRequiredViewAsType(source, R.id.ll_review_top, "field 'llReviewTop'", LinearLayout.class);
    target.tvReviewContent = Utils.findRequiredViewAsType(source, R.id.tv_review_content, "field 'tvReviewContent'", TextView.class);
    target.tvReviewTime = Utils.findRequiredViewAsType(source, R.id.tv_review_time, "field 'tvReviewTime'", TextView.class);
    target.llGoodsReview = Utils.findRequiredViewAsType(source, R.id.ll_goods_review, "field 'llGoodsReview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsReviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvUserPic = null;
    target.tvUserName = null;
    target.ratingbarScore = null;
    target.tvScore = null;
    target.llReviewTop = null;
    target.tvReviewContent = null;
    target.tvReviewTime = null;
    target.llGoodsReview = null;
  }
}
