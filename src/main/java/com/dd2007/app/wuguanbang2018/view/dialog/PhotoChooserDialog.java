/*
 * Builds a list dialog of photo modules. The builder collects a context, the module list and a
 * home-view listener, and build turns the module names into dialog items in list order. Tapping an
 * item passes the module at the same index to the listener's pickPhoto.
 */
package com.dd2007.app.wuguanbang2018.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dd2007.app.wuguanbang2018.MVP.fragment.main_home.MainHomeContract;
import com.dd2007.app.wuguanbang2018.okhttp3.entity.response.PhotoModuleResponse;

import java.util.List;

/**
 * Asks which module a photo is for; the pick goes to the listener's pickPhoto.
 */
public class PhotoChooserDialog {

    public static class Builder {
        private final Context context;
        private List<PhotoModuleResponse.DataBean> dataList;
        private MainHomeContract.MainHomeView listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDataList(List<PhotoModuleResponse.DataBean> dataList) {
            this.dataList = dataList;
            return this;
        }

        public Builder setListener(MainHomeContract.MainHomeView listener) {
            this.listener = listener;
            return this;
        }

        public Dialog build() {
            // setDataList must come before build, since dataList is read without a check; an empty
            // list gives a dialog with only its title.
            String[] names = new String[dataList.size()];
            for (int i = 0; i < names.length; i++) names[i] = dataList.get(i).getName();
            return new AlertDialog.Builder(context).setTitle("选择拍照模块")
                    .setItems(names, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the tapped row, and rows were built from dataList in order,
                            // so the same index gives the matching module.
                            listener.pickPhoto(dataList.get(which));
                        }
                    }).create();
        }
    }
}
