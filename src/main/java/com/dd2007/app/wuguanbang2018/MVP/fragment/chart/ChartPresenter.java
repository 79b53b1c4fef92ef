/*
 * Pairs a presenter with a nested model. loadChartData posts the three values to the chart-data
 * endpoint. On success it parses the body into ChartDataResponse and hands its list to the
 * attached ChartView. The model is built with the tag passed in, which BaseChartFragment supplies
 * from its mTag.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.chart;

import com.dd2007.app.wuguanbang2018.base.BaseModel;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.base.BaseResponse;
import com.dd2007.app.wuguanbang2018.base.BaseView;
import com.dd2007.app.wuguanbang2018.okhttp3.ApiUrls;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.ChartDataResponse;

import java.util.List;

/**
 * Loads one home chart's series: the report's values for one time range.
 */
public class ChartPresenter extends BasePresenter<ChartPresenter.ChartView> {

    public interface ChartView extends BaseView {
        void showChartData(List<ChartDataResponse.DataBean> data);
    }

    private final ChartModel model;

    public ChartPresenter(String tag) {
        model = new ChartModel(tag);
    }

    public void loadChartData(String type, String reportId, String timeType) {
        model.loadChartData(type, reportId, timeType, new BaseCallback() {
            @Override
            public void onSuccess(String response, int id) {
                // The view may have detached while the request ran; then the answer is thrown
                // away.
                if (getView() == null) return;
                ChartDataResponse bean = BaseResponse.parseToT(response, ChartDataResponse.class);
                // A parse failure, a false state or a missing list is silent: no message is shown
                // and the frame stays empty.
                if (bean != null && bean.isState() && bean.getData() != null) {
                    getView().showChartData(bean.getData());
                }
            }
        });
    }

    static class ChartModel extends BaseModel {
        ChartModel(String tag) {
            super(tag);
        }

        void loadChartData(String type, String reportId, String timeType, BasePresenter<ChartView>.BaseCallback callback) {
            // The three values go as form fields of a POST built by BaseModel, and the reply goes
            // to the callback's onSuccess.
            initBaseOkHttpPOST().url(ApiUrls.CHART_DATA)
                    .addParams("type", type)
                    .addParams("reportId", reportId)
                    .addParams("timeType", timeType)
                    .build().execute(callback);
        }
    }
}
