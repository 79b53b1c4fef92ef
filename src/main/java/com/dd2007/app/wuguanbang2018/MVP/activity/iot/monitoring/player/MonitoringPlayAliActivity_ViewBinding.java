/*
 * Generated ButterKnife binding for MonitoringPlayAliActivity. The constructor fills the overlay
 * and container fields and routes clicks on the back view to onViewClicked. unbind clears those
 * fields and the listener, and a second unbind throws.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.base.BaseLandscapeActivity_ViewBinding;

public class MonitoringPlayAliActivity_ViewBinding extends BaseLandscapeActivity_ViewBinding {
  private MonitoringPlayAliActivity target;

  private View videoBackView;

  public MonitoringPlayAliActivity_ViewBinding(final MonitoringPlayAliActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.linearLayout_start = Utils.findRequiredViewAsType(source, R.id.video_start, "field 'linearLayout_start'", LinearLayout.class);
    target.mContainerVideo = Utils.findRequiredViewAsType(source, R.id.container_video, "field 'mContainerVideo'", FrameLayout.class);
    // The back view has no field in the activity, so this binding keeps it itself in order to
    // remove its listener in unbind.
    view = Utils.findRequiredView(source, R.id.video_back, "method 'onViewClicked'");
    videoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MonitoringPlayAliActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout_start = null;
    target.mContainerVideo = null;

    videoBackView.setOnClickListener(null);
    videoBackView = null;

    super.unbind();
  }
}
