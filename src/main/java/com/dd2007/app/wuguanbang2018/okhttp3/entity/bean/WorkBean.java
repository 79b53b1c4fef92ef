package com.dd2007.app.wuguanbang2018.okhttp3.entity.bean;

/**
 * One cell of today's work summary: a kind of work and how many are left.
 */
public class WorkBean {
    private String name;
    private String count;

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }
}
