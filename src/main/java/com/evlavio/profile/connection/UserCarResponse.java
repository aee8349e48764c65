/*
 * Wraps the car list reply, with status and message from BaseResponse and the cars in data.
 */
package com.evlavio.profile.connection;

import com.evlavio.base.BaseResponse;

import java.util.ArrayList;

public class UserCarResponse extends BaseResponse {

    /**
     * Gson binds this field by its name data and leaves it null when the key is missing.
     */
    ArrayList<UserCarModel> data;

    public ArrayList<UserCarModel> getData() {
        return data;
    }

    public void setData(ArrayList<UserCarModel> data) {
        this.data = data;
    }
}
