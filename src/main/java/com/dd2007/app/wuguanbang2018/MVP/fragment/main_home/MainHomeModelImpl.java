/*
 * Sends each home-page request as a POST built by BaseModel's initBaseOkHttpPOST and hands the raw
 * reply to the presenter's callback; nothing is parsed here. Four calls add no parameters of their
 * own. The work-list call takes its address from the caller, and the upload attaches files.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_home;

import com.dd2007.app.wuguanbang2018.base.BaseModel;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.okhttp3.ApiUrls;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.List;

public class MainHomeModelImpl extends BaseModel implements MainHomeContract.MainHomeModel {

    public MainHomeModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void loadUnreadCount(BasePresenter<MainHomeContract.MainHomeView>.BaseCallback callback) {
        initBaseOkHttpPOST().url(ApiUrls.UNREAD_COUNT).build().execute(callback);
    }

    @Override
    public void loadWorkList(String url, BasePresenter<MainHomeContract.MainHomeView>.BaseCallback callback) {
        // The caller picks which of the three work-list addresses to use.
        initBaseOkHttpPOST().url(url).build().execute(callback);
    }

    @Override
    public void loadReportData(BasePresenter<MainHomeContract.MainHomeView>.BaseCallback callback) {
        initBaseOkHttpPOST().url(ApiUrls.REPORT_DATA).build().execute(callback);
    }

    @Override
    public void loadPhotoModules(BasePresenter<MainHomeContract.MainHomeView>.BaseCallback callback) {
        initBaseOkHttpPOST().url(ApiUrls.PHOTO_MODULES).build().execute(callback);
    }

    @Override
    public void uploadPhotos(List<File> files, BasePresenter<MainHomeContract.MainHomeView>.BaseCallback callback) {
        PostFormBuilder builder = initBaseOkHttpPOST().url(ApiUrls.UPLOAD_PHOTO);
        for (File file : files) {
            // Every file goes under the same form field name "file", in list order, each with its
            // own file name; an empty list posts a form with no files.
            builder.addFile("file", file.getName(), file);
        }
        builder.build().execute(callback);
    }
}
