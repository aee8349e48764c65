package com.evlavio.network;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.evlavio.TestBackend;

/** A Callback that records what a wrapper reported, and waits (idling the main looper) for it. */
final class Reply<T> implements Callback<T> {
    T data;
    String failed;
    private boolean done;

    @Override
    public void onSuccess(T data) {
        this.data = data;
        done = true;
    }

    @Override
    public void onFailed(String message) {
        failed = message;
        done = true;
    }

    /** Waits for the report and returns the data, failing with the wrapper's message if it failed. */
    T success(String what) {
        TestBackend.idleUntil(() -> done);
        assertNull(what + " failed", failed);
        assertNotNull(what + " reported no data", data);
        return data;
    }

    /** Waits for the report and returns the message passed to onFailed. */
    String failure(String what) {
        TestBackend.idleUntil(() -> done);
        assertNull(what + " succeeded", data);
        return failed;
    }
}
