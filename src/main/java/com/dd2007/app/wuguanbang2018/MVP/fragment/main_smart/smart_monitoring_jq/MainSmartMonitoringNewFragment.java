/*
 * Shows cameras grouped by house region. When the page becomes visible it asks MonitoringPresenter
 * for the user's regions, picks the saved region (or the first one), then pages through that
 * region's cameras into a RecyclerView. A row tap either fetches a play URL and opens the RTSP
 * player or opens the playback list. The region label opens a selection screen, and a region
 * arriving as an EventBus event restarts the camera query. Visibility flags choose between loading
 * and cancelling requests tagged with mTag, and pageIndex is shared by selectHouseRegion, the
 * load-more listener and showCameraList.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart.smart_monitoring_jq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.houseRegionSelect.HouseRegionSelectActivity;
import com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.monitoringPlayback.MonitoringPlaybackListActivity;
import com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.player.MonitoringPlayRtspActivity;
import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.adapter.ListSmartMonitoringNewAdapter;
import com.dd2007.app.wuguanbang2018.base.BaseFragment;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.CameraListResponse;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.HouseRegionResponse;
import com.dd2007.app.wuguanbang2018.tools.PreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainSmartMonitoringNewFragment extends BaseFragment implements MonitoringContract.MonitoringView, OnRefreshListener {

    private View rootView;
    /**
     * Set once setUserVisibleHint has run with a view present, so onViewCreated does not start a
     * second load.
     */
    private boolean isVisibleHintReceived;
    /**
     * True while a load was started for the current visible period; a later hide cancels requests
     * only when this is set.
     */
    private boolean isDataLoaded;
    private Activity activity;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_houseRegion)
    TextView tvHouseRegion;

    private ListSmartMonitoringNewAdapter adapter;
    private List<HouseRegionResponse.DataBean> houseRegions;
    private HouseRegionResponse.DataBean selectedHouseRegion;
    /**
     * Next page to request. Value 1 means the next reply replaces the list and larger values
     * append; showCameraList increments it after each page.
     */
    private int pageIndex = 1;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment clears any progress bar left by a pending camera or play URL
        // request.
        if (hidden) hideProgressBar();
    }

    //可见时加载数据，不可见时取消请求
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint can arrive before onCreateView; it is then ignored here, and onViewCreated makes
        // the first load instead.
        if (rootView == null) return;
        isVisibleHintReceived = true;

        if (isVisibleToUser) {
            setDataLoading(true);
            isDataLoaded = true;
        } else if (isDataLoaded) {
            // Cancels every request carrying this fragment's tag and stops the refresh animation,
            // so a hidden page does not keep loading.
            setDataLoading(false);
            isDataLoaded = false;
        }
    }

    //加载布局
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_monitoring, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setEnableLoadMore(false);
        return rootView;
    }

    //布局加载完毕
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Handles a fragment that is already visible when its view is built, without having
        // received a hint that this code acted on.
        if (!isVisibleHintReceived && getUserVisibleHint()) {
            setDataLoading(true);
            isDataLoaded = true;
        }
    }

    private void setDataLoading(boolean isLoading) {
        if (isLoading)
            lazyLoadData();
        else {
            OkHttpUtils.getInstance().cancelTag(mTag);
            mSmartRefresh.finishRefresh();
        }
    }

    @Override
    protected void lazyLoadData() {
        // Loads only when the adapter exists and holds no cameras, so returning to the page keeps
        // the current list; adapter stays null until initView runs.
        if (adapter != null && adapter.getData().size()==0)
            ((MonitoringPresenter) mPresenter).loadHouseRegions();
    }

    //控件初始化
    @Override
    protected void initView() {
        // activity was set in onAttach, which runs before onCreateView, so it is non-null here.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ListSmartMonitoringNewAdapter(this);
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_data, null);
        adapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on ll_goto_zb requests this camera's play URL; the answer arrives in
                // showPlayUrl. A tap on tv_goto_hf opens the camera's recorded clips.
                CameraListResponse.DataBean dataBean = (CameraListResponse.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.ll_goto_zb:
                        ((MonitoringPresenter) mPresenter).loadPlayUrl(dataBean.getIndexCode());
                        break;
                    case R.id.tv_goto_hf:
                        bundle.putString(MonitoringPlaybackListActivity.MONITORING_ID, dataBean.getIndexCode());
                        bundle.putString(MonitoringPlaybackListActivity.MONITORING_NAME, dataBean.getName());
                        startActivity(MonitoringPlaybackListActivity.class, bundle);
                        break;
                }
            }
        });
        // Fires when the list scrolls to its end while load-more is enabled. It requests page
        // pageIndex of the selected region, and showCameraList appends that page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                ((MonitoringPresenter) mPresenter).loadCameraList(selectedHouseRegion.getIndexCode(), pageIndex);
            }
        }, mRecyclerView);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void finishRefresh() {
        mSmartRefresh.finishRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check prevents a second registration, which EventBus treats as an error.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Clears the visibility flags so a recreated fragment starts as if no hint had been
        // received.
        resetState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收选择的小区
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHouseRegionBean(HouseRegionResponse.DataBean houseRegion) {
        selectHouseRegion(houseRegion);
    }

    /**
     * 复位状态
     */
    private void resetState() {
        isDataLoaded = false;
        isVisibleHintReceived = false;
    }

    protected MonitoringPresenter createPresenter() {
        return new MonitoringPresenter(mTag);
    }

    @Override
    public void showHouseRegions(List<HouseRegionResponse.DataBean> houseRegionList) {
        // A null or empty list leaves the current selection and camera list untouched.
        if (null != houseRegionList && !houseRegionList.isEmpty()) {
            houseRegions = houseRegionList;
            String savedHouseRegion = PreferenceUtil.getHouseRegionIndexCode();
            int index = 0;
            // Example: if the saved code matches item 2, index becomes 2. With no match, index
            // stays 0 and the first region is chosen. Because the loop does not stop early, the
            // last match wins when codes repeat.
            for (int i = 0; i < houseRegionList.size(); i++) {
                if (savedHouseRegion.equals(houseRegionList.get(i).getIndexCode()))
                    index = i;
            }
            HouseRegionResponse.DataBean houseRegion = houseRegionList.get(index);
            selectHouseRegion(houseRegion);
        }
    }

    private void selectHouseRegion(HouseRegionResponse.DataBean houseRegion) {
        selectedHouseRegion = houseRegion;
        // Saving the index code lets the next showHouseRegions call preselect this region again.
        PreferenceUtil.setHouseRegionIndexCode(selectedHouseRegion.getIndexCode());
        tvHouseRegion.setText(selectedHouseRegion.getName());
        //查询列表
        pageIndex = 1;
        ((MonitoringPresenter) mPresenter).loadCameraList(selectedHouseRegion.getIndexCode(), pageIndex);
    }

    @Override
    public void showCameraList(CameraListResponse cameraListResponse) {
        // A null response clears the list and marks load-more as finished, which shows the empty
        // view.
        if (null == cameraListResponse) {
            adapter.setNewData(new ArrayList<>());
            adapter.loadMoreEnd(true);
            return;
        }
        CameraListResponse.Parms parms = cameraListResponse.getParms();
        // The first page replaces the list and turns load-more back on, in case an earlier region
        // had ended it.
        if (pageIndex == 1) {
            adapter.setNewData(cameraListResponse.getData());
            adapter.setEnableLoadMore(true);
        } else {
            adapter.addData(cameraListResponse.getData());
        }
        // Example: after the first page pageIndex goes from 1 to 2, so the next load-more asks for
        // page 2.
        pageIndex++;
        // Loading ends once the server's page index equals its page count, e.g. page 3 of 3.
        // Otherwise the adapter may request more. Pages hold 5 cameras, as set in
        // MonitoringModelImpl.
        if (parms.getPageCount() == parms.getPageIndex())
            adapter.loadMoreEnd(true);
        else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showPlayUrl(String playUrl) {
        Bundle bundle = new Bundle();
        // The URL from PlayUrlCallback goes to MonitoringPlayRtspActivity under this key.
        bundle.putString("monitoring_url", playUrl);
        startActivity(MonitoringPlayRtspActivity.class, bundle);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((MonitoringPresenter) mPresenter).loadHouseRegions();
    }

    @OnClick
    public void onClick() {
        // Nothing can be chosen before the regions have arrived.
        if (null == houseRegions || houseRegions.isEmpty())
            return;
        Bundle bundle = new Bundle();
        // The whole region list and the current region's index code go to the selection screen; a
        // region posted as an EventBus event reaches updateHouseRegionBean.
        bundle.putSerializable("listHouseRegion", (Serializable) houseRegions);
        bundle.putString("indexCode", selectedHouseRegion.getIndexCode());
        startActivity(HouseRegionSelectActivity.class, bundle);
    }
}
