/*
 * Adds two readers to a plain EditText; the text stored and shown stays as typed, and only the
 * returned copy is trimmed.
 */
package cn.com.zenvifen.ahc_general_ui.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * EditText that hands out its text with leading and trailing spaces removed.
 */
public class TrimEditText extends AppCompatEditText {

    public TrimEditText(Context context) {
        super(context);
    }

    public TrimEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrimEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getTrimText() {
        // String.trim drops characters up to U+0020 at both ends, so "  abc " gives "abc" and a
        // length of 3, while a full-width space stays.
        return getText().toString().trim();
    }

    public int getTrimLength() {
        return getTrimText().length();
    }
}
