/*
 * Binds HouseRegionSelectActivity's recyclerView field to R.id.recyclerView in the source view,
 * and clears it on unbind after first guarding against a second unbind.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.houseRegionSelect;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.base.BaseActivity_ViewBinding;

public class HouseRegionSelectActivity_ViewBinding extends BaseActivity_ViewBinding {

    private HouseRegionSelectActivity target;

    public HouseRegionSelectActivity_ViewBinding(HouseRegionSelectActivity target, View source) {
        super(target, source);

        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HouseRegionSelectActivity target = this.target;
        // The target reference is nulled just after this check, so the next unbind call throws
        // instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
