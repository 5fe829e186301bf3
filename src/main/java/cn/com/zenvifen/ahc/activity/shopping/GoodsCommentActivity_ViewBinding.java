/*
 * Binds the comment screen's three views, the toolbar, the list and the refresh layout, to the
 * activity's fields, and later clears them. The one-argument constructor looks the views up in the
 * window's decor view. Each lookup throws if its id is missing or the view has the wrong type.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsCommentActivity_ViewBinding implements Unbinder {
    private GoodsCommentActivity target;

    @UiThread
    public GoodsCommentActivity_ViewBinding(GoodsCommentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsCommentActivity_ViewBinding(GoodsCommentActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the exception message when the view is missing.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.rvGoodsComment = Utils.findRequiredViewAsType(source, R.id.rv_goods_comment, "field 'rvGoodsComment'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsCommentActivity target = this.target;
        // unbind may run only once per binding; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the activity no longer holds the views after unbinding.
        target.toolbar = null;
        target.rvGoodsComment = null;
        target.smartRefreshLayout = null;
    }
}
