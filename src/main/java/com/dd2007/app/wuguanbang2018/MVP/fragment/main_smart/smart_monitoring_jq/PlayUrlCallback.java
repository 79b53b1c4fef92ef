/*
 * Handles the reply to a play-URL request. It hides the progress bar, parses the body into a
 * DataStringBean, and on success passes the URL string to showPlayUrl, which opens the player.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart.smart_monitoring_jq;

import com.dd2007.app.wuguanbang2018.base.BaseResponse;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.DataStringBean;

import okhttp3.Call;

class PlayUrlCallback extends BasePresenter<MonitoringContract.MonitoringView>.BaseCallback {

    final MonitoringPresenter presenter;

    PlayUrlCallback(MonitoringPresenter presenter) {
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
        if (presenter.getView() == null) return;
        presenter.getView().hideProgressBar();
        DataStringBean dataStringBean = BaseResponse.parseToT(data, DataStringBean.class);

        // An unparseable reply ends here without any message.
        if (null == dataStringBean) {
            return;
        }
        if (!dataStringBean.isState()) {
            // A false state shows the server's message, so the user sees why playback did not
            // start.
            presenter.getView().showMsg(dataStringBean.getMsg());
            return;
        }
        presenter.getView().showPlayUrl(dataStringBean.getData());
    }

    @Override
    public void onError(Call call, Exception error, int id) {
        super.onError(call, error, id);

    }
}
