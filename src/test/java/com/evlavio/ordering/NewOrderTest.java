/*
 * Walks a new order through the ordering screens against the stub backend, reaching each next
 * screen with Screens.follow after clicking its next button. setUp signs in, adds one car and
 * stores an order address in DataRefrences, and the screens' choices also end up there: the car
 * id, the subtotal and the list of sub-service ids, which the summary then reads. The other tests
 * open single screens on their own to check the subtotal, the refusal of an empty or past date,
 * and that two car lists do not share data.
 */
package com.evlavio.ordering;

import static com.evlavio.ordering.Screens.follow;
import static com.evlavio.ordering.Screens.rows;
import static com.evlavio.ordering.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;
import com.evlavio.TestBackend;
import com.evlavio.tools.DataRefrences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;

/** Placing a new order, screen by screen, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class NewOrderTest {

    private Context context;
    private int carId;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        carId = Screens.addCar(TestBackend.signIn(context));
        // Stored before the ordering screen opens, which shows it when started with the from_saved
        // extra.
        DataRefrences.setAddressOrder(context, "12 Nile Street, Cairo");
    }

    @Test
    public void placesAnOrderFromAddressToPayment() {
        OrderingActivity ordering = Robolectric.buildActivity(OrderingActivity.class,
                new Intent().putExtra("from_saved", "saved")).setup().get();
        assertEquals("12 Nile Street, Cairo", text(ordering.getWindow().getDecorView(), R.id.confermation2_textView));
        ordering.findViewById(R.id.next_textView).performClick();

        VehicleServiceActivity vehicle = follow(ordering, VehicleServiceActivity.class);
        RecyclerView cars = rows(vehicle, vehicle.findViewById(R.id.cars_rc), 1);
        // The row text combines brand, model and year.
        assertEquals("Toyota Land Cruiser 2016", text(cars.getChildAt(0), R.id.textView));
        cars.getChildAt(0).findViewById(R.id.textView).performClick();
        // Tapping a car stores its id as the chosen car.
        assertEquals(carId, DataRefrences.getCar(context));
        vehicle.findViewById(R.id.next_textView).performClick();

        SelectServiceActivity service = follow(vehicle, SelectServiceActivity.class);
        // The service name appears only once the backend's list has loaded.
        TestBackend.idleUntil(() -> text(service.getWindow().getDecorView(), R.id.textView40).equals("Car wash"));
        service.findViewById(R.id.next_textView).performClick();

        // The SUV's prices: exterior wash 100 (chosen first), wax and polish 180.
        CarWashActivity wash = follow(service, CarWashActivity.class);
        RecyclerView services = rows(wash, wash.findViewById(R.id.rv), 6);
        assertEquals("Exterior wash", text(services.getChildAt(0), R.id.service_textView));
        assertEquals("100 EGP ", text(services.getChildAt(0), R.id.services_price_textView));
        // Row 3 is wax and polish, added to the exterior wash already chosen.
        services.getChildAt(3).performClick();
        wash.findViewById(R.id.next_textView).performClick();

        SelectDateActivity date = follow(wash, SelectDateActivity.class);
        date.findViewById(R.id.select_date_edittext).performClick();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 10);
        tomorrow.set(Calendar.MINUTE, 30);
        // Tomorrow at 10:30 passes the date check.
        Screens.pickDateTime(tomorrow);
        date.findViewById(R.id.next_textView).performClick();

        MoreDetailsActivity details = follow(date, MoreDetailsActivity.class);
        ((EditText) details.findViewById(R.id.more_edittext)).setText("Gate 3, basement");
        details.findViewById(R.id.next_textView).performClick();

        OrderSummuryActivity summary = follow(details, OrderSummuryActivity.class);
        RecyclerView items = rows(summary, summary.findViewById(R.id.recyclerView2), 2);
        assertEquals(Arrays.asList("Exterior wash 100", "Wax and polish 180"), Arrays.asList(
                text(items.getChildAt(0), R.id.textView25) + " " + text(items.getChildAt(0), R.id.textView26),
                text(items.getChildAt(1), R.id.textView25) + " " + text(items.getChildAt(1), R.id.textView26)));
        View s = summary.getWindow().getDecorView();
        assertEquals("12 Nile Street, Cairo", text(s, R.id.textView19));
        assertEquals("Toyota Land Cruiser 2016", text(s, R.id.textView23));
        assertEquals("Gate 3, basement", text(s, R.id.textView36));
        // 100 plus 180 gives 280.00, with 10% tax of 28.00 and 14% VAT of 39.20, 347.20 in all.
        assertEquals("280.00 EGP", text(s, R.id.sub_total_et));
        assertEquals("28.00", text(s, R.id.tax_et));
        assertEquals("39.20", text(s, R.id.vat_et));
        assertEquals("347.20 EGP", text(s, R.id.textView34));
        summary.findViewById(R.id.next_constraintlayout).performClick();

        PaymentActivity payment = follow(summary, PaymentActivity.class);
        // The payment screen shows the same total without the trailing zero.
        assertEquals("347.2 LE", text(payment.getWindow().getDecorView(), R.id.textView41));
    }

    @Test
    public void subtotalFollowsTheChosenServicesIntoTheSummary() {
        // Body type 2 selects the price list in which full wash costs 160.
        DataRefrences.setBodyCar(context, 2);
        CarWashActivity wash = Robolectric.buildActivity(CarWashActivity.class).setup().get();
        RecyclerView services = rows(wash, wash.findViewById(R.id.rv), 6);
        // exterior wash 100 is chosen first; the two washes exclude each other, extras toggle
        services.getChildAt(0).performClick();
        services.getChildAt(1).performClick();
        // A new layout pass rebinds the rows after the washes swap, before the next clicks.
        Screens.layout(wash);
        services.getChildAt(2).performClick();
        services.getChildAt(4).performClick();
        services.getChildAt(2).performClick();
        // Row 2 is switched on and off again, so only full wash (160, id 2) and row 4 (50, id 5)
        // stay chosen: 210 in all.
        assertEquals(160 + 50, DataRefrences.getSubPrice(context), 0);
        assertEquals(Arrays.asList(2, 5), DataRefrences.getArrayList(context));
        wash.findViewById(R.id.next_textView).performClick();

        // Opened without an intent, the summary reads the choices stored above.
        OrderSummuryActivity summary = Robolectric.buildActivity(OrderSummuryActivity.class).setup().get();
        RecyclerView items = rows(summary, summary.findViewById(R.id.recyclerView2), 2);
        assertEquals("Full wash", text(items.getChildAt(0), R.id.textView25));
        assertEquals("Interior deodorizing", text(items.getChildAt(1), R.id.textView25));
        View s = summary.getWindow().getDecorView();
        assertEquals("210.00 EGP", text(s, R.id.sub_total_et));
        assertEquals("21.00", text(s, R.id.tax_et));
        assertEquals("29.40", text(s, R.id.vat_et));
        // 210 plus 21.00 tax plus 29.40 VAT gives 260.40.
        assertEquals("260.40 EGP", text(s, R.id.textView34));
    }

    @Test
    public void anEmptyOrPastDateIsRefused() {
        SelectDateActivity date = Robolectric.buildActivity(SelectDateActivity.class).setup().get();
        EditText field = date.findViewById(R.id.select_date_edittext);
        // With no date picked, next marks the field with an error.
        date.findViewById(R.id.next_textView).performClick();
        assertEquals("Please choose a date and time", String.valueOf(field.getError()));

        field.performClick();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        Screens.pickDateTime(yesterday);
        date.findViewById(R.id.next_textView).performClick();
        assertEquals("You cannot order in the past", ShadowToast.getTextOfLatestToast());
        // A refused date starts no next screen.
        assertNull(shadowOf(date).getNextStartedActivity());
    }

    @Test
    public void aSecondCarListLeavesTheFirstScreensCarsAlone() {
        VehicleServiceActivity first = Robolectric.buildActivity(VehicleServiceActivity.class).setup().get();
        RecyclerView cars = rows(first, first.findViewById(R.id.cars_rc), 1);
        // a car added, and the car step opened again
        Screens.addCar(DataRefrences.getNewUser(context));
        VehicleServiceActivity again = Robolectric.buildActivity(VehicleServiceActivity.class).setup().get();
        rows(again, again.findViewById(R.id.cars_rc), 2);
        // The first screen's list still holds only the one car it loaded.
        assertEquals(1, cars.getAdapter().getItemCount());
    }
}
