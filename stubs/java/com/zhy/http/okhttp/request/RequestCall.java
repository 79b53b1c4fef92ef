/*
 * Stand-in for okhttputils' RequestCall: per-call timeouts, then one asynchronous okhttp3 call
 * whose result reaches the Callback on the main looper.
 */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private long connTimeOut, writeTimeOut, readTimeOut;

    public RequestCall(Request request) {
        this.request = request;
    }

    public RequestCall connTimeOut(long ms) {
        connTimeOut = ms;
        return this;
    }

    public RequestCall writeTimeOut(long ms) {
        writeTimeOut = ms;
        return this;
    }

    public RequestCall readTimeOut(long ms) {
        readTimeOut = ms;
        return this;
    }

    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        OkHttpClient.Builder builder = utils.getOkHttpClient().newBuilder();
        if (connTimeOut > 0) builder.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
        if (writeTimeOut > 0) builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
        if (readTimeOut > 0) builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        builder.build().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                deliver(call, e, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The response is parsed without an isCanceled check, so a call cancelled after
                // its response arrived still reaches onResponse; the library reports a Canceled
                // error instead.
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is : " + response.code());
                    }
                    deliver(call, null, callback.parseNetworkResponse(response, 0));
                } catch (Exception e) {
                    deliver(call, e, null);
                } finally {
                    response.close();
                }
            }

            private void deliver(final Call call, final Exception e, final T result) {
                utils.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        // id is always 0 here, and no onBefore or onAfter calls surround delivery
                        // as they do in the library.
                        if (e != null) callback.onError(call, e, 0);
                        else callback.onResponse(result, 0);
                    }
                });
            }
        });
    }
}
