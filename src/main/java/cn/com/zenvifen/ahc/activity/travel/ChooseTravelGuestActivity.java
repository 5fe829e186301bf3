/*
 * Lets the user pick travellers for a trip from the saved traveller list, then returns the picks
 * to the calling screen. The intent supplies the travellers selected at the start and the
 * travellers that cannot be chosen. The presenter loads the list on every resume and deletes
 * entries, then reports back through onTravellerListLoaded and onTravellerDeleted. The adapter
 * holds the check state and reports through onSelectionChanged, onItemLongPress and onEditClick.
 * Leaving by the back key or the confirm button always ends with RESULT_OK and the chosen
 * travellers, whether or not anything changed.
 */
package cn.com.zenvifen.ahc.activity.travel;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.ReserveActivity.AddPassengerActivity;
import cn.com.zenvifen.ahc.adapter.ChooseTravelGuestAdapter;
import cn.com.zenvifen.ahc.listener.GetTravellerListPresenterListener;
import cn.com.zenvifen.ahc.presenter.GetTravellerListPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetTravellerListResModel;
import cn.com.zenvifen.ahc_repository.model.TravellerListModel;
import cn.com.zenvifen.common.DTLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择出行人
 */
public class ChooseTravelGuestActivity extends BaseActivity implements ChooseTravelGuestAdapter.PassengerCheckListener, GetTravellerListPresenterListener {


    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.lv_passenger)
    ListView lvPassenger;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * The adapter is built over this same travellers list instance, so the list is cleared and
     * refilled in place, never replaced.
     */
    private ChooseTravelGuestAdapter passengerAdapter;
    private List<TravellerListModel> travellers;
    /**
     * Keyed by traveller_id, so each traveller can be selected at most once. The adapter gets the
     * instance held here in initData, and onSelectionChanged may later swap this field for the map
     * the adapter reports.
     */
    private HashMap<String, TravellerListModel> selectedMap = new HashMap<>();
    private List<TravellerListModel> selectedTravellers;
    Intent intent;

    private GetTravellerListPresenter presenter;

    /**
     * Never changed here, so the confirm button is shown and the adapter receives true.
     */
    boolean confirmVisible = true;

    /**
     * Read from the intent, but consulted only when selectedTravellers is non-null.
     */
    private List<TravellerListModel> unavailableTravellers;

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
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up travellers added or edited in AddPassengerActivity.
        // Each load also resets the selection to the intent's initial list.
        presenter.loadTravellerList();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // These fields must be set before initData, which hands travellers to the adapter, and
        // before onResume, which uses presenter.
        travellers = new ArrayList<>();
        selectedTravellers = getIntent().getParcelableArrayListExtra("selectTravellerList");
        unavailableTravellers = getIntent().getParcelableArrayListExtra("unavailableTravellerList");
        presenter = new GetTravellerListPresenter(this, Injection.provideHotelRepository(this), Injection.provideCommonRepository(this));
    }

    @Override
    public void initListener() {
        super.initListener();
        // btnConfirm is bound in initData, so this must run after it.
        btnConfirm.setVisibility(confirmVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The result holds the freshly loaded traveller objects whose id matches a selected entry.
        // A selected id missing from the loaded list is dropped. The order follows the HashMap's
        // iteration, not the list. With nothing selected, an empty list is still returned.
        ArrayList<TravellerListModel> selectList = new ArrayList<>();
        if (selectedMap != null && selectedMap.size() > 0) {
            for (TravellerListModel selected : selectedMap.values()) {
                for (TravellerListModel traveller : travellers) {
                    if (traveller.traveller_id.equals(selected.traveller_id)) {
                        selectList.add(traveller);
                    }
                }
            }
        }

        Intent intent = new Intent();
        intent.putExtra("selectTravellerList", selectList);
        // Echoes the caller's position back, or 0 if it was absent, so the caller can tell which
        // slot the result belongs to.
        intent.putExtra("TravelSpecPosition", getIntent().getIntExtra("TravelSpecPosition", 0));
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_choose_travel_guest);
        // Binding must come before any use of toolbar, lvPassenger, btnConfirm or tvNoData.
        ButterKnife.bind(this);
        initActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_choose_traveller));
        toolbar.showBackButton(true);
        toolbar.setRightText(getString(R.string.title_add_traveller));
        toolbar.setOnRightClickListener(new CenterTitleActionbar.RightClick() {
            @Override
            public void onRightClick() {
                // No result is requested here; a new traveller shows up through the reload in
                // onResume.
                intent = new Intent(getApplicationContext(), AddPassengerActivity.class);
                startActivity(intent);
            }
        });
        toolbar.setRightVisible(true);
        passengerAdapter = new ChooseTravelGuestAdapter(ChooseTravelGuestActivity.this, travellers, confirmVisible, selectedMap, this);
        lvPassenger.setAdapter(passengerAdapter);
    }

    @Override
    public void onItemLongPress(int postion) {
        // postion indexes travellers, so the adapter's rows must stay in the same order as that
        // list.
        showExitDialog(travellers.get(postion).traveller_id);
    }

    @Override
    public void onSelectionChanged(HashMap<String, TravellerListModel> selectedMap) {
        this.selectedMap = selectedMap;
    }

    /**
     * Shows a confirmation the user cannot dismiss by tapping outside. Only the positive button
     * deletes, by id, and the list then reloads in onTravellerDeleted.
     */
    private void showExitDialog(final String traveller_id) {
        new AlertDialog.Builder(this).setTitle(R.string.ahc_app_name)
                .setMessage(R.string.info_is_sure_delete_this_traveller)
                .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.deleteTraveller(traveller_id);
                    }
                })
                .setNegativeButton(R.string.info_cancel, null)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onEditClick(int postion) {
        intent = new Intent(getApplicationContext(), AddPassengerActivity.class);
        intent.putExtra("TravellerListModel", travellers.get(postion));
        startActivity(intent);
    }

    @Override
    public void onTravellerListLoaded(GetTravellerListResModel model) {


        travellers.clear();
        // Clearing drops any selection made on this screen. Below, it is rebuilt only from the
        // intent's list.
        selectedMap.clear();

        if (model.traveller_list != null && model.traveller_list.size() > 0) {
            travellers.addAll(model.traveller_list);

            if (selectedTravellers != null) {
                for (TravellerListModel selected : selectedTravellers) {
                    selectedMap.put(selected.traveller_id, selected);
                }


                // One flag per traveller, in list order, set to false when the traveller's id
                // matches any unavailable traveller. Example: travellers A, B, C with B
                // unavailable gives [true, false, true]. When selectedTravellers is null, the
                // adapter's previous selectable list is left as it was.
                passengerAdapter.selectable = new ArrayList<>();

                for (TravellerListModel traveler : travellers) {
                    boolean flag = true;
                    for (TravellerListModel unavailable : unavailableTravellers) {

                        if (unavailable.traveller_id.equals(traveler.traveller_id)) {
                            flag = false;
                            break;
                        }
                    }
                    passengerAdapter.selectable.add(flag);

                }
            }

            tvNoData.setVisibility(View.GONE);
            lvPassenger.setVisibility(View.VISIBLE);
        } else {
            // With no travellers, only the empty hint changes; the list view stays visible and is
            // emptied by the notify below.
            tvNoData.setVisibility(View.VISIBLE);
            lvPassenger.setVisibility(View.VISIBLE);
        }
        passengerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTravellerDeleted(String message) {
        DTLog.showMessage(this, message);
        // The presenter calls this after a traveller was deleted (failed loads go to logMessage),
        // so the list is loaded again.
        presenter.loadTravellerList();
    }
}
