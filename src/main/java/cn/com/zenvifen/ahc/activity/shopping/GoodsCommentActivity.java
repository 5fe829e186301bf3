/*
 * Shows the comment list for one product and loads it a page at a time. The product id comes from
 * the launching intent, and the presenter's replies arrive through showGoodsComment. The comments
 * list is shared with the adapter, so it is changed in place and the adapter is then told to
 * redraw. The isLoadingMore flag tells each reply whether to add to the list or replace it. The
 * page counter moves forward only when a reply brings comments.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.PicDisplayActivity;
import cn.com.zenvifen.ahc.adapter.GoodsCommentAdapter;
import cn.com.zenvifen.ahc.listener.GoodsCommentPresenterListener;
import cn.com.zenvifen.ahc.presenter.GoodsCommentPresenter;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.CommentModel;
import cn.com.zenvifen.ahc_repository.model.GetGoodsCommentResModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentActivity extends BaseActivity implements GoodsCommentPresenterListener {
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_goods_comment)
    RecyclerView rvGoodsComment;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * This same list object is handed to the adapter, so it must be changed in place (clear,
     * addAll) and never reassigned, or the adapter would keep showing the old list.
     */
    private List<CommentModel> comments;
    private GoodsCommentAdapter adapter;
    private GoodsCommentPresenter presenter;
    private int goodsId;
    /**
     * Set just before a load-more request; it makes showGoodsComment append instead of clear and
     * close the footer animation.
     */
    private boolean isLoadingMore;
    /**
     * One-based number of the next page to request, with pageSize comments per page.
     */
    private int page;
    private int pageSize;

    /**
     * Needs presenter, goodsId, page and pageSize, which are all set in initPresenter.
     */
    private void loadComments(){
        presenter.loadGoodsComments(goodsId,page,pageSize);
    }


    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Falls back to 0 when the intent carries no "goods_id" extra.
        goodsId = getIntent().getIntExtra("goods_id", 0);
        comments=new ArrayList<>();
        // The activity is passed twice: once as the context and once as the listener that receives
        // showGoodsComment.
        presenter = new GoodsCommentPresenter(this,this);
        page=1;
        pageSize=10;
    }

    @Override
    protected void initListener() {

        // Starts again from the first page, so this first reply replaces the list because
        // isLoadingMore is still false.
        page=1;
        loadComments();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whatever the presenter still holds so it stops calling back after the activity
        // is gone.
        presenter.dispose();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_comment);
        ButterKnife.bind(this);

        initActionBar(toolbar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);

        // A finish duration of 0 hides the load-more footer as soon as finishLoadmore is called.
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Waits 1000 ms before it sets the flag and sends the request, so the footer stays
                // visible for at least that long.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadingMore=true;
                        loadComments();
                    }
                }, 1000);
            }
        });
        // Only loading more at the bottom is allowed; pull-to-refresh at the top is off.
        smartRefreshLayout.setEnableRefresh(false);

        rvGoodsComment.setLayoutManager(layoutManager);

        adapter = new GoodsCommentAdapter(this,comments);
        adapter.setListener(new GoodsCommentAdapter.GoodsCommentAdapterListener() {
            @Override
            public void onCommentPicClick(int position,int picIndex,boolean isSeller) {
               // Ignores clicks whose position is no longer inside the list, for example after it
               // has been cleared.
               if(position<comments.size()&&position>=0){
                   CommentModel comment=comments.get(position);
                   if(comment!=null){
                       // isSeller picks the reply's images instead of the buyer's images; an empty
                       // or null list opens nothing.
                       if(!isSeller){
                           ArrayList<String> imageList=comment.getImageUrlList();
                           if(imageList!=null&&imageList.size()>0){
                               PicDisplayActivity.start(GoodsCommentActivity.this,imageList,picIndex);
                           }
                       }else{
                           ArrayList<String> replyImageList=comment.getReplyImageUrlList();
                           if(replyImageList!=null&&replyImageList.size()>0){
                               PicDisplayActivity.start(GoodsCommentActivity.this,replyImageList,picIndex);
                           }
                       }
                   }
               }
            }
        });

        rvGoodsComment.setAdapter(adapter);
    }

    @Override
    public void showGoodsComment(GetGoodsCommentResModel goodsComment) {
        // A load-more reply ends the footer animation and keeps the existing rows; any other reply
        // starts from an empty list.
        if(isLoadingMore){
            isLoadingMore=false;
            smartRefreshLayout.finishLoadmore();
        }else{
            comments.clear();
        }
        if(goodsComment!=null){
            List<CommentModel> _comments=goodsComment.comment_list;
            if(_comments!=null&&_comments.size()>0){
                comments.addAll(goodsComment.comment_list);
                // Moves forward only on a non-empty page. For example, 10 comments on page 1 make
                // the next request ask for page 2, while an empty reply makes it ask for the same
                // page again.
                page++;
            }
        }
        adapter.notifyDataSetChanged();

        // Load-more stays off until the first reply arrives, whatever that reply holds.
        smartRefreshLayout.setEnableLoadmore(true);
    }
}
