/*
 * Base for pages hosted by a BaseActivity: onCreate reads the "type" argument, then builds and
 * attaches the presenter, and onDestroy detaches it. Navigation, progress and message calls are
 * forwarded to the host activity, cast to BaseActivity.
 */
package com.dd2007.app.wuguanbang2018.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * A tab's page. Its presenter, from providePresenter(), is attached in onCreate, before the view
 * exists; mTag is the tag its requests are sent and cancelled under.
 */
public abstract class BaseFragment extends Fragment implements BaseView {
    protected String type;
    protected final String mTag = getClass().getSimpleName();
    protected BasePresenter mPresenter;

    protected abstract BasePresenter createPresenter();

    protected abstract void initView();

    protected void initListener() {
    }

    /**
     * Subclasses can override this to supply a presenter some way other than createPresenter.
     */
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    protected void lazyLoadData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type is set before providePresenter runs, so a subclass may use it in createPresenter,
        // as IpassRecordFragment does for its tag.
        if (getArguments() != null) type = getArguments().getString("type");
        mPresenter = providePresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Keeps the page's own top bar below the status bar.
     */
    protected void initBaseView(View rootView, Activity activity) {
        rootView.setPadding(0, getStatusBarHeight(activity), 0, 0);
    }

    public int getStatusBarHeight(Context context) {
        // Needs the host to be a BaseActivity and context to be an Activity, or the casts throw
        // ClassCastException.
        return ((BaseActivity) getActivity()).getStatusHeight((Activity) context);
    }

    protected void openActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        ((BaseActivity) getActivity()).startActivity(cls, bundle);
    }

    @Override
    public void showProgressBar() {
        ((BaseActivity) getActivity()).showProgressBar();
    }

    public void showProgressBar(String msg) {
        ((BaseActivity) getActivity()).showProgressBar(msg);
    }

    @Override
    public void hideProgressBar() {
        // Only this forwarder checks for a missing host; the others assume the fragment is
        // attached.
        if (getActivity() != null) ((BaseActivity) getActivity()).hideProgressBar();
    }

    @Override
    public void showMsg(String msg) {
        ((BaseActivity) getActivity()).showMsg(msg);
    }

    @Override
    public void showErrorMsg(String msg) {
        ((BaseActivity) getActivity()).showErrorMsg(msg);
    }
}
