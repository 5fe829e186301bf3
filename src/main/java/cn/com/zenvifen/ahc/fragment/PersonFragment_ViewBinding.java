/*
 * Fills PersonFragment's annotated view fields from the inflated layout by id, and attaches to
 * each clickable view a listener that forwards the click to the fragment's onViewClicked. The
 * constructor does every lookup at once and fails if a required view is absent or of the wrong
 * type. unbind undoes this: it nulls the fragment's fields, detaches every listener and drops this
 * object's own references. ButterKnife.bind in PersonFragment.createView produces this object as
 * the Unbinder that onDestroyView calls.
 */
package cn.com.zenvifen.ahc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahc.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Usable for one binding cycle only; a second unbind throws.
 */
public class PersonFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first in unbind, and that null is how a repeated unbind is
     * detected.
     */
    private PersonFragment target;

    /**
     * These clickable views are kept so unbind can remove their listeners. Those from userPicView
     * to customerServiceView also fill a fragment field. Those from icCardView to myEnrollView
     * have no field in the fragment and are reachable only here.
     */
    private View userPicView;
    private View myCollectionView;
    private View myWalletView;
    private View myCouponsView;
    private View travellerListView;
    private View customerServiceView;
    private View icCardView;
    private View shareView;
    private View settingView;
    private View countryServiceView;
    private View aboutUsView;
    private View hotelOrderView;
    private View shoppingOrderView;
    private View groupShoppingOrderView;
    private View travelContractView;
    private View cardOrderView;
    private View myCartView;
    private View myEnrollView;

    /**
     * Must run on the UI thread because it reads views and sets their listeners.
     */
    @UiThread
    public PersonFragment_ViewBinding(final PersonFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: it is looked up as a plain View, then
        // cast where the fragment has a typed field.
        View view;
        // findRequiredViewAsType throws if the id is not in source or the view is not a TextView.
        // The quoted text names the field in that error.
        target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tvUserNickname'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
        // Looked up once as a View so the same instance becomes sdvUserPic through castView and
        // also receives the listener.
        view = Utils.findRequiredView(source, R.id.sdv_user_pic, "field 'sdvUserPic' and method 'onViewClicked'");
        target.sdvUserPic = Utils.castView(view, R.id.sdv_user_pic, "field 'sdvUserPic'", SimpleDraweeView.class);
        userPicView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that follows another too
        // closely, so a double tap does not open a screen twice. Every clickable view forwards to
        // the single onViewClicked, which switches on the id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target here is the final constructor parameter captured by the listener, not the
                // field, so it still points at the fragment after unbind nulls this.target.
                target.onViewClicked(clickedView);
            }
        });
        // The five count views are only filled and never clicked; showUserOrderAmount writes their
        // text.
        target.tvHotelOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_num, "field 'tvHotelOrderNum'", TextView.class);
        target.tvShoppingOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_shopping_order_num, "field 'tvShoppingOrderNum'", TextView.class);
        target.tvGroupShoppingOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_group_shopping_order_num, "field 'tvGroupShoppingOrderNum'", TextView.class);
        target.tvTravelOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_travel_order_num, "field 'tvTravelOrderNum'", TextView.class);
        target.tvCardOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_card_order_num, "field 'tvCardOrderNum'", TextView.class);
        // Same pattern as the avatar: one lookup, a cast into the typed field, and a listener.
        view = Utils.findRequiredView(source, R.id.tv_my_collection, "field 'tvMyCollection' and method 'onViewClicked'");
        target.tvMyCollection = Utils.castView(view, R.id.tv_my_collection, "field 'tvMyCollection'", TextView.class);
        myCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_wallet, "field 'tvMyWallet' and method 'onViewClicked'");
        target.tvMyWallet = Utils.castView(view, R.id.tv_my_wallet, "field 'tvMyWallet'", TextView.class);
        myWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The error text names both the field and the method, so a missing id reports both of its
        // uses.
        view = Utils.findRequiredView(source, R.id.tv_my_coupons, "field 'tvMyCoupons' and method 'onViewClicked'");
        target.tvMyCoupons = Utils.castView(view, R.id.tv_my_coupons, "field 'tvMyCoupons'", TextView.class);
        myCouponsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_traveller_list, "field 'tvTravellerList' and method 'onViewClicked'");
        target.tvTravellerList = Utils.castView(view, R.id.tv_traveller_list, "field 'tvTravellerList'", TextView.class);
        travellerListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Clicks here reach presenter.loadAdviserInfo through onViewClicked; the dialog appears
        // only after the adviser data returns.
        view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'tvCustomerService' and method 'onViewClicked'");
        target.tvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
        customerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // ibtnUserEdit gets a field but no listener, and its id is not among onViewClicked's
        // cases, so taps on it do nothing through this class.
        target.ibtnUserEdit = Utils.findRequiredViewAsType(source, R.id.ibtn_user_edit, "field 'ibtnUserEdit'", ImageButton.class);
        // Filled later by showPersonalInfo from cardtype_name.
        target.tvMembershipGrade = Utils.findRequiredViewAsType(source, R.id.tv_membership_grade, "field 'tvMembershipGrade'", TextView.class);
        // From here on, views have no fragment field. They are found with findRequiredView only to
        // receive a listener, and the error text names the method alone.
        view = Utils.findRequiredView(source, R.id.ibtn_ic_card, "method 'onViewClicked'");
        icCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Taps reach share() through onViewClicked, which opens the share panel.
        view = Utils.findRequiredView(source, R.id.ibtn_share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_setting, "method 'onViewClicked'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Taps reach callCountryService, which shows the confirm dialog for the fixed service
        // number.
        view = Utils.findRequiredView(source, R.id.ll_country_service, "method 'onViewClicked'");
        countryServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onViewClicked'");
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The five order rows bound from here through cardOrderView each open a list screen in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_hotel_order, "method 'onViewClicked'");
        hotelOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shopping_order, "method 'onViewClicked'");
        shoppingOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_group_shopping_order, "method 'onViewClicked'");
        groupShoppingOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_travel_contract, "method 'onViewClicked'");
        travelContractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_card_order, "method 'onViewClicked'");
        cardOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The cart and enroll entries come last. A new clickable id needs a lookup here, a field
        // above, a matching pair of lines in unbind and a case in onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_my_cart, "method 'onViewClicked'");
        myCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_enroll, "method 'onViewClicked'");
        myEnrollView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be nulled first; a second call then fails the null
        // check and throws instead of touching the views again.
        PersonFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears the fragment's view references so the fragment no longer keeps the destroyed view
        // hierarchy alive after onDestroyView.
        target.tvUserNickname = null;
        target.tvUserPhone = null;
        target.sdvUserPic = null;
        target.tvHotelOrderNum = null;
        target.tvShoppingOrderNum = null;
        target.tvGroupShoppingOrderNum = null;
        target.tvTravelOrderNum = null;
        target.tvCardOrderNum = null;
        target.tvMyCollection = null;
        target.tvMyWallet = null;
        target.tvMyCoupons = null;
        target.tvTravellerList = null;
        target.tvCustomerService = null;
        target.ibtnUserEdit = null;
        target.tvMembershipGrade = null;

        // Each listener is removed before its reference is dropped. Every listener holds the
        // fragment, so a view that outlives this call would otherwise keep the fragment reachable.
        userPicView.setOnClickListener(null);
        userPicView = null;
        myCollectionView.setOnClickListener(null);
        myCollectionView = null;
        myWalletView.setOnClickListener(null);
        myWalletView = null;
        myCouponsView.setOnClickListener(null);
        myCouponsView = null;
        travellerListView.setOnClickListener(null);
        travellerListView = null;
        customerServiceView.setOnClickListener(null);
        customerServiceView = null;
        icCardView.setOnClickListener(null);
        icCardView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        countryServiceView.setOnClickListener(null);
        countryServiceView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        hotelOrderView.setOnClickListener(null);
        hotelOrderView = null;
        shoppingOrderView.setOnClickListener(null);
        shoppingOrderView = null;
        groupShoppingOrderView.setOnClickListener(null);
        groupShoppingOrderView = null;
        travelContractView.setOnClickListener(null);
        travelContractView = null;
        cardOrderView.setOnClickListener(null);
        cardOrderView = null;
        myCartView.setOnClickListener(null);
        myCartView = null;
        // Last of the eighteen clickable views, matching the eighteen ids in the fragment's
        // @OnClick list.
        myEnrollView.setOnClickListener(null);
        myEnrollView = null;
    }
}
