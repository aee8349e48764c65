/*
 * Checks which screen the launcher starts, depending on the stored login flags. Each call to
 * opened builds a fresh MainActivity, asserts that it is finishing and returns the class of the
 * activity it started. The test turns on one DataRefrences flag at a time and turns it off again
 * before the next one. So each HomeActivity result comes from exactly one flag, and the last check
 * shows that with all three cleared the launcher goes back to login.
 */
package com.evlavio.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.evlavio.home.home.activity.HomeActivity;
import com.evlavio.home.home.activity.MainActivity;
import com.evlavio.login.LoginActivity;
import com.evlavio.tools.DataRefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher: login screen for nobody, home for a stored login of any kind; it always finishes. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds a new MainActivity through create, start and resume and reads the class from the
     * started intent's component name. If no activity was started, or the intent has no explicit
     * component, this fails with a NullPointerException rather than a clean assertion.
     */
    private static Class<?> opened() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        return classOf(shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Wraps the checked exception in an AssertionError, so a class name that does not load fails
     * the test without needing a throws clause.
     */
    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void opensLoginForNobodyAndHomeForEachKindOfLogin() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(LoginActivity.class, opened());

        DataRefrences.setLoginStatus(context, true);
        assertEquals(HomeActivity.class, opened());
        DataRefrences.setLoginStatus(context, false);

        DataRefrences.setGoogleStatus(context, true);
        assertEquals(HomeActivity.class, opened());
        DataRefrences.setGoogleStatus(context, false);

        DataRefrences.setFacebookStatus(context, true);
        assertEquals(HomeActivity.class, opened());
        DataRefrences.setFacebookStatus(context, false);

        assertEquals(LoginActivity.class, opened());
    }
}
