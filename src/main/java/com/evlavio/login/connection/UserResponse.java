package com.evlavio.login.connection;

import com.evlavio.base.BaseResponse;

/**
 * Reply of the sign-in, sign-up, recovery and profile calls: the user in "data".
 */
public class UserResponse extends BaseResponse {

    private UserModel data;

    public UserModel getData() {
        return data;
    }

    public void setData(UserModel data) {
        this.data = data;
    }
}
