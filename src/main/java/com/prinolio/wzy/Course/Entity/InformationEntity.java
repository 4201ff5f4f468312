package com.prinolio.wzy.Course.Entity;

import java.util.List;

/**
 * The news list of GET /api/News/GetInfo: Status 0 is success, Data holds the news rows that the
 * list renders as they are.
 */
public class InformationEntity {

    private int Status;
    private String ErrorMsg;
    private List<HomeEntity.DataBean.NewsBean.NewsContentBean> Data;

    public int getStatus() {
        return Status;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public List<HomeEntity.DataBean.NewsBean.NewsContentBean> getData() {
        return Data;
    }
}
