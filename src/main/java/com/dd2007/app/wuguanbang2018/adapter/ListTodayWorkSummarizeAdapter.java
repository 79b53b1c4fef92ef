package com.dd2007.app.wuguanbang2018.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.bean.WorkBean;

/**
 * One grid cell of today's work summary: the count over the kind of work.
 */
public class ListTodayWorkSummarizeAdapter extends BaseQuickAdapter<WorkBean, BaseViewHolder> {
    public ListTodayWorkSummarizeAdapter() {
        super(R.layout.item_today_work);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkBean item) {
        helper.setText(R.id.tv_work_count, item.getCount()).setText(R.id.tv_work_name, item.getName());
    }
}
