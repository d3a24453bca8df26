package com.ixvera.chuangweitatea.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Tab of a CommonTabLayout: a key that the selecting screen sends with its requests, and the
 * title shown on the tab. No tab uses icons.
 */
public class TabBean implements CustomTabEntity {

    /**
     * The tab layout shows only the title. The key is read through getTabKey by the screen that
     * owns the tabs.
     */
    private String tabKey;
    private String tabTitle;

    public TabBean(String tabKey, String tabTitle) {
        this.tabKey = tabKey;
        this.tabTitle = tabTitle;
    }

    public String getTabKey() {
        return tabKey;
    }

    @Override
    public String getTabTitle() {
        return tabTitle;
    }

    @Override
    public int getTabSelectedIcon() {
        // Both icon getters return 0, so no icon resource is given for any tab.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }

}
