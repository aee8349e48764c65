/*
 * Holds the list of BodyTypeModel entries a body-type request returns; RemoteRepo checks the
 * inherited status and passes this whole object to onSuccess.
 */
package com.evlavio.register.connection;

import com.evlavio.base.BaseResponse;
import com.evlavio.register.models.BodyTypeModel;

import java.util.ArrayList;

public class BodyTypeResponse extends BaseResponse {


    ArrayList<BodyTypeModel> data ;

    public ArrayList<BodyTypeModel> getData() {
        return data;
    }

    public void setData(ArrayList<BodyTypeModel> data) {
        this.data = data;
    }
}
