/*
 * Builds the POST requests behind the mine screen: logging out, checking for a newer app version,
 * and fetching two addresses, each through the request builder inherited from BaseModel. Every
 * method sends its request asynchronously and passes the presenter's callback instead of returning
 * a value, so the presenter decides what the view shows.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_mine;

import com.blankj.utilcode.util.AppUtils;
import com.dd2007.app.wuguanbang2018.base.BaseApplication;
import com.dd2007.app.wuguanbang2018.base.BaseModel;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.okhttp3.ApiUrls;

public class MineModelImpl extends BaseModel implements MineContract.MineModel {


    /**
     * The type string is only passed up to BaseModel.
     */
    public MineModelImpl(String type) {
        super(type);
    }

    @Override
    public void logout(BasePresenter<MineContract.MineView>.BaseCallback callback) {
        // Logout is the only request here that sets its own connect, write and read timeouts,
        // 10000 ms each; the other requests use the builder's defaults.
        initBaseOkHttpPOST()
                .url(ApiUrls.getLogoutUrl())
                .build()
                .connTimeOut(10000).writeTimeOut(10000).readTimeOut(10000)
                .execute(callback);
    }

    @Override
    public void checkVersion(BasePresenter<MineContract.MineView>.BaseCallback callback) {
        // The installed integer version code is sent as its decimal string, e.g. 57 becomes "57".
        int appCode = AppUtils.getAppVersionCode();

        initBaseOkHttpPOST()
                .url(ApiUrls.getCheckVersionUrl())
                .addParams("currVersion", appCode + "")
                .build()
                .execute(callback);
    }

    @Override
    public void requestWyUrl(BasePresenter<MineContract.MineView>.BaseCallback callback) {
        // Sends the current value of BaseApplication.getWyUrl() as basePath; requestSecondaryUrl
        // sends the same parameter to a different endpoint.
        initBaseOkHttpPOST()
                .url(ApiUrls.getRequestWyUrl())
                .addParams("basePath", BaseApplication.getWyUrl())
                .build()
                .execute(callback);
    }

    @Override
    public void requestSecondaryUrl(BasePresenter<MineContract.MineView>.BaseCallback callback) {
        initBaseOkHttpPOST()
                .url(ApiUrls.getRequestSecondaryUrl())
                .addParams("basePath", BaseApplication.getWyUrl())
                .build()
                .execute(callback);
    }
}
