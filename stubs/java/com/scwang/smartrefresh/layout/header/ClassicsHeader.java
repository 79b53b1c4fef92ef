/*
 * Stand-in for SmartRefreshLayout's ClassicsHeader; the SwipeRefreshLayout under the stand-in
 * draws its own spinner, so this header shows nothing.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    public ClassicsHeader(Context context) {
        super(context);
    }
}
