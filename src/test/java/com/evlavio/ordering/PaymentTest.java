/*
 * Drives the payment screen through Robolectric against a test backend. setUp signs in a new user,
 * adds a car and writes the order's address, car, sub-services, date, time, notes and prices into
 * DataRefrences, then builds PaymentActivity, which shows those values when it opens. Each test
 * types promo codes, picks a payment type and taps next. It waits with TestBackend.idleUntil for
 * replies to reach the main looper, then checks both the screen and the order as the server stored
 * it through Screens.orders. The checkout and store screens are built straight from intents to
 * test their page loading and their way back.
 */
package com.evlavio.ordering;

import static com.evlavio.ordering.Screens.follow;
import static com.evlavio.ordering.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.evlavio.R;
import com.evlavio.TestBackend;
import com.evlavio.home.home.activity.HomeActivity;
import com.evlavio.login.connection.UserModel;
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

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Paying for a new order: the payment screen as the order summary leaves it (exterior wash 100
 * and wax and polish 180 for an SUV: 280 + 10% tax + 14% VAT = 347.20).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * Signed in again before each test; its token is what Screens.orders uses to read back the
     * order placed.
     */
    private UserModel user;
    /**
     * Id of the car added in setUp; it is stored as the order's car and must come back as Car_id.
     */
    private int carId;
    /**
     * Built last in setUp, after every preference it shows or sends has been written.
     */
    private PaymentActivity payment;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        user = TestBackend.signIn(context);
        carId = Screens.addCar(user);
        // Latitude and longitude are stored as floats, which is why the checks on the sent order
        // allow 1e-4 of drift.
        DataRefrences.setAddressOrder(context, "12 Nile Street, Cairo");
        DataRefrences.setAddressOrderLate(context, 30.0444f);
        DataRefrences.setAddressOrderLang(context, 31.2357f);
        DataRefrences.setCar(context, carId);
        // Sub-service ids 1 and 4; they come back in this order as the two order_detail rows.
        DataRefrences.setArrayPrefs(new ArrayList<>(Arrays.asList(1, 4)), context);
        // 280 is the sum before tax; adding 10% tax and 14% VAT gives 280 × 1.24 = 347.2, the
        // price set below.
        DataRefrences.setSubPrice(context, 280);
        DataRefrences.setDate(context, "06/15/2030");
        DataRefrences.setTime(context, "10:30 AM");
        DataRefrences.setDetails(context, "Gate 3, basement");
        DataRefrences.setPrice(context, 347.2f);
        payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();
    }

    /**
     * Reads a text view from the whole window, so any id on the payment screen can be checked.
     */
    private String shown(int id) {
        return text(payment.getWindow().getDecorView(), id);
    }

    /**
     * Types the code and taps the check button; the reply arrives later, so callers wait on the
     * discounted text or on a toast.
     */
    private void checkCode(String code) {
        ((EditText) payment.findViewById(R.id.coode_edittext)).setText(code);
        payment.findViewById(R.id.check_promo_code).performClick();
    }

    @Test
    public void cashPlacesTheOrderAndShowsTheFinishDialog() {
        // Before any promo, the total is the stored price with the English currency suffix.
        assertEquals("347.2 LE", shown(R.id.textView41));
        checkCode("SAVE25");
        TestBackend.idleUntil(() -> !shown(R.id.after_promo_textView).isEmpty());
        // SAVE25 takes a flat 25 off: 347.20 − 25 = 322.20, shown with two decimals.
        assertEquals("322.20 EGP", shown(R.id.after_promo_textView));

        payment.findViewById(R.id.cash).performClick();
        // Cash is chosen before next; next posts the order and, for cash, ends in the finish
        // dialog waited for below.
        payment.findViewById(R.id.next_textView).performClick();
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // Each value reaches the server under its own name, whatever slot it took on the way.
        JsonObject order = Screens.orders(user).get(0).getAsJsonObject();
        assertEquals(1, order.get("Service_id").getAsInt());
        assertEquals(carId, order.get("Car_id").getAsInt());
        // Payment type 2 is what the cash button sends; the web checkout test expects 3.
        assertEquals(2, order.get("PaymentType_id").getAsInt());
        assertEquals("12 Nile Street, Cairo", order.get("Address").getAsString());
        assertEquals("Gate 3, basement", order.get("Notes").getAsString());
        assertEquals("06/15/2030", order.get("ServiveReqDate").getAsString());
        assertEquals("10:30 AM", order.get("ServiceReqTime").getAsString());
        assertEquals(30.0444, order.get("UserLocationLatitude").getAsDouble(), 1e-4);
        assertEquals(31.2357, order.get("UserLocationLonitude").getAsDouble(), 1e-4);
        JsonArray details = order.getAsJsonArray("order_detail");
        assertEquals(2, details.size());
        assertEquals(1, details.get(0).getAsJsonObject().get("SubService_id").getAsInt());
        assertEquals(4, details.get(1).getAsJsonObject().get("SubService_id").getAsInt());
        // Promo id 2 is the SAVE25 code checked above; placing the order with no code checked
        // sends 0.
        assertEquals(2, order.get("Promo_id").getAsInt());
        assertEquals(280, order.get("SubTotal").getAsInt());
        // The total sent is the discounted one, not the 347.2 price stored in setUp.
        assertEquals(322.2, order.get("TotalAmount").getAsDouble(), 0.001);

        Dialog finish = ShadowDialog.getLatestDialog();
        finish.findViewById(R.id.back_home_dialog).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // intent started by the second button.
        assertEquals(HomeActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
        finish.findViewById(R.id.textView44).performClick();
        assertEquals(VisitStoreActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
        // After both buttons have been tapped, the finish dialog is no longer showing.
        assertFalse(finish.isShowing());
    }

    @Test
    public void fawryPlacesTheOrderAndOpensTheWebCheckoutForIt() {
        payment.findViewById(R.id.fawry).performClick();
        payment.findViewById(R.id.next_textView).performClick();
        // peek leaves the started intent in place, so follow below can still take it.
        TestBackend.idleUntil(() -> shadowOf(payment).peekNextStartedActivity() != null);

        JsonObject order = Screens.orders(user).get(0).getAsJsonObject();
        assertEquals(3, order.get("PaymentType_id").getAsInt());
        assertEquals(0, order.get("Promo_id").getAsInt());
        // With no promo, the full 347.2 is sent.
        assertEquals(347.2, order.get("TotalAmount").getAsDouble(), 0.001);
        FawryActivity fawry = follow(payment, FawryActivity.class);
        WebView page = fawry.findViewById(R.id.fawry);
        // The checkout page is addressed by the new order's id and the user's id.
        assertEquals("https://payments.example/en/checkout/" + order.get("id").getAsInt() + "/customer/" + user.getId(),
                shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void checkoutLeavesForMyOrdersOnceWhenPaidOrOnBack() {
        // The checkout screen is built straight from an intent carrying an order id and a customer
        // id, without placing an order first.
        Intent checkout = new Intent().putExtra("orderId", 7).putExtra("customerId", user.getId());
        FawryActivity fawry = Robolectric.buildActivity(FawryActivity.class, checkout).setup().get();
        WebView page = fawry.findViewById(R.id.fawry);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // The success page finishing twice must still start the orders screen only once, marked
        // with success.
        client.onPageFinished(page, "https://payments.example/en/checkoutSuccess");
        client.onPageFinished(page, "https://payments.example/en/checkoutSuccess");
        Intent orders = shadowOf(fawry).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertTrue(orders.getBooleanExtra("success", false));
        // Null here shows that the second onPageFinished started nothing.
        assertNull(shadowOf(fawry).getNextStartedActivity());
        assertTrue(fawry.isFinishing());

        fawry = Robolectric.buildActivity(FawryActivity.class, checkout).setup().get();
        // Leaving with back also ends on the orders screen and finishes the checkout.
        fawry.onBackPressed();
        assertEquals(MyOrderActivity.class.getName(), shadowOf(fawry).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fawry.isFinishing());
    }

    @Test
    public void aPromoCheckedAgainAfterFinishDiscountsTheOrderTotal() {
        // WELCOME10 comes first, so the shown discounted total is 312.48 when the order is placed.
        checkCode("WELCOME10");
        TestBackend.idleUntil(() -> !shown(R.id.after_promo_textView).isEmpty());
        payment.findViewById(R.id.cash).performClick();
        payment.findViewById(R.id.next_textView).performClick();
        // checked again while the order is on its way: 347.20 less 25, not 312.48 less 25
        checkCode("SAVE25");
        // The wait ends once the text leaves 312.48. Taking 25 from 312.48 would give 287.48; the
        // expected result is 347.20 − 25.
        TestBackend.idleUntil(() -> !shown(R.id.after_promo_textView).equals("312.48 EGP"));
        assertEquals("322.20 EGP", shown(R.id.after_promo_textView));
    }

    @Test
    public void extrasWithoutTheRepeatOrderKeyOpenTheNewOrder() {
        // An intent with an order id but no repeat-order key must still show the new order's total
        // from the stored price.
        payment = Robolectric.buildActivity(PaymentActivity.class, new Intent().putExtra("orderId", 7)).setup().get();
        assertEquals("347.2 LE", shown(R.id.textView41));
    }

    @Test
    public void promoCodesInArabicThenFinish() {
        // Set before the screen is rebuilt, so the rebuilt screen is the one that opens in Arabic.
        Locale.setLocale(RuntimeEnvironment.getApplication(), "ar");
        payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();

        // an empty code asks for one and sends nothing
        checkCode("  ");
        // Two spaces count as an empty code: only the toast appears and nothing is sent.
        assertEquals("Please Enter Promo code!", ShadowToast.getTextOfLatestToast());

        // an unknown code: the server's message, and no discounted total
        checkCode("NOSUCHCODE");
        TestBackend.idleUntil(() -> "This promo code is not valid".equals(ShadowToast.getTextOfLatestToast()));
        // The unknown code leaves the discounted text empty.
        assertEquals("", shown(R.id.after_promo_textView));

        // type 1: 10 percent of the total, written so that Finish can read it back
        checkCode("WELCOME10");
        TestBackend.idleUntil(() -> !shown(R.id.after_promo_textView).isEmpty());
        // Type 1 takes 10 percent off: 347.2 × 0.9 = 312.48.
        assertEquals("312.48 EGP", shown(R.id.after_promo_textView));
        // In Arabic, the base total carries the same currency suffix as the discounted text.
        assertEquals("347.2 EGP", shown(R.id.textView41));

        payment.findViewById(R.id.cash).performClick();
        payment.findViewById(R.id.next_textView).performClick();
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        JsonObject order = Screens.orders(user).get(0).getAsJsonObject();
        // Promo id 1 is WELCOME10, and the total sent is the discounted 312.48.
        assertEquals(1, order.get("Promo_id").getAsInt());
        assertEquals(312.48, order.get("TotalAmount").getAsDouble(), 0.001);
    }

    @Test
    public void visitStoreLoadsTheStorePage() {
        // The store screen is opened on its own, with no order behind it.
        VisitStoreActivity store = Robolectric.buildActivity(VisitStoreActivity.class).setup().get();
        WebView page = store.findViewById(R.id.webview);
        assertEquals("https://shop.example/", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // The progress view is still visible once setup has loaded the page.
        assertEquals(View.VISIBLE, store.findViewById(R.id.progress).getVisibility());
        store.onBackPressed();
        // Back from the store goes to the home screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
    }
}
