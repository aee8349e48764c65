package com.evlavio.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The email check of the profile's email change, and the sub-service id lists that the payment
 * screen joins into the order request.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void emailPatternTakesOneAddressOnly() {
        for (String email : new String[]{"name@mail.com", "first.last+car@sub.example.org", "a_b-c9@mail.co"}) {
            assertTrue(email, Utils.emailPatternValidation(email));
        }
        for (String email : new String[]{"", "name", "name@", "@mail.com", "name@mail", "name mail@mail.com",
                "name@@mail.com", "name@mail..com", "a@mail.com,b@mail.com"}) {
            assertFalse(email, Utils.emailPatternValidation(email));
        }
    }

    @Test
    public void subServiceIdListsComeBackAsWholeNumbers() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(DataRefrences.getArrayList(context));
        DataRefrences.setArrayPrefs(new ArrayList<>(Arrays.asList(1, 3)), context);
        DataRefrences.setArrayPrefsOrderAgain(new ArrayList<>(Arrays.asList(2)), context);
        // the payment screen joins them with String.valueOf: "1,3", never "1.0,3.0"
        ArrayList<Integer> ids = DataRefrences.getArrayList(context);
        assertEquals("1,3", String.valueOf(ids.get(0)) + "," + String.valueOf(ids.get(1)));
        assertEquals(Arrays.asList(2), DataRefrences.getArrayListOrderAgain(context));
    }
}
