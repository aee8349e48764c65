/*
 * Drives the static network wrappers against the stub backend, each call reporting into a new
 * Reply that the test then waits on with success or failure. setUp signs a user in through
 * TestBackend and keeps the shared RestClient.service, and restoreService writes it back after
 * every test, because the HTTP-error test replaces that static field with services aimed at other
 * addresses. For the status-false cases the expected text is first fetched straight from the
 * backend with TestBackend.post, so the assertions compare the wrapper's report with whatever the
 * stub itself answers.
 */
package com.evlavio.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evlavio.TestBackend;
import com.evlavio.base.BaseResponse;
import com.evlavio.home.home.connection.MyNotficationCountResponse;
import com.evlavio.home.home.connection.RemotRepo;
import com.evlavio.login.connection.RemoteRepoAuth;
import com.evlavio.login.connection.UserModel;
import com.evlavio.login.connection.UserResponse;
import com.evlavio.ordering.connection.AddOrderResponse;
import com.evlavio.ordering.connection.CheckCodeResponse;
import com.evlavio.ordering.connection.MyOrdersResponse;
import com.evlavio.ordering.connection.OrderModel;
import com.evlavio.ordering.connection.RemotRepoOrder;
import com.evlavio.ordering.connection.ServiceSubCategoriesModel;
import com.evlavio.register.connection.CarModelResponse;
import com.evlavio.register.connection.RemoteRepo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The outcome branches of the RemoteRepo* wrappers against the stub backend: status true, status
 * false (the body's message or the HTTP reason phrase, as each wrapper does), HTTP error and no
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteRepoTest {

    private Context context;
    private UserModel user;
    /**
     * The service RestClient held before any test swapped it.
     */
    private ApiService realService;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The signed-in user supplies the mobile, id and api token that the wrapper replies are
        // compared against.
        user = TestBackend.signIn(context);
        realService = RestClient.service;
    }

    @After
    public void restoreService() {
        // Without this the swapped service would stay in the static field and send later tests to
        // a missing path or a closed port.
        RestClient.service = realService;
    }

    @Test
    public void statusTrueHandsTheParsedReplyToOnSuccess() {
        Reply<UserResponse> login = new Reply<>();
        // The wrapper reports through the callback later, on the main looper; success idles that
        // looper until the report arrives.
        RemoteRepoAuth.Login(context, user.getMobile(), TestBackend.PASSWORD, login);
        UserModel signedIn = login.success("Login").getData();
        assertEquals(user.getId(), signedIn.getId());
        assertEquals("Test User", signedIn.getFullName());
        assertEquals(user.getApiToken(), signedIn.getApiToken());
        assertEquals("Male", signedIn.getGendre().getDescription_en());

        // an order reply nests the service, payment type, car and the chosen sub-services
        TestBackend.post("ChangeOrder_Status_Changed", "api_token", user.getApiToken(), "status", "1");
        // The car id comes from the backend's own reply, so the order below refers to a car that
        // exists for this user.
        int carId = TestBackend.post("AddNewCar", "api_token", user.getApiToken(), "brand_id", "1", "model_id", "1",
                "year_id", "3", "mileage", "1000").getAsJsonObject("data").get("id").getAsInt();
        Reply<AddOrderResponse> order = new Reply<>();
        // The service, sub-service, car and payment type ids passed here decide which nested names
        // the assertions below expect.
        RemotRepoOrder.addNewOrder(context, 1, 30.0444f, 31.2357f, "Tahrir Square", "20/5/2025", "10:00 AM",
                carId, "1,3", 2, "Ring twice", "SAVE25", order);
        OrderModel placed = order.success("addNewOrder").getData();
        // The expected total is the first order in the backend's list, read directly, so the
        // assertion does not depend on how the stub prices the order.
        float serverTotal = TestBackend.post("GetAllOrders", "api_token", user.getApiToken())
                .getAsJsonArray("data").get(0).getAsJsonObject().get("TotalAmount").getAsFloat();
        assertTrue(serverTotal > 0);
        // Both totals are floats, so they are compared within 0.001.
        assertEquals(serverTotal, placed.getTotalAmount(), 0.001);
        assertEquals("Car wash", placed.getService_categorie().getServiceName_en());
        assertEquals("Cash", placed.getPayment_type().getDescription_en());
        assertEquals("Toyota", placed.getCar().getCar_brand().getName_en());
        // Index 1 is the second entry of order_detail, the second sub-service id in the list sent
        // above.
        ServiceSubCategoriesModel extra = placed.getOrder_detail().get(1).getServicesub_categorie();
        assertEquals("Engine bay cleaning", extra.getName_en());
        assertEquals("Extra", extra.getService_type().getDescription_en());

        // a bare number as data: the order's notifications are unseen
        Reply<MyNotficationCountResponse> count = new Reply<>();
        RemotRepo.MyNotficationCount(context, count);
        // Here the reply's data is an integer rather than an object, so the count is compared
        // directly.
        assertTrue(count.success("MyNotficationCount").getData() > 0);
    }

    @Test
    public void statusFalseHandsTheServersMessageToOnFailed() {
        // The same wrong password sent straight to the backend gives the message the wrapper
        // should pass to onFailed unchanged.
        String wrongPassword = TestBackend.post("Login", "mobile", user.getMobile(), "password", "wrong-password")
                .get("message").getAsString();
        Reply<UserResponse> login = new Reply<>();
        RemoteRepoAuth.Login(context, user.getMobile(), "wrong-password", login);
        assertEquals(wrongPassword, login.failure("Login"));

        // the promo check also shows that message as a toast
        String badCode = TestBackend.post("checkPromoCode", "api_token", user.getApiToken(), "promo_code", "NOSUCHCODE")
                .get("message").getAsString();
        Reply<CheckCodeResponse> promo = new Reply<>();
        RemotRepoOrder.checkPromoCode(context, "NOSUCHCODE", promo);
        assertEquals(badCode, promo.failure("checkPromoCode"));
        // ShadowToast holds the text of the most recent toast shown in the Robolectric sandbox.
        assertEquals(badCode, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statusFalseInTheCatalogueWrappersHandsOnTheServersMessage() {
        // The direct request carries the same brand id as the wrapper call below, so both get the
        // same status-false reply.
        String unknownBrand = TestBackend.post("getAllCarModel", "lang", "en", "brand_id", "999").get("message").getAsString();
        Reply<CarModelResponse> models = new Reply<>();
        RemoteRepo.getAllCarModel(context, 999, models);
        assertEquals(unknownBrand, models.failure("getAllCarModel"));
    }

    @Test
    public void recoveryByEmailAloneSendsTheEmail() {
        Reply<UserResponse> recovery = new Reply<>();
        // An empty mobile leaves the email as the only way to find the account, and the reply's
        // user is matched to the signed-in one by mobile.
        RemoteRepoAuth.ForgetPasswordSendRecoveryCode(context, user.getEmail(), "", recovery);
        assertEquals(user.getMobile(), recovery.success("ForgetPasswordSendRecoveryCode").getData().getMobile());

        // the next screens send the typed email as both email and mobile
        Reply<BaseResponse> wrongCode = new Reply<>();
        RemoteRepoAuth.CheckRecoveryCode(context, user.getEmail(), user.getEmail(), "wrong-code", wrongCode);
        // This branch is checked against a fixed message rather than one fetched first.
        assertEquals("The code is not correct", wrongCode.failure("CheckRecoveryCode"));
        Reply<BaseResponse> code = new Reply<>();
        RemoteRepoAuth.CheckRecoveryCode(context, user.getEmail(), user.getEmail(),
                TestBackend.lastSmsCode(user.getMobile()), code);
        // Only the assertions inside success matter here; the returned data is not used.
        code.success("CheckRecoveryCode");
        Reply<BaseResponse> newPassword = new Reply<>();
        RemoteRepoAuth.SetNewPassword(context, user.getEmail(), user.getEmail(), "newSecret456", newPassword);
        newPassword.success("SetNewPassword");
        Reply<UserResponse> login = new Reply<>();
        RemoteRepoAuth.Login(context, user.getMobile(), "newSecret456", login);
        assertEquals(user.getId(), login.success("Login").getData().getId());
        Reply<UserResponse> oldLogin = new Reply<>();
        // After the password change, a login with the original password must end in onFailed.
        RemoteRepoAuth.Login(context, user.getMobile(), TestBackend.PASSWORD, oldLogin);
        assertNotNull(oldLogin.failure("Login"));
    }

    @Test
    public void httpErrorsAndAnUnreachableServerEndInOnFailed() throws Exception {
        // The extra path segment sends every request to an address the stub does not serve, so
        // both calls get HTTP 404, and the two expected strings show that Login reports the reason
        // phrase while GetAllOrders reports the status code.
        RestClient.service = service(RestClient.BASE_URL + "missing/");
        Reply<UserResponse> login = new Reply<>();
        RemoteRepoAuth.Login(context, user.getMobile(), TestBackend.PASSWORD, login);
        assertEquals("login not Success: Not Found", login.failure("Login"));
        Reply<MyOrdersResponse> orders = new Reply<>();
        RemotRepoOrder.GetAllOrders(context, orders);
        assertEquals("gtorders not Success: 404", orders.failure("GetAllOrders"));

        int closedPort;
        // Binding to port 0 lets the system choose a free port; once try-with-resources closes the
        // socket nothing listens there, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        RestClient.service = service("http://127.0.0.1:" + closedPort + "/api/");
        Reply<BaseResponse> contact = new Reply<>();
        RemotRepo.ContactUs(context, "1", "Hello", "a@mail.com", "", contact);
        // An unreachable server has no status or body, so only the presence of a failure message
        // is checked.
        assertNotNull(contact.failure("ContactUs"));
    }

    /** A service like RestClient's, at another address. */
    private static ApiService service(String baseUrl) {
        // The callback executor posts each callback to the main looper, so Reply's wait, which
        // idles that looper, sees the report.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
