/* Stand-in for MultiTypeView (not served by Maven Central): a plain RecyclerView. */
package com.shizhefei.view.multitype;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MultiTypeView extends RecyclerView {
    public MultiTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
