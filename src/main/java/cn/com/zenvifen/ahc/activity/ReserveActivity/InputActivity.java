/*
 * Lets the user edit one text value and hands it back to the caller as an activity result. start
 * launches the screen with an input type and starting text as extras, and initPresenter reads them
 * back. initData picks the title, hint and input filters by type and prefills the text. The
 * toolbar's right button returns the trimmed text under the same "InputContent" key the caller
 * sent it with, then closes the screen.
 */
package cn.com.zenvifen.ahc.activity.ReserveActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.util.EmojiFilter;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;

public class InputActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.et_input)
    TrimEditText etInput;

    private String inputType;
    private String inputContent;

    /**
     * Asks the input method service to close the soft keyboard tied to this window, so it does not
     * linger after the screen finishes.
     */
    private void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).
                hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Either extra may be absent, leaving its field null; inputType is switched on in
        // initData, so callers must always supply it.
        inputType = getIntent().getStringExtra("inputType");
        inputContent = getIntent().getStringExtra("InputContent");
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Uses startActivityForResult so the caller receives the edited text in onActivityResult under
     * requestCode.
     */
    public static void start(Activity activity, int requestCode, String inputType, String inputContent) {

        Intent intent = new Intent(activity, InputActivity.class);
        intent.putExtra("inputType", inputType);
        intent.putExtra("InputContent", inputContent);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_input);
        ButterKnife.bind(this);

        initActionBar(toolbar);

        // Any type other than the three listed keeps the layout's own title, hint and filters.
        switch (inputType) {
            case "address_detail":
                toolbar.setTitle(getString(R.string.title_address));
                etInput.setHint(R.string.hint_delivery_address_detail);
                // 只过滤emoji
                etInput.setFilters(new InputFilter[]{new EmojiFilter()});
                break;
            case "remarks":
                toolbar.setTitle(getString(R.string.title_remarks));
                etInput.setHint(R.string.hint_remarks_detail);
                // 最大1000位 过滤emoji
                etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000), new EmojiFilter()});
                break;
            case "userAddress":
                toolbar.setTitle(getString(R.string.info_address_detail));
                etInput.setHint(getString(R.string.info_please_input_address_detail));
                // 最大100位 过滤emoji
                etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100), new EmojiFilter()});
                break;
            default:
                break;
        }

        // Null or empty starting text leaves the field blank, so the hint stays visible.
        if (!TextUtils.isEmpty(inputContent)) {
            etInput.setText(inputContent);
        }

        toolbar.setRightVisible(true);
        toolbar.setRightText("确认");
        toolbar.setOnRightClickListener(new CenterTitleActionbar.RightClick() {
            @Override
            public void onRightClick() {
                hideKeyboard();
                Intent intent = new Intent();
                // The result key is the same one read in initPresenter, so a caller can pass the
                // returned text straight back into start for another edit.
                intent.putExtra("InputContent", etInput.getTrimText());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
