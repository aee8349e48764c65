package com.evlavio.register.connection;

import com.evlavio.base.BaseResponse;
import com.evlavio.register.models.CarTypeModel;

import java.util.ArrayList;

/**
 * Holds the list of CarTypeModel entries a car-type request returns; RemoteRepo checks the
 * inherited status and passes this whole object to onSuccess.
 */
public class CarTypeResponse extends BaseResponse {

    ArrayList<CarTypeModel> data ;

    public ArrayList<CarTypeModel> getData() {
        return data;
    }

    public void setData(ArrayList<CarTypeModel> data) {
        this.data = data;
    }
}
