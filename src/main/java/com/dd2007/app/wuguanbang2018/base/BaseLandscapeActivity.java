/*
 * Base for full-screen players that skip the shared top bar: setContentLayout sets the layout
 * directly, so BaseActivity's top-bar helpers have no views to find here.
 */
package com.dd2007.app.wuguanbang2018.base;

import android.view.View;

import butterknife.ButterKnife;

/**
 * A full-screen player screen with no top bar: setContentLayout sets the layout, binds it, then
 * runs initViews and setClickListeners.
 */
public abstract class BaseLandscapeActivity extends BaseActivity {

    protected abstract BasePresenter createViewDelegate();

    protected abstract void setClickListeners();

    public abstract void hideOpenDoorProgressBar(boolean isSuccess);

    public abstract void showOpenDoorProgressBar(int type);

    @Override
    protected BasePresenter createPresenter() {
        // createViewDelegate supplies the presenter that BaseActivity.onCreate attaches.
        return createViewDelegate();
    }

    @Override
    protected void initEvents() {
    }

    protected void setContentLayout(int layout) {
        setContentView(layout);
        ButterKnife.bind(this);
        initViews();
        setClickListeners();
    }

    protected void setAndroidNativeLightStatusBar(boolean dark) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar flag changes; true sets it, false clears it, and other flags
        // stay as they were.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
