/*
 * Reply to RemotRepo.getMyNotification: the BaseResponse status and message, plus the list of
 * ObjectDataNotification entries passed to the caller.
 */
package com.evlavio.home.home.connection;

import com.evlavio.base.BaseResponse;

import java.util.ArrayList;

public class NotificationResponse extends BaseResponse {
    private ArrayList<ObjectDataNotification> data;

    public ArrayList<ObjectDataNotification> getData() {
        return data;
    }

    public void setData(ArrayList<ObjectDataNotification> data) {
        this.data = data;
    }

}
