/*
 * Lists one card's swipe records for one device type. newInstance stores the card number and type
 * as arguments, and initView sets up the list and asks the presenter to load. The presenter's
 * model posts the request, and on success showRecords swaps the adapter's data.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.myIpassRecord;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.adapter.ListIpassRecordAdapter;
import com.dd2007.app.wuguanbang2018.base.BaseFragment;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.IpassRecordResponse;

import java.util.List;

/**
 * One card's swipe records on one type of device ("0" 云门禁, "1" 云梯控, "2" 超极屏).
 */
public class IpassRecordFragment extends BaseFragment implements IpassRecordContract.IpassRecordView {
    private View rootView;
    private ListIpassRecordAdapter adapter;

    public static IpassRecordFragment newInstance(String cardNo, String type) {
        IpassRecordFragment fragment = new IpassRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cardNo", cardNo);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The tag joins the class name and type, so "IpassRecordFragment" + "2" gives
        // "IpassRecordFragment2" and pages for different types send requests under different tags;
        // type is already set because BaseFragment.onCreate reads it before calling this.
        return new IpassRecordPresenter(mTag + type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_recyclerview, container, false);
        initView();
        return rootView;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ListIpassRecordAdapter();
        // The adapter shows this view while the list holds no records.
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_data, null));
        recyclerView.setAdapter(adapter);
        ((IpassRecordPresenter) mPresenter).loadRecords(getArguments().getString("cardNo"), type);
    }

    @Override
    public void showRecords(List<IpassRecordResponse.DataBean> records) {
        adapter.setNewData(records);
    }
}
