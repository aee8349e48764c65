/*
 * Opens each listed screen while Robolectric's ConnectivityManager shadow reports a connected
 * Wi-Fi network and no mobile network, then reads each activity's private connect field by
 * reflection and expects it to be true. The network state is set once before the loop, so every
 * activity built in the loop sees the same state during its setup.
 */
package com.evlavio.network;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evlavio.TestBackend;
import com.evlavio.ordering.CarWashActivity;
import com.evlavio.ordering.MapActivity;
import com.evlavio.ordering.MyOrderActivity;
import com.evlavio.ordering.VehicleServiceActivity;
import com.evlavio.ordering.VisitStoreActivity;
import com.evlavio.register.activities.PersonalinformationRegisterActivity;
import com.evlavio.register.activities.VehicleInformationRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** The screens that check the connection when they open, on a device with Wi-Fi and no mobile radio. */
@RunWith(RobolectricTestRunner.class)
public class WifiOnlyTest {

    @Test
    public void screensOpenAndSeeTheWifiConnection() {
        Context app = RuntimeEnvironment.getApplication();
        TestBackend.signIn(app);
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A Wi-Fi network that is both available and connected.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The null entry makes getNetworkInfo for the mobile type return null, as on a device
        // without that radio.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        // The active network is set as well, so screens that ask for the active network also find
        // Wi-Fi.
        shadowOf(manager).setActiveNetworkInfo(wifi);
        for (Class<? extends Activity> screen : Arrays.asList(CarWashActivity.class, VisitStoreActivity.class,
                VehicleServiceActivity.class, MyOrderActivity.class, MapActivity.class,
                PersonalinformationRegisterActivity.class, VehicleInformationRegisterActivity.class)) {
            // setup() runs the activity through creation, start and resume, so any connection
            // check made on opening has run before the field is read.
            Activity opened = Robolectric.buildActivity(screen).setup().get();
            // The field must hold a boolean for the cast; the screen's simple name labels a
            // failing assertion.
            assertTrue(screen.getSimpleName(), (Boolean) ReflectionHelpers.getField(opened, "connect"));
        }
    }
}
