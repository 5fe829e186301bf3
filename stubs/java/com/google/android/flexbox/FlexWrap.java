// Stand-in for flexbox-layout for the support library (com.google.android.flexbox), which is not served here
// (the served 3.x is AndroidX only): whether items wrap onto new lines.
package com.google.android.flexbox;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The library also has WRAP_REVERSE.
 */
@IntDef({FlexWrap.NOWRAP, FlexWrap.WRAP})
@Retention(RetentionPolicy.SOURCE)
public @interface FlexWrap {

    int NOWRAP = 0;

    int WRAP = 1;
}
