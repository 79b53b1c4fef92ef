/*
 * Serves the home fragment on top of MainHomeModelImpl. Each load sends one request, and its
 * callback drops the answer if no view is attached, then parses the body with
 * BaseResponse.parseToT and picks which view method to call. The three work-list loads share
 * WorkListCallback. The two uploads share UploadCallback, which hides the progress bar and reports
 * failures before passing the image ids on. buildChartFragments and newChart send nothing
 * themselves: they turn a report into chart fragments that fetch their own data.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_home;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.dd2007.app.wuguanbang2018.MVP.fragment.chart.frag_chart_XJY.FragChartLine;
import com.dd2007.app.wuguanbang2018.MVP.fragment.chart.frag_chart_pie.FragChartPie;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.base.BaseResponse;
import com.dd2007.app.wuguanbang2018.okhttp3.ApiUrls;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.bean.DataStringListBean;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.DataStringBean;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.MainReportDataBean;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.PhotoModuleResponse;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.WorkListResponse;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the home page's count, work summary, reports and photo modules, and uploads photos. A
 * failed or unreadable answer ends the pull-to-refresh spinner and changes nothing else.
 */
public class MainHomePresenter extends BasePresenter<MainHomeContract.MainHomeView> {
    private MainHomeContract.MainHomeModel model;

    public MainHomePresenter(String tag, boolean useCache) {
        super(useCache);
        model = new MainHomeModelImpl(tag);
    }

    public void loadUnreadCount() {
        model.loadUnreadCount(new BaseCallback() {
            @Override
            public void onSuccess(String response, int id) {
                if (getView() == null) return;
                DataStringBean bean = BaseResponse.parseToT(response, DataStringBean.class);
                // Only this failure path calls finishRefresh; on success the view gets the count
                // alone.
                if (bean == null || !bean.isState()) {
                    getView().finishRefresh();
                    return;
                }
                getView().showUnreadCount(bean.getData());
            }
        });
    }

    /**
     * The three loads differ only in address, and each answer goes to showWorkList.
     */
    public void loadAdminWorkList() {
        model.loadWorkList(ApiUrls.ADMIN_WORK_LIST, new WorkListCallback());
    }

    public void loadWorkListNew() {
        model.loadWorkList(ApiUrls.WORK_LIST_NEW, new WorkListCallback());
    }

    public void loadWorkList() {
        model.loadWorkList(ApiUrls.WORK_LIST, new WorkListCallback());
    }

    private class WorkListCallback extends BaseCallback {
        @Override
        public void onSuccess(String response, int id) {
            if (getView() == null) return;
            WorkListResponse bean = BaseResponse.parseToT(response, WorkListResponse.class);
            // A null list counts as failure, but an empty list is still shown.
            if (bean == null || !bean.isState() || bean.getData() == null) {
                getView().finishRefresh();
                return;
            }
            getView().showWorkList(bean.getData());
        }
    }

    public void loadReportData() {
        model.loadReportData(new BaseCallback() {
            @Override
            public void onSuccess(String response, int id) {
                if (getView() == null) return;
                MainReportDataBean bean = BaseResponse.parseToT(response, MainReportDataBean.class);
                if (bean == null || !bean.isState() || bean.getData() == null) {
                    getView().finishRefresh();
                    return;
                }
                // One report with at least one time range is enough to send the whole list to
                // showReportCharts. For example, reports with times [] and [day, week] go there.
                // If every report's times is null or empty, the list goes to
                // showReportChartsNoTime.
                for (MainReportDataBean.DataBean report : bean.getData()) {
                    if (report.getTimes() != null && !report.getTimes().isEmpty()) {
                        getView().showReportCharts(bean.getData());
                        return;
                    }
                }
                getView().showReportChartsNoTime(bean.getData());
            }
        });
    }

    /**
     * One chart fragment for each of the report's time ranges, whose names are added to times; a
     * report without time ranges gets a single fragment.
     */
    public List<Fragment> buildChartFragments(MainReportDataBean.DataBean dataBean, String chart, List<String> times) {
        List<Fragment> fragments = new ArrayList<>();
        List<MainReportDataBean.TimeBean> timeBeans = dataBean.getTimes();
        // With no time ranges, times gets no entry and the single chart's timeType is null.
        if (timeBeans == null || timeBeans.isEmpty()) {
            fragments.add(newChart(dataBean, chart, null));
            return fragments;
        }
        // times and the returned list grow in step, so if times was empty on entry, times.get(i)
        // names fragments.get(i).
        for (MainReportDataBean.TimeBean timeBean : timeBeans) {
            times.add(timeBean.getName());
            fragments.add(newChart(dataBean, chart, timeBean.getId()));
        }
        return fragments;
    }

    private Fragment newChart(MainReportDataBean.DataBean dataBean, String chart, String timeType) {
        // Only the chart type "pie" gives a pie; any other value, or null, gives a line chart. The
        // chart argument becomes the fragment's type argument.
        if ("pie".equals(dataBean.getChartType())) {
            return FragChartPie.newInstance(chart, dataBean.getId(), timeType);
        }
        return FragChartLine.newInstance(chart, dataBean.getId(), timeType);
    }

    public void loadPhotoModules() {
        model.loadPhotoModules(new BaseCallback() {
            @Override
            public void onSuccess(String response, int id) {
                if (getView() == null) return;
                PhotoModuleResponse bean = BaseResponse.parseToT(response, PhotoModuleResponse.class);
                // Only an unparsed body counts as an error here. A parsed answer goes to
                // showPhotoChooser whatever its state, and its data may be null, which the view
                // contract reads as no permission to take photos.
                if (bean == null) {
                    getView().showErrorMsg("数据状态异常");
                    return;
                }
                getView().showPhotoChooser(bean.getData());
            }
        });
    }

    /** Uploads the taken photo; its image id opens the work order page. */
    public void uploadPhoto(String pickedPath, String imgFilePath) {
        // A one-file upload of the compressed image; the first returned id opens the work order.
        model.uploadPhotos(Collections.singletonList(new File(imgFilePath)), new UploadCallback() {
            @Override
            void onUploaded(List<String> ids) {
                getView().openKfOrder(ids.get(0));
            }
        });
    }

    /** Uploads the picked images; their ids, comma-joined, go to onPhotoUploaded. */
    public void uploadMedia(List<LocalMedia> mediaList) {
        List<File> files = new ArrayList<>();
        for (LocalMedia media : mediaList) {
            // Each item's compressed copy is uploaded, not its original.
            files.add(new File(media.getCompressPath()));
        }
        model.uploadPhotos(files, new UploadCallback() {
            @Override
            void onUploaded(List<String> ids) {
                // For example, ids [a, b] reach the view as "a,b".
                getView().onPhotoUploaded(TextUtils.join(",", ids));
            }
        });
    }

    /**
     * Subclasses supply only onUploaded, which runs with a non-empty id list and an attached view.
     */
    private abstract class UploadCallback extends BaseCallback {
        abstract void onUploaded(List<String> ids);

        @Override
        public void onSuccess(String response, int id) {
            if (getView() == null) return;
            // Runs on every answer that reaches an attached view, success or failure, since it
            // comes before parsing.
            getView().hideProgressBar();
            DataStringListBean bean = BaseResponse.parseToT(response, DataStringListBean.class);
            if (bean == null || !bean.isState() || bean.getData() == null || bean.getData().isEmpty()) {
                // A server refusal, or an accepted answer with no ids, shows the server's own
                // message; an unparsable body shows a fixed one.
                getView().showErrorMsg(bean == null ? "上传失败" : bean.getMsg());
                return;
            }
            onUploaded(bean.getData());
        }
    }
}
