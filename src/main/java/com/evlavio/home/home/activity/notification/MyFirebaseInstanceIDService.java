/*
 * Logs each new messaging registration token at error level under the NEW_TOKEN tag.
 */
package com.evlavio.home.home.activity.notification;

import android.util.Log;

public class MyFirebaseInstanceIDService  extends com.google.firebase.messaging.FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {

        Log.e("NEW_TOKEN",token);
    }

}
