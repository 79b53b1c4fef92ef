/*
 * Presenter for the smart screen that holds a model built from the type but issues no requests; it
 * relies on BasePresenter's no-argument constructor.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart;

import com.dd2007.app.wuguanbang2018.base.BasePresenter;

public class SmartPresenter extends BasePresenter<SmartContract.SmartView> {
    private SmartContract.SmartModel model;

    public SmartPresenter(String type) {
        model = new SmartModelImpl(type);
    }

}
