/*
 * Lets the user pick one house region from a list passed in through the intent, with the current
 * region preselected. The list is shown in a RecyclerView whose adapter tracks the selected row.
 * Tapping a row moves that selection. The right-hand "确定" button posts the chosen DataBean on the
 * default EventBus and closes the screen. The presenter it creates holds only an empty model.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.houseRegionSelect;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.adapter.ListHouseRegionSelectAdapter;
import com.dd2007.app.wuguanbang2018.base.BaseActivity;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.HouseRegionResponse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HouseRegionSelectActivity extends BaseActivity implements HouseRegionSelectContract.HouseRegionSelectView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ListHouseRegionSelectAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_recyclerview);
    }

    protected HouseRegionSelectPresenter newPresenter() {
        return new HouseRegionSelectPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("更换区域");
        setLeftButtonImage(R.mipmap.ic_back_black);
        setRightButtonText("确定");

        String indexCode = getIntent().getStringExtra("indexCode");
        // Both extras are needed: the loop below calls size() on the list and equals() on
        // indexCode, so a missing extra throws here.
        List<HouseRegionResponse.DataBean> listHouseRegion = (List<HouseRegionResponse.DataBean>) getIntent().getSerializableExtra("listHouseRegion");

        int currentPosition = -1;

        // The loop does not break, so the last matching row wins. For example, codes [A, B, A]
        // with indexCode A give 2. With no match the adapter gets -1.
        for (int i = 0; i < listHouseRegion.size(); i++) {
            if (indexCode.equals(listHouseRegion.get(i).getIndexCode())) {
                currentPosition = i;
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListHouseRegionSelectAdapter(currentPosition);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(listHouseRegion);
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This is qualified with the outer class because the callback's adapter parameter
                // hides the field. Either way it reaches the same adapter object.
                HouseRegionSelectActivity.this.adapter.setSelectedPosition(position);
            }
        });
    }

    @Override
    public void onRightButtonClick(View v) {
        // The selected position indexes getData(), so it must stay within the list set in
        // initViews. The posted event carries the DataBean itself. With no row selected (-1) the
        // screen closes and the region stays as it was.
        if (adapter.getSelectedPosition() < 0) {
            finish();
            return;
        }
        HouseRegionResponse.DataBean dataBean = (HouseRegionResponse.DataBean) adapter.getData().get(adapter.getSelectedPosition());
        EventBus.getDefault().post(dataBean);
        finish();
    }
}
