/*
 * Declares the split between MonitoringPresenter, its model and the view. The model sends the
 * three queries, each with a callback that receives the reply, and the view accepts region lists,
 * camera pages, play URLs and the end of a refresh.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart.smart_monitoring_jq;

import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.base.BaseView;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.CameraListResponse;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.HouseRegionResponse;

import java.util.List;

public class MonitoringContract {
    public interface MonitoringModel {
        void loadHouseRegions(BasePresenter<MonitoringView>.BaseCallback baseCallback);

        /**
         * pageIndex counts from 1, matching MainSmartMonitoringNewFragment's paging.
         */
        void loadCameraList(String indexCode, int pageIndex, BasePresenter<MonitoringView>.BaseCallback baseCallback);

        void loadPlayUrl(String indexCode, BasePresenter<MonitoringView>.BaseCallback baseCallback);
    }

    public interface MonitoringView extends BaseView {
        void showHouseRegions(List<HouseRegionResponse.DataBean> houseRegionList);

        void showCameraList(CameraListResponse cameraListResponse);

        void showPlayUrl(String playUrl);

        void finishRefresh();
    }
}
