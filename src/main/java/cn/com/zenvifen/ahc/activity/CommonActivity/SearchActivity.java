/*
 * Lets the user type a keyword or tap one from the history list, records it, then either opens the
 * goods list or hands the word back to the caller. initPresenter reads the launch extras and
 * creates the database helper and an empty words list, and initData then binds the views and gives
 * that same list to the history adapter. initListener fills the list from the database. The
 * keyboard search key, the search text and a history item tap all end in search(). That method
 * saves the word first and then decides where it goes.
 */
package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.activity.shopping.GoodsListActivity;
import cn.com.zenvifen.ahc.adapter.HistorySearchWordsAdapter;
import cn.com.zenvifen.ahc.db.AHCSQLiteOpenHelper;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.common.DTLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索：the word typed or a word from the history (kept per user and search type in the local
 * database, newest first). Opened for a result, the word goes back under "keyword" with RESULT_OK;
 * a goods search (2) opened without one goes on to the goods list.
 */
public class SearchActivity extends BaseActivity {

    /**
     * 搜索类型：商品
     */
    public static final int SEARCH_TYPE_GOODS = 2;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;

    /**
     * Read from the "search_type" extra; it is also the key under which history words are stored
     * and cleared.
     */
    private int searchType;
    /**
     * True only when launched through startSearchForResult; it forces search() to return the word,
     * even for goods searches.
     */
    private boolean forResult;
    private String userId;
    private AHCSQLiteOpenHelper dbHelper;
    /**
     * The adapter holds this same list object, so loadHistory() changes it in place rather than
     * replacing it, and a new list would leave the adapter showing stale words.
     */
    private List<String> words;
    private HistorySearchWordsAdapter wordsAdapter;

    public static void startSearch(Activity activity, int searchType) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("search_type", searchType);
        activity.startActivity(intent);
    }

    public static void startSearchForResult(Activity activity, int searchType, int requestCode) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("search_type", searchType);
        intent.putExtra("for_result", true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Without a "search_type" extra the screen acts as a goods search.
        searchType = getIntent().getIntExtra("search_type", SEARCH_TYPE_GOODS);
        forResult = getIntent().getBooleanExtra("for_result", false);
        // History is kept per user id, so two accounts on one device see separate word lists.
        userId = LocalData.getInstance(this).getUserId();
        dbHelper = new AHCSQLiteOpenHelper(this);
        words = new ArrayList<>();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        // The click reads words.get(position) when tapped, so it takes the current list contents
        // even after a reload or a clear.
        wordsAdapter = new HistorySearchWordsAdapter(this, words, new HistorySearchWordsAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                search(words.get(position));
            }
        });
        rvHistory.setAdapter(wordsAdapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search and is consumed; any other
                // action returns false so the EditText handles it normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchInput();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initListener() {
        // loadHistory() uses wordsAdapter and llHistory, so it works only after initData has bound
        // the views and created the adapter.
        loadHistory();
    }

    private void loadHistory() {
        words.clear();
        words.addAll(dbHelper.getSearchWords(userId, searchType));
        wordsAdapter.notifyDataSetChanged();
        // An empty history hides the whole history block, the clear button included, instead of
        // showing an empty list.
        llHistory.setVisibility(words.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void searchInput() {
        // Input is trimmed, so "  " counts as empty and shows the field's hint text as a toast
        // instead of searching.
        String word = etSearch.getText().toString().trim();
        if (word.length() == 0) {
            DTLog.showToast(this, etSearch.getHint().toString());
            return;
        }
        search(word);
    }

    private void search(String word) {
        // The word is saved before either branch, so it enters the history whether it opens the
        // goods list or goes back as a result.
        dbHelper.saveSearchWord(userId, word, searchType);
        // Example: type 2 with forResult false opens the goods list; type 2 with forResult true,
        // or any other type, sets RESULT_OK with the word under "keyword". Either way this screen
        // finishes.
        if (!forResult && searchType == SEARCH_TYPE_GOODS) {
            GoodsListActivity.start(this, word);
            finish();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("keyword", word);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.ibtn_back, R.id.tv_search, R.id.tv_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                finish();
                break;
            case R.id.tv_search:
                searchInput();
                break;
            // 清空搜索历史
            case R.id.tv_clear_history:
                // Only this user's words for the current search type are removed, and the reload
                // then empties the list and hides the block.
                dbHelper.deleteSearchWords(userId, searchType);
                loadHistory();
                break;
            default:
                break;
        }
    }
}
