/*
 * Inflates the mine layout, gives its four rows one click listener, and sends each click to the
 * matching MinePresenter request. The answers come back through the MineView methods, which log
 * out, show a version dialog or open a page in DDWeb. The presenter is made with the fragment's
 * tag and without cache.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.base.BaseApplication;
import com.dd2007.app.wuguanbang2018.base.BaseFragment;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.CheckVersionBean;
import com.dd2007.app.wuguanbang2018.web.DDWeb;

/**
 * The 我的 tab: four rows, each a presenter call.
 */
public class MineFragment extends BaseFragment implements MineContract.MineView, View.OnClickListener {
    private View rootView;

    @Override
    protected BasePresenter createPresenter() {
        return new MinePresenter(mTag, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the container adds it once the view is returned.
        rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        // Runs after inflation because it looks the rows up in rootView.
        initView();
        return rootView;
    }

    @Override
    protected void initView() {
        initBaseView(rootView, getActivity());
        rootView.findViewById(R.id.tv_logout).setOnClickListener(this);
        rootView.findViewById(R.id.tv_check_version).setOnClickListener(this);
        rootView.findViewById(R.id.tv_wy_url).setOnClickListener(this);
        rootView.findViewById(R.id.tv_secondary_url).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The cast holds because createPresenter always returns a MinePresenter.
        MinePresenter presenter = (MinePresenter) mPresenter;
        // Any other id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.tv_logout:
                presenter.logout();
                break;
            case R.id.tv_check_version:
                presenter.checkVersion();
                break;
            case R.id.tv_wy_url:
                presenter.requestWyUrl();
                break;
            case R.id.tv_secondary_url:
                presenter.requestSecondaryUrl();
                break;
        }
    }

    /** The session is cleared and every screen of the app is closed. */
    @Override
    public void logoutSuccess() {
        // The saved user is cleared before finishAffinity closes this activity and the ones below
        // it in the task.
        BaseApplication.clearUserBean();
        getActivity().finishAffinity();
    }

    @Override
    public void showVersionInfo(CheckVersionBean checkVersionBean) {
        CheckVersionBean.DataBean data = checkVersionBean.getData();
        // The dialog only informs: its OK button has no listener, and nothing is downloaded from
        // here.
        new AlertDialog.Builder(getActivity()).setTitle("发现新版本 " + data.getVersionName())
                .setMessage(data.getContent()).setPositiveButton("确定", null).show();
    }

    @Override
    public void showUrl(String url) {
        // The address reaches DDWeb as the "source_url" extra.
        startActivity(new Intent(getActivity(), DDWeb.class).putExtra("source_url", url));
    }
}
