/*
 * Requests a card's records through its model and turns each reply into at most one view update.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.myIpassRecord;

import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.base.BaseResponse;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.IpassRecordResponse;

/**
 * A false state shows the server's message; an unreadable answer changes nothing.
 */
public class IpassRecordPresenter extends BasePresenter<IpassRecordContract.IpassRecordView> {
    private IpassRecordContract.IpassRecordModel model;

    public IpassRecordPresenter(String tag) {
        model = new IpassRecordModelImpl(tag);
    }

    public void loadRecords(String cardNo, String type) {
        // Network failures reach BaseCallback.onError, which only hides the progress bar, so they
        // show no message here.
        model.loadRecords(cardNo, type, new BaseCallback() {
            @Override
            public void onSuccess(String response, int id) {
                // The fragment may already be destroyed when the reply arrives, which detaches the
                // view, so the reply is dropped.
                if (getView() == null) return;
                IpassRecordResponse bean = BaseResponse.parseToT(response, IpassRecordResponse.class);
                if (bean == null) return;
                if (bean.isState()) {
                    getView().showRecords(bean.getData());
                } else {
                    getView().showMsg(bean.getMsg());
                }
            }
        });
    }
}
