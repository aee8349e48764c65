package com.evlavio.ordering.connection;

import com.evlavio.base.BaseResponse;

/**
 * Reply of RemotRepoOrder.addNewOrder: the new order in "data".
 */
public class AddOrderResponse extends BaseResponse {

    private OrderModel data;

    public OrderModel getData() {
        return data;
    }

    public void setData(OrderModel data) {
        this.data = data;
    }
}
