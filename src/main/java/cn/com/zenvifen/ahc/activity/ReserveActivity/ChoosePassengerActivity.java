/*
 * Lists the user's travellers, reloading them on every resume so that adds and edits made on the
 * add screen show up. Checks live in selectedMap, keyed by traveller id: the adapter draws from it
 * and reports changes through onSelectionChanged, onTravellerListLoaded rebuilds it against each
 * fresh list, and the confirm handler turns it into the result. Deleting goes through a confirm
 * dialog and the presenter, and a completed delete reloads the list.
 */
package cn.com.zenvifen.ahc.activity.ReserveActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.PassengerAdapter;
import cn.com.zenvifen.ahc.listener.GetTravellerListPresenterListener;
import cn.com.zenvifen.ahc.presenter.GetTravellerListPresenter;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_repository.model.GetTravellerListResModel;
import cn.com.zenvifen.ahc_repository.model.TravellerListModel;
import cn.com.zenvifen.common.DTLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The traveller list. With "isChooseTraveller" true the rows can be checked and the confirm button
 * returns the checked ids as "passengerIdArray" (the ids passed in under the same name start
 * checked); otherwise travellers are only added, edited and deleted here.
 */
public class ChoosePassengerActivity extends BaseActivity implements PassengerAdapter.PassengerCheckListener, GetTravellerListPresenterListener {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.lv_passenger)
    ListView lvPassenger;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private PassengerAdapter passengerAdapter;
    private List<TravellerListModel> travellers;
    /**
     * Keyed by traveller id; the activity keeps whichever map the adapter last reported.
     */
    private HashMap<String, TravellerListModel> selectedMap = new HashMap<>();
    private boolean isChooseTraveller;
    /**
     * The ids passed in, checked once the first list arrives.
     */
    private List<String> initialIds;

    private GetTravellerListPresenter presenter;

    @Override
    protected void initPresenter() {
        super.initPresenter();
        travellers = new ArrayList<>();
        isChooseTraveller = getIntent().getBooleanExtra("isChooseTraveller", false);
        String[] passengerIds = getIntent().getStringArrayExtra("passengerIdArray");
        // A missing extra leaves initialIds null, so nothing starts checked.
        initialIds = passengerIds == null ? null : Arrays.asList(passengerIds);
        presenter = new GetTravellerListPresenter(this, Injection.provideHotelRepository(this), Injection.provideCommonRepository(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_choose_passenger);
        ButterKnife.bind(this);
        initActionBar(toolbar);
        // The title follows the mode, while the add button shows in both modes.
        toolbar.setTitle(getString(isChooseTraveller ? R.string.title_choose_traveller : R.string.title_traveller_list));
        toolbar.setRightText(getString(R.string.title_add_traveller));
        toolbar.setOnRightClickListener(new CenterTitleActionbar.RightClick() {
            @Override
            public void onRightClick() {
                // Adding opens the add screen empty; the new traveller shows after the reload on
                // return.
                startActivity(new Intent(getApplicationContext(), AddPassengerActivity.class));
            }
        });
        toolbar.setRightVisible(true);
        // The adapter is given the travellers list that onTravellerListLoaded refills in place,
        // the mode, and the selection map.
        passengerAdapter = new PassengerAdapter(this, travellers, isChooseTraveller, selectedMap, this);
        lvPassenger.setAdapter(passengerAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The confirm button only appears when choosing.
        btnConfirm.setVisibility(isChooseTraveller ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once at creation picks up changes made on the add and edit
        // screens.
        presenter.loadTravellerList();
    }

    @Override
    protected void onDestroy() {
        presenter.dispose();
        super.onDestroy();
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The ids go back in list order.
                ArrayList<String> ids = new ArrayList<>();
                // selectedMap is a HashMap and has no order, so the result follows the list
                // instead: travellers B, A, C with A and B checked give B, A.
                for (TravellerListModel traveller : travellers) {
                    if (selectedMap.containsKey(traveller.traveller_id)) {
                        ids.add(traveller.traveller_id);
                    }
                }
                Intent intent = new Intent();
                // An empty selection still returns RESULT_OK, with an empty array.
                intent.putExtra("passengerIdArray", ids.toArray(new String[ids.size()]));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onSelectionChanged(HashMap<String, TravellerListModel> selectedPassengers) {
        this.selectedMap = selectedPassengers;
    }

    @Override
    public void onEditClick(int position) {
        Intent intent = new Intent(getApplicationContext(), AddPassengerActivity.class);
        // Editing reuses the add screen, with the traveller passed under "TravellerListModel".
        intent.putExtra("TravellerListModel", travellers.get(position));
        startActivity(intent);
    }

    @Override
    public void onItemLongClick(int position) {
        // The id is taken now, so the delete targets the long-pressed row even if the list reloads
        // while the dialog is open.
        final String travellerId = travellers.get(position).traveller_id;
        new AlertDialog.Builder(this).setTitle(R.string.ahc_app_name)
                .setMessage(R.string.info_is_sure_delete_this_traveller)
                .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.deleteTraveller(travellerId);
                    }
                })
                .setNegativeButton(R.string.info_cancel, null)
                .setCancelable(false)
                .show();
    }

    @Override
    public void onTravellerListLoaded(GetTravellerListResModel model) {
        // The checked travellers are kept across reloads, by id, with the freshly loaded objects;
        // ones no longer in the list drop out.
        List<String> checkedIds = new ArrayList<>(selectedMap.keySet());
        // Example: A is checked, the ids passed in are B and C, and the fresh list holds A, B and
        // D; A and B end up checked and C drops out. The passed-in ids are used once, so later
        // reloads keep only what the user has checked.
        if (initialIds != null) {
            checkedIds.addAll(initialIds);
            initialIds = null;
        }
        travellers.clear();
        selectedMap.clear();
        // A null answer or list leaves the screen empty and shows the no-data view instead of
        // failing.
        if (model != null && model.traveller_list != null) {
            travellers.addAll(model.traveller_list);
        }
        for (TravellerListModel traveller : travellers) {
            // Travellers with an empty id are never checked.
            if (!TextUtils.isEmpty(traveller.traveller_id) && checkedIds.contains(traveller.traveller_id)) {
                selectedMap.put(traveller.traveller_id, traveller);
            }
        }
        tvNoData.setVisibility(travellers.isEmpty() ? View.VISIBLE : View.GONE);
        passengerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTravellerDeleted(String message) {
        // The presenter sends the server's prompt here once a traveller is deleted.
        DTLog.showMessage(this, message);
        // Reloading drops the deleted row and any check it had.
        presenter.loadTravellerList();
    }
}
