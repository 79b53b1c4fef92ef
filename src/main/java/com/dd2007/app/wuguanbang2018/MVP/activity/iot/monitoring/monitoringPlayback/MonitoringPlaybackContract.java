/*
 * Defines the playback contract. The model sends two requests: a recording list for a device on a
 * date, and a playable URL for one recording. The view receives the base path and the list from
 * the first request, then the URL to play from the second. Both requests report back through a
 * BasePresenter callback.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.monitoringPlayback;

import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.base.BaseView;

import java.util.List;

public class MonitoringPlaybackContract {
    public interface MonitoringPlaybackModel {
        void queryPlaybackList(String monitoringId, String date, BasePresenter<MonitoringPlaybackContract.MonitoringPlaybackView>.BaseCallback callback);

        void queryVideoUrl(String queryUrl, String strId, BasePresenter<MonitoringPlaybackContract.MonitoringPlaybackView>.BaseCallback callback);
    }

    public interface MonitoringPlaybackView extends BaseView {
        void setBasePath(String basePath);

        void setMonitoringDBList(List<String> list);

        void playVideo(String url);
    }
}
