/*
 * Drives playback loading between the model and the view. Each load method passes the model a
 * BaseCallback. Its onResponse routes the raw String reply to onSuccess, which hides the progress
 * bar, parses the reply and, when the state flag is true, pushes the data to the view. onError
 * also hides the progress bar. Both return early when the view is already detached.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.monitoringPlayback;

import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.base.BaseResponse;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.bean.DataStringListBean;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.DataStringBean;

import okhttp3.Call;

public class MonitoringPlaybackPresenter extends BasePresenter<MonitoringPlaybackContract.MonitoringPlaybackView> {

    private MonitoringPlaybackContract.MonitoringPlaybackModel model;

    public MonitoringPlaybackPresenter(String ClassName) {
        model = new MonitoringPlaybackModelImpl(ClassName);
    }

    public void loadPlaybackList(String monitoringId, String date) {
        model.queryPlaybackList(monitoringId, date, new BaseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                // The reply is cast to String, so the callback expects the raw body text; another
                // type would throw ClassCastException.
                onSuccess((String) response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The view may be gone by the time the request finishes; without this check
                // hideProgressBar would be called on null.
                if (getView() == null) return;
                getView().hideProgressBar();
            }

            @Override
            public void onSuccess(String response, int id) {
                super.onSuccess(response, id);
                if (getView() == null) return;
                getView().hideProgressBar();
                DataStringListBean dataStringListBean = BaseResponse.parseToT(response, DataStringListBean.class);
                // Only a true state updates the view. The msg field doubles as the base path for
                // URL queries, and data holds the recording ids. On a false state only the
                // progress bar is hidden.
                if (dataStringListBean.isState()) {
                    getView().setBasePath(dataStringListBean.getMsg());
                    getView().setMonitoringDBList(dataStringListBean.getData());
                }
            }
        });
    }

    public void loadVideoUrl(String queryUrl, String strId) {
        model.queryVideoUrl(queryUrl, strId, new BaseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                onSuccess((String) response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (getView() == null) return;
                getView().hideProgressBar();
            }

            @Override
            public void onSuccess(String response, int id) {
                super.onSuccess(response, id);
                if (getView() == null) return;
                getView().hideProgressBar();
                DataStringBean dataStringBean = BaseResponse.parseToT(response, DataStringBean.class);
                // The data string is the URL handed to playVideo; a false state starts no playback
                // and shows nothing further.
                if (dataStringBean.isState()) {
                    getView().playVideo(dataStringBean.getData());
                }
            }
        });
    }
}
