/*
 * Shows a four-character code as four separate boxes that are fed by one input field. A
 * TextWatcher copies each of the first four typed characters into its own TextView. When the field
 * holds exactly four characters, the registered OnInputFinishListener gets the trimmed text.
 * clearCode empties both the boxes and the field.
 */
package cn.com.zenvifen.ahc.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.zenvifen.ahc.R;

public class FourVerifyCodeInputView extends RelativeLayout {

    /**
     * Sets the size of the box array and the length at which the listener fires; changing it also
     * needs matching tv_code_N lookups in initView.
     */
    private static final int CODE_LENGTH = 4;
    private  OnInputFinishListener inputListener;
    private NullMenuEditText inputEditText;
    private TextView[] codeViews = new TextView[CODE_LENGTH];

    public FourVerifyCodeInputView(Context context) {
        super(context);
        initView(context);
    }
    public void setOnInputFinish(OnInputFinishListener l) {
        inputListener = l;
    }

    private void initView(Context context) {
        // The layout is inflated with no parent, so its root's layout_ attributes are not applied;
        // addView below attaches it with default parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.view_four_verify_code_input, null);
        codeViews[0] = (TextView) view.findViewById(R.id.tv_code_1);
        codeViews[1] = (TextView) view.findViewById(R.id.tv_code_2);
        codeViews[2] = (TextView) view.findViewById(R.id.tv_code_3);
        codeViews[3] = (TextView) view.findViewById(R.id.tv_code_4);

        inputEditText = (NullMenuEditText) view.findViewById(R.id.et_input_num);
        // 禁止粘贴功能
        inputEditText.setLongClickable(false);
        inputEditText.setTextIsSelectable(false);

        inputEditText.addTextChangedListener(new InvisibleEtTextWatcher());
        addView(view);
    }

    private class InvisibleEtTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimmed before splitting, so leading or trailing spaces never reach a box;
            // characters past the fourth are not shown.
            String content = s.toString().trim();
            char[] chars = content.toCharArray();
            int length = chars.length;
            if (length > 0) {
                inputEditText.setCursorVisible(false);
            } else {
                inputEditText.setCursorVisible(true);
            }

            // Boxes at or beyond the text length are blanked, so deleting a digit clears its box;
            // e.g. "12" fills boxes 0 and 1 and empties 2 and 3.
            for (int i = 0; i < CODE_LENGTH; i++) {
                if (i < length) {
                    codeViews[i].setText(String.valueOf(chars[i]));
                } else {
                    codeViews[i].setText("");
                }
            }

            // This checks the untrimmed field length, not content; the callback fires again
            // whenever an edit brings the length back to four, e.g. after deleting and retyping
            // the last digit.
            if (inputListener != null && inputEditText.length() == CODE_LENGTH) {
                inputListener.onInputFinished(content);
            }
        }
    }

    public interface OnInputFinishListener {
        void onInputFinished(String verifyCode);
    }

    /**
     * Clearing the field also runs the watcher, which blanks the boxes again and shows the cursor;
     * the listener is not called because the length becomes zero.
     */
    public void clearCode() {
        for (int i = 0; i < CODE_LENGTH; i++) {
            codeViews[i].setText("");
        }
        inputEditText.setText("");
    }

    private boolean isKeyboardActive() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && imm.isActive() && inputEditText.isFocused();
    }

    public FourVerifyCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FourVerifyCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

}
