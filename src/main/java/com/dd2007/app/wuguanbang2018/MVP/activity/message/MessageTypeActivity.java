/*
 * Shows the shared recycler-view layout with a title and a back-arrow image, and registers no
 * listeners of its own.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.message;

import android.os.Bundle;

import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.base.BaseActivity;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;

/**
 * The 消息 screen as the home page opens it: its title and back button.
 */
public class MessageTypeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_recyclerview);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        // Subclasses may run this and then set their own title over it; MessageTypeNewActivity
        // does so.
        setTopTitle("消息");
        setLeftButtonImage(R.mipmap.ic_action_return);
    }

    @Override
    protected void initEvents() {
    }
}
