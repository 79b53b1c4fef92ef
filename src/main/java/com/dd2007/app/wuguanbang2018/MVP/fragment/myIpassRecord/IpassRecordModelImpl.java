/*
 * Sends the swipe-record query as a form POST to IPASS_RECORDS, with BaseModel's user id plus card
 * number and type, under the presenter's tag, and hands the raw reply to the callback.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.myIpassRecord;

import com.dd2007.app.wuguanbang2018.base.BaseModel;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.okhttp3.ApiUrls;

public class IpassRecordModelImpl extends BaseModel implements IpassRecordContract.IpassRecordModel {

    public IpassRecordModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void loadRecords(String cardNo, String type, BasePresenter<IpassRecordContract.IpassRecordView>.BaseCallback callback) {
        initBaseOkHttpPOST().url(ApiUrls.IPASS_RECORDS)
                .addParams("cardNo", cardNo)
                .addParams("type", type)
                .build().execute(callback);
    }
}
