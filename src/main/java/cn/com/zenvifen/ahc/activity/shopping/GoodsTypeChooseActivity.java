/*
 * Lists the first-level goods types and, when the toolbar's confirm text is tapped, opens
 * GoodsListActivity for the chosen type. initPresenter creates the type list and the presenter.
 * initData builds the views and hands that same list to GoodsTypeAdapter, and initListener asks
 * the presenter for the types, which come back through showGoodsTypeList. The adapter reports
 * selection changes through its listener, and only the first selected id is kept.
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
import cn.com.zenvifen.ahc.adapter.GoodsTypeAdapter;
import cn.com.zenvifen.ahc.listener.GoodsTypeChoosePresenterListener;
import cn.com.zenvifen.ahc.presenter.GoodsTypeChoosePresenter;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetGoodsTypeListResModel;
import cn.com.zenvifen.ahc_repository.model.GoodsFirstTypeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类：选中一个分类后打开该分类的商品列表
 */
public class GoodsTypeChooseActivity extends BaseActivity implements GoodsTypeChoosePresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_goods_type)
    RecyclerView rvGoodsType;

    private GoodsTypeChoosePresenter presenter;
    /**
     * This is the one list instance the adapter reads; it is refilled in place and never replaced,
     * so the adapter keeps seeing the current data.
     */
    private List<GoodsFirstTypeModel> firstTypeList;
    private GoodsTypeAdapter goodsTypeAdapter;
    /**
     * The last type chosen; the toolbar's confirm opens its goods.
     */
    private int selectedTypeId;

    public static void start(Context context) {
        Intent intent = new Intent(context, GoodsTypeChooseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        firstTypeList = new ArrayList<>();
        presenter = new GoodsTypeChoosePresenter(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_type_choose);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_goods_type_choose));
        toolbar.setRightText(getString(R.string.info_sure));
        toolbar.setOnRightClickListener(new CenterTitleActionbar.RightClick() {
            @Override
            public void onRightClick() {
                Intent intent = new Intent(GoodsTypeChooseActivity.this, GoodsListActivity.class);
                // While nothing is selected, selectedTypeId is 0, and that 0 is what
                // GoodsListActivity receives as goods_type_id.
                intent.putExtra("goods_type_id", selectedTypeId);
                startActivity(intent);
            }
        });
        toolbar.setRightTextVisible(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGoodsType.setLayoutManager(layoutManager);
        goodsTypeAdapter = new GoodsTypeAdapter(this, firstTypeList, new GoodsTypeAdapter.GoodsTypeListener() {
            @Override
            public void onSelectionChanged(List<Integer> selectedIds) {
                // Of several ids only the first is kept: [7, 3] gives 7, and a null or empty list
                // gives 0.
                selectedTypeId = selectedIds != null && selectedIds.size() > 0 ? selectedIds.get(0) : 0;
            }
        });
        rvGoodsType.setAdapter(goodsTypeAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        presenter.loadGoodsTypes();
    }

    @Override
    public void showGoodsTypeList(GetGoodsTypeListResModel goodsTypeList) {
        firstTypeList.clear();
        // A null first_type_list leaves the list empty rather than failing, and the earlier rows
        // are already gone because of the clear.
        if (goodsTypeList.first_type_list != null) {
            firstTypeList.addAll(goodsTypeList.first_type_list);
        }
        // The whole set is redrawn, since rows may have been removed as well as added.
        goodsTypeAdapter.notifyDataSetChanged();
    }
}
