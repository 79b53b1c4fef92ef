/*
 * Forwards the fragment's three queries to MonitoringModelImpl, giving each one a new callback
 * bound to this presenter so the reply reaches getView().
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart.smart_monitoring_jq;

import com.dd2007.app.wuguanbang2018.base.BasePresenter;

public class MonitoringPresenter extends BasePresenter<MonitoringContract.MonitoringView> {

    private MonitoringContract.MonitoringModel model;

    public MonitoringPresenter(String tag) {
        // The tag is the fragment's mTag, the same tag the fragment cancels requests with.
        model = new MonitoringModelImpl(tag);
    }

    /**
     * 查询小区
     */
    public void loadHouseRegions() {
        model.loadHouseRegions(new HouseRegionCallback(this));
    }

    /**
     * 查询通道
     */
    public void loadCameraList(String indexCode, int pageIndex) {
        model.loadCameraList(indexCode, pageIndex, new CameraListCallback(this));
    }

    /**
     * 查询监控地址
     */
    public void loadPlayUrl(String indexCode) {
        model.loadPlayUrl(indexCode, new PlayUrlCallback(this));
    }
}
