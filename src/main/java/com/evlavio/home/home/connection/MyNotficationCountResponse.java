package com.evlavio.home.home.connection;

import com.evlavio.base.BaseResponse;

/**
 * Reply of RemotRepo.MyNotficationCount: data is the number of unseen notifications.
 */
public class MyNotficationCountResponse extends BaseResponse {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
