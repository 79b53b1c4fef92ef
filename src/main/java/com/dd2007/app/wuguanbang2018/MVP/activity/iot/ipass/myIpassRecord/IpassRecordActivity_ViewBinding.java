/*
 * Binds IpassRecordActivity's tabLayout and viewPager fields to the views in the given source
 * view, and nulls them again on unbind. It extends the base binding, so the base class's own
 * bindings are set up first and cleared last.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.iot.ipass.myIpassRecord;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.base.BaseActivity_ViewBinding;

public class IpassRecordActivity_ViewBinding extends BaseActivity_ViewBinding {

    private IpassRecordActivity target;

    public IpassRecordActivity_ViewBinding(IpassRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        IpassRecordActivity target = this.target;
        // A second unbind call fails here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        super.unbind();
    }
}
