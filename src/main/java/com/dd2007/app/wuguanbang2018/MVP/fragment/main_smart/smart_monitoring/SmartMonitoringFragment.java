package com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart.smart_monitoring;

import android.os.Bundle;

import com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.player.MonitoringPlayAliActivity;
import com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart.smart_monitoring_jq.MainSmartMonitoringNewFragment;

/**
 * The monitoring tab for users other than "jueqi": the same region and camera list, whose live view
 * plays in the Ali player.
 */
public class SmartMonitoringFragment extends MainSmartMonitoringNewFragment {

    @Override
    public void showPlayUrl(String playUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(MonitoringPlayAliActivity.PLAY_URL, playUrl);
        startActivity(MonitoringPlayAliActivity.class, bundle);
    }
}
