package com.evlavio.ordering.connection;

import com.evlavio.base.BaseResponse;

import java.util.ArrayList;

/**
 * Reply of RemotRepoOrder.myLocations: the user's saved places in "data".
 */
public class AddressResponse extends BaseResponse {

    private ArrayList<AddressModel> data;

    public ArrayList<AddressModel> getData() {
        return data;
    }

    public void setData(ArrayList<AddressModel> data) {
        this.data = data;
    }
}
