/*
 * Base for screens that share a top bar. onCreate builds and attaches the presenter, setView nests
 * the subclass layout inside activity_base before binding and the init hooks run, and onDestroy
 * closes any progress dialog and detaches the presenter so late replies find no view. The top-bar
 * helpers, navigation and the BaseView messages are implemented here for subclasses and their
 * fragments.
 */
package com.dd2007.app.wuguanbang2018.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.wuguanbang2018.R;

/**
 * A screen under the shared top bar. setView puts the layout below the bar, binds it, then runs
 * initViews and initEvents; the presenter from createPresenter is attached before that.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    protected final String ClassName = getClass().getSimpleName();
    protected BasePresenter mPresenter;
    /**
     * Created on first use and then reused, so repeated calls only change its message.
     */
    private ProgressDialog progressDialog;

    protected abstract BasePresenter createPresenter();

    protected abstract void initViews();

    protected abstract void initEvents();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createPresenter must not return null, since the result is attached at once and detached
        // again in onDestroy.
        mPresenter = createPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        hideProgressBar();
        // After this the presenter's getView() is null, which its callbacks check before touching
        // the screen.
        mPresenter.detachView();
        super.onDestroy();
    }

    protected void setView(int layout) {
        setContentView(R.layout.activity_base);
        // attachToRoot is true, so the layout becomes a child of base_content below the bar;
        // ButterKnife.bind must follow so bound fields see these views.
        LayoutInflater.from(this).inflate(layout, (ViewGroup) findViewById(R.id.base_content), true);
        ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    public void setStatusbar(Activity act) {
        act.getWindow().setStatusBarColor(getResources().getColor(R.color.top_bar));
    }

    public int getStatusHeight(Activity act) {
        int id = act.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A missing status_bar_height resource yields 0 rather than an error.
        return id > 0 ? act.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The top-bar helpers look up views from activity_base, so they work only after setView.
     */
    protected void setTopTitle(String title) {
        ((TextView) findViewById(R.id.base_title)).setText(title);
    }

    protected void setLeftButtonImage(int image) {
        ImageView left = findViewById(R.id.base_left);
        left.setImageResource(image);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void setRightButtonText(String text) {
        TextView right = findViewById(R.id.base_right);
        right.setText(text);
        right.setVisibility(View.VISIBLE);
        // Taps go to onRightButtonClick, which does nothing unless a subclass overrides it.
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightButtonClick(v);
            }
        });
    }

    public void onRightButtonClick(View v) {
    }

    protected void hideTopBar(boolean hide) {
        findViewById(R.id.base_top_bar).setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showProgressBar() {
        showProgressBar("加载中...");
    }

    public void showProgressBar(String msg) {
        if (progressDialog == null) progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.showShort(msg);
    }
}
