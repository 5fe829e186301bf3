/*
 * An AppCompatEditText whose text selection and cursor handle open no action menu, and which
 * offers no spelling suggestions. Every constructor ends in init, so this holds whether the field
 * is made in code or inflated from a layout.
 */
package cn.com.zenvifen.ahc.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * EditText that never opens the copy, cut and paste menu, for the hidden field behind the
 * password and verification code boxes.
 */
public class NullMenuEditText extends AppCompatEditText {

    public NullMenuEditText(Context context) {
        super(context);
        init();
    }

    public NullMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NullMenuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * One callback serves both menus; each of its methods returns false or does nothing, so no
     * item can be added or run.
     */
    private void init() {
        ActionMode.Callback nullMenu = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false stops the action mode, so no menu is shown.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        setCustomSelectionActionModeCallback(nullMenu);
        // The insertion menu, shown when the cursor handle is tapped, gets its callback setter
        // only from API 23; on older versions only the selection menu is blocked.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            setCustomInsertionActionModeCallback(nullMenu);
        }
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Returning false turns off the suggestion popup for this field.
        return false;
    }
}
