/*
 * Shows one point on a Baidu map. The coordinates come from the intent, and initListener draws a
 * marker there, sets zoom level 18 and animates the map onto the point. The map view's own resume,
 * pause and destroy are called from the activity's, and the marker bitmap is recycled on destroy.
 */
package cn.com.zenvifen.ahc.activity.HotelActivity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

/**
 * Shows one place on the map with a marker; callers pass "location_lat" and "location_lng".
 */
public class HotelLocationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.map_view_location)
    MapView mapViewLocation;

    private double latitude, longitude;
    /**
     * Made once when the activity is constructed and recycled once in onDestroy.
     */
    private BitmapDescriptor markerIcon = BitmapDescriptorFactory
            .fromResource(R.drawable.ic_hotel_position);

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // A missing extra gives 0; HotelDetailActivity opens this screen only with a positive
        // latitude.
        latitude = getIntent().getDoubleExtra("location_lat", 0);
        longitude = getIntent().getDoubleExtra("location_lng", 0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hotel_location);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_hotel_location));
    }

    @Override
    protected void initListener() {
        BaiduMap baiduMap = mapViewLocation.getMap();
        baiduMap.clear();
        LatLng position = new LatLng(latitude, longitude);
        // Anchor (0.5, 1) places the bottom middle of the pin image on the point.
        baiduMap.addOverlay(new MarkerOptions().position(position).icon(markerIcon).anchor(0.5f, 1f));
        // The zoom is set at once without a target, and the move to the point is then animated.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(18f).build()));
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(position));
        mapViewLocation.showZoomControls(true);
    }

    @Override
    protected void onResume() {
        mapViewLocation.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mapViewLocation.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The marker icon is released before the map view is destroyed.
        markerIcon.recycle();
        mapViewLocation.onDestroy();
    }
}
