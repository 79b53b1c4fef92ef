package com.dd2007.app.wuguanbang2018.MVP.activity.message;

/**
 * The message screen for servers of version 1.6 or newer.
 */
public class MessageTypeNewActivity extends MessageTypeActivity {

    @Override
    protected void initViews() {
        super.initViews();
        setTopTitle("消息中心");
    }
}
