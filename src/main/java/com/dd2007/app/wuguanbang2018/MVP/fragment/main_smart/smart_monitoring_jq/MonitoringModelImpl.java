/*
 * Builds POST requests for the region, camera-list and play-URL queries through BaseModel's
 * initBaseOkHttpPOST and executes each one with the callback it is given. The tag passed to the
 * constructor goes to BaseModel.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart.smart_monitoring_jq;

import android.text.TextUtils;

import com.dd2007.app.wuguanbang2018.base.BaseApplication;
import com.dd2007.app.wuguanbang2018.base.BaseModel;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.okhttp3.ApiUrls;

public class MonitoringModelImpl extends BaseModel implements MonitoringContract.MonitoringModel {

    public MonitoringModelImpl(String tag) {
        super(tag);
    }

    @Override
    public void loadHouseRegions(BasePresenter<MonitoringContract.MonitoringView>.BaseCallback baseCallback) {
        String ids = BaseApplication.getUserBean().getHids();
        // With no house ids, no request is sent and the callback is never called.
        if (!TextUtils.isEmpty(ids)) {
            String[] idArr=ids.split(",");
            String companyId = BaseApplication.getUserBean().getWyCompanyId();
            String idForm = "";
            // Example: ids "a,b" with company id "c" builds "a==c,b==c,", and the substring below
            // drops the trailing comma to give "a==c,b==c".
            for (int j=0;j<idArr.length;j++){
                idForm+=idArr[j]+"=="+companyId+",";
            }
            String houseId = idForm.substring(0, idForm.length() - 1);
            initBaseOkHttpPOST().url(ApiUrls.ApiPaths.HOUSE_REGIONS)
                    .addParams("houseId", houseId)
                    .build().execute(baseCallback);
        }
    }

    @Override
    public void loadCameraList(String indexCode, int pageIndex, BasePresenter<MonitoringContract.MonitoringView>.BaseCallback baseCallback) {
        initBaseOkHttpPOST().url(ApiUrls.ApiPaths.CAMERA_LIST)
                .addParams("indexCode", indexCode).addParams("pageIndex", pageIndex + "")
                .addParams("pageSize", "5").build().execute(baseCallback);
    }

    @Override
    public void loadPlayUrl(String indexCode, BasePresenter<MonitoringContract.MonitoringView>.BaseCallback baseCallback) {
        initBaseOkHttpPOST().url(ApiUrls.ApiPaths.PLAY_URL)
                .addParams("indexCode", indexCode).build().execute(baseCallback);
    }
}
