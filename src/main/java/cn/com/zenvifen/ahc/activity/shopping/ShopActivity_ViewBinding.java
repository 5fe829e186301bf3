/*
 * Connects ShopActivity's layout to the activity. It looks up each view by id, stores thirteen of
 * them in the activity's annotated fields, and gives fourteen views a debouncing click listener
 * that calls onViewClicked. The clickable views are also kept in fields here so unbind can detach
 * their listeners. Five views are both a field and a click target, so one lookup serves both.
 * unbind clears the fields and listeners and can run only once.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.view.HomeBannerView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private ShopActivity target;

  /**
   * Views holding click listeners, kept only so unbind can remove them.
   */
  private View viewBack;

  private View viewShoppingTrolley;

  private View viewGoodsKeyword;

  private View viewBpShopping;

  private View viewFreeRubCoupon;

  private View viewGroupShopping;

  private View viewSalesPromotionActivity;

  private View viewHotGroup1;

  private View viewHotGroup2;

  private View viewHotGroup3;

  private View viewHomeFlashSaleGoods;

  private View viewGoodsType;

  private View viewMoreGoods;

  private View viewShopCoupon;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field and method when the id is missing
    // from the layout, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_goods_keyword, "field 'tvGoodsKeyword' and method 'onViewClicked'");
    target.tvGoodsKeyword = Utils.castView(view, R.id.tv_goods_keyword, "field 'tvGoodsKeyword'", TextView.class);
    viewGoodsKeyword = view;
    // DebouncingOnClickListener drops a click that follows another too closely, which keeps a
    // double tap from starting a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click method are looked up and cast in one step.
    target.homeBannerView = Utils.findRequiredViewAsType(source, R.id.homeBannerView, "field 'homeBannerView'", HomeBannerView.class);
    view = Utils.findRequiredView(source, R.id.iv_hot_group_1, "field 'ivHotGroup1' and method 'onViewClicked'");
    target.ivHotGroup1 = Utils.castView(view, R.id.iv_hot_group_1, "field 'ivHotGroup1'", SimpleDraweeView.class);
    viewHotGroup1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hot_group_2, "field 'ivHotGroup2' and method 'onViewClicked'");
    target.ivHotGroup2 = Utils.castView(view, R.id.iv_hot_group_2, "field 'ivHotGroup2'", SimpleDraweeView.class);
    viewHotGroup2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hot_group_3, "field 'ivHotGroup3' and method 'onViewClicked'");
    target.ivHotGroup3 = Utils.castView(view, R.id.iv_hot_group_3, "field 'ivHotGroup3'", SimpleDraweeView.class);
    viewHotGroup3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvGoodsTypeTab = Utils.findRequiredViewAsType(source, R.id.rv_goods_type_tab, "field 'rvGoodsTypeTab'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvFlashSaleStatus = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_status, "field 'tvFlashSaleStatus'", TextView.class);
    target.tvFlashSaleHour = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_hour, "field 'tvFlashSaleHour'", TextView.class);
    target.tvFlashSaleMinute = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_minute, "field 'tvFlashSaleMinute'", TextView.class);
    target.tvFlashSaleSecond = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_second, "field 'tvFlashSaleSecond'", TextView.class);
    // This listener receives the performClick that the activity's touch listener issues on
    // ACTION_UP, which sends the tap on to the flash-sale screen.
    view = Utils.findRequiredView(source, R.id.rv_home_flash_sale_goods, "field 'rvHomeFlashSaleGoods' and method 'onViewClicked'");
    target.rvHomeFlashSaleGoods = Utils.castView(view, R.id.rv_home_flash_sale_goods, "field 'rvHomeFlashSaleGoods'", RecyclerView.class);
    viewHomeFlashSaleGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlFlashSale = Utils.findRequiredViewAsType(source, R.id.rl_flash_sale, "field 'rlFlashSale'", RelativeLayout.class);
    // From here on the views have no field in the activity; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_shopping_trolley, "method 'onViewClicked'");
    viewShoppingTrolley = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bp_shopping, "method 'onViewClicked'");
    viewBpShopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_free_rub_coupon, "method 'onViewClicked'");
    viewFreeRubCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_shopping, "method 'onViewClicked'");
    viewGroupShopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales_promotion_activity, "method 'onViewClicked'");
    viewSalesPromotionActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_type, "method 'onViewClicked'");
    viewGoodsType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_goods, "method 'onViewClicked'");
    viewMoreGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_coupon, "method 'onViewClicked'");
    viewShopCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they can be released along with the window.
    target.tvGoodsKeyword = null;
    target.homeBannerView = null;
    target.ivHotGroup1 = null;
    target.ivHotGroup2 = null;
    target.ivHotGroup3 = null;
    target.rvGoodsTypeTab = null;
    target.rvGoods = null;
    target.tvFlashSaleStatus = null;
    target.tvFlashSaleHour = null;
    target.tvFlashSaleMinute = null;
    target.tvFlashSaleSecond = null;
    target.rvHomeFlashSaleGoods = null;
    target.rlFlashSale = null;

    // Each listener is removed before its field is cleared, since the listener holds the activity
    // as its target.
    viewGoodsKeyword.setOnClickListener(null);
    viewGoodsKeyword = null;
    viewHotGroup1.setOnClickListener(null);
    viewHotGroup1 = null;
    viewHotGroup2.setOnClickListener(null);
    viewHotGroup2 = null;
    viewHotGroup3.setOnClickListener(null);
    viewHotGroup3 = null;
    viewHomeFlashSaleGoods.setOnClickListener(null);
    viewHomeFlashSaleGoods = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShoppingTrolley.setOnClickListener(null);
    viewShoppingTrolley = null;
    viewBpShopping.setOnClickListener(null);
    viewBpShopping = null;
    viewFreeRubCoupon.setOnClickListener(null);
    viewFreeRubCoupon = null;
    viewGroupShopping.setOnClickListener(null);
    viewGroupShopping = null;
    viewSalesPromotionActivity.setOnClickListener(null);
    viewSalesPromotionActivity = null;
    viewGoodsType.setOnClickListener(null);
    viewGoodsType = null;
    viewMoreGoods.setOnClickListener(null);
    viewMoreGoods = null;
    viewShopCoupon.setOnClickListener(null);
    viewShopCoupon = null;
  }
}
