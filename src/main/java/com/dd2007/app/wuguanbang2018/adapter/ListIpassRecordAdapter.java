/*
 * Binds each swipe record from the reply to one item_ipass_record row, copying its time, device
 * name and address into three text views; the rows register no click handling.
 */
package com.dd2007.app.wuguanbang2018.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.IpassRecordResponse;

/**
 * A swipe record: when, on which device, where.
 */
public class ListIpassRecordAdapter extends BaseQuickAdapter<IpassRecordResponse.DataBean, BaseViewHolder> {
    public ListIpassRecordAdapter() {
        super(R.layout.item_ipass_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, IpassRecordResponse.DataBean item) {
        helper.setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_device, item.getDeviceName())
                .setText(R.id.tv_address, item.getAddress());
    }
}
