/*
 * Binds the playback list activity's three views and sends clicks on btn_left and ll_right to its
 * onClick. It keeps both clickable views so that unbind can remove their listeners. Fields are
 * nulled and listeners are detached before the base binding is cleared.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.monitoringPlayback;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.base.BaseActivity_ViewBinding;

public class MonitoringPlaybackListActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MonitoringPlaybackListActivity target;

    private View btnLeftView;
    private View llRightView;

    public MonitoringPlaybackListActivity_ViewBinding(MonitoringPlaybackListActivity target, View source) {
        super(target, source);

        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightDate = Utils.findRequiredViewAsType(source, R.id.tv_right_date, "field 'tvRightDate'", TextView.class);

        View view;
        // A view the method needs is looked up as required, so a layout without btn_left fails at
        // bind time instead of on a click.
        view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
        btnLeftView = view;
        // The DebouncingOnClickListener lets rapid repeat taps through only once, so a double tap
        // does not open the date picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
        llRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MonitoringPlaybackListActivity target = this.target;
        // Unbinding twice throws here, because target is set to null right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvTitle = null;
        target.tvRightDate = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call into the activity that is being unbound.
        btnLeftView.setOnClickListener(null);
        btnLeftView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;

        super.unbind();
    }
}
