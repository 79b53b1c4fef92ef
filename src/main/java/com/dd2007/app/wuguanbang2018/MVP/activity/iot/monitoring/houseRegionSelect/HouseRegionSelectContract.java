/*
 * Declares the empty model and view interfaces for region selection; the view only inherits
 * BaseView.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.houseRegionSelect;

import com.dd2007.app.wuguanbang2018.base.BaseView;

public class HouseRegionSelectContract {
    public interface HouseRegionSelectModel {
    }

    public interface HouseRegionSelectView extends BaseView {

    }
}
