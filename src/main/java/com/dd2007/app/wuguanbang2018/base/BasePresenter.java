package com.dd2007.app.wuguanbang2018.base;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Holds the attached view; getView() is null once the view is detached. BaseCallback reads each
 * reply body as a String and hands it to onResponse on the main thread.
 */
public abstract class BasePresenter<V extends BaseView> {
    private V view;
    protected final boolean useCache;

    public BasePresenter() {
        this(false);
    }

    public BasePresenter(boolean useCache) {
        this.useCache = useCache;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public class BaseCallback extends Callback<Object> {
        @Override
        public Object parseNetworkResponse(Response response, int id) throws Exception {
            return response.body().string();
        }

        @Override
        public void onResponse(Object response, int id) {
            onSuccess((String) response, id);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            if (getView() != null) getView().hideProgressBar();
        }

        public void onSuccess(String response, int id) {
        }
    }
}
