/*
 * Handles the reply to a house-region request. It parses the body into a HouseRegionResponse and
 * ends the pull-to-refresh animation, then passes the region list to showHouseRegions only when
 * parsing succeeded and the state flag is true.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart.smart_monitoring_jq;

import com.dd2007.app.wuguanbang2018.base.BaseResponse;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.HouseRegionResponse;

import okhttp3.Call;

class HouseRegionCallback extends BasePresenter<MonitoringContract.MonitoringView>.BaseCallback{

    final MonitoringPresenter presenter;

    HouseRegionCallback(MonitoringPresenter presenter) {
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
        HouseRegionResponse houseRegionResponse = BaseResponse.parseToT(data, HouseRegionResponse.class);
        // Refresh is finished before the checks below, so an unparseable or rejected reply still
        // stops the spinner.
        presenter.getView().finishRefresh();
        if (null == houseRegionResponse)
            return;
        if (!houseRegionResponse.isState())
            return;
        presenter.getView().showHouseRegions(houseRegionResponse.getData());
    }

    @Override
    public void onError(Call call, Exception error, int id) {
        super.onError(call, error, id);
        // A failed request also stops the spinner; the null check covers a view that has already
        // been detached.
        if (presenter.getView() != null) presenter.getView().finishRefresh();
    }
}
