/*
 * Shows one chart's time ranges as a vertical list in a focusable popup with a white background.
 * The constructor keeps the chart key and the range now shown, and setTimeList fills the list. A
 * tap reports the tapped row's index and the chart key to the listener, then closes the popup.
 */
package com.dd2007.app.wuguanbang2018.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dd2007.app.wuguanbang2018.MVP.fragment.main_home.MainHomeContract;

import java.util.List;

/**
 * The time ranges of one home chart; the shown one is marked, and a pick swaps the chart.
 */
public class ChartTimePopup extends PopupWindow {
    private final Context context;
    private final MainHomeContract.MainHomeView listener;
    private final String chart;
    private final String currentTime;

    public ChartTimePopup(Context context, MainHomeContract.MainHomeView listener, String chart, String currentTime) {
        // The content view is a bare LinearLayout made here, which setTimeList later casts back
        // and fills.
        super(new LinearLayout(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        this.listener = listener;
        this.chart = chart;
        this.currentTime = currentTime;
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setTimeList(List<String> times) {
        LinearLayout list = (LinearLayout) getContentView();
        list.setOrientation(LinearLayout.VERTICAL);
        // Clearing first lets setTimeList be called again without doubling the rows.
        list.removeAllViews();
        for (int i = 0; i < times.size(); i++) {
            // The index is copied into a final local so each row's click handler reports its own
            // position.
            final int index = i;
            TextView item = new TextView(context);
            item.setText(times.get(i));
            item.setPadding(30, 20, 30, 20);
            // Only the range whose text equals currentTime exactly is drawn blue; every other row
            // is dark gray.
            item.setTextColor(times.get(i).equals(currentTime) ? Color.rgb(0x1E, 0x88, 0xE5) : Color.DKGRAY);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChartTimeSelected(index, chart);
                    dismiss();
                }
            });
            list.addView(item);
        }
    }
}
