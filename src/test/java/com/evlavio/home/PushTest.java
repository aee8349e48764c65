/*
 * Tests the push side of the app without a network. One test reads the package manager's
 * registrations for the messaging-event action. Others feed hand-built RemoteMessage objects to
 * FirebaseMessagingService.onMessageReceived and inspect what the notification manager recorded.
 * The last passes a token to MyFirebaseInstanceIDService.onNewToken and checks the log. The
 * message helper fills both the notification fields and the Model and message data entries, so one
 * helper serves the title and body checks as well as the intent extra.
 */
package com.evlavio.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.evlavio.home.home.activity.HomeActivity;
import com.evlavio.home.home.activity.notification.FirebaseMessagingService;
import com.evlavio.home.home.activity.notification.MyFirebaseInstanceIDService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.List;

/** Push: both services take the messaging events; a message shows a notification that opens home. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * The gcm.n. keys are the ones RemoteMessage reads its notification part from, so title and
     * body come back through getNotification. Model and message are plain data entries, with the
     * body repeated under message.
     */
    private static RemoteMessage message(String title, String body, String model) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", body);
        bundle.putString("Model", model);
        bundle.putString("message", body);
        return new RemoteMessage(bundle);
    }

    @Test
    public void bothServicesAreRegisteredForMessagingEvents() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> services = new ArrayList<>();
        // Asks only for services in this package that answer the messaging-event action. The
        // manifest must list exactly these two, so a third handler breaks the count.
        for (ResolveInfo info : app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0)) {
            services.add(info.serviceInfo.name);
        }
        assertEquals(2, services.size());
        assertEquals(true, services.contains(FirebaseMessagingService.class.getName()));
        assertEquals(true, services.contains(MyFirebaseInstanceIDService.class.getName()));
    }

    @Test
    public void aMessageShowsANotificationThatOpensHome() {
        // setupService creates the service and runs onCreate before any message is handed to it.
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        service.onMessageReceived(message("Order placed", "Your order #7 is placed.", "order-7"));

        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel must exist once a message is handled, and the same Default id is expected on
        // the notification itself.
        assertNotNull(notifications.getNotificationChannel("Default"));
        ShadowNotificationManager manager = shadowOf(notifications);
        assertEquals(1, manager.size());
        Notification shown = manager.getNotification(0);
        assertEquals("Default", shown.getChannelId());
        assertEquals("Order placed", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your order #7 is placed.", shown.extras.getString(Notification.EXTRA_TEXT));
        // The content intent is a PendingIntent, and its shadow gives back the Intent it wraps.
        // That intent must target HomeActivity and carry the Model value under the extra named
        // key.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("order-7", opens.getStringExtra("key"));

        // one id for all: a new message replaces the shown one
        service.onMessageReceived(message("Order canceled", "Your order #7 is canceled.", "order-7"));
        // Still one entry after a second message, so both posts must use the same notification id
        // and tag.
        assertEquals(1, manager.size());
        assertEquals("Order canceled", manager.getNotification(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aPushOfAnotherModelOrWithDataOnlyOpensItsOwnModel() {
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        service.onMessageReceived(message("Order placed", "Your order #7 is placed.", "order-7"));
        Bundle data = new Bundle();
        data.putString("Model", "order-8");
        data.putString("message", "Your order #8 is placed.");
        // A bundle with no gcm.n. keys has no notification part. Expecting the text from the
        // message data entry shows that the service falls back to it.
        service.onMessageReceived(new RemoteMessage(data));

        // Index 0 holds the data-only message, so the earlier notification was replaced rather
        // than joined by a second one.
        Notification shown = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("Your order #8 is placed.", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("order-8", shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("key"));
    }

    @Test
    public void aNewTokenIsTakenAndLogged() {
        MyFirebaseInstanceIDService service = Robolectric.setupService(MyFirebaseInstanceIDService.class);
        service.onNewToken("token-123");
        // Exactly one entry under the NEW_TOKEN tag means one log line per call, with the token
        // itself as the message.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("NEW_TOKEN");
        assertEquals(1, logs.size());
        assertEquals("token-123", logs.get(0).msg);
    }
}
