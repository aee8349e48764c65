/*
 * Places two orders for a signed-in user straight through the stub backend, opens the orders
 * screen and checks what its rows show and do. Covered are expanding and folding a row, cancelling
 * with the backend agreeing or refusing, ordering again through date, details, summary and
 * payment, promo codes in English and Arabic, a list that cannot load, and a row holder reused for
 * two orders. setUp fixes the newer order's creation time inside the backend's store, so the row
 * can be compared with a known string. The newer order appears first in the list, so most tests
 * act on child 0.
 */
package com.evlavio.ordering;

import static com.evlavio.ordering.Screens.follow;
import static com.evlavio.ordering.Screens.rows;
import static com.evlavio.ordering.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;
import com.evlavio.TestBackend;
import com.evlavio.login.connection.UserModel;
import com.evlavio.ordering.adapter.MyOrderAdapter;
import com.evlavio.ordering.connection.OrderModel;
import com.evlavio.tools.DataRefrences;
import com.evlavio.tools.Locale;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

/** My orders: the list, expanding a row, cancelling and ordering again. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    private UserModel user;
    private int carId;
    /**
     * Id of the newer order, shown in the first row.
     */
    private int secondOrder;
    private MyOrderActivity orders;
    private RecyclerView list;

    /**
     * Posts an order straight to the backend with fixed service, date, time, payment type and
     * note, and returns the id from the reply's data; subServices is a comma-separated list of
     * sub-service ids.
     */
    private int place(String subServices, String address) {
        JsonObject reply = TestBackend.post("addOrser", "api_token", user.getApiToken(), "service_id", "1",
                "car_id", String.valueOf(carId), "latitude", "30.0444", "longitude", "31.2357", "address", address,
                "request_date", "06/15/2030", "request_time", "10:30 AM", "payment_type_id", "2",
                "sub_service_ids", subServices, "notes", "Ring twice");
        return reply.getAsJsonObject("data").get("id").getAsInt();
    }

    /** Sets when the backend says the order was made (it may run in another sandbox's class loader). */
    private static void placedAt(int order, String createdAt) {
        // The backend's store and its orders map, keyed by order id, are reached by reflection on
        // the running instance.
        Object store = ReflectionHelpers.getField(TestBackend.start(), "store");
        Object json = ReflectionHelpers.getField(((Map<?, ?>) ReflectionHelpers.getField(store, "orders")).get(order), "json");
        try {
            // A cast to the test's own Gson class could fail across class loaders, so addProperty
            // is looked up on the object's own class.
            json.getClass().getMethod("addProperty", String.class, String.class).invoke(json, "created_at", createdAt);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked so setUp fails at once.
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        user = TestBackend.signIn(context);
        carId = Screens.addCar(user);
        // the car chosen when these orders were placed in the app
        DataRefrences.setBodyCar(context, 2);
        // Placed first, so it becomes the older order and the second row.
        place("1", "Old address");
        // Sub-services 2 and 5 cost 160 and 50 for the chosen body type, the 210 the tests below
        // work from.
        secondOrder = place("2,5", "12 Nile Street, Cairo");
        placedAt(secondOrder, "2030-06-10 16:06:00");
        orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // The list must show both orders before any test touches its rows.
        list = rows(orders, orders.findViewById(R.id.order_recycler), 2);
    }

    @Test
    public void listsExpandsAndCancelsOrders() {
        // newest first: full wash 160 + deodorizing 50 = 210, with 10% tax and 14% VAT
        View row = list.getChildAt(0);
        assertEquals("Car wash", text(row, R.id.textView12));
        assertEquals("2030-06-10 16:06:00", text(row, R.id.textView14));
        assertEquals("Pending", text(row, R.id.textView17));
        assertEquals("12 Nile Street, Cairo", text(row, R.id.textView19));
        assertEquals("06/15/2030 10:30 AM", text(row, R.id.textView21));
        assertEquals("Toyota 2016", text(row, R.id.textView23));
        assertEquals("Ring twice", text(row, R.id.textView36));
        // 210 plus 21 tax plus 29.4 VAT gives 260.4, shown without a padded second decimal.
        assertEquals("260.4", text(row, R.id.textView34));
        RecyclerView services = row.findViewById(R.id.recyclerView);
        // One nested row for each of the order's two sub-services.
        assertEquals(2, services.getChildCount());
        assertEquals("Full wash", text(services.getChildAt(0), R.id.textView25));
        assertEquals("50", text(services.getChildAt(1), R.id.textView26));

        // the first tap on the arrow folds the details, the second opens them again
        row.findViewById(R.id.imageView5).performClick();
        assertEquals(View.GONE, row.findViewById(R.id.constraintLayout2).getVisibility());
        row.findViewById(R.id.imageView5).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.constraintLayout2).getVisibility());

        // Cancel opens a confirmation dialog; yes sends the cancel request.
        row.findViewById(R.id.textView37).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.yes).performClick();
        // The dialog closing marks that the backend's reply has been handled.
        TestBackend.idleUntil(() -> !ask.isShowing());
        assertEquals("The order was canceled", ShadowToast.getTextOfLatestToast());
        // The backend lists newest first: the cancelled order has status 4 and the older one keeps
        // status 1.
        assertEquals(4, Screens.orders(user).get(0).getAsJsonObject().get("Status").getAsInt());
        assertEquals(1, Screens.orders(user).get(1).getAsJsonObject().get("Status").getAsInt());
        // A new layout pass rebinds the rows, so the first row shows the changed status.
        Screens.layout(orders);
        row = list.getChildAt(0);
        assertEquals("Canceled", text(row, R.id.textView17));
        // A cancelled order no longer offers the cancel button.
        assertEquals(View.GONE, row.findViewById(R.id.textView37).getVisibility());
    }

    @Test
    public void cancelOfAnOrderNoLongerCancellableShowsTheServersAnswer() {
        // canceled elsewhere after the list was loaded
        TestBackend.post("cancelOrder", "api_token", user.getApiToken(), "order_id", String.valueOf(secondOrder));
        list.getChildAt(0).findViewById(R.id.textView37).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.yes).performClick();
        // The dialog stays open on a refusal, so the wait is on the toast instead.
        TestBackend.idleUntil(() -> "This order can no longer be canceled".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ask.isShowing());
        // The row keeps its loaded status because the cancel did not succeed.
        assertEquals("Pending", text(list.getChildAt(0), R.id.textView17));
    }

    @Test
    public void ordersAgainThroughDateDetailsAndSummaryToPayment() {
        // The order-again button starts the date screen with an intent that marks the order-again
        // path.
        list.getChildAt(0).findViewById(R.id.textView38).performClick();
        Intent again = shadowOf(orders).getNextStartedActivity();
        assertEquals("orderagain", again.getStringExtra("toOrderAgain"));
        // Built from that intent, the date screen follows the order-again path rather than a new
        // order's.
        SelectDateActivity date = Robolectric.buildActivity(SelectDateActivity.class, again).setup().get();
        date.findViewById(R.id.select_date_edittext).performClick();
        Calendar nextWeek = Calendar.getInstance();
        nextWeek.add(Calendar.DAY_OF_MONTH, 7);
        nextWeek.set(Calendar.HOUR_OF_DAY, 16);
        // A week ahead at 16:00 is always in the future, so the date check lets it through.
        nextWeek.set(Calendar.MINUTE, 0);
        Screens.pickDateTime(nextWeek);
        // Month, day and four-digit year with leading zeros, the form the backend stores and the
        // summary shows.
        String when = String.format(java.util.Locale.US, "%1$tm/%1$td/%1$tY", nextWeek);
        date.findViewById(R.id.next_textView).performClick();

        MoreDetailsActivity details = follow(date, MoreDetailsActivity.class);
        ((EditText) details.findViewById(R.id.more_edittext)).setText("Same as last time");
        details.findViewById(R.id.next_textView).performClick();

        OrderSummuryActivity summary = follow(details, OrderSummuryActivity.class);
        RecyclerView items = rows(summary, summary.findViewById(R.id.recyclerView2), 2);
        assertEquals("Full wash", text(items.getChildAt(0), R.id.textView25));
        assertEquals("Interior deodorizing", text(items.getChildAt(1), R.id.textView25));
        View s = summary.getWindow().getDecorView();
        assertEquals("12 Nile Street, Cairo", text(s, R.id.textView19));
        assertEquals("Toyota 2016", text(s, R.id.textView23));
        // 16:00 is shown in twelve-hour form as 4:00 PM.
        assertEquals(when + " 4:00 PM", text(s, R.id.textView21));
        assertEquals("Same as last time", text(s, R.id.textView36));
        summary.findViewById(R.id.next_constraintlayout).performClick();

        PaymentActivity payment = follow(summary, PaymentActivity.class);
        // The same sub-services as the old order give the same 260.40 total.
        assertEquals("260.40 LE", text(payment.getWindow().getDecorView(), R.id.textView41));
        payment.findViewById(R.id.cash).performClick();
        payment.findViewById(R.id.next_textView).performClick();
        // A third order in the backend shows that the payment step has placed the new one.
        TestBackend.idleUntil(() -> Screens.orders(user).size() == 3);

        JsonObject order = Screens.orders(user).get(0).getAsJsonObject();
        assertEquals(carId, order.get("Car_id").getAsInt());
        assertEquals("12 Nile Street, Cairo", order.get("Address").getAsString());
        assertEquals(when, order.get("ServiveReqDate").getAsString());
        assertEquals("4:00 PM", order.get("ServiceReqTime").getAsString());
        assertEquals("Same as last time", order.get("Notes").getAsString());
        // The location comes from the repeated order, not from anything entered on these screens.
        assertEquals(30.0444, order.get("UserLocationLatitude").getAsDouble(), 1e-4);
        JsonArray detail = order.getAsJsonArray("order_detail");
        assertEquals(2, detail.get(0).getAsJsonObject().get("SubService_id").getAsInt());
        assertEquals(5, detail.get(1).getAsJsonObject().get("SubService_id").getAsInt());
        // The stored total matches the one shown on the payment screen.
        assertEquals(260.4, order.get("TotalAmount").getAsDouble(), 0.001);
    }

    @Test
    public void ordersThatCannotBeLoadedSayWhy() {
        UserModel stale = DataRefrences.getNewUser(RuntimeEnvironment.getApplication());
        // A token the backend does not accept makes the orders request fail.
        stale.setApiToken("no-longer-valid");
        DataRefrences.setNewUser(RuntimeEnvironment.getApplication(), stale);
        MyOrderActivity failed = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        TestBackend.idleUntil(() -> "Please sign in again".equals(ShadowToast.getTextOfLatestToast()));
        // The progress bar is hidden once the request has failed.
        assertEquals(View.GONE, failed.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void orderAgainPromoCheckedAgainAfterFinish() {
        list.getChildAt(0).findViewById(R.id.textView38).performClick();
        Intent again = shadowOf(orders).getNextStartedActivity();
        OrderSummuryActivity summary = Robolectric.buildActivity(OrderSummuryActivity.class, again).setup().get();
        summary.findViewById(R.id.next_constraintlayout).performClick();
        PaymentActivity payment = follow(summary, PaymentActivity.class);
        View p = payment.getWindow().getDecorView();
        EditText code = payment.findViewById(R.id.coode_edittext);
        code.setText("WELCOME10");
        payment.findViewById(R.id.check_promo_code).performClick();
        // The discounted total only appears once the promo check has answered.
        TestBackend.idleUntil(() -> !text(p, R.id.after_promo_textView).isEmpty());
        payment.findViewById(R.id.cash).performClick();
        payment.findViewById(R.id.next_textView).performClick();
        // checked again while the order is on its way: 260.40 less 25
        code.setText("SAVE25");
        payment.findViewById(R.id.check_promo_code).performClick();
        // WELCOME10's result, 260.40 less 10%, is 234.36; waiting until that text changes shows
        // that the SAVE25 answer has arrived, and 260.40 less 25 is 235.40.
        TestBackend.idleUntil(() -> !text(p, R.id.after_promo_textView).equals("234.36 EGP"));
        assertEquals("235.40 EGP", text(p, R.id.after_promo_textView));
        // back to the details and on: the summary reads the stored total again
        Robolectric.buildActivity(OrderSummuryActivity.class, again).setup();
    }

    @Test
    public void orderAgainInArabicTakesAPromoCode() {
        // Switching to Arabic before the order-again flow starts.
        Locale.setLocale(RuntimeEnvironment.getApplication(), "ar");
        list.getChildAt(0).findViewById(R.id.textView38).performClick();
        OrderSummuryActivity summary = Robolectric.buildActivity(OrderSummuryActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        summary.findViewById(R.id.next_constraintlayout).performClick();
        PaymentActivity payment = follow(summary, PaymentActivity.class);
        ((EditText) payment.findViewById(R.id.coode_edittext)).setText("WELCOME10");
        payment.findViewById(R.id.check_promo_code).performClick();
        View p = payment.getWindow().getDecorView();
        TestBackend.idleUntil(() -> !text(p, R.id.after_promo_textView).isEmpty());
        // The same 10% discount as in English, with the same digits and currency text.
        assertEquals("234.36 EGP", text(p, R.id.after_promo_textView));
    }

    @Test
    public void aReusedRowShowsItsOwnOrder() {
        // the older order, canceled, with no services, notes or car, is drawn first in the holder
        MyOrderAdapter adapter = (MyOrderAdapter) list.getAdapter();
        // The adapter's own list of orders, in which index 1 is the older order.
        OrderModel older = ReflectionHelpers.<ArrayList<OrderModel>>getField(adapter, "orderModels").get(1);
        older.setStatus(4);
        older.setNotes(null);
        older.setOrder_detail(new ArrayList<>());
        older.setCar(null);
        // A later cart subtotal stored in preferences, which the row must not show.
        DataRefrences.setSubPrice(RuntimeEnvironment.getApplication(), 280);
        // The holder currently showing the first row.
        MyOrderAdapter.MyViewHolder holder = (MyOrderAdapter.MyViewHolder) list.getChildViewHolder(list.getChildAt(0));
        View row = holder.itemView;
        adapter.onBindViewHolder(holder, 1);
        // Binding the older order first and then the newer one into the same holder checks that
        // every view the older order hid is shown again.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.textView37).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.textView35).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.textView36).getVisibility());
        // the figures of this order's own services (210), whatever cart was built since
        assertEquals("210.00 EGP", text(row, R.id.subTotal_et));
        // 10% of 210 is 21.00 and 14% of 210 is 29.40.
        assertEquals("21.00", text(row, R.id.tax_et));
        assertEquals("29.40", text(row, R.id.vat_et));
        // the order without a car still shows its own total (exterior wash 100 + 24%)
        adapter.onBindViewHolder(holder, 1);
        // 100 plus 24% gives 124.0.
        assertEquals("124.0", text(row, R.id.textView34));
    }
}
