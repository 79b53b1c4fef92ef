/*
 * Generated ButterKnife binding for MonitoringPlayRtspActivity. The constructor looks up the
 * required views by id and assigns them to the activity fields, then attaches debounced click
 * listeners to both back views and the replay view. unbind reverses this: it clears the fields,
 * detaches and drops the listener views, and then lets the base binding clear its part. A missing
 * view or a view of the wrong type fails inside Utils during binding instead of leaving the
 * activity with a null field.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.base.BaseLandscapeActivity_ViewBinding;
import com.dd2007.app.wuguanbang2018.view.VideoPlayer;

/**
 * Binds the overlay, container, error panel and VideoPlayer fields. Both back views and the error
 * panel's replay view send their clicks to onClick(v), which dispatches on the view id.
 */
public class MonitoringPlayRtspActivity_ViewBinding extends BaseLandscapeActivity_ViewBinding {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private MonitoringPlayRtspActivity target;

  /**
   * The three click views have no activity fields, so the binding keeps them itself in order to
   * remove their listeners in unbind.
   */
  private View videoBackView;

  private View videoBack2View;

  private View videoErrorReplayView;

  public MonitoringPlayRtspActivity_ViewBinding(final MonitoringPlayRtspActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.linearLayout_start = Utils.findRequiredViewAsType(source, R.id.video_start, "field 'linearLayout_start'", LinearLayout.class);
    target.mContainerVideo = Utils.findRequiredViewAsType(source, R.id.container_video, "field 'mContainerVideo'", FrameLayout.class);
    target.rlPlayError = Utils.findRequiredViewAsType(source, R.id.rl_play_error, "field 'rlPlayError'", RelativeLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.surface, "field 'videoPlayer'", VideoPlayer.class);
    // The debounced listener ignores a rapid second tap, so, for example, a double tap on back
    // calls finish only once.
    view = Utils.findRequiredView(source, R.id.video_back, "method 'onClick'");
    videoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_back2, "method 'onClick'");
    videoBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_error_replay, "method 'onClick'");
    videoErrorReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MonitoringPlayRtspActivity target = this.target;
    // A second unbind throws here instead of clearing fields on an activity that is already
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout_start = null;
    target.mContainerVideo = null;
    target.rlPlayError = null;
    target.videoPlayer = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    videoBackView.setOnClickListener(null);
    videoBackView = null;
    videoBack2View.setOnClickListener(null);
    videoBack2View = null;
    videoErrorReplayView.setOnClickListener(null);
    videoErrorReplayView = null;

    // The base binding is cleared last, after this class has released its own fields.
    super.unbind();
  }
}
