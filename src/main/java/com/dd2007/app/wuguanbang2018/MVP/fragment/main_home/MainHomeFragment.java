package com.dd2007.app.wuguanbang2018.MVP.fragment.main_home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.wuguanbang2018.MVP.activity.main_home.scanHw.ScanHwActivity;
import com.dd2007.app.wuguanbang2018.MVP.activity.message.MessageTypeActivity;
import com.dd2007.app.wuguanbang2018.MVP.activity.message.MessageTypeNewActivity;
import com.dd2007.app.wuguanbang2018.MVP.fragment.chart.frag_chart_XJY.FragChartLine;
import com.dd2007.app.wuguanbang2018.MVP.fragment.chart.frag_chart_pie.FragChartPie;
import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.adapter.ListTodayWorkSummarizeAdapter;
import com.dd2007.app.wuguanbang2018.base.BaseApplication;
import com.dd2007.app.wuguanbang2018.base.BaseFragment;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.okhttp3.ApiUrls;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.bean.WorkBean;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.eventBus.EBGuideView;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.eventBus.MainBadgeCount;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.MainReportDataBean;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.PhotoModuleResponse;
import com.dd2007.app.wuguanbang2018.tools.SignInUtils;
import com.dd2007.app.wuguanbang2018.tools.VersionUtils;
import com.dd2007.app.wuguanbang2018.view.dialog.PhotoChooserDialog;
import com.dd2007.app.wuguanbang2018.view.popup.ChartTimePopup;
import com.dd2007.app.wuguanbang2018.web.DDWeb;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.shizhefei.view.multitype.MultiTypeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainHomeFragment extends BaseFragment implements MainHomeContract.MainHomeView, OnRefreshListener {

    Unbinder unbinder;
    private View rootView;
    private Activity activity;

    @BindView(R.id.iv_sign_in)
    ImageView ivSignIn;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.btnRight)
    ImageView btnRight;
    @BindView(R.id.barUnreadCount)
    TextView barUnreadCount;
    @BindView(R.id.ll_vpContainer)
    LinearLayout mLlVpContainer;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout mSmartrefreshLayout;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.rl_camera)
    RelativeLayout mRlCamera;
    @BindView(R.id.myrecyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.recycler_view_chat)
    MultiTypeView recyclerViewChat;
    @BindView(R.id.chart_home1)
    FrameLayout chartHome1;
    @BindView(R.id.chart_home2)
    FrameLayout chartHome2;
    @BindView(R.id.myrecyclerview_hide)
    RecyclerView mRecyclerViewHide;
    @BindView(R.id.tv_chart_time1)
    TextView tvChartTime1;
    @BindView(R.id.tv_chart_time2)
    TextView tvChartTime2;
    @BindView(R.id.tv_chart_title1)
    TextView tvChartTitle1;
    @BindView(R.id.tv_chart_title2)
    TextView tvChartTitle2;
    @BindView(R.id.tv_look_more)
    TextView tvLookMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ChartTimePopup timePopup1;
    private ChartTimePopup timePopup2;
    private FragmentManager fragmentManager;
    List<Fragment> chart1Fragments;
    List<Fragment> chart2Fragments;
    List<String> chart1Times;
    List<String> chart2Times;
    private ListTodayWorkSummarizeAdapter adapter;
    private ListTodayWorkSummarizeAdapter hiddenAdapter;
    private ArrayList<WorkBean> allWorkList;
    List<WorkBean> visibleWorkList;
    List<WorkBean> hiddenWorkList;

    private int chartHeight;
    private int chartBottom;
    PhotoModuleResponse.DataBean selectedPhoto;

    @OnClick({R.id.rl_scan,R.id.rl_message, R.id.btnRight, R.id.iv_sign_in, R.id.rl_camera, R.id.tv_chart_time1, R.id.tv_chart_time2, R.id.tv_look_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_scan:
                Intent intent = new Intent(getContext(), ScanHwActivity.class);
                getActivity().startActivityForResult(intent, 20001);
                break;
            case R.id.rl_message:
            case R.id.btnRight:
                shouldReloadOnResume = true;
                if (VersionUtils.getVersion() >= 1.6) {
                    openActivity(MessageTypeNewActivity.class);
                } else {
                    openActivity(MessageTypeActivity.class);
                }
                break;
            case R.id.iv_sign_in:
                if (SignInUtils.isSignedIn()) {
                    ToastUtils.showLong("下班签到成功");
                    SignInUtils.setSignedIn(false);
                    ivSignIn.setImageDrawable(getResources().getDrawable(R.mipmap.ic_qiandao_work_on));
                } else {
                    ToastUtils.showLong("上班签到成功");
                    SignInUtils.setSignedIn(true);
                    ivSignIn.setImageDrawable(getResources().getDrawable(R.mipmap.ic_qiandao_work_off));
                }
                break;
            case R.id.rl_camera:
                selectedPhoto = null;
                if (VersionUtils.getVersion() > 5.1) {
                    ((MainHomePresenter) mPresenter).loadPhotoModules();
                } else if (VersionUtils.isNewVersion()) {
                    PictureSelector.create(getActivity())
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(VersionUtils.getVersion() > 1.4 ? 9 : 1)
                            .previewImage(false)
                            .isCamera(true)
                            .compress(true)
                            .forResult(188);
                } else {
                    PictureSelector.create(getActivity())
                            .openCamera(PictureMimeType.ofImage())
                            .compress(true)
                            .forResult(188);
                }

                break;
            case R.id.tv_chart_time1:
                if (chart1Times.size() > 1) {
                    timePopup1 = new ChartTimePopup(getContext(), this, "1", tvChartTime1.getText().toString());
                    timePopup1.setTimeList(chart1Times);
                    timePopup1.showAsDropDown(tvChartTime1, -30, 0);
                }

                break;
            case R.id.tv_chart_time2:
                if (chart2Times.size() > 1) {
                    timePopup2 = new ChartTimePopup(getContext(), this, "2", tvChartTime2.getText().toString());
                    timePopup2.setTimeList(chart2Times);
                    timePopup2.showAsDropDown(tvChartTime2, -30, 0);
                }

                break;
            case R.id.tv_look_more:
                if (allWorkList.size() > 9) {
                    if ("查看更多".equals(tvLookMore.getText().toString())) {
                        tvLookMore.setText("收起");
                        mRecyclerViewHide.setVisibility(View.VISIBLE);
                    } else {
                        tvLookMore.setText("查看更多");
                        mRecyclerViewHide.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    private boolean shouldReloadOnResume = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    public static MainHomeFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        MainHomeFragment fragment = new MainHomeFragment();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_home, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initListener();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldReloadOnResume) {
            ((MainHomePresenter) mPresenter).loadUnreadCount();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView() {
        initBaseView(rootView, getActivity());
        tvTitle.setText("首页");
        String status = BaseApplication.getUserBean().getSign();
        if (!TextUtils.isEmpty(status) && "gc".equals(status)) {
            mLlContainer.setVisibility(View.GONE);
            btnRight.setVisibility(View.VISIBLE);
        } else {
            mLlContainer.setVisibility(View.VISIBLE);
            btnRight.setVisibility(View.GONE);
        }

        //刷新控件
        mSmartrefreshLayout.setOnRefreshListener(this);
        mSmartrefreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        mSmartrefreshLayout.setEnableLoadMore(false);

        //今日剩余工单
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new ListTodayWorkSummarizeAdapter();
        mRecyclerView.setAdapter(adapter);


        //判断当前签到状态
        boolean isSignIn = SignInUtils.isSignedIn();
        ivSignIn.setImageDrawable(isSignIn ? getResources().getDrawable(R.mipmap.ic_qiandao_work_off) : getResources().getDrawable(R.mipmap.ic_qiandao_work_on));

        allWorkList = new ArrayList<>();
        ((MainHomePresenter) mPresenter).loadUnreadCount();
        loadData();

        fragmentManager = getActivity().getSupportFragmentManager();
        chart1Times = new ArrayList<>();
        chart2Times = new ArrayList<>();

        //         admin 显示折线图、饼状图
        if (BaseApplication.getLoginUserId().equals("admin")) {
            chart1Fragments = new ArrayList<>();
            chart1Fragments.add(FragChartLine.newInstance("1", "admin", "1"));
            chart1Fragments.add(FragChartLine.newInstance("2", "admin", "2"));
            chart1Fragments.add(FragChartLine.newInstance("3", "admin", "3"));
            chart1Fragments.add(FragChartLine.newInstance("4", "admin", "4"));

            chart1Times.add("今日");
            chart1Times.add("本周");
            chart1Times.add("本月");
            chart1Times.add("本年");
            showChart1(chart1Fragments, "登录人员曲线图");

            chart2Fragments = new ArrayList<>();
            chart2Fragments.add(FragChartPie.newInstance(null, "2", "1"));
            chart2Times.add("今日");
            showChart2(chart2Fragments, "系统空间利用率");

//        如果不是admin 显示报表
        } else {
            ((MainHomePresenter) mPresenter).loadReportData();
        }
    }

    private void loadData() {
        if (allWorkList != null) {
            allWorkList.clear();
        }
        if (BaseApplication.getLoginUserId().equals("admin")) {
            ((MainHomePresenter) mPresenter).loadAdminWorkList();
        } else {
            boolean isNewVersion = false;
            String androidVersion = BaseApplication.getAndroid();
            if (!TextUtils.isEmpty(androidVersion)) {
                try {
                    double ver = Double.valueOf(androidVersion);
                    if (ver >= 1.4) {
                        isNewVersion = true;
                    }
                } catch (Exception e) {
                }
            }
            if (isNewVersion) {
                ((MainHomePresenter) mPresenter).loadWorkListNew();
            } else {
                ((MainHomePresenter) mPresenter).loadWorkList();
            }
        }
    }

    @Override
    protected void initListener() {
        mLlVpContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        SignInUtils.refreshState();

                        int padding = (int) getResources().getDimension(R.dimen.actionbar_height);
                        float height = mLlVpContainer.getTop();

                        chartHeight = VersionUtils.dp2px(activity, height) - getStatusBarHeight(activity) - padding - VersionUtils.dp2px(activity, 10.0f);
                        chartBottom = mLlVpContainer.getBottom();

                        mLlVpContainer.getViewTreeObserver().
                                removeOnGlobalLayoutListener(this);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected MainHomePresenter newPresenter() {
        return new MainHomePresenter(mTag, false);
    }

    /*结束刷新*/
    @Override
    public void finishRefresh() {
        mSmartrefreshLayout.finishRefresh();
    }

    @Override
    public void showUnreadCount(String msgs) {
        mSmartrefreshLayout.finishRefresh();
        if (TextUtils.isEmpty(msgs) || "0".equals(msgs)) {
            barUnreadCount.setVisibility(View.GONE);
            MainBadgeCount mainBadgeCount = new MainBadgeCount("");
            mainBadgeCount.setBadgeCount(0);
            EventBus.getDefault().post(mainBadgeCount);
        } else {
            barUnreadCount.setVisibility(View.VISIBLE);
            MainBadgeCount mainBadgeCount = new MainBadgeCount("");
            mainBadgeCount.setBadgeCount(Integer.valueOf(msgs));
            barUnreadCount.setText(Integer.valueOf(msgs) > 99 ? "99+" : msgs);
            mainBadgeCount.setCount(Integer.valueOf(msgs) > 99 ? "99+" : msgs);
            EventBus.getDefault().post(mainBadgeCount);
        }
    }

    @Override
    public void addWorkList(List<WorkBean> workBeans) {
        allWorkList.addAll(workBeans);
    }

    @Override
    public void showWorkList(List<WorkBean> workBeans) {
        mSmartrefreshLayout.finishRefresh();
        allWorkList.addAll(workBeans);
        if (allWorkList.size() > 9) {
            tvLookMore.setVisibility(View.VISIBLE);
            visibleWorkList = new ArrayList<>();
            hiddenWorkList = new ArrayList<>();
            for (int i = 0; i < allWorkList.size(); i++) {
                if (i < 9) {
                    visibleWorkList.add(allWorkList.get(i));
                } else {
                    hiddenWorkList.add(allWorkList.get(i));
                }
            }
            adapter.setNewData(visibleWorkList);

            //今日剩余工单
            mRecyclerViewHide.setLayoutManager(new GridLayoutManager(getContext(), 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            hiddenAdapter = new ListTodayWorkSummarizeAdapter();
            mRecyclerViewHide.setAdapter(hiddenAdapter);
            hiddenAdapter.setNewData(hiddenWorkList);
        } else {
            tvLookMore.setVisibility(View.GONE);
            tvLookMore.setText("查看更多");
            mRecyclerViewHide.setVisibility(View.GONE);
            adapter.setNewData(allWorkList);
        }
    }

    @Override
    public void showReportCharts(List<MainReportDataBean.DataBean> dataBeanList) {
        if (dataBeanList != null && !dataBeanList.isEmpty()) {
            chart1Fragments = ((MainHomePresenter) mPresenter).buildChartFragments(dataBeanList.get(0), "1", chart1Times);
            if (!chart1Fragments.isEmpty())
                showChart1(chart1Fragments, dataBeanList.get(0).getName());
            if (dataBeanList.size() > 1) {
                chart2Fragments = ((MainHomePresenter) mPresenter).buildChartFragments(dataBeanList.get(1), "2", chart2Times);

                if (!chart2Fragments.isEmpty())
                    showChart2(chart2Fragments, dataBeanList.get(1).getName());
            }
        }
    }

    @Override
    public void showReportChartsNoTime(List<MainReportDataBean.DataBean> dataBeanList) {
        if (dataBeanList != null && !dataBeanList.isEmpty()) {
            chart1Fragments = ((MainHomePresenter) mPresenter).buildChartFragments(dataBeanList.get(0), "1", chart1Times);
            if (!chart1Fragments.isEmpty())
                showChart1(chart1Fragments, dataBeanList.get(0).getName());
            if (dataBeanList.size() > 1) {
                chart2Fragments = ((MainHomePresenter) mPresenter).buildChartFragments(dataBeanList.get(1), "2", chart2Times);

                if (!chart2Fragments.isEmpty())
                    showChart2(chart2Fragments, dataBeanList.get(1).getName());
            }
            tvChartTime1.setVisibility(View.GONE);
            tvChartTime2.setVisibility(View.GONE);
        }
    }

    /**
     * showChart1
     * 展示曲线图
     */
    public void showChart1(List<Fragment> fragmentList, String title) {
        if (VersionUtils.isActivityFinishing(getActivity()))
            return;
        if (fragmentList.isEmpty())
            return;
        tvChartTitle1.setText(title);
        if (chart1Times.size() > 1) {
            tvChartTime1.setVisibility(View.VISIBLE);
            tvChartTime1.setText(chart1Times.get(0));
        } else {
            tvChartTime1.setVisibility(View.GONE);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();//开启一个事务
        transaction.replace(R.id.chart_home1, fragmentList.get(0));
        transaction.commit();//提交事务
    }

    /**
     * showChart2
     * 展示饼状图
     */
    public void showChart2(List<Fragment> fragmentList, String title) {
        if (fragmentList.isEmpty())
            return;
        tvChartTitle2.setText(title);
        if (chart2Times.size() > 1) {
            tvChartTime2.setVisibility(View.VISIBLE);
            tvChartTime2.setText(chart2Times.get(0));
        } else {
            tvChartTime2.setVisibility(View.GONE);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();//开启一个事务
        transaction.replace(R.id.chart_home2, fragmentList.get(0));
        transaction.commit();//提交事务
    }

    /**
     * onChartTimeSelected
     * 根据时间改变曲线图
     */
    @Override
    public void onChartTimeSelected(int index, String chart) {
        if (chart.equals("1")) {
            tvChartTime1.setText(chart1Times.get(index));
            FragmentTransaction transaction = fragmentManager.beginTransaction();//开启一个事务
            transaction.replace(R.id.chart_home1, chart1Fragments.get(index));
            transaction.commit();//提交事务
        } else if (chart.equals("2")) {
            tvChartTime2.setText(chart2Times.get(index));
            FragmentTransaction transaction = fragmentManager.beginTransaction();//开启一个事务
            transaction.replace(R.id.chart_home2, chart2Fragments.get(index));
            transaction.commit();//提交事务
        }
    }

    @Override
    public void openKfOrder(String imgId) {
        Intent intent;
        boolean isNewVersion = VersionUtils.isNewVersion();
        String url;
        if (VersionUtils.getVersion() > 1.6) {
            url = ApiUrls.getUrl("1_7/service/mobile/h5/newKfOrderView.do");
        } else if (isNewVersion) {
            url = ApiUrls.getUrl("1_4/service/mobile/h5/newKfOrderView.do");
        } else {
            url = ApiUrls.getUrl("1_0/service/app/center/newKfOrderView.do");
        }
        intent = new Intent(activity, DDWeb.class).putExtra("source_url", url + "&imgId=" + imgId);
        startActivity(intent);
    }

    @Override
    public void showPhotoChooser(List<PhotoModuleResponse.DataBean> dataBeans) {
        if (dataBeans != null) {
            if (dataBeans.size() == 1) {
                pickPhoto(dataBeans.get(0));
            } else {
                PhotoChooserDialog.Builder builder = new PhotoChooserDialog.Builder(getContext());
                builder.setDataList(dataBeans).setListener(this).build().show();
            }
        } else {
            showMsg("您没有拍照权限");
        }
    }

    @Override
    public void pickPhoto(PhotoModuleResponse.DataBean item) {
        selectedPhoto = item;
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .previewImage(false)
                .isCamera(true)
                .compress(true)
                .forResult(188);
    }

    @Override
    public void onPhotoUploaded(String imgId) {
        String url;
        if (selectedPhoto != null) {
            url = ApiUrls.getUrl(selectedPhoto.getUrl());
            startActivity(new Intent(activity, DDWeb.class).putExtra("source_url", url + "&imgId=" + imgId));
        } else {
            if (VersionUtils.getVersion() > 1.6) {
                url = ApiUrls.getUrl("1_7/service/mobile/h5/newKfOrderView.do");
            } else {
                url = ApiUrls.getUrl("1_5/service/mobile/h5/newKfOrderView.do");
            }
            startActivity(new Intent(activity, DDWeb.class).putExtra("source_url", url + "&imgIds=" + imgId));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {


        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (chart1Fragments != null) {
            for (int i = 0; i < chart1Fragments.size(); i++) {
                transaction.remove(chart1Fragments.get(i));
            }
        }
        if (chart2Fragments != null) {
            for (int i = 0; i < chart2Fragments.size(); i++) {
                transaction.remove(chart2Fragments.get(i));
            }
        }
        transaction.commit();

        loadData();
        refreshCharts();
        ((MainHomePresenter) mPresenter).loadUnreadCount();
    }

    /*拍照回调*/
    public void handlePhoto(String pickedPath, String imgFilePath) {
        showProgressBar("处理中...");
        ((MainHomePresenter) mPresenter).uploadPhoto(pickedPath, imgFilePath);
    }

    public void handleMedia(List<LocalMedia> mediaList) {
        showProgressBar("处理中...");
        ((MainHomePresenter) mPresenter).uploadMedia(mediaList);
    }

    // 刷新曲线图和饼状图
    private void refreshCharts() {
        if (chart1Fragments == null) {
            chart1Fragments = new ArrayList<>();
        }
        if (chart2Fragments == null) {
            chart2Fragments = new ArrayList<>();
        }
        chart1Fragments.clear();
        chart2Fragments.clear();
        chart1Times.clear();
        chart2Times.clear();

        //admin 显示折线图、饼状图
        if (BaseApplication.getLoginUserId().equals("admin")) {
            chart1Fragments.add(FragChartLine.newInstance("1", "admin", "1"));
            chart1Fragments.add(FragChartLine.newInstance("2", "admin", "2"));
            chart1Fragments.add(FragChartLine.newInstance("3", "admin", "3"));
            chart1Fragments.add(FragChartLine.newInstance("4", "admin", "4"));

            chart1Times.add("今日");
            chart1Times.add("本周");
            chart1Times.add("本月");
            chart1Times.add("本年");

            showChart1(chart1Fragments, "登录人员曲线图");

            chart2Fragments.add(FragChartPie.newInstance(null, "2", "1"));
            chart2Times.add("今日");
            showChart2(chart2Fragments, "系统空间利用率");
        } else {
            ((MainHomePresenter) mPresenter).loadReportData();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGuide(EBGuideView ebGuideView) {
        if (ebGuideView.isShowGuide()) {
            View targetView = activity.findViewById(ebGuideView.getTargetViewId());
        }
    }


}
