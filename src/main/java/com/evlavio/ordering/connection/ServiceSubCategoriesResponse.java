/*
 * Wraps the sub-category list that Gson reads from the response's "data" key, matched by field
 * name; getData returns null when that key is absent.
 */
package com.evlavio.ordering.connection;

import com.evlavio.base.BaseResponse;

import java.util.ArrayList;

public class ServiceSubCategoriesResponse extends BaseResponse {

    private ArrayList<ServiceSubCategoriesModel> data;

    public ArrayList<ServiceSubCategoriesModel> getData() {
        return data;
    }

    public void setData(ArrayList<ServiceSubCategoriesModel> data) {
        this.data = data;
    }
}
