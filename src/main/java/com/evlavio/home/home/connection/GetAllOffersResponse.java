/*
 * Reply to RemotRepo.GetAllOffers: the BaseResponse status and message, plus the list of
 * GetAllOffersModel entries handed to the caller on success.
 */
package com.evlavio.home.home.connection;

import com.evlavio.base.BaseResponse;
import com.evlavio.home.home.model.GetAllOffersModel;

import java.util.ArrayList;

public class GetAllOffersResponse extends BaseResponse {
    private ArrayList<GetAllOffersModel> data;

    public ArrayList<GetAllOffersModel> getData() {
        return data;
    }

    public void setData(ArrayList<GetAllOffersModel> data) {
        this.data = data;
    }
}
