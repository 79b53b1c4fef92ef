/*
 * Declares the mine page's model and view as nested interfaces: each model call takes a presenter
 * callback, and the view receives the outcomes.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_mine;

import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.base.BaseView;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.CheckVersionBean;

/**
 * The mine page: logout, the version check and the two platform addresses.
 */
public class MineContract {
    public interface MineModel {
        void logout(BasePresenter<MineView>.BaseCallback callback);

        void checkVersion(BasePresenter<MineView>.BaseCallback callback);

        void requestWyUrl(BasePresenter<MineView>.BaseCallback callback);

        void requestSecondaryUrl(BasePresenter<MineView>.BaseCallback callback);
    }

    public interface MineView extends BaseView {
        void logoutSuccess();

        void showVersionInfo(CheckVersionBean checkVersionBean);

        /**
         * Receives the page address to open; MineFragment opens it in DDWeb.
         */
        void showUrl(String url);
    }
}
