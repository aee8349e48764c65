package com.evlavio.register.connection;

import com.evlavio.base.BaseResponse;
import com.evlavio.register.models.CarYearModel;

import java.util.ArrayList;

/**
 * Holds the list of CarYearModel entries a year request returns; RemoteRepo checks the inherited
 * status and passes this whole object to onSuccess.
 */
public class CarYearResponse  extends BaseResponse {


    ArrayList<CarYearModel> data ;

    public ArrayList<CarYearModel> getData() {
        return data;
    }

    public void setData(ArrayList<CarYearModel> data) {
        this.data = data;
    }
}
