/*
 * Shows a short list of hotels and of travel lines, plus entries that lead to more hotels, the
 * route list, the province picker and the air ticket web page. One presenter call loads both
 * lists. The presenter answers through the HotelFPresenterListener methods, which refill the two
 * lists the adapters hold and redraw them. The load runs when the views are set up, when the
 * fragment is shown again after being hidden, and after a new province is picked, each time with
 * the current provinceCode.
 */
package cn.com.zenvifen.ahc.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.ProvinceListActivity;
import cn.com.zenvifen.ahc.activity.CommonActivity.WebViewActivity;
import cn.com.zenvifen.ahc.activity.HotelActivity.HotelDetailActivity;
import cn.com.zenvifen.ahc.activity.HotelActivity.HotelSearchResultActivity;
import cn.com.zenvifen.ahc.activity.HotelActivity.RouteListActivity;
import cn.com.zenvifen.ahc.activity.travel.TravelDetailActivity;
import cn.com.zenvifen.ahc.adapter.HotelAdapter;
import cn.com.zenvifen.ahc.adapter.TravelLinesAdapter;
import cn.com.zenvifen.ahc.listener.HotelFPresenterListener;
import cn.com.zenvifen.ahc.presenter.HotelFPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.GetCtripUrlResModel;
import cn.com.zenvifen.ahc_repository.model.GetHotelListResModel;
import cn.com.zenvifen.ahc_repository.model.GetPersonalInfoResModel;
import cn.com.zenvifen.ahc_repository.model.GetTravelLineListResModel;
import cn.com.zenvifen.ahc_repository.model.HotelModel;
import cn.com.zenvifen.ahc_repository.model.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Hotel tab: hotels and travel lines in one load, the air ticket entry and the way to the routes.
 * The lists made in initData are the ones the adapters hold, so results refill them in place.
 */
public class HotelFragment extends AhcBaseFragment implements HotelFPresenterListener {

    /**
     * How many hotels and travel lines the tab shows; the rest are on the search screens.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Marks the province screen's result in onActivityResult; any other request code is passed on
     * to the superclass.
     */
    private static final int REQUEST_CODE_PROVINCE = 1032;

    @BindView(R.id.rv_hotel)
    RecyclerView rvHotel;
    @BindView(R.id.rv_travel_line)
    RecyclerView rvTravelLine;
    @BindView(R.id.iv_airplane)
    ImageView ivAirplane;
    @BindView(R.id.tv_province)
    TextView tvProvince;

    /**
     * Set in createView and used in onDestroyView to clear the bound views and their click
     * listeners.
     */
    Unbinder unbinder;
    private HotelFPresenter presenter;
    private List<HotelModel> hotelList;
    private HotelAdapter hotelAdapter;
    private List<GetTravelLineListResModel.TravelLine> travelLines;
    private TravelLinesAdapter travelLinesAdapter;
    /**
     * The destination province chosen on the province screen; empty means every province.
     */
    private String provinceCode = "";

    public static HotelFragment newInstance() {
        return new HotelFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Made here, ahead of super.onCreateView, because loadHotelPage, which initViews calls,
        // needs the presenter as soon as the views are set up.
        presenter = new HotelFPresenter(this,
                Injection.provideHotelRepository(getBaseActivity()),
                Injection.provideTravelRepository(getBaseActivity()),
                Injection.provideUserRepository(getBaseActivity()),
                Injection.provideCtripRepository(getBaseActivity()));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is torn down before unbind, which sets rvHotel, rvTravelLine, ivAirplane
        // and tvProvince to null; the show methods below touch those fields.
        presenter.destroy();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again after it was hidden reloads both lists and the air ticket
        // entry, still for the province last picked.
        if (!hidden) {
            loadHotelPage();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hotel, container, false);
        // Fills the @BindView fields and wires onViewClicked for the four ids; rvHotel and
        // rvTravelLine must be bound before initViews sets their layout managers and adapters.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        hotelList = new ArrayList<>();
        travelLines = new ArrayList<>();
    }

    @Override
    protected void initViews() {
        LinearLayoutManager hotelManager = new LinearLayoutManager(getBaseActivity());
        hotelManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHotel.setLayoutManager(hotelManager);
        rvHotel.setNestedScrollingEnabled(false);
        // The adapter is given hotelList itself, so showHotelList changes what it shows by editing
        // that list and calling notifyDataSetChanged; position indexes that same list.
        hotelAdapter = new HotelAdapter(getBaseActivity(), hotelList, new HotelAdapter.HotelAdapterListener() {
            @Override
            public void onItemClick(int position) {
                HotelDetailActivity.start(getBaseActivity(), hotelList.get(position).hotel_id);
            }
        });
        rvHotel.setAdapter(hotelAdapter);

        LinearLayoutManager travelManager = new LinearLayoutManager(getBaseActivity());
        travelManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTravelLine.setLayoutManager(travelManager);
        rvTravelLine.setNestedScrollingEnabled(false);
        travelLinesAdapter = new TravelLinesAdapter(getBaseActivity(), travelLines);
        travelLinesAdapter.setListener(new TravelLinesAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // travel_line_id is read from the same travelLines list the adapter draws, so
                // positions and rows always match.
                TravelDetailActivity.start(getBaseActivity(), travelLines.get(position).travel_line_id);
            }
        });
        rvTravelLine.setAdapter(travelLinesAdapter);

        loadHotelPage();
    }

    /**
     * Hotels of the chosen province in the default order, and the first travel lines of any type
     * and area; personal info comes along when the user is signed in.
     */
    private void loadHotelPage() {
        // The token is read again on every load, so signing in or out between two loads changes
        // what is requested.
        String token = LocalData.getInstance(getBaseActivity()).getClientToken();
        if (TextUtils.isEmpty(token)) {
            // Signed-out users always see the air ticket entry; for a signed-in user
            // showPersonalInfo decides.
            ivAirplane.setVisibility(View.VISIBLE);
        }
        // Each answer replaces the rows in showHotelList and showTravelLineList, so repeated loads
        // never pile up rows.
        presenter.loadHotelAndTravelData(provinceCode, "", 0, 1, PAGE_SIZE,
                0, 1, 0, 0, "", 1, PAGE_SIZE, token);
    }

    @OnClick({R.id.iv_airplane, R.id.tv_more_hotels, R.id.tv_more_routes, R.id.tv_province})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_airplane:
                // The tap checks the stored user id, while the entry's visibility in loadHotelPage
                // goes by the client token; with no id the user is sent to log in instead of
                // fetching the page.
                String uid = LocalData.getInstance(getBaseActivity()).getUserId();
                if (TextUtils.isEmpty(uid)) {
                    startActivity(new Intent(getBaseActivity(), LoginActivity.class));
                } else {
                    // The answer comes back in showCtripUrl, which opens the page only when the
                    // url is not empty.
                    presenter.loadCtripUrl();
                }
                break;
            case R.id.tv_more_hotels:
                startActivity(new Intent(getBaseActivity(), HotelSearchResultActivity.class));
                break;
            case R.id.tv_more_routes:
                startActivity(new Intent(getBaseActivity(), RouteListActivity.class));
                break;
            case R.id.tv_province:
                // The picked province comes back in onActivityResult under REQUEST_CODE_PROVINCE.
                startActivityForResult(new Intent(getBaseActivity(), ProvinceListActivity.class), REQUEST_CODE_PROVINCE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PROVINCE && resultCode == Activity.RESULT_OK) {
            // Reads the ProvinceModel parcelable stored under the key "ProvinceModel"; its code
            // goes into provinceCode for the next load and its name replaces the label. The page
            // then loads again for that province.
            ProvinceModel province = data.getParcelableExtra("ProvinceModel");
            provinceCode = province.province_code;
            tvProvince.setText(province.province_name);
            loadHotelPage();
        } else {
            // A cancelled pick or any other request leaves provinceCode and the label unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showHotelList(GetHotelListResModel getHotelListResModel) {
        // Clearing first makes each answer replace the rows: 10 shown hotels followed by an answer
        // with a null hotel_list leave 0 rows, not the old 10.
        hotelList.clear();
        if (getHotelListResModel.hotel_list != null) {
            hotelList.addAll(getHotelListResModel.hotel_list);
        }
        hotelAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTravelLineList(GetTravelLineListResModel getTravelLineListResModel) {
        // Same replace-in-place rule as showHotelList, applied to the travel line list.
        travelLines.clear();
        if (getTravelLineListResModel.travel_line_list != null) {
            travelLines.addAll(getTravelLineListResModel.travel_line_list);
        }
        travelLinesAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPersonalInfo(GetPersonalInfoResModel getPersonalInfoResModel) {
        // A buy_ticket_switch of 1 shows the air ticket entry, as on the home tab.
        ivAirplane.setVisibility(getPersonalInfoResModel.buy_ticket_switch == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCtripUrl(GetCtripUrlResModel getCtripUrlResModel) {
        // An empty or null url does nothing and shows no message to the user.
        if (!TextUtils.isEmpty(getCtripUrlResModel.url)) {
            WebViewActivity.startWithGoBack(getBaseActivity(), null, getCtripUrlResModel.url, false);
        }
    }

    @Override
    public void logMessage(int errorCode, String msg) {
        // Errors from the presenter go to the hosting activity's logMessage, together with their
        // code.
        getBaseActivity().logMessage(errorCode, msg);
    }
}
