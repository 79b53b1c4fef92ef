/*
 * Binds the fragment's tab strip and pager from the inflated layout and clears them again on
 * unbind. Construction fails if either view is missing or has the wrong type. unbind may run only
 * once, because clearing target makes a second call throw IllegalStateException.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2018.R;

public class MainSmartFragment_ViewBinding implements Unbinder {
  private MainSmartFragment target;

  public MainSmartFragment_ViewBinding(MainSmartFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainSmartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
