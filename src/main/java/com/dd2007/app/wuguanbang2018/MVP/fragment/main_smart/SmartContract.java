/*
 * Groups the model and view interfaces for the smart screen; neither adds methods to its base.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart;

import com.dd2007.app.wuguanbang2018.base.BaseView;

public class SmartContract {
    public interface SmartModel {
    }

    public interface SmartView extends BaseView {
    }
}
