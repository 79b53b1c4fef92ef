/*
 * Handles the reply to a camera-list request. It hides the view's progress bar and parses the body
 * into a CameraListResponse, then hands that to showCameraList only when parsing succeeded and the
 * state flag is true; in every other case the view gets nothing more.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart.smart_monitoring_jq;

import com.dd2007.app.wuguanbang2018.base.BaseResponse;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.CameraListResponse;

import okhttp3.Call;

class CameraListCallback extends BasePresenter<MonitoringContract.MonitoringView>.BaseCallback {

    final MonitoringPresenter presenter;

    CameraListCallback(MonitoringPresenter presenter) {
        // Binds this inner-class callback to the given presenter, which BaseCallback needs as its
        // enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Object response, int id) {
        onSuccess((String) response, id);
    }

    @Override
    public void onSuccess(String data, int id) {
        super.onSuccess(data, id);
        // The view may be detached by the time the reply arrives, so the reply is dropped then.
        if (presenter.getView() == null) return;
        presenter.getView().hideProgressBar();
        CameraListResponse cameraListResponse = BaseResponse.parseToT(data, CameraListResponse.class);

        if (null == cameraListResponse)
            return;
        if (!cameraListResponse.isState())
            return;
        presenter.getView().showCameraList(cameraListResponse);
    }

    @Override
    public void onError(Call call, Exception error, int id) {
        super.onError(call, error, id);

    }
}
