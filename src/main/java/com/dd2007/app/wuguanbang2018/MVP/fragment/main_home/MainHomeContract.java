package com.dd2007.app.wuguanbang2018.MVP.fragment.main_home;

import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.base.BaseView;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.bean.WorkBean;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.MainReportDataBean;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.PhotoModuleResponse;

import java.io.File;
import java.util.List;

/**
 * The home page: the model sends its requests, the view shows their answers.
 */
public class MainHomeContract {
    public interface MainHomeModel {
        void loadUnreadCount(BasePresenter<MainHomeView>.BaseCallback callback);

        /** One of the three work-summary lists: admin, new (server 1.4 on) or old. */
        void loadWorkList(String url, BasePresenter<MainHomeView>.BaseCallback callback);

        void loadReportData(BasePresenter<MainHomeView>.BaseCallback callback);

        void loadPhotoModules(BasePresenter<MainHomeView>.BaseCallback callback);

        /** The server answers with one image id per file. */
        void uploadPhotos(List<File> files, BasePresenter<MainHomeView>.BaseCallback callback);
    }

    public interface MainHomeView extends BaseView {
        void finishRefresh();

        void showUnreadCount(String msgs);

        void addWorkList(List<WorkBean> workBeans);

        void showWorkList(List<WorkBean> workBeans);

        void showReportCharts(List<MainReportDataBean.DataBean> dataBeanList);

        /** The reports carry no time ranges, so the time labels are hidden. */
        void showReportChartsNoTime(List<MainReportDataBean.DataBean> dataBeanList);

        void onChartTimeSelected(int index, String chart);

        void openKfOrder(String imgId);

        /** Null when the user may not take photos. */
        void showPhotoChooser(List<PhotoModuleResponse.DataBean> dataBeans);

        void pickPhoto(PhotoModuleResponse.DataBean item);

        void onPhotoUploaded(String imgId);
    }
}
