/*
 * Shows the comments of one goods order, which arrive from OrderCommentPresenter after a single
 * request made in initListener. initPresenter reads the trade number from the intent and creates
 * the comment list. initData gives that list to GoodsOrderCommentAdapter, and showOrderComment
 * refills it in place. The presenter is disposed together with the activity.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.GoodsOrderCommentAdapter;
import cn.com.zenvifen.ahc.listener.OrderCommentPresenterListener;
import cn.com.zenvifen.ahc.presenter.OrderCommentPresenter;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.CommentModel;
import cn.com.zenvifen.ahc_repository.model.GetOrderCommentResModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments given on one goods order, with the seller's replies; the order is named by its
 * "trade_number".
 */
public class OrderCommentActivity extends BaseActivity implements OrderCommentPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_order_comment)
    RecyclerView rvOrderComment;

    private OrderCommentPresenter presenter;
    private GoodsOrderCommentAdapter commentAdapter;
    /**
     * The adapter shares this list, and only its contents change.
     */
    private List<CommentModel> comments;
    private String tradeNumber;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new OrderCommentPresenter(this, this);
        // This is null if the activity was started without the extra; start sets it.
        tradeNumber = getIntent().getStringExtra("trade_number");
        comments = new ArrayList<>();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_comment);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_goods_order_comment));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderComment.setLayoutManager(layoutManager);
        commentAdapter = new GoodsOrderCommentAdapter(this, comments);
        rvOrderComment.setAdapter(commentAdapter);
    }

    @Override
    protected void initListener() {
        // Every comment of the order comes back in one page.
        presenter.loadOrderComment(tradeNumber, 1, Integer.MAX_VALUE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void showOrderComment(GetOrderCommentResModel getOrderCommentResModel) {
        // Clearing first means a reload replaces the rows rather than appending to them.
        comments.clear();
        // A null comment_list leaves the list empty, so the screen shows no rows rather than the
        // previous ones.
        if (getOrderCommentResModel.comment_list != null) {
            comments.addAll(getOrderCommentResModel.comment_list);
        }
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Launches the screen for this trade number, which is passed unchanged to the presenter's
     * load.
     */
    public static void start(Context context, String tradeNumber) {
        Intent intent = new Intent(context, OrderCommentActivity.class);
        intent.putExtra("trade_number", tradeNumber);
        context.startActivity(intent);
    }
}
