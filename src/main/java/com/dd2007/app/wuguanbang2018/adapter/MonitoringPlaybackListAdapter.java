/*
 * Shows each recorded clip id as the row text and registers img_play so a tap on it reaches the
 * adapter's item-child click listener with that row's position.
 */
package com.dd2007.app.wuguanbang2018.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2018.R;

/**
 * A recorded clip, by its id, with its play view (img_play).
 */
public class MonitoringPlaybackListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MonitoringPlaybackListAdapter() {
        super(R.layout.item_playback);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_clip_name, item).addOnClickListener(R.id.img_play);
    }
}
