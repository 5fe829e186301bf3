/*
 * Six-digit password field: an edit text from the inflated layout receives the typing. After each
 * change, a text watcher shows a dot image in the first N of six slots, N being the trimmed input
 * length. When the edit text holds exactly six characters, the listener receives the trimmed text.
 * clearInput empties the slots and the text.
 */
package cn.com.zenvifen.ahc.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.zenvifen.ahc.R;

/**
 * 六位密码输入框：输入数字后自动转化成圆点
 */
public class SixPswInputView extends RelativeLayout {

    private static final int PSW_LENGTH = 6;// 密码长度
    private NullMenuEditText inputEditText;
    /**
     * Filled in layout order by initView; slot i shows the dot for the i-th character.
     */
    private ImageView[] indexImages = new ImageView[PSW_LENGTH];
    private OnInputFinishListener inputFinishListener;

    public SixPswInputView(Context context) {
        super(context);
        initView(context);
    }

    public SixPswInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SixPswInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setOnInputFinish(OnInputFinishListener listener) {
        inputFinishListener = listener;
    }

    /**
     * 初始化视图
     */
    private void initView(Context context) {
        // The root is inflated without a parent and then added as the only child, so it gets
        // addView's default layout params, not those from its XML.
        View root = LayoutInflater.from(context).inflate(R.layout.view_six_psw_input, null);
        indexImages[0] = (ImageView) root.findViewById(R.id.iv_psw_index1);
        indexImages[1] = (ImageView) root.findViewById(R.id.iv_psw_index2);
        indexImages[2] = (ImageView) root.findViewById(R.id.iv_psw_index3);
        indexImages[3] = (ImageView) root.findViewById(R.id.iv_psw_index4);
        indexImages[4] = (ImageView) root.findViewById(R.id.iv_psw_index5);
        indexImages[5] = (ImageView) root.findViewById(R.id.iv_psw_index6);
        inputEditText = (NullMenuEditText) root.findViewById(R.id.et_input_num);
        inputEditText.setLongClickable(false);
        inputEditText.setTextIsSelectable(false);
        inputEditText.addTextChangedListener(new InvisibleEtTextWatcher());
        addView(root);
    }

    /**
     * 输入框获得焦点且软键盘处于活动状态
     */
    private boolean isKeyboardActive() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // True only when the input method service exists and is active, and the input field holds
        // focus.
        return imm != null && imm.isActive() && inputEditText.isFocused();
    }

    /**
     * 监听输入事件 更新UI
     */
    private class InvisibleEtTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String input = s.toString().trim();
            char[] chars = input.toCharArray();
            int len = chars.length;
            if (len > 0) {
                // The cursor shows only while the field is empty.
                inputEditText.setCursorVisible(false);
            } else {
                inputEditText.setCursorVisible(true);
            }
            //刷新密码圆点位置
            for (int i = 0; i < PSW_LENGTH; i++) {
                if (i < len) {
                    indexImages[i].setImageResource(R.drawable.shape_one_psw_input_view);
                } else {
                    indexImages[i].setImageResource(R.color.transparent);
                }
            }
            // 输入完成之后 回调
            if (inputFinishListener != null && inputEditText.length() == PSW_LENGTH) {
                inputFinishListener.onInputFinish(input);
            }
        }
    }

    /**
     * 清除内容
     */
    public void clearInput() {
        for (int i = 0; i < PSW_LENGTH; i++) {
            indexImages[i].setImageResource(R.color.transparent);
        }
        // Setting empty text runs afterTextChanged again, which shows the cursor and resets the
        // slots. No callback fires, since the length is 0.
        inputEditText.setText("");
    }

    /**
     * 密码输入完成后回调函数
     */
    public interface OnInputFinishListener {
        /**
         * 密码输入完成的回调
         *
         * @param inputCode 密码字符串
         */
        void onInputFinish(String inputCode);
    }
}
