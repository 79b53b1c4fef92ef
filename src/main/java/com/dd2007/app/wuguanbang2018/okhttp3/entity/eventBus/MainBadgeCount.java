package com.dd2007.app.wuguanbang2018.okhttp3.entity.eventBus;

/**
 * The unread-message count for the home tab's badge; count is the text ("99+" past 99).
 */
public class MainBadgeCount {
    private String count;
    private int badgeCount;

    public MainBadgeCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }
}
