package com.dd2007.app.wuguanbang2018.okhttp3.entity.eventBus;

/**
 * Asks the home page to point a guide at one view.
 */
public class EBGuideView {
    private boolean showGuide;
    private int targetViewId;

    public boolean isShowGuide() {
        return showGuide;
    }

    public int getTargetViewId() {
        return targetViewId;
    }
}
