/*
 * Opens a screen whose web view loads the URL from the source_url extra with JavaScript enabled.
 * After each page finishes loading, the screen's title is set to that page's title.
 */
package com.dd2007.app.wuguanbang2018.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.base.BaseActivity;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;

/**
 * Shows the server's H5 page at the source_url extra.
 */
public class DDWeb extends BaseActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_web);
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen makes no presenter calls, so an empty anonymous BasePresenter meets the base
        // class's need for one.
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setLeftButtonImage(R.mipmap.ic_action_return);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page, so following a link inside the page retitles the
                // screen too.
                setTopTitle(view.getTitle());
            }
        });
        webView.loadUrl(getIntent().getStringExtra("source_url"));
    }

    @Override
    protected void initEvents() {
    }
}
