// Stand-in for flexbox-layout for the support library (com.google.android.flexbox), which is not served here
// (the served 3.x is AndroidX only): the main-axis directions.
package com.google.android.flexbox;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The library also has three other directions.
 */
@IntDef({FlexDirection.ROW})
@Retention(RetentionPolicy.SOURCE)
public @interface FlexDirection {

    int ROW = 0;
}
