package cn.com.zenvifen.ahc_general_ui.ui;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.com.zenvifen.ahc_general_ui.R;

/**
 * Toolbar whose title sits in the middle of the bar, with an optional text button at the right
 * end. setTitle, including the title the activity sets through setSupportActionBar, goes to the
 * centred text instead of the toolbar's own title at the left.
 */
public class CenterTitleActionbar extends Toolbar {

    private TextView tvTitle;
    private TextView tvRight;
    private RightClick rightClick;

    public interface RightClick {
        void onRightClick();
    }

    public CenterTitleActionbar(Context context) {
        super(context);
    }

    public CenterTitleActionbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterTitleActionbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The super constructor may already set a title from the layout, before this class's own
     * constructor body runs, so the text views are made on first use.
     */
    private TextView getTitleView() {
        // Both setTitle and getTitle go through here, so the first call from either one creates
        // the view.
        if (tvTitle == null) {
            tvTitle = new TextView(getContext());
            tvTitle.setSingleLine(true);
            // This uses the AppCompat toolbar title style so the centred text matches a standard
            // toolbar title.
            TextViewCompat.setTextAppearance(tvTitle, android.support.v7.appcompat.R.style.TextAppearance_Widget_AppCompat_Toolbar_Title);
            // Gravity.CENTER makes Toolbar lay this out as a centred child view instead of in the
            // left title slot.
            addView(tvTitle, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        return tvTitle;
    }

    /**
     * The first call creates and adds the right button. Nothing adds it before that.
     */
    public TextView getTv_Right() {
        if (tvRight == null) {
            tvRight = new TextView(getContext());
            tvRight.setSingleLine(true);
            TextViewCompat.setTextAppearance(tvRight, android.support.v7.appcompat.R.style.TextAppearance_Widget_AppCompat_Toolbar_Title);
            // This must come after setTextAppearance, which would otherwise reset the size to the
            // title style's.
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // This converts 16dp to pixels; at density 2.0 it gives 32 px on each side.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
            tvRight.setPadding(padding, 0, padding, 0);
            tvRight.setGravity(Gravity.CENTER_VERTICAL);
            // The button starts hidden, and setRightText alone never shows it; call
            // setRightVisible(true).
            tvRight.setVisibility(View.GONE);
            tvRight.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps before setOnRightClickListener do nothing.
                    if (rightClick != null) {
                        rightClick.onRightClick();
                    }
                }
            });
            // Full bar height makes the whole strip at the right end tappable, and CENTER_VERTICAL
            // keeps the text level with the title.
            addView(tvRight, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
        return tvRight;
    }

    @Override
    public void setTitle(CharSequence title) {
        // super.setTitle is not called, so the toolbar's own left title stays empty and only one
        // title shows.
        getTitleView().setText(title);
    }

    @Override
    public CharSequence getTitle() {
        // This returns the centred text, so callers read back exactly what setTitle stored.
        return getTitleView().getText();
    }

    public void setRightText(CharSequence text) {
        getTv_Right().setText(text);
    }

    public void setRightVisible(boolean visible) {
        // GONE, not INVISIBLE, so a hidden button takes no room in the bar.
        getTv_Right().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Same as setRightVisible; some screens call it by this name.
     */
    public void setRightTextVisible(boolean visible) {
        setRightVisible(visible);
    }

    public void setOnRightClickListener(RightClick rightClick) {
        this.rightClick = rightClick;
    }

    /**
     * Shows the back arrow, which goes back in the activity holding the bar, or hides it.
     */
    public void showBackButton(boolean show) {
        if (show) {
            setNavigationIcon(R.drawable.ic_navigation_back);
            setNavigationOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When the view's context is not an Activity, for example a themed wrapper,
                    // the arrow does nothing.
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).onBackPressed();
                    }
                }
            });
        } else {
            // A null icon removes the arrow; the click listener set earlier stays attached.
            setNavigationIcon(null);
        }
    }
}
