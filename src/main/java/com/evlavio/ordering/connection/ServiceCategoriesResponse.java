/*
 * Wraps the category list that Gson reads from the response's "data" key, matched by field name;
 * getData returns null when that key is absent.
 */
package com.evlavio.ordering.connection;

import com.evlavio.base.BaseResponse;

import java.util.ArrayList;

public class ServiceCategoriesResponse extends BaseResponse {

    private ArrayList<ServiceCategoriesModel> data;

    public ArrayList<ServiceCategoriesModel> getData() {
        return data;
    }

    public void setData(ArrayList<ServiceCategoriesModel> data) {
        this.data = data;
    }
}
