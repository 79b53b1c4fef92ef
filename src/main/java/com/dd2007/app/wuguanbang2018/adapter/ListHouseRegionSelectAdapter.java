/*
 * Renders house regions with a mark on the one row whose position equals selectedPosition;
 * setSelectedPosition moves the mark by redrawing every row.
 */
package com.dd2007.app.wuguanbang2018.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.HouseRegionResponse;

/**
 * The region list; the selected row shows its mark.
 */
public class ListHouseRegionSelectAdapter extends BaseQuickAdapter<HouseRegionResponse.DataBean, BaseViewHolder> {
    private int selectedPosition;

    public ListHouseRegionSelectAdapter(int selectedPosition) {
        super(R.layout.item_house_region);
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because both the old and the new row must rebind to hide and
        // show their marks.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseRegionResponse.DataBean item) {
        // A value matching no row, such as -1, leaves every mark hidden.
        helper.setText(R.id.tv_region_name, item.getName())
                .setVisible(R.id.tv_region_selected, helper.getLayoutPosition() == selectedPosition);
    }
}
