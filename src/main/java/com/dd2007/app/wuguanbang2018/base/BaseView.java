package com.dd2007.app.wuguanbang2018.base;

/**
 * What every screen offers its presenter: a progress indicator and short messages.
 */
public interface BaseView {
    void showProgressBar();

    void hideProgressBar();

    void showMsg(String msg);

    void showErrorMsg(String msg);
}
