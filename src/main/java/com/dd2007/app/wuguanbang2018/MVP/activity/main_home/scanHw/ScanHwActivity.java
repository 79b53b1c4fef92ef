/*
 * Shows the shared recycler-view layout under the base activity's top bar with a title and a
 * back-arrow image, and registers no listeners of its own.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.main_home.scanHw;

import android.os.Bundle;

import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.base.BaseActivity;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;

/**
 * The 扫一扫 screen as the home page opens it: its title and back button.
 */
public class ScanHwActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_recyclerview);
    }

    @Override
    protected BasePresenter createPresenter() {
        // An anonymous presenter with no added behaviour fills the base class's presenter slot.
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setTopTitle("扫一扫");
        setLeftButtonImage(R.mipmap.ic_action_return);
    }

    @Override
    protected void initEvents() {
    }
}
