/*
 * A presenter that only builds and holds a HouseRegionSelectModelImpl, passing the class name
 * through to it; it makes no calls on that model.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.houseRegionSelect;

import com.dd2007.app.wuguanbang2018.base.BasePresenter;

public class HouseRegionSelectPresenter extends BasePresenter<HouseRegionSelectContract.HouseRegionSelectView> {
    private HouseRegionSelectContract.HouseRegionSelectModel model;

    public HouseRegionSelectPresenter(String ClassName) {
        model = new HouseRegionSelectModelImpl(ClassName);
    }
}
