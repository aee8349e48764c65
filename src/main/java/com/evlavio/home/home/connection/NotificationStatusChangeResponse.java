/*
 * Reply to the four RemotRepo.Change... calls, wrapping one NotificatinStatusModel that can be
 * read directly or through the accessors.
 */
package com.evlavio.home.home.connection;

import com.evlavio.base.BaseResponse;

public class NotificationStatusChangeResponse extends BaseResponse {
    public NotificatinStatusModel data;

    public NotificatinStatusModel getData() {
        return data;
    }

    public void setData(NotificatinStatusModel data) {
        this.data = data;
    }

}
