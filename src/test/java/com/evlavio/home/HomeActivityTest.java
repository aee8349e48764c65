/*
 * Tests HomeActivity for a fresh signed-in user per test: the four service cards and where each
 * starts, the unseen notification badge and its stored count, and the drawer entries. setUp signs
 * in before open() builds the screen, so the screen sees a logged-in user. started() pops the next
 * started intent, so each check sees only what the last click started.
 */
package com.evlavio.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;
import com.evlavio.TestBackend;
import com.evlavio.databinding.ActivityHomeBinding;
import com.evlavio.home.home.activity.ContactUsActivity;
import com.evlavio.home.home.activity.HomeActivity;
import com.evlavio.home.home.activity.MyOffersActivity;
import com.evlavio.home.home.activity.NotificationActivity;
import com.evlavio.login.connection.UserModel;
import com.evlavio.ordering.MyOrderActivity;
import com.evlavio.ordering.OrderingActivity;
import com.evlavio.profile.ProfileActivity;
import com.evlavio.tools.DataRefrences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/** Home: the four service cards, the unseen notification count and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private UserModel user;
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    private ActivityHomeBinding binding;

    @Before
    public void setUp() {
        TestBackend.start();
        // A new user per test keeps notifications from other tests out of the unseen count, which
        // starts hidden.
        user = TestBackend.signIn(RuntimeEnvironment.getApplication());
    }

    private void open() {
        // The controller is kept so tests can run pause() and resume() on the same screen.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        binding = ReflectionHelpers.getField(home, "binding");
    }

    private String started() {
        // getNextStartedActivity removes the intent it returns, so null here means nothing was
        // started since the previous call.
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * The host lays out nothing by itself, so the recycler is scrolled, measured and laid out at
     * 1080 by 1920; without this findViewHolderForAdapterPosition returns null and the lookup
     * throws.
     */
    private View card(int position, int id) {
        RecyclerView recycler = binding.homeContent.serviceRecycler;
        recycler.scrollToPosition(position);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The drawer slides as it is drawn (computeScroll), and the host draws nothing by itself. */
    private void settleDrawer() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        // Sixty 16 ms frames give about 960 ms of animation, and each frame is drawn so that
        // computeScroll moves the drawer.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            home.getWindow().getDecorView().draw(canvas);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void carWashCardOrdersAndTheOtherCardsContactUs() {
        open();
        assertEquals(4, binding.homeContent.serviceRecycler.getAdapter().getItemCount());
        TextView first = (TextView) card(0, R.id.textView10);
        assertEquals(home.getString(R.string.order_now), first.getText().toString());
        first.performClick();
        assertEquals(OrderingActivity.class.getName(), started());
        // Card 0 orders from both its label and its image.
        card(0, R.id.imageView6).performClick();
        assertEquals(OrderingActivity.class.getName(), started());
        // Cards 1 to 3 open ContactUs from their label, while their image starts nothing.
        for (int position = 1; position < 4; position++) {
            card(position, R.id.textView10).performClick();
            assertEquals(ContactUsActivity.class.getName(), started());
            card(position, R.id.imageView6).performClick();
            assertNull(started());
        }
    }

    @Test
    public void showsAndStoresTheUnseenCountAndFollowsItOnResume() {
        open();
        TextView count = binding.homeContent.homeToolbar.notificationCountTextView;
        assertEquals(View.GONE, count.getVisibility());

        // After this order the test expects two unseen notifications; the count is only fetched
        // again on resume, hence pause().resume().
        PlacedOrder.place(user);
        controller.pause().resume();
        // The reply arrives asynchronously on the main looper, so the test waits for the badge to
        // show.
        TestBackend.idleUntil(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("2", count.getText().toString());
        assertEquals(2, DataRefrences.getNotifyUnseenCount(home));
        count.performClick();
        assertEquals(NotificationActivity.class.getName(), started());

        // Marks everything read directly on the backend, bypassing the app; the next resume must
        // then bring the count to 0.
        TestBackend.post("readAllNotification", "api_token", user.getApiToken());
        controller.pause().resume();
        // Waiting on the stored count, and then checking the badge, shows that both follow the
        // fresh reply.
        TestBackend.idleUntil(() -> DataRefrences.getNotifyUnseenCount(home) == 0);
        assertEquals(View.GONE, count.getVisibility());
    }

    @Test
    public void drawerOpensEachScreen() {
        open();
        assertEquals(user.getFullName(), binding.drawer.userNameTextView.getText().toString());
        // The drawer only moves when drawn, so settleDrawer runs after opening and after closing.
        binding.homeContent.homeToolbar.menuTextView.performClick();
        settleDrawer();
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Back with the drawer open closes the drawer instead of finishing the screen.
        home.onBackPressed();
        settleDrawer();
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());

        // Entries and screens are paired by index and must keep the same order and length.
        View[] entries = {binding.drawer.profileTextView, binding.drawer.myOrdersTextView,
                binding.drawer.offersTextView, binding.drawer.notificationsTextView, binding.drawer.contactUsTextView};
        Class<?>[] screens = {ProfileActivity.class, MyOrderActivity.class, MyOffersActivity.class,
                NotificationActivity.class, ContactUsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            assertEquals(screens[i].getName(), started());
        }
    }
}
