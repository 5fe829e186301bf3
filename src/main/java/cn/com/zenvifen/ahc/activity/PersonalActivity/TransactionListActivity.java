/*
 * Shows a paged list of bills, filtered by an account-type tab, an income/expenditure choice and
 * an optional date range. initPresenter sets the paging defaults and the presenter. initData binds
 * the views and wires the tab strip, the load-more footer and the filter panel, and initListener
 * fills the tabs and makes the first load; it uses filterTabAdapter from initData, so it must run
 * after it. Every filter change sets pageIndex to 1 and calls loadBills, and showBillList, the
 * listener callback given to the presenter as this, either replaces or extends the shared bills
 * list. The panel widgets hold only draft values until the confirm button copies them into
 * revenueType, startDate and endDate.
 */
package cn.com.zenvifen.ahc.activity.PersonalActivity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.adapter.FilterTabAdapter;
import cn.com.zenvifen.ahc.adapter.TransactionAdapter;
import cn.com.zenvifen.ahc.helper.AlertDialogHelper;
import cn.com.zenvifen.ahc.listener.TransactionListPresenterListener;
import cn.com.zenvifen.ahc.presenter.TransactionListPresenter;
import cn.com.zenvifen.ahc.util.ArrayUtil;
import cn.com.zenvifen.ahc.util.Injection;
import cn.com.zenvifen.ahc.util.TimeUtil;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.util.ScreenUtils;
import cn.com.zenvifen.ahc_repository.model.BillModel;
import cn.com.zenvifen.ahc_repository.model.FilterModel;
import cn.com.zenvifen.ahc_repository.model.GetBillInfoListNewResModel;
import cn.com.zenvifen.common.DTLog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TransactionListActivity extends BaseActivity implements TransactionListPresenterListener {
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rv_list_tab)
    RecyclerView rvListTab;
    @BindView(R.id.rv_transaction)
    RecyclerView rvTransaction;
    @BindView(R.id.rb_all_revenue)
    RadioButton rbAllRevenue;
    @BindView(R.id.rb_income)
    RadioButton rbIncome;
    @BindView(R.id.rb_expenditure)
    RadioButton rbExpenditure;
    @BindView(R.id.rg_revenue_type)
    RadioGroup rgRevenueType;
    @BindView(R.id.ll_revenue_type)
    LinearLayout llRevenueType;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.rl_filler_shadow)
    RelativeLayout rlFilterShadow;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private FilterTabAdapter filterTabAdapter;
    private TransactionAdapter transactionAdapter;

    private List<FilterModel> filterModels;
    private List<BillModel> bills;

    private TransactionListPresenter presenter;

    /**
     * Set from the checked radio button: 1 for income, -1 for expenditure, 0 for all.
     */
    private int revenueType; // 收益类型
    /**
     * startDate and endDate are the confirmed range as text in TimeUtil.dateFormat, or empty when
     * unset; showFilter restores the panel from them.
     */
    private String startDate;
    private String endDate;
    /**
     * pageIndex is the 1-based page asked for next; pageSize stays at 10.
     */
    private int pageIndex, pageSize;
    /**
     * Makes showBillList append and finish the footer instead of replacing the list; showBillList
     * clears it again.
     */
    private boolean isLoadingMore; //是否是加载更多

    /**
     * Both fields are replaced each time showDatePicker runs, and the dialog's button listeners
     * read them, so they always act on the newest dialog.
     */
    private DateDialogHolder dateDialogHolder;
    private AlertDialog dateDialog;

    /**
     * Holds the date dialog's views; ButterKnife.bind fills the annotated fields from the inflated
     * layout.
     */
    static class DateDialogHolder {
        @BindView(R.id.btn_dialog_cancel)
        Button btnDialogCancel;
        @BindView(R.id.btn_dialog_sure)
        Button btnDialogSure;
        @BindView(R.id.tv_dialog_title)
        TextView tvDialogTitle;
        @BindView(R.id.dp_date)
        DatePicker dpDate;

        DateDialogHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is created in initPresenter, so this relies on that having run.
        presenter.dispose();
    }

    @OnClick({R.id.tv_start_date, R.id.tv_end_date, R.id.rl_filler_shadow, R.id.btn_sure, R.id.btn_reset, R.id.rl_filler_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_date:
                //开始日期
                showDatePicker(true, tvStartDate.getText().toString(), tvEndDate.getText().toString());
                break;
            case R.id.tv_end_date:
                //结束日期
                showDatePicker(false, tvStartDate.getText().toString(), tvEndDate.getText().toString());
                break;
            case R.id.rl_filler_shadow:
                hideFilter();
                break;

            case R.id.btn_sure:
                //确定
                if (tvStartDate.length() == 0 && tvEndDate.length() != 0) {
                    DTLog.showMessage(this, tvStartDate.getHint().toString());
                } else if (tvStartDate.length() != 0 && tvEndDate.length() == 0) {
                    DTLog.showMessage(this, tvEndDate.getHint().toString());
                } else {
                    hideFilter();

                    // Any checked id other than income or expenditure, including the all button,
                    // maps to 0.
                    if(rgRevenueType.getCheckedRadioButtonId()==R.id.rb_income){
                        revenueType=1;
                    }else if(rgRevenueType.getCheckedRadioButtonId()==R.id.rb_expenditure){
                        revenueType=-1;
                    }else {
                        revenueType=0;
                    }

                    if(!TextUtils.isEmpty(tvStartDate.getText())){
                        startDate=tvStartDate.getText().toString();
                    }else {
                        startDate="";
                    }

                    if(!TextUtils.isEmpty(tvEndDate.getText())){
                        endDate=tvEndDate.getText().toString();
                    }else {
                        endDate="";
                    }

                    // A confirmed filter starts again from page 1; isLoadingMore is false here, so
                    // showBillList replaces the list.
                    pageIndex=1;
                    loadBills();
                }
                break;
            case R.id.btn_reset:
                // Reset clears only the panel widgets; the confirmed filter and the list stay as
                // they are until confirm is pressed.
                tvStartDate.setText("");
                tvEndDate.setText("");
                rbAllRevenue.setChecked(true);
                break;
            // Listed with no action; having a click listener makes the view consume its own
            // clicks.
            case R.id.rl_filler_content:
                break;
            default:
                break;
        }
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The adapters built in initData take these same list instances, so the lists are cleared
        // and refilled in place, never reassigned.
        filterModels = new ArrayList<>();
        bills = new ArrayList<>();
        pageIndex = 1;
        pageSize = 10;
        presenter = new TransactionListPresenter(this, Injection.provideUserRepository(this));

        // Starts with no date range and all revenue types.
        resetFilter();
    }

    @Override
    public void initListener() {
        super.initListener();
        filterModels.clear();
        // Filled in place so filterTabAdapter, which holds this list, sees the tabs; loadBills
        // reads the selected entry, so the list must not be empty.
        filterModels.addAll(ArrayUtil.getIncomeAccountTypeFilters());

        filterTabAdapter.setSelectedPosition(0);

        pageIndex = 1;
        loadBills();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks views up in the window's
        // decor view.
        setContentView(R.layout.activity_transaction_list);
        ButterKnife.bind(this);
        initActionBar(toolbar);

        toolbar.setTitle(getString(R.string.title_activity_my_bill));
        toolbar.setRightText(getString(R.string.info_filter));
        toolbar.setOnRightClickListener(new CenterTitleActionbar.RightClick() {
            @Override
            public void onRightClick() {
                // The shadow's visibility tells whether the panel is open, so the right toolbar
                // text toggles it.
                if (rlFilterShadow.getVisibility() == View.GONE) {
                    showFilter();
                } else {
                    hideFilter();
                }
            }
        });
        toolbar.setRightVisible(true);
        toolbar.getTv_Right().setCompoundDrawablePadding(ScreenUtils.dpToPxWithContext(this, 10.0F));

        // The panel starts closed with the down arrow shown.
        hideFilter();

        //类型选择
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvListTab.setLayoutManager(linearLayoutManager);
        filterTabAdapter = new FilterTabAdapter(filterModels, this);
        rvListTab.setAdapter(filterTabAdapter);
        filterTabAdapter.setOnItemClickListener(new FilterTabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Changing the tab keeps the confirmed date and revenue filter and reloads from
                // page 1.
                filterTabAdapter.setSelectedPosition(position);

                pageIndex = 1;
                loadBills();
            }
        });

        //账单列表
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvTransaction.setLayoutManager(linearLayoutManager1);
        // A finish duration of 0 hides the footer at once when finishLoadmore is called.
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setFinishDuration(0));
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Loads one second later; pageIndex was already advanced by the last non-empty
                // response, so this asks for the next page, and the flag makes the result append.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadingMore=true;
                        loadBills();
                    }
                }, 1000);
            }
        });
        // Pull-to-refresh is off; only the load-more footer triggers requests.
        smartRefreshLayout.setEnableRefresh(false);

        // The adapter shares bills, so showBillList changes it in place and then notifies.
        transactionAdapter = new TransactionAdapter(this, bills);
        rvTransaction.setAdapter(transactionAdapter);
    }

    private void hideFilter() {
        // The down arrow on the right toolbar text marks the panel as closed; showFilter sets the
        // up arrow.
        toolbar.getTv_Right().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_down, 0);
        rlFilterShadow.setVisibility(View.GONE);
    }

    private void resetFilter() {
        startDate = "";
        endDate = "";
        revenueType = 0;
    }

    /**
     * Reopening the panel writes the confirmed values back into the widgets, so edits that were
     * never confirmed are dropped; for example, a start date picked and then dismissed via the
     * shadow shows as empty again.
     */
    private void showFilter() {
        toolbar.getTv_Right().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_up, 0);
        rlFilterShadow.setVisibility(View.VISIBLE);

        if(revenueType==1){
            rbIncome.setChecked(true);
        }else if(revenueType==-1){
            rbExpenditure.setChecked(true);
        }else {
            rbAllRevenue.setChecked(true);
        }

        if (!TextUtils.isEmpty(startDate)) {
            tvStartDate.setText(startDate);
        } else {
            tvStartDate.setText("");
        }

        if (!TextUtils.isEmpty(endDate)) {
            tvEndDate.setText(endDate);
        } else {
            tvEndDate.setText("");
        }
    }

    /**
     * Inflates a new dialog each time. For the start picker, end is the latest allowed day; for
     * the end picker, start is the earliest, so the two dates cannot cross.
     */
    private void showDatePicker(final boolean isStart, String start, String end) {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_date_choose, null);
        dateDialogHolder = new DateDialogHolder(contentView);

        dateDialogHolder.dpDate = (DatePicker) contentView.findViewById(R.id.dp_date);
        dateDialogHolder.tvDialogTitle = (TextView) contentView.findViewById(R.id.tv_dialog_title);

        dateDialogHolder.btnDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
            }
        });

        dateDialogHolder.btnDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
                Calendar calendar = Calendar.getInstance();
                // DatePicker months are 0-based like Calendar's, so year, month and day pass
                // straight through before formatting with TimeUtil.dateFormat.
                calendar.set(dateDialogHolder.dpDate.getYear(), dateDialogHolder.dpDate.getMonth(), dateDialogHolder.dpDate.getDayOfMonth());
                String str = cn.com.zenvifen.common.util.TimeUtil.formatDate(calendar.getTime(), TimeUtil.dateFormat);
                // The target field is chosen by comparing the title text with the start-time
                // string, which is set below when isStart is true.
                if (dateDialogHolder.tvDialogTitle != null && dateDialogHolder.tvDialogTitle.getText().equals(getString(R.string.info_start_time))) {
                    tvStartDate.setText(str);
                } else {
                    tvEndDate.setText(str);
                }
            }
        });

        // Blocking focus on the picker's children keeps its number fields from taking keyboard
        // input.
        dateDialogHolder.dpDate.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        if (isStart) {
            dateDialogHolder.tvDialogTitle.setText(R.string.info_start_time);
            if (!TextUtils.isEmpty(end)) {
                Date dateMax = cn.com.zenvifen.common.util.TimeUtil.parseDate(end, TimeUtil.dateFormat);
                dateDialogHolder.dpDate.setMaxDate(dateMax.getTime());
            }
            if (!TextUtils.isEmpty(start)) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(cn.com.zenvifen.common.util.TimeUtil.parseDate(start, TimeUtil.dateFormat));
                // init with a null listener only sets the shown date; with no start text the
                // picker keeps its default day.
                dateDialogHolder.dpDate.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
            }

        } else {
            dateDialogHolder.tvDialogTitle.setText(R.string.info_end_time);
            if (!TextUtils.isEmpty(start)) {
                Date dateMin = cn.com.zenvifen.common.util.TimeUtil.parseDate(start, TimeUtil.dateFormat);
                dateDialogHolder.dpDate.setMinDate(dateMin.getTime());
            }
            if (!TextUtils.isEmpty(end)) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(cn.com.zenvifen.common.util.TimeUtil.parseDate(end, TimeUtil.dateFormat));
                dateDialogHolder.dpDate.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
            }
        }
        // dateDialog is assigned here, after the listeners are set, and they read it only when
        // clicked.
        dateDialog = AlertDialogHelper.showCustomViewDialog(this, contentView, false);
    }

    private void loadBills() {
        // Reads the selected tab's entry, so the selected position must be within filterModels.
        FilterModel filterMode = filterModels.get(filterTabAdapter.getSelectedPosition());

        int accountType;
        try {
            // A filterId that is not a number, or is null, falls back to account type 0.
            accountType = Integer.parseInt(filterMode.filterId);
        } catch (Exception e) {
            accountType = 0;
        }

        if (accountType == 2 || accountType == 3) {
            //类型为2或3时不显示收支筛选
            llRevenueType.setVisibility(View.GONE);
            // revenueType is sent as 0 for these types whatever value was confirmed; for example,
            // filterId "2" hides the choice and asks for all bills of type 2.
            presenter.loadBillList(accountType, pageIndex, pageSize, startDate, endDate, 0);
        } else {
            llRevenueType.setVisibility(View.VISIBLE);
            presenter.loadBillList(accountType, pageIndex, pageSize, startDate, endDate, revenueType);
        }
    }

    /**
     * Receives each page: a load-more result ends the footer and is appended, and any other result
     * first clears the list.
     */
    @Override
    public void showBillList(int accountType, GetBillInfoListNewResModel model) {
        if(isLoadingMore){
            isLoadingMore=false;
            smartRefreshLayout.finishLoadmore();
        }else {
            bills.clear();
        }

        // Only a non-empty page advances pageIndex; for example, after pages 1 and 2 it is 3, and
        // an empty reply for page 3 leaves it at 3, so the next load-more asks for 3 again.
        if (model != null && model.bill_list != null && model.bill_list.size() > 0) {
            bills.addAll(model.bill_list);

            pageIndex=pageIndex+1;

        }
        // The adapter is told which account type the rows belong to before it redraws.
        transactionAdapter.setBillType(accountType);
        transactionAdapter.notifyDataSetChanged();
        // Load-more is switched on after every reply, whether or not the reply had rows.
        smartRefreshLayout.setEnableLoadmore(true);
    }
}
