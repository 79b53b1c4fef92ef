/*
 * Gson target for a camera-list reply: the inherited state and msg, a page of cameras in data and
 * the paging counters in parms.
 */
package com.dd2007.app.wuguanbang2018.okhttp3.entity.response;

import com.dd2007.app.wuguanbang2018.base.BaseResponse;

import java.util.List;

/**
 * One page of a region's cameras; parms says which page it is and how many there are.
 */
public class CameraListResponse extends BaseResponse {
    /**
     * Null when the reply has no data field.
     */
    private List<DataBean> data;
    private Parms parms;

    public List<DataBean> getData() {
        return data;
    }

    public Parms getParms() {
        return parms;
    }

    public static class DataBean {
        private String indexCode;
        private String name;

        public String getIndexCode() {
            return indexCode;
        }

        public String getName() {
            return name;
        }
    }

    public static class Parms {
        /**
         * Both counters default to 0 when the reply omits them.
         */
        private int pageIndex;
        private int pageCount;

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageCount() {
            return pageCount;
        }
    }
}
