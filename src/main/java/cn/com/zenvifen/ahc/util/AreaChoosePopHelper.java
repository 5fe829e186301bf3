/*
 * Drives a three-column province, city and district picker that is laid over a given
 * RelativeLayout. The constructor inflates the overlay, wires a click handler for each column,
 * hides the overlay and starts the province load. Each load fetches a list from the travel
 * repository and puts an "all" label at row 0. The loads then cascade: a province reload triggers
 * a city load for id 0, and every city reload triggers a district load for id 0. The click
 * handlers and loaders share selectedAreaId, selectedLevel and selectedAreaName, which callers
 * read through the getters. setListener can only be called after the constructor, so the first
 * province load runs with no listener set.
 */
package cn.com.zenvifen.ahc.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.adapter.TravelAreaAdapter;
import cn.com.zenvifen.ahc_general_ui.listener.BasePresentListener;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.TravelAreaListResModel;
import cn.com.zenvifen.ahc_repository.network.ResponseException;
import cn.com.zenvifen.common.DTLog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AreaChoosePopHelper {
    /**
     * Passed as the last argument of every area request made by the three loaders.
     */
    public int areaType;
    private Context context;

    private ListView provinceListView, cityListView, districtListView;
    private TravelAreaAdapter provinceAdapter, cityAdapter, districtAdapter;
    private View rootView;
    /**
     * Raw data behind each column. Adapter row 0 is the "all" label, so entry i of each list backs
     * adapter row i + 1.
     */
    private List<TravelAreaListResModel.AreaList> provinceAreas = new ArrayList<>();
    private List<TravelAreaListResModel.AreaList> cityAreas = new ArrayList<>();
    private List<TravelAreaListResModel.AreaList> districtAreas = new ArrayList<>();

    /**
     * 0 stands for "all areas", meaning no specific area is chosen.
     */
    private int selectedAreaId = 0;
    private int selectedLevel = 1; //表示选择的最顶层，1为省，2为市，3为区
    private String selectedAreaName = "";

    public AreaChoosePopHelper(Context context, LayoutInflater inflater,
                               RelativeLayout mLayoutForInflate, int areaType) {
        this.context = context;
        this.areaType = areaType;

        // In a freshly constructed helper rootView is still null, so this branch always runs.
        if (rootView == null || rootView.getParent() != null) {
            rootView = inflater.inflate(R.layout.popupwindow_station_area_choose, null, false);
            // The overlay fills the host layout. show and dismiss act only while rootView has a
            // parent, which this call gives it.
            mLayoutForInflate.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            cityListView = rootView.findViewById(R.id.gv_area2);
            districtListView = rootView.findViewById(R.id.gv_area3);
            provinceListView = rootView.findViewById(R.id.gv_area1);

            cityAdapter = new TravelAreaAdapter(context);
            cityListView.setAdapter(cityAdapter);

            districtAdapter = new TravelAreaAdapter(context);
            districtListView.setAdapter(districtAdapter);

            provinceAdapter = new TravelAreaAdapter(context);
            provinceListView.setAdapter(provinceAdapter);

            provinceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                    // Picking "all" again while already on "all" (id 0) skips the reload, but the
                    // row is still highlighted below.
                    if (position == 0) { //全部地区
                        if (selectedAreaId != 0) {
                            selectedLevel = 1;
                            selectedAreaId = 0;
                            selectedAreaName = provinceAdapter.getItem(position);
                            loadCityAreas(selectedAreaId);
                        }
                    } else {
                        selectedLevel = 1;
                        // Adapter row to data index, for example row 3 reads provinceAreas.get(2).
                        selectedAreaId = provinceAreas.get(position - 1).area_id;
                        selectedAreaName = provinceAdapter.getItem(position);
                        // Reloading cities also resets the district column through the city
                        // loader's cascade.
                        loadCityAreas(selectedAreaId);
                    }
                    provinceAdapter.setSelectedPosition(position);
                    provinceAdapter.notifyDataSetChanged();
                }
            });

            cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 0) {  //全部省市
                        // Going back to "all" cities returns the selection to the province level.
                        // It reloads only if a city was chosen before.
                        if (selectedLevel != 1) { //只有所选择的位置不在同一层级时才进行重新加载
                            selectedLevel = 1;
                            // Restores the highlighted province, or "all areas" when row 0 is
                            // highlighted.
                            if (provinceAdapter.getSelectedPosition() > 0) {
                                selectedAreaId = provinceAreas.get(provinceAdapter.getSelectedPosition() - 1).area_id;
                                selectedAreaName = provinceAreas.get(provinceAdapter.getSelectedPosition() - 1).area_name;
                            } else {
                                selectedAreaId = 0;
                                selectedAreaName = provinceAdapter.getItem(provinceAdapter.getSelectedPosition());
                            }
                            loadCityAreas(selectedAreaId);
                        }
                    } else {
                        // A city becomes the selection at level 2 and its districts are fetched.
                        selectedLevel = 2;
                        selectedAreaId = cityAreas.get(position - 1).area_id;
                        selectedAreaName = cityAdapter.getItem(position);
                        loadDistrictAreas(selectedAreaId);
                    }

                    cityAdapter.setSelectedPosition(position);
                    cityAdapter.notifyDataSetChanged();

                }
            });


            districtListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 0) {   //全部
                        // District "all" steps the selection back up: to the highlighted city if
                        // there is one, otherwise to the highlighted province, otherwise to "all
                        // areas". When the level is already 2, the selection stays as it is.
                        if (selectedLevel != 2) {
                            if (cityAdapter.getSelectedPosition() > 0) {
                                selectedLevel = 2;
                                selectedAreaId = cityAreas.get(cityAdapter.getSelectedPosition() - 1).area_id;
                                selectedAreaName = cityAdapter.getItem(cityAdapter.getSelectedPosition());
                            } else if (provinceAdapter.getSelectedPosition() > 0) {
                                selectedLevel = 1;
                                selectedAreaId = provinceAreas.get(provinceAdapter.getSelectedPosition() - 1).area_id;
                                selectedAreaName = provinceAreas.get(provinceAdapter.getSelectedPosition() - 1).area_name;
                            } else {
                                selectedLevel = 1;
                                selectedAreaId = 0;
                                selectedAreaName = provinceAdapter.getItem(provinceAdapter.getSelectedPosition());
                            }
                        }
                    } else {
                        // A district is the deepest level, so no further load follows.
                        selectedLevel = 3;
                        selectedAreaId = districtAreas.get(position - 1).area_id;
                        selectedAreaName = districtAdapter.getItem(position);
                    }
                    districtAdapter.setSelectedPosition(position);
                    districtAdapter.notifyDataSetChanged();

                }
            });

            // The overlay stays hidden until show is called.
            rootView.setVisibility(View.GONE);
        }

        // A tap on the overlay's own background closes it.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Starts the cascade: province list, then cities for 0, then districts for 0.
        loadProvinceAreas();
    }

    private StationAreaChooseListener listener;

    public void show() {
        // Does nothing if the overlay has been detached from its parent.
        if (rootView != null && rootView.getParent() != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    public int getSelectedAreaId() {
        return selectedAreaId;
    }

    public String getSelectedAreaName() {
        return selectedAreaName;
    }

    public int getSelectedLevel() {
        return selectedLevel;
    }

    public void setListener(StationAreaChooseListener listener) {
        this.listener = listener;
    }

    public interface StationAreaChooseListener extends BasePresentListener {
        void onDismiss();
    }

    /**
     * The listener is told of a dismissal only while the overlay is attached.
     */
    public void dismiss() {
        if (rootView != null && rootView.getParent() != null) {
            rootView.setVisibility(View.GONE);
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }

    /**
     * Fetches the top-level areas, refills the province column and resets the whole selection to
     * "all areas".
     */
    private void loadProvinceAreas() {
        if (listener != null) {
            listener.showProgressDialog();
        }
        Observer<AHCBaseResponse<TravelAreaListResModel>> observer = new Observer<AHCBaseResponse<TravelAreaListResModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Unlike the city and district loads, the progress dialog is hidden as soon as the
                // subscription starts, not when the data arrives.
                if (listener != null) {
                    listener.dismissProgressDialog();
                }
            }

            @Override
            public void onNext(AHCBaseResponse<TravelAreaListResModel> Response) {

                provinceAreas.clear();
                List<String> provinceNames = new ArrayList<>();
                // Row 0 label, which the click handlers treat as "no province".
                provinceNames.add("全部地区");
                if (Response.model.area_list != null) {
                    provinceAreas.addAll(Response.model.area_list);
                    for (TravelAreaListResModel.AreaList area : Response.model.area_list) {
                        provinceNames.add(area.area_name);
                    }
                }
                provinceAdapter.setItems(provinceNames);
                provinceAdapter.setSelectedPosition(0);
                provinceAdapter.notifyDataSetChanged();
                // Any earlier selection is discarded each time the provinces reload.
                selectedAreaId = 0;
                selectedLevel = 1;
                selectedAreaName = "全部地区";
                // Cities are fetched with id 0 right after the provinces arrive, so the lower
                // columns fill in without a click.
                loadCityAreas(0);
            }

            @Override
            public void onError(Throwable error) {
                ResponseException exception = ResponseException.convertThrowable(error);
                DTLog.showMessage(context, exception.getResultMessage().message);
                if (listener != null) {
                    listener.dismissProgressDialog();
                }
            }

            @Override
            public void onComplete() {
            }
        };

        // The three loaders pass 1, 2 and 3 as the second argument, one for each column. Results
        // are delivered on the main thread because the handlers touch the adapters.
        Injection.provideTravelRepository(context).getTravelAreaList(0, 1, 0, areaType)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    private void loadCityAreas(int aid) {
        if (listener != null) {
            listener.showProgressDialog();
        }

        // This local observer is named listener and hides the field, so the callbacks below reach
        // the field through AreaChoosePopHelper.this.listener.
        Observer<AHCBaseResponse<TravelAreaListResModel>> listener = new Observer<AHCBaseResponse<TravelAreaListResModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(AHCBaseResponse<TravelAreaListResModel> response) {
                cityAreas.clear();
                List<String> cityNames = new ArrayList<>();
                cityNames.add("全部");
                if (response.model.area_list != null) {
                    cityAreas.addAll(response.model.area_list);
                    for (TravelAreaListResModel.AreaList area : response.model.area_list) {
                        cityNames.add(area.area_name);
                    }

                }

                // The new list replaces the city rows, and the highlight goes back to "all" even
                // if a city was highlighted before.
                cityAdapter.setItems(cityNames);

                cityAdapter.setSelectedPosition(0);
                cityAdapter.notifyDataSetChanged();

                // Each city reload also resets the district column by fetching with id 0.
                loadDistrictAreas(0);
            }

            @Override
            public void onError(Throwable error) {
                ResponseException exception = ResponseException.convertThrowable(error);
                DTLog.showMessage(context, exception.getResultMessage().message);
                if (AreaChoosePopHelper.this.listener != null) {
                    AreaChoosePopHelper.this.listener.dismissProgressDialog();
                }
            }

            @Override
            public void onComplete() {
                // Here the dialog is hidden on completion or on error.
                if (AreaChoosePopHelper.this.listener != null) {
                    AreaChoosePopHelper.this.listener.dismissProgressDialog();
                }
            }
        };

        Injection.provideTravelRepository(context).getTravelAreaList(aid, 2, aid, areaType)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(listener);
    }

    /**
     * Fetches districts for aid. The third request argument is taken from the province column's
     * highlighted row, not from the city column: if province row 2 is highlighted,
     * provinceAreas.get(1).area_id is sent, and 0 is sent when row 0 is highlighted.
     */
    private void loadDistrictAreas(int aid) {
        int cityAreaId = 0;
        int cityPostion = provinceAdapter.getSelectedPosition();
        if (cityPostion > 0) {
            cityAreaId = provinceAreas.get(cityPostion - 1).area_id;
        }
        if (listener != null) {
            listener.showProgressDialog();
        }
        Observer<AHCBaseResponse<TravelAreaListResModel>> observer = new Observer<AHCBaseResponse<TravelAreaListResModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(AHCBaseResponse<TravelAreaListResModel> Response) {
                // The old district data is dropped before the new list is added, so row indices
                // stay aligned with districtAreas.
                districtAreas.clear();
                List<String> districtNames = new ArrayList<>();
                districtNames.add("全部");
                if (Response.model.area_list != null) {
                    districtAreas.addAll(Response.model.area_list);
                    for (TravelAreaListResModel.AreaList area : Response.model.area_list) {
                        districtNames.add(area.area_name); //地区名的列表
                    }
                }
                districtAdapter.setItems(districtNames);

                // The highlight returns to "all", but the shared selection fields are left as they
                // are.
                districtAdapter.setSelectedPosition(0);
                districtAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable error) {
                ResponseException exception = ResponseException.convertThrowable(error);
                DTLog.showMessage(context, exception.getResultMessage().message);
                if (AreaChoosePopHelper.this.listener != null) {
                    AreaChoosePopHelper.this.listener.dismissProgressDialog();
                }
            }

            @Override
            public void onComplete() {
                if (AreaChoosePopHelper.this.listener != null) {
                    AreaChoosePopHelper.this.listener.dismissProgressDialog();
                }
            }
        };

        Injection.provideTravelRepository(context).getTravelAreaList(aid, 3, cityAreaId, areaType)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

}
