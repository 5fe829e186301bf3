/*
 * Shows the signed-in user's profile, per-category order counts and a set of entry points, each of
 * which opens another screen or starts a share or phone-call action. A UserFPresenter created in
 * onCreateView loads the data and reports back through showPersonalInfo, showUserOrderAmount and
 * showAdviserInfo, which fill the bound views. ButterKnife binds those views in createView, and
 * onDestroyView disposes the presenter and unbinds them. Loads start from onResume and
 * onHiddenChanged, and only when a user id is stored locally. The latest personal-info model is
 * kept in personalInfo and handed on to the wallet, user-info and IC card screens.
 */
package cn.com.zenvifen.ahc.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.HotelActivity.MyCollectionActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.AboutUsActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.MyCouponActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.OrderListActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.SettingActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.ShoppingOrderListActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.UserInfoActivity;
import cn.com.zenvifen.ahc.activity.PersonalActivity.WalletActivity;
import cn.com.zenvifen.ahc.activity.ReserveActivity.ChoosePassengerActivity;
import cn.com.zenvifen.ahc.activity.card.CardOrderListActivity;
import cn.com.zenvifen.ahc.activity.card.MyCardActivity;
import cn.com.zenvifen.ahc.activity.enrollactivity.EnrollOrderListActivity;
import cn.com.zenvifen.ahc.activity.shopping.ShoppingTrolleyActivity;
import cn.com.zenvifen.ahc.activity.travel.TravelContractListActivity;
import cn.com.zenvifen.ahc.activity.travel.TravelOrderListActivity;
import cn.com.zenvifen.ahc.helper.ServiceCallDialogHelper;
import cn.com.zenvifen.ahc.listener.UserFPresenterListener;
import cn.com.zenvifen.ahc.presenter.UserFPresenter;
import cn.com.zenvifen.ahc.util.SimpleDrawHelper;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.GetAdviserInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetUserOrderAmountResModel;
import cn.com.zenvifen.common.DTLog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class PersonFragment extends AhcBaseFragment implements UserFPresenterListener {
    /**
     * Returned by ButterKnife.bind in createView and released in onDestroyView, so it is null
     * before the view exists.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_user_nickname)
    TextView tvUserNickname;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.sdv_user_pic)
    SimpleDraweeView sdvUserPic;
    @BindView(R.id.tv_hotel_order_num)
    TextView tvHotelOrderNum;
    @BindView(R.id.tv_shopping_order_num)
    TextView tvShoppingOrderNum;
    @BindView(R.id.tv_group_shopping_order_num)
    TextView tvGroupShoppingOrderNum;
    @BindView(R.id.tv_travel_order_num)
    TextView tvTravelOrderNum;
    @BindView(R.id.tv_card_order_num)
    TextView tvCardOrderNum;
    @BindView(R.id.tv_my_collection)
    TextView tvMyCollection;
    @BindView(R.id.tv_my_wallet)
    TextView tvMyWallet;
    @BindView(R.id.tv_my_coupons)
    TextView tvMyCoupons;
    @BindView(R.id.tv_traveller_list)
    TextView tvTravellerList;
    @BindView(R.id.tv_customer_service)
    TextView tvCustomerService;
    @BindView(R.id.ibtn_user_edit)
    ImageButton ibtnUserEdit;
    @BindView(R.id.tv_membership_grade)
    TextView tvMembershipGrade;

    /**
     * Created again on every onCreateView and disposed in onDestroyView, so each view instance
     * gets its own presenter.
     */
    private UserFPresenter presenter;
    /**
     * Null until initData runs, which is why onRequestPermissionsResult checks it before use.
     */
    private ServiceCallDialogHelper serviceCallDialogHelper;

    /**
     * Latest model passed to showPersonalInfo, possibly null. It stays null until the first load
     * returns and is sent as an extra to the wallet and user-info screens.
     */
    private GetPersonalInfoResModel personalInfo;//个人信息

    /*
     * starting and initialization. 起始和初始化
     */

    public static PersonFragment newInstance(){
        return new PersonFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_person, container, false);
        // Fills every @BindView field and wires the @OnClick ids from rootView; this must happen
        // before any show method writes to the views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Built with the fragment itself; its call dialogs are opened from callCountryService and
        // showAdviserInfo.
        serviceCallDialogHelper = new ServiceCallDialogHelper(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created before delegating to the base onCreateView, so the presenter already exists when
        // later callbacks such as onResume and onHiddenChanged use it.
        presenter = new UserFPresenter(this, getBaseActivity());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposed together with the view it reports to. After that, unbind nulls the bound fields
        // and clears their click listeners, so a show call arriving later would find null views.
        presenter.dispose();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /*
     * life-cycle methods. 生命周期方法
     */

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is shown or hidden without a resume, so reloading here covers
        // being shown again after a hide. TextUtils.isEmpty is true for a null or empty id, so a
        // user who is not signed in triggers neither load.
        if (!hidden && !TextUtils.isEmpty(LocalData.getInstance(getBaseActivity()).getUserId())) {
            presenter.loadPersonalInfo();
            presenter.loadOrderAmount();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Lets the helper handle the result first. Only when the helper is unset or returns false
        // does the result go on to the default handling.
        if (serviceCallDialogHelper == null || !serviceCallDialogHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is false while the fragment is hidden, so resuming the activity then loads
        // nothing; onHiddenChanged loads when the fragment is shown.
        if (isVisible() && !TextUtils.isEmpty(LocalData.getInstance(getBaseActivity()).getUserId())) {
            presenter.loadPersonalInfo();
            presenter.loadOrderAmount();
        }
    }

    /*
     * widget listeners. 控件点击事件
     */

    @OnClick({R.id.tv_my_collection, R.id.tv_my_wallet, R.id.tv_my_coupons, R.id.tv_traveller_list,
            R.id.tv_customer_service, R.id.sdv_user_pic, R.id.tv_about_us, R.id.ibtn_share, R.id.ibtn_setting,
            R.id.tv_my_cart, R.id.ll_country_service, R.id.tv_my_enroll, R.id.ll_hotel_order, R.id.ll_shopping_order,
            R.id.ll_group_shopping_order, R.id.ll_travel_contract, R.id.ll_card_order, R.id.ibtn_ic_card})
    public void onViewClicked(View view) {
        // Switches on the clicked id. The ids here must match the @OnClick list above: an id
        // listed there but missing here is ignored. Only the IC card case can leave early.
        switch (view.getId()) {
            case R.id.ll_hotel_order://酒店订单
                Intent intent = new Intent(getBaseActivity(), OrderListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_shopping_order://购物订单
                Intent shoppingOrderIntent = new Intent(getBaseActivity(), ShoppingOrderListActivity.class);
                startActivity(shoppingOrderIntent);
                break;
            case R.id.ll_group_shopping_order://旅游订单
                Intent orderIntent = new Intent(getBaseActivity(), TravelOrderListActivity.class);
                startActivity(orderIntent);
                break;
            case R.id.ll_travel_contract://合同订单
                Intent orderIntent1 = new Intent(getBaseActivity(), TravelContractListActivity.class);
                startActivity(orderIntent1);
                break;
            case R.id.ll_card_order://卡券订单
                Intent orderIntent2 = new Intent(getBaseActivity(), CardOrderListActivity.class);
                startActivity(orderIntent2);
                break;
            case R.id.tv_my_coupons://我的卡券
                startActivity(new Intent(getBaseActivity(), MyCouponActivity.class));
                break;
            case R.id.tv_my_collection://酒店收藏
                startActivity(new Intent(getBaseActivity(), MyCollectionActivity.class));
                break;
            case R.id.tv_my_cart:
                ShoppingTrolleyActivity.start(getBaseActivity(),getString(R.string.info_my_cart));
                break;
            case R.id.tv_my_enroll:
                startActivity(new Intent(getBaseActivity(), EnrollOrderListActivity.class));
                break;
            case R.id.ibtn_setting://设置
                startActivity(new Intent(getBaseActivity(), SettingActivity.class));
                break;
            case R.id.ibtn_share://分享
                share();
                break;
            case R.id.tv_customer_service://客服
                // Opens no dialog here. The call dialog opens later in showAdviserInfo, once an
                // adviser model arrives.
                presenter.loadAdviserInfo();
                break;
            case R.id.ll_country_service://全国服务电话
                callCountryService();
                break;
            case R.id.tv_traveller_list://出行人
                Intent travellerInfoIntent = new Intent(getBaseActivity(), ChoosePassengerActivity.class);
                // Sent under the key isChooseTraveller with the value false; the receiving screen
                // must read the same key.
                travellerInfoIntent.putExtra("isChooseTraveller",false);
                startActivity(travellerInfoIntent);
                break;
            case R.id.sdv_user_pic://编辑用户
                Intent userInfoIntent = new Intent(getBaseActivity(), UserInfoActivity.class);
                // personalInfo is null until the first info load returns, and in that case the
                // extra is null.
                userInfoIntent.putExtra("getPersonalInfoResModel", personalInfo);
                startActivity(userInfoIntent);
                break;
            case R.id.tv_my_wallet://我的钱包
                Intent walletIntent = new Intent(getBaseActivity(), WalletActivity.class);
                walletIntent.putExtra("getPersonalInfoResModel", personalInfo);
                startActivity(walletIntent);
                break;
            case R.id.tv_about_us://关于我们
                startActivity(new Intent(getBaseActivity(), AboutUsActivity.class));
                break;
            case R.id.ibtn_ic_card://ic会员卡
                // Covers both a missing model and a model whose ic_card_number is null or empty.
                // Either way a toast is shown and return skips opening MyCardActivity.
                if (personalInfo == null || TextUtils.isEmpty(personalInfo.ic_card_number)) {
                    DTLog.showToast(getBaseActivity(),getString(R.string.msg_ic_card_un_open));
                    return;
                }
                MyCardActivity.start(getBaseActivity(), personalInfo.ic_card_number, personalInfo.ic_card_level);
                break;
        }
    }

    /*
     * private methods. 私有方法
     */

    //分享
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            DTLog.showToast(getBaseActivity(), "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            DTLog.showToast(getBaseActivity(), "分享失败");
            // getClass() here is the anonymous listener's class, so the log tag is that class's
            // name rather than PersonFragment's.
            DTLog.log(getClass().getName(), "分享失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            DTLog.showToast(getBaseActivity(), "分享取消");
        }
    };

    private void share() {
        UMImage image = new UMImage(getBaseActivity(), R.drawable.pic_app_share_logo);
        // Sets the thumbnail's compressFormat to PNG instead of leaving the library's default.
        image.compressFormat = Bitmap.CompressFormat.PNG;
        UMWeb web = new UMWeb("http://share.example/");
        web.setTitle(getString(R.string.ahc_app_name));
        web.setThumb(image);
        web.setDescription(getString(R.string.info_share_app_describe));
        // The panel offers only the three WEIXIN targets, and each outcome is reported to
        // shareListener.
        new ShareAction(getBaseActivity())
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(shareListener)
                .open();
    }

    //全国服务电话
    private void callCountryService() {
        // Uses the same confirm-then-call helper as the adviser path, but with a fixed number and
        // its own message resource.
        serviceCallDialogHelper.showCallDialogWithResource(R.string.info_make_sure_contact_country_service, "4000000000");
    }

    /*
     * ui update methods. UI更新方法
     */

    @Override
    public void showPersonalInfo(GetPersonalInfoResModel model) {
        // Stored before the null check, so a null model clears personalInfo while the views keep
        // their old text. A later IC card tap then shows the not-opened toast.
        personalInfo = model;
        //用户信息
        if (model != null) {
            if (!TextUtils.isEmpty(model.head_img_url)) {
                // Both sides are 55dp converted to pixels (for example 165 on a density-3.0
                // screen). They go to SimpleDrawHelper.buildResizedUrl so the request names the
                // display size.
                int width = ScreenUtils.dpToPxWithContext(getBaseActivity(), 55.0F);
                int height = ScreenUtils.dpToPxWithContext(getBaseActivity(), 55.0F);
                sdvUserPic.setImageURI(SimpleDrawHelper.buildResizedUrl(model.head_img_url, width, height));
            } else {
                sdvUserPic.setImageResource(R.drawable.pic_user_avatar);
            }
            tvUserNickname.setText(model.name);
            // String concatenation turns a null telephone into the literal text null after the
            // prefix.
            tvUserPhone.setText("手机号：" + model.telephone);
            //等级显示
            tvMembershipGrade.setText(model.cardtype_name);
        }
    }

    @Override
    public void showAdviserInfo(GetAdviserInfoResModel model) {
        if (model != null) {
            // A null model opens no dialog, so the customer-service tap then shows nothing.
            serviceCallDialogHelper.showCallDialogWithResource(R.string.info_make_sure_contact_service, model.adviser_phone);
        }
    }

    @Override
    public void logMessage(int type, String msg) {
        // Forwards to the hosting activity, so the fragment must still be attached when the
        // presenter calls this.
        getBaseActivity().logMessage(type, msg);
    }

    @Override
    public void showUserOrderAmount(GetUserOrderAmountResModel model) {
        if (model != null) {
            // Appending "" produces a String, so setText shows the count as text; an int passed
            // alone would be taken as a string resource id.
            tvHotelOrderNum.setText(model.hotel_order + "");
            tvShoppingOrderNum.setText(model.goods_order + "");
            tvGroupShoppingOrderNum.setText(model.group_order + "");
            tvTravelOrderNum.setText(model.contract_order + "");
            tvCardOrderNum.setText(model.card_order + "");
            // Writes tvGroupShoppingOrderNum a second time, so travel_order replaces the
            // group_order value set above, and tvTravelOrderNum shows contract_order.
            tvGroupShoppingOrderNum.setText(model.travel_order + "");
        }
    }
}
