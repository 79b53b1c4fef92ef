/*
 * Lists one camera's playback recordings for a chosen day and opens the player on the one the user
 * picks. The device id and name come from intent extras. initViews shows today's date and asks the
 * presenter for that day's list. A successful list reply gives both the base path, which is turned
 * into queryUrl, and the recording ids. Tapping a play icon sends queryUrl and that id to the
 * presenter, whose reply starts MonitoringPlayJZActivity. A date picker reloads the list for
 * another day.
 */
package com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.monitoringPlayback;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2018.MVP.activity.iot.monitoring.player.MonitoringPlayJZActivity;
import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.adapter.MonitoringPlaybackListAdapter;
import com.dd2007.app.wuguanbang2018.base.BaseActivity;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonitoringPlaybackListActivity extends BaseActivity implements MonitoringPlaybackContract.MonitoringPlaybackView {

    /**
     * Intent extra keys that callers use to pass the device id and display name, which are read in
     * onCreate.
     */
    public static final String MONITORING_ID = "monitoring_id";
    public static final String MONITORING_NAME = "monitoring_name";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_date)
    TextView tvRightDate;

    private MonitoringPlaybackListAdapter adapter;

    /**
     * queryUrl stays null until a list request succeeds and setBasePath runs, so a play tap must
     * come after a loaded list.
     */
    private String queryUrl;
    private String monitoringId;//设备id
    private String monitoringName;//设备名称

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        monitoringId = getIntent().getStringExtra(MONITORING_ID);
        monitoringName = getIntent().getStringExtra(MONITORING_NAME);

        setView(R.layout.activity_monitoring_playback_list);
    }

    /**************
     * presenter
     ****************/

    protected MonitoringPlaybackPresenter newPresenter() {
        return new MonitoringPlaybackPresenter(ClassName);
    }

    @Override
    protected void onDestroy() {
        // Releases every Jzvd player before the activity is torn down.
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        // The base top bar is hidden; this layout supplies its own title, back button and date
        // area, wired up in onClick.
        hideTopBar(true);
        setStatusbar(this);
        tvTitle.setText(monitoringName);
        // The date uses year, month and day with dashes; the picker callback uses the same
        // pattern, and the same text is sent to the list request.
        String currentDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        tvRightDate.setText(currentDate);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new MonitoringPlaybackListAdapter();
        recyclerView.setAdapter(adapter);

        ((MonitoringPlaybackPresenter) mPresenter).loadPlaybackList(monitoringId, currentDate);
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the play icon inside a row reacts. The row's data is a String recording id,
                // which is resolved to a playable URL through queryUrl.
                if (view.getId() == R.id.img_play) {
                    String strId = (String) adapter.getData().get(position);
                    ((MonitoringPlaybackPresenter) mPresenter).loadVideoUrl(queryUrl, strId);
                }
            }
        });
    }

    @Override
    public void setStatusbar(Activity act) {
        // Sizes the layout's own status-bar placeholder view to the system status bar height
        // instead of using the base behaviour.
        View statusbarView = findViewById(R.id.DBSysStatusBar);
        ViewGroup.LayoutParams params = statusbarView.getLayoutParams();
        params.width = 0;
        params.height = getStatusHeight(act);//status bar height
        statusbarView.setLayoutParams(params);
    }

    @Override
    public void onBackPressed() {
        //返回键处理
        if (Jzvd.backPress()) return;
        // Reached only when Jzvd.backPress() returns false. Otherwise the back press is consumed and the
        // activity stays open.
        super.onBackPressed();
    }

    @OnClick({R.id.btn_left, R.id.ll_right})
    public void onClick(View view) {
        // Both ids are bound to this method; btn_left closes the screen and ll_right opens the
        // date picker.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_right:
                showDatePicker();
                break;
        }
    }

    private void showDatePicker() {
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is formatted with the pattern used in initViews, shown in
                // tvRightDate, and sent to reload the list.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String strDateTime = simpleDateFormat.format(date);
                tvRightDate.setText(strDateTime);

                ((MonitoringPlaybackPresenter) mPresenter).loadPlaybackList(monitoringId, strDateTime);
            }
        }).setType(new boolean[]{true, true, true, false, false, false});//只显示年月日
        // The picker always opens on the current date, not on the date currently shown.
        builder.setDate(Calendar.getInstance());
        builder.build().show();
    }

    @Override
    public void setBasePath(String basePath) {
        // No separator is inserted, so basePath (the msg of the list reply) must end with the path
        // separator for the URL to be valid.
        queryUrl = basePath + "vedioFilter/filter/cloudvideo/queryUrlById.dd";
    }

    @Override
    public void setMonitoringDBList(List<String> list) {
        // Replaces the whole list; an empty reply clears the rows.
        adapter.setNewData(list);
    }

    @Override
    public void playVideo(String url) {
        // The URL travels to the player activity under the "monitoring_url" key.
        Bundle bundle = new Bundle();
        bundle.putString("monitoring_url", url);
        startActivity(MonitoringPlayJZActivity.class, bundle);
    }
}
