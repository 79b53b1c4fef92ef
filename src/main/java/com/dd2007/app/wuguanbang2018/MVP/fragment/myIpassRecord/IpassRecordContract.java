/*
 * Declares the two sides of the swipe-record page: a model that posts a card number and device
 * type and reports through a presenter callback, and a view that receives the parsed records.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.myIpassRecord;

import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.base.BaseView;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.IpassRecordResponse;

import java.util.List;

public class IpassRecordContract {
    public interface IpassRecordModel {
        void loadRecords(String cardNo, String type, BasePresenter<IpassRecordView>.BaseCallback callback);
    }

    public interface IpassRecordView extends BaseView {
        void showRecords(List<IpassRecordResponse.DataBean> records);
    }
}
