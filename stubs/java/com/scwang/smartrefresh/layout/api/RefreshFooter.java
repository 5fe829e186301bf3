// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which is not served here:
// a footer shown while pulling up / loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
