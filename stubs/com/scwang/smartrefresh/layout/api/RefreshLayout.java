// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout).
// Holds only what the app uses: the type of the listeners' parameter; the app calls nothing on it.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as the refresh / load-more listeners receive it.
 */
public interface RefreshLayout {
}
