/*
 * Sends the two playback requests as POSTs built from initBaseOkHttpPOST and hands their replies
 * to the caller's callback. One goes to a fixed list endpoint; the other goes to a URL supplied by
 * the caller.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.monitoringPlayback;

import com.dd2007.app.wuguanbang2018.base.BaseModel;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.okhttp3.ApiUrls;

public class MonitoringPlaybackModelImpl extends BaseModel implements MonitoringPlaybackContract.MonitoringPlaybackModel {

    public MonitoringPlaybackModelImpl(String ClassName) {
        super(ClassName);
    }

    @Override
    public void queryPlaybackList(String id, String date, BasePresenter<MonitoringPlaybackContract.MonitoringPlaybackView>.BaseCallback callback) {
        // Sends the device id and the date text, as formatted by the activity, to the fixed list
        // endpoint.
        initBaseOkHttpPOST().url(ApiUrls.MONITORING_PLAYBACK_LIST)
                .addParams("id", id)
                .addParams("date", date)
                .build()
                .execute(callback);
    }

    @Override
    public void queryVideoUrl(String queryUrl, String strId, BasePresenter<MonitoringPlaybackContract.MonitoringPlaybackView>.BaseCallback callback) {
        // The target URL is the queryUrl built by the activity from the list reply. The recording
        // id goes as "id", and a fixed value goes as "cid".
        initBaseOkHttpPOST().url(queryUrl)
                .addParams("id", strId)
                .addParams("cid", "YOUR_CLOUD_VIDEO_CID")
                .build()
                .execute(callback);
    }
}
