/*
 * Drives the mine screen: each public method asks MineModelImpl for one request and supplies an
 * anonymous callback that parses the JSON reply and tells the view what to show. Every callback
 * routes onResponse into onSuccess, runs the base handling first and then stops if the view has
 * detached, so replies that arrive after the screen is gone change nothing. Logout ends in
 * logoutSuccess on network failures and on other errors alike, while a reply that cannot be parsed
 * shows an error and does not call logoutSuccess.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_mine;

import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.base.BaseResponse;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.CheckVersionBean;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.DataStringBean;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;

public class MinePresenter extends BasePresenter<MineContract.MineView> {
    /**
     * Created once in the constructor with the given type and shared by all four requests.
     */
    private MineContract.MineModel model;

    /**
     * useCache goes to BasePresenter; type goes only to the model.
     */
    public MinePresenter(String type, boolean useCache) {
        super(useCache);
        model = new MineModelImpl(type);
    }

    public void logout() {
        model.logout(new BaseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                // Replies arrive as Object; the cast assumes the body is a String and moves all
                // handling into onSuccess.
                onSuccess((String) response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Without a view there is nowhere to report the logout, so the error is dropped.
                if (getView() == null) return;
                // network failures show a hint first; every error counts as logged out
                if (e instanceof SocketTimeoutException
                        || e instanceof ConnectException
                        || e instanceof UnknownHostException) {
                    getView().showMsg("当前网络异常，退出登录缓存数据将被清除");
                    getView().logoutSuccess();
                } else {
                    getView().logoutSuccess();
                }
            }

            @Override
            public void onSuccess(String response, int id) {
                super.onSuccess(response, id);
                if (getView() == null) return;
                // A null result means the reply could not be parsed as a BaseResponse; in that
                // case only the error message is shown.
                BaseResponse base = BaseResponse.parseToT(response, BaseResponse.class);
                if (base == null) {
                    getView().showErrorMsg("数据状态异常，请重新登录");
                    return;
                }
                // The server's message is shown as is, then the view finishes the logout.
                getView().showMsg(base.getMsg());
                getView().logoutSuccess();
            }
        });
    }

    public void checkVersion() {
        model.checkVersion(new BaseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                onSuccess((String) response, id);
            }

            @Override
            public void onSuccess(String response, int id) {
                super.onSuccess(response, id);
                if (getView() == null) return;
                CheckVersionBean checkVersionBean = BaseResponse.parseToT(response, CheckVersionBean.class);
                // A reply that fails to parse and one whose state is false both produce the same
                // up-to-date message, so update details reach the view only when the state flag is
                // true.
                if (checkVersionBean == null || !checkVersionBean.isState()) {
                    getView().showMsg("您已是最新版本，无需更新");
                    return;
                }
                getView().showVersionInfo(checkVersionBean);
            }
        });
    }

    public void requestWyUrl() {
        model.requestWyUrl(new BaseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                onSuccess((String) response, id);
            }

            @Override
            public void onSuccess(String response, int id) {
                super.onSuccess(response, id);
                if (getView() == null) return;
                // An unparsable reply is dropped without any message; otherwise a true state hands
                // the data string to showUrl and a false one shows the server's message.
                DataStringBean dataStringBean = BaseResponse.parseToT(response, DataStringBean.class);
                if (dataStringBean == null) return;
                if (dataStringBean.isState()) {
                    getView().showUrl(dataStringBean.getData());
                } else {
                    getView().showMsg(dataStringBean.getMsg());
                }
            }
        });
    }

    public void requestSecondaryUrl() {
        model.requestSecondaryUrl(new BaseCallback() {
            @Override
            public void onResponse(Object response, int id) {
                onSuccess((String) response, id);
            }

            @Override
            public void onSuccess(String response, int id) {
                super.onSuccess(response, id);
                if (getView() == null) return;
                // Handled exactly like requestWyUrl; showUrl receives only the string, not which
                // of the two requests produced it.
                DataStringBean dataStringBean = BaseResponse.parseToT(response, DataStringBean.class);
                if (dataStringBean == null) return;
                if (dataStringBean.isState()) {
                    getView().showUrl(dataStringBean.getData());
                } else {
                    getView().showMsg(dataStringBean.getMsg());
                }
            }
        });
    }
}
