package com.emeint.android.fawryplugin.interfaces;

/**
 * Stand-in for the payment plugin's callback interface, which is not served here. It holds only
 * the two methods PaymentActivity overrides; nothing in this build calls them, since online
 * payment goes through the web checkout in FawryActivity.
 */
public interface FawrySdkCallback {

    void onSuccess(String message, Object result);

    void onFailure(String message);
}
