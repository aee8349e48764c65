package com.evlavio.base;

/**
 * The envelope every server reply carries: the server's own success flag and its message.
 */
public class BaseResponse {
    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
