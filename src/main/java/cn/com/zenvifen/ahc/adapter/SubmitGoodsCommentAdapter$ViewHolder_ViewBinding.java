/*
 * Attaches four views of a goods comment card to a SubmitGoodsCommentAdapter.ViewHolder, and
 * detaches them again in unbind. The constructor finds each view by id in source, casts it and
 * stores it directly in the holder's package-private fields. unbind nulls those same fields and
 * the stored target, so it works only once per binding object.
 */
package cn.com.zenvifen.ahc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;

public class SubmitGoodsCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SubmitGoodsCommentAdapter.ViewHolder target;

    @UiThread
    public SubmitGoodsCommentAdapter$ViewHolder_ViewBinding(SubmitGoodsCommentAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has a different type, and
        // its error names the quoted field, so the layout must supply all four ids with matching
        // types.
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.ratingbarScore = Utils.findRequiredViewAsType(source, R.id.ratingbar_score, "field 'ratingbarScore'", AppCompatRatingBar.class);
        target.etCommentDetail = Utils.findRequiredViewAsType(source, R.id.et_comment_detail, "field 'etCommentDetail'", TrimEditText.class);
        target.rvUploadCommentPic = Utils.findRequiredViewAsType(source, R.id.rv_upload_comment_pic, "field 'rvUploadCommentPic'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitGoodsCommentAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoodsName = null;
        target.ratingbarScore = null;
        target.etCommentDetail = null;
        target.rvUploadCommentPic = null;
    }
}
