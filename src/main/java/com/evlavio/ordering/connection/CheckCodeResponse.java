/*
 * Carries one CheckPromoModel in its data field, alongside BaseResponse's status and message.
 */
package com.evlavio.ordering.connection;

import com.evlavio.base.BaseResponse;

public class CheckCodeResponse extends BaseResponse
{
    private CheckPromoModel data;

    public CheckPromoModel getData() {
        return data;
    }

    public void setData(CheckPromoModel data) {
        this.data = data;
    }
}
