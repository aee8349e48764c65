/*
 * Wraps the UserCarsModel list that getUserCars passes to its callback, beside BaseResponse's
 * status and message.
 */
package com.evlavio.ordering.connection;

import com.evlavio.base.BaseResponse;

import java.util.ArrayList;

public class GetUserCarsResponse extends BaseResponse {
    private ArrayList<UserCarsModel> data;

    public ArrayList<UserCarsModel> getData() {
        return data;
    }

    public void setData(ArrayList<UserCarsModel> data) {
        this.data = data;
    }
}
