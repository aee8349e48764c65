package com.evlavio.home.home.activity.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.evlavio.R;
import com.evlavio.home.home.activity.HomeActivity;

/**
 * Shows each incoming push as a system notification whose tap opens HomeActivity carrying the
 * "Model" data value.
 */
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // The "message" data value is logged, and is the notification text of a data-only
        // message (one without a notification payload).
        String message = remoteMessage.getData().get("message");
        Log.d("msg", "onMessageReceived: " + message);
        PendingIntent pendingIntent;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(this, HomeActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The extra must be set before the PendingIntent copies the intent
        notificationIntent.putExtra("key", remoteMessage.getData().get("Model"));
        // UPDATE_CURRENT puts this push's extra into the PendingIntent kept from an earlier push.
        pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));

        // Notification channels exist only from API 26. Re-creating an existing "Default" channel
        // keeps the light and vibration settings it was first created with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel("Default", "notification", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("chanel");
            channel.enableLights(true);
            channel.setLightColor(getColor(R.color.orange));
            // Vibration timings in ms: start at once, vibrate 1000, pause 500, vibrate 1000.
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});

            notificationManager.createNotificationChannel(channel);

        }

        // The channel id must match the one created above. getNotification() is null for data-only
        // messages, which show their "message" value with no title.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "Default")
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getTitle() : null)
                .setContentIntent(pendingIntent)
                .setContentText(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : message)
                .setWhen(System.currentTimeMillis())
                .setContentInfo("info")
                .setAutoCancel(true);

        // The fixed id 0 makes each new push replace the previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build());


    }


}
