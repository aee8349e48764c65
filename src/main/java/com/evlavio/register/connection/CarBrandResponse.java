package com.evlavio.register.connection;

import com.evlavio.base.BaseResponse;
import com.evlavio.register.models.CarBrandModel;

import java.util.ArrayList;

/**
 * Holds the list of CarBrandModel entries a brand request returns; RemoteRepo checks the inherited
 * status and passes this whole object to onSuccess.
 */
public class CarBrandResponse extends BaseResponse {

    ArrayList<CarBrandModel> data ;

    public ArrayList<CarBrandModel> getData() {
        return data;
    }

    public void setData(ArrayList<CarBrandModel> data) {
        this.data = data;
    }
}
