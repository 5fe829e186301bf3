/*
 * Lets the user type a goods code and returns it to the caller. start launches the screen for a
 * result, with type as the request code. The toolbar's right-hand confirm text shows the field's
 * hint as a toast when the trimmed entry is empty. Otherwise it sends back the trimmed text under
 * "InputContent" with RESULT_OK and finishes.
 */
package cn.com.zenvifen.ahc.activity.shopping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc_general_ui.ui.CenterTitleActionbar;
import cn.com.zenvifen.ahc_general_ui.ui.TrimEditText;
import cn.com.zenvifen.common.DTLog;

public class InputGoodsCodeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.et_goods_code)
    TrimEditText etGoodsCode;

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, InputGoodsCodeActivity.class);
        activity.startActivityForResult(intent, type);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_input_goods_code);
        ButterKnife.bind(this);

        initActionBar(toolbar);
        toolbar.setRightText(getString(R.string.info_sure));
        toolbar.setOnRightClickListener(new CenterTitleActionbar.RightClick() {
            @Override
            public void onRightClick() {
                // The trimmed length is tested, so input made only of spaces counts as empty and
                // the screen stays open.
                if (etGoodsCode.getTrimLength() == 0) {
                    DTLog.showToast(InputGoodsCodeActivity.this, etGoodsCode.getHint().toString());
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("InputContent", etGoodsCode.getTrimText());
                    // Without setResult before finish, the caller would receive RESULT_CANCELED
                    // and no code.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        toolbar.setRightTextVisible(true);
    }

    @Override
    protected void initListener() {


    }
}
