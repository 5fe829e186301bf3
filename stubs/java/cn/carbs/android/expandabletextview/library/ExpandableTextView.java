// Stand-in for ExpandableTextView (cn.carbs.android.expandabletextview.library), which is not served
// here: a TextView that shows its text shrunk to a few lines (ending in an ellipsis) and expands to
// the full text on a click, shrinking again on the next click.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ExpandableTextView extends TextView implements View.OnClickListener {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    /**
     * Fixed here, while the library reads it from layout attributes.
     */
    private int mMaxLinesOnShrink = 2;

    private int mCurrState = STATE_SHRINK;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnClickListener(this);
        applyState();
    }

    private void applyState() {
        if (mCurrState == STATE_SHRINK) {
            setMaxLines(mMaxLinesOnShrink);
            setEllipsize(TextUtils.TruncateAt.END);
        } else {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        }
    }

    @Override
    public void onClick(View v) {
        mCurrState = mCurrState == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
        applyState();
    }
}
