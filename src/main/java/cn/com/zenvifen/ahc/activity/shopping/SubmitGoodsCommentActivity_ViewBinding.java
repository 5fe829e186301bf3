package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

public class SubmitGoodsCommentActivity_ViewBinding implements Unbinder {
  private SubmitGoodsCommentActivity target;

  private View viewBtnSubmit;

  @UiThread
  public SubmitGoodsCommentActivity_ViewBinding(SubmitGoodsCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitGoodsCommentActivity_ViewBinding(final SubmitGoodsCommentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvSubmitGoodsComment = Utils.findRequiredViewAsType(source, R.id.rv_submit_goods_comment, "field 'rvSubmitGoodsComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitGoodsCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvSubmitGoodsComment = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
