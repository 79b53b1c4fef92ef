/*
 * Binds each camera from a camera-list reply to an item_smart_monitoring row showing its name.
 */
package com.dd2007.app.wuguanbang2018.adapter;

import android.support.v4.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.CameraListResponse;

/**
 * A camera row: its name, 直播 (ll_goto_zb) and 回放 (tv_goto_hf).
 */
public class ListSmartMonitoringNewAdapter extends BaseQuickAdapter<CameraListResponse.DataBean, BaseViewHolder> {
    public ListSmartMonitoringNewAdapter(Fragment fragment) {
        super(R.layout.item_smart_monitoring);
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraListResponse.DataBean item) {
        // Registering both child ids routes their taps to the adapter's item-child click listener
        // with the tapped view's id, so the owner can tell live view from playback.
        helper.setText(R.id.tv_camera_name, item.getName())
                .addOnClickListener(R.id.ll_goto_zb)
                .addOnClickListener(R.id.tv_goto_hf);
    }
}
