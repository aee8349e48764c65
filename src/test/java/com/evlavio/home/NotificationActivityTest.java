/*
 * Drives NotificationActivity against the test backend and compares what the screen shows with
 * what getMyNotification returns. open builds the activity and waits for its progress bar to hide,
 * and row lays out the recycler at a fixed size so any position has a view holder. onServer and
 * unseenOnServer read the server's state directly. The main test counts on each PlacedOrder.place
 * call adding two entries, so the list goes from 2 to 4. The other tests cover a refused request
 * after the account is deleted and an empty list for a fresh account.
 */
package com.evlavio.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;
import com.evlavio.TestBackend;
import com.evlavio.databinding.ActivityNotificationBinding;
import com.evlavio.home.home.activity.NotificationActivity;
import com.evlavio.login.connection.UserModel;
import com.evlavio.tools.DataRefrences;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Notifications: the user's list, marking one as read, and "Read all". */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    /**
     * Signed in afresh in setUp for each test, so each test starts from an account whose list is
     * empty.
     */
    private UserModel user;
    /**
     * Set by open, and null until it is called.
     */
    private NotificationActivity activity;
    private ActivityNotificationBinding binding;

    @Before
    public void setUp() {
        TestBackend.start();
        user = TestBackend.signIn(RuntimeEnvironment.getApplication());
    }

    private void open() {
        activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        binding = ReflectionHelpers.getField(activity, "binding");
        TestBackend.idleUntil(() -> binding.progressBar.getVisibility() == View.GONE);
    }

    private JsonArray onServer() {
        return TestBackend.post("getMyNotification", "api_token", user.getApiToken()).getAsJsonArray("data");
    }

    /**
     * Counts entries whose Seen field is 0; for example, Seen values 1, 0, 0 give 2. It confirms
     * the server marked every entry after Read all.
     */
    private int unseenOnServer() {
        int unseen = 0;
        for (JsonElement n : onServer()) unseen += n.getAsJsonObject().get("Seen").getAsInt() == 0 ? 1 : 0;
        return unseen;
    }

    /**
     * Scrolls to the position, then forces a measure and layout at 1080 by 1920 pixels so that the
     * recycler binds that row. Without the manual pass, the holder for a row not yet laid out
     * would be null.
     */
    private View row(int position, int id) {
        RecyclerView recycler = binding.notificationRecycler;
        recycler.scrollToPosition(position);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void listsMarksOneAndMarksAllAsRead() {
        PlacedOrder.place(user);
        // Read before the screen opens, so row i can be compared with element i. This assumes the
        // screen keeps the server's order.
        JsonArray notifications = onServer();
        open();
        assertEquals(2, binding.notificationRecycler.getAdapter().getItemCount());
        assertEquals(View.GONE, binding.noNotificationTextView.getVisibility());
        for (int i = 0; i < 2; i++) {
            assertEquals(notifications.get(i).getAsJsonObject().get("body").getAsString(),
                    ((TextView) row(i, R.id.notification)).getText().toString());
            assertEquals(notifications.get(i).getAsJsonObject().get("Created_at").getAsString(),
                    ((TextView) row(i, R.id.date)).getText().toString());
            assertEquals(View.VISIBLE, row(i, R.id.mark_as_read).getVisibility());
        }

        // the second row, so that a mix-up of rows or ids shows
        int second = notifications.get(1).getAsJsonObject().get("id").getAsInt();
        row(1, R.id.mark_as_read).performClick();
        TestBackend.idleUntil(() -> row(1, R.id.mark_as_read).getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, row(0, R.id.mark_as_read).getVisibility());
        JsonArray after = onServer();
        // The id check first proves the server list kept its order, so Seen at index 1 refers to
        // the clicked notification and index 0 still reads 0.
        assertEquals(second, after.get(1).getAsJsonObject().get("id").getAsInt());
        assertEquals(1, after.get(1).getAsJsonObject().get("Seen").getAsInt());
        assertEquals(0, after.get(0).getAsJsonObject().get("Seen").getAsInt());

        // A second order adds two more unread entries, making four on the server while the screen
        // still shows two.
        PlacedOrder.place(user);
        // A non-zero unseen count is expected to bring up the Read all action in the toolbar.
        // Using 3 makes the later drop to 0 observable.
        DataRefrences.setNotifyUnseenCount(activity, 3);
        assertEquals(View.VISIBLE, binding.toolbar.nextTextView.getVisibility());
        assertEquals(activity.getString(R.string.notification_read_all), binding.toolbar.nextTextView.getText().toString());
        binding.toolbar.nextConstraintlayout.performClick();
        // Waits for both effects of Read all: the list reloaded with the second order's entries,
        // and the stored unseen count cleared.
        TestBackend.idleUntil(() -> binding.notificationRecycler.getAdapter().getItemCount() == 4
                && DataRefrences.getNotifyUnseenCount(activity) == 0);
        assertEquals(0, unseenOnServer());
        for (int i = 0; i < 4; i++) {
            assertEquals(View.INVISIBLE, row(i, R.id.mark_as_read).getVisibility());
        }
    }

    @Test
    public void aRefusedListShowsTheServersMessage() {
        // Deleting the profile makes the token refused. The expected message comes from a direct
        // call, so the test does not depend on its wording.
        TestBackend.post("DeleteMyProfile", "api_token", user.getApiToken(), "password", TestBackend.PASSWORD);
        String refused = TestBackend.post("getMyNotification", "api_token", user.getApiToken()).get("message").getAsString();
        open();
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsTheEmptyListForANewUser() {
        open();
        assertEquals(0, binding.notificationRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, binding.noNotificationTextView.getVisibility());
    }
}
