/*
 * Model for the smart screen; it declares no requests and only passes the type to BaseModel.
 */
package com.dd2007.app.wuguanbang2018.MVP.fragment.main_smart;

import com.dd2007.app.wuguanbang2018.base.BaseModel;

public class SmartModelImpl extends BaseModel implements SmartContract.SmartModel {


    public SmartModelImpl(String type) {
        super(type);
    }


}
