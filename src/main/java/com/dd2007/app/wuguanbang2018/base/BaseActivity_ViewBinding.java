package com.dd2007.app.wuguanbang2018.base;

import android.view.View;

import butterknife.Unbinder;

/**
 * The shared top bar is looked up by id, so the base binding holds only its target.
 */
public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
