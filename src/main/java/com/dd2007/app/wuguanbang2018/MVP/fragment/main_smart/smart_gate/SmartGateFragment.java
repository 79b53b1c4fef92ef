/*
 * Shows a card-number field and a button that opens the swipe-record screen for that card once a
 * non-blank number is typed, passing the trimmed number in a Bundle under "cardNo"; nothing here
 * talks to the server.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart.smart_gate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dd2007.app.wuguanbang2018.MVP.activity.iot.ipass.myIpassRecord.IpassRecordActivity;
import com.dd2007.app.wuguanbang2018.R;
import com.dd2007.app.wuguanbang2018.base.BaseFragment;
import com.dd2007.app.wuguanbang2018.base.BasePresenter;

/**
 * The 云门禁 tab: a card number opens that card's swipe records.
 */
public class SmartGateFragment extends BaseFragment {
    private View rootView;

    @Override
    protected BasePresenter createPresenter() {
        // BaseFragment.onCreate attaches whatever this returns and would fail on null, so an empty
        // presenter is supplied although this page sends no requests.
        return new BasePresenter() {
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_smart_gate, container, false);
        initView();
        return rootView;
    }

    @Override
    protected void initView() {
        final EditText etCardNo = rootView.findViewById(R.id.et_card_no);
        rootView.findViewById(R.id.btn_ipass_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cardNo = etCardNo.getText().toString().trim();
                // Trimming first means input of only spaces, such as "   ", becomes "" and gets
                // the prompt instead of opening the records.
                if (TextUtils.isEmpty(cardNo)) {
                    showMsg("请输入卡号");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("cardNo", cardNo);
                startActivity(IpassRecordActivity.class, bundle);
            }
        });
    }
}
