package com.evlavio.register.connection;

import com.evlavio.base.BaseResponse;
import com.evlavio.register.models.CarModelModel;

import java.util.ArrayList;

/**
 * Holds the list of CarModelModel entries a model request returns; RemoteRepo checks the inherited
 * status and passes this whole object to onSuccess.
 */
public class CarModelResponse extends BaseResponse {

    ArrayList<CarModelModel> data ;

    public ArrayList<CarModelModel> getData() {
        return data;
    }

    public void setData(ArrayList<CarModelModel> data) {
        this.data = data;
    }
}
