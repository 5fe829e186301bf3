// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which is not served here:
// a header shown while pulling down / refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
