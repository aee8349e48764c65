package com.evlavio.ordering.connection;

import com.evlavio.base.BaseResponse;

import java.util.ArrayList;

/**
 * Reply of RemotRepoOrder.GetAllOrders: the user's orders in "data".
 */
public class MyOrdersResponse extends BaseResponse {

    private ArrayList<OrderModel> data;

    public ArrayList<OrderModel> getData() {
        return data;
    }

    public void setData(ArrayList<OrderModel> data) {
        this.data = data;
    }
}
