package com.evlavio.network;

/**
 * What the repositories report back to a screen: the reply on success, or a message to show.
 */
public interface Callback<T> {
    void onSuccess(T data);

    void onFailed(String message);
}
