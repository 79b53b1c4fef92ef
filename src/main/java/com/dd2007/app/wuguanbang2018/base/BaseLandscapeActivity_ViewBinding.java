/*
 * Binds a full-screen player screen through the base binding, which keeps only the target.
 */
package com.dd2007.app.wuguanbang2018.base;

import android.view.View;

public class BaseLandscapeActivity_ViewBinding extends BaseActivity_ViewBinding {
    public BaseLandscapeActivity_ViewBinding(BaseLandscapeActivity target, View source) {
        super(target, source);
    }
}
