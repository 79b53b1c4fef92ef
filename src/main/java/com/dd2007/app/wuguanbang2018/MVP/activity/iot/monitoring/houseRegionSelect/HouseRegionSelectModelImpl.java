/*
 * A model with no queries of its own; it passes the caller's class name on to BaseModel.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.houseRegionSelect;

import com.dd2007.app.wuguanbang2018.base.BaseModel;

public class HouseRegionSelectModelImpl extends BaseModel implements HouseRegionSelectContract.HouseRegionSelectModel {

    public HouseRegionSelectModelImpl(String ClassName) {
        super(ClassName);
    }
}
