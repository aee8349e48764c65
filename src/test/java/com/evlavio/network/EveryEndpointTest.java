package com.evlavio.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.evlavio.TestBackend;
import com.evlavio.base.BaseResponse;
import com.evlavio.home.home.connection.GetAllOffersResponse;
import com.evlavio.home.home.connection.MyNotficationCountResponse;
import com.evlavio.home.home.connection.NotificationResponse;
import com.evlavio.home.home.connection.NotificationStatusChangeResponse;
import com.evlavio.home.home.connection.ObjectDataNotification;
import com.evlavio.home.home.connection.RemotRepo;
import com.evlavio.login.connection.RemoteRepoAuth;
import com.evlavio.login.connection.UserModel;
import com.evlavio.login.connection.UserResponse;
import com.evlavio.ordering.connection.AddOrderResponse;
import com.evlavio.ordering.connection.AddressModel;
import com.evlavio.ordering.connection.AddressResponse;
import com.evlavio.ordering.connection.CheckCodeResponse;
import com.evlavio.ordering.connection.GetUserCarsResponse;
import com.evlavio.ordering.connection.MyOrdersResponse;
import com.evlavio.ordering.connection.OrderModel;
import com.evlavio.ordering.connection.RemotRepoOrder;
import com.evlavio.ordering.connection.ServiceCategoriesResponse;
import com.evlavio.ordering.connection.ServiceSubCategoriesResponse;
import com.evlavio.ordering.connection.UserCarsModel;
import com.evlavio.profile.connection.RemoteRepoProfile;
import com.evlavio.profile.connection.UserCarModel;
import com.evlavio.profile.connection.UserCarResponse;
import com.evlavio.profile.fragments.PersonalInformationProfileFragment;
import com.evlavio.register.connection.BodyTypeResponse;
import com.evlavio.register.connection.CarBrandResponse;
import com.evlavio.register.connection.CarModelResponse;
import com.evlavio.register.connection.CarTypeResponse;
import com.evlavio.register.connection.CarYearResponse;
import com.evlavio.register.connection.RemoteRepo;
import com.evlavio.tools.DataRefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.function.Consumer;

/**
 * Every endpoint the RemoteRepo* wrappers call, through the wrappers, for a signed-in user: each
 * must answer status true with data that parses into the models, so a wrong path, form field or
 * JSON name anywhere shows up here.
 */
@RunWith(RobolectricTestRunner.class)
public class EveryEndpointTest {

    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyEndpointAnswersStatusTrueWithParsedData() throws Exception {
        TestBackend.start();
        String pw = TestBackend.PASSWORD, mobile = TestBackend.newMobile(), moved = TestBackend.newMobile();

        // accounts: sign-up, moving the unverified number, verifying, password recovery, Google, Facebook
        UserModel user = ok(UserResponse.class, c -> RemoteRepo.Register(context, "e" + mobile + "@mail.com", pw,
                "Core User", mobile, "1/1/1990", "2", "30.0444", "31.2357", c)).getData();
        assertEquals(30.0444f, user.getLate(), 0.0001);
        DataRefrences.setNewUser(context, user);
        ok(BaseResponse.class, c -> RemoteRepoProfile.ChngeMobileAfterSms(context, moved, c));
        ok(BaseResponse.class, c -> RemoteRepoAuth.verifyMAil(moved, TestBackend.lastSmsCode(moved), c));
        UserModel signedIn = ok(UserResponse.class, c -> RemoteRepoAuth.Login(context, moved, pw, c)).getData();
        assertEquals(user.getId(), signedIn.getId());
        ok(UserResponse.class, c -> RemoteRepoAuth.ForgetPasswordSendRecoveryCode(context, moved, moved, c));
        ok(UserResponse.class, c -> RemoteRepoAuth.resendsmscode(context, moved, c));
        String code = TestBackend.lastSmsCode(moved);
        ok(BaseResponse.class, c -> RemoteRepoAuth.CheckRecoveryCode(context, moved, moved, code, c));
        ok(BaseResponse.class, c -> RemoteRepoAuth.SetNewPassword(context, moved, moved, "newsecret1", c));
        String google = "g" + mobile, gMobile = TestBackend.newMobile();
        ok(UserResponse.class, c -> RemoteRepoAuth.LoginGoogle(google, "m", "", "G User", gMobile, "1/1/1990",
                "30", "31", "1", c));
        assertEquals(gMobile, ok(UserResponse.class, c -> RemoteRepoAuth.LoginGoogleTest(google, "m", "", c))
                .getData().getMobile());
        String facebook = "f" + mobile, fMobile = TestBackend.newMobile();
        ok(UserResponse.class, c -> RemoteRepoAuth.login_fb(facebook, "m", "", "F User", fMobile, "1/1/1990",
                "30", "31", "2", c));
        assertEquals(fMobile, ok(UserResponse.class, c -> RemoteRepoAuth.LoginFacebookTest(facebook, "m", c))
                .getData().getMobile());

        // catalogue
        assertEquals("Sedan", ok(CarTypeResponse.class, c -> RemoteRepo.getAllCarType(context, c))
                .getData().get(0).getDescription_en());
        assertEquals("Saloon", ok(BodyTypeResponse.class, c -> RemoteRepo.getAllBodyType(context, c))
                .getData().get(0).getName_en());
        assertEquals("Toyota", ok(CarBrandResponse.class, c -> RemoteRepo.getAllCarBrand(context, c))
                .getData().get(0).getName_en());
        assertEquals("Elantra", ok(CarModelResponse.class, c -> RemoteRepo.getAllCarModel(context, 2, c))
                .getData().get(0).getModelName_en());
        assertEquals("2012", ok(CarYearResponse.class, c -> RemoteRepo.getAllCarYear(context, c))
                .getData().get(0).getYear());

        // profile
        assertEquals(moved, ok(UserResponse.class, c -> RemoteRepoProfile.GetMyProfile(context, c)).getData().getMobile());
        assertEquals("Core Renamed", ok(UserResponse.class,
                c -> RemoteRepoProfile.UpdateProfileUserName(context, "Core Renamed", c)).getData().getFullName());
        assertEquals(1, ok(UserResponse.class, c -> RemoteRepoProfile.UpdateProfileGender(context, 1, c))
                .getData().getGender_id());
        assertEquals("2/2/1992", ok(UserResponse.class,
                c -> RemoteRepoProfile.UpdateProfileDateOfBirth(context, "2/2/1992", c)).getData().getDateOfBirth());
        String email = "x" + mobile + "@mail.com";
        assertEquals(email, ok(UserResponse.class,
                c -> RemoteRepoProfile.UpdateProfileEmail(context, email, "newsecret1", c)).getData().getEmail());
        ok(UserResponse.class, c -> RemoteRepoProfile.UpdateProfilePassword(context, "newsecret1", pw, c));
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), Base64.getDecoder().decode(PNG));
        assertFalse(ok(UserResponse.class, c -> RemoteRepoProfile.UpdateProfilePhoto(context,
                PersonalInformationProfileFragment.CreateMultiPart(photo.getPath()), c)).getData().getPhoto().isEmpty());
        String phone = TestBackend.newMobile();
        ok(UserResponse.class, c -> RemoteRepoProfile.UpdateProfileMobile(context, phone, c));
        String phoneCode = TestBackend.lastSmsCode(phone);
        ok(BaseResponse.class, c -> RemoteRepoProfile.checkSmsCodeToChangeMobile(context, phone, phoneCode, c));

        // cars
        ok(BaseResponse.class, c -> RemoteRepoProfile.addNewCar(context, 2, 5, 4, "1000", c));
        UserCarModel car = ok(UserCarResponse.class, c -> RemoteRepoProfile.GetCarUser(context, c)).getData().get(0);
        assertEquals("Elantra", car.getCar_model().getModelName_en());
        assertEquals("2015", car.getCar_year().getYear());
        ok(BaseResponse.class, c -> RemoteRepoProfile.updateCar(context, car.getId(), 2, 4, 6, "2500", user.getId(), c));
        UserCarsModel changed = ok(GetUserCarsResponse.class, c -> RemotRepoOrder.getUserCars(context, c)).getData().get(0);
        assertEquals(6, changed.getCarModel_id());
        assertEquals(2500, changed.getMileage());

        // ordering
        assertEquals("Car wash", ok(ServiceCategoriesResponse.class, c -> RemotRepoOrder.myCategories(context, c))
                .getData().get(0).getServiceName_en());
        DataRefrences.setBodyCar(context, 1);
        assertEquals(80, ok(ServiceSubCategoriesResponse.class, c -> RemotRepoOrder.mySubCategories(context, c))
                .getData().get(0).getPrice());
        assertEquals("10", ok(CheckCodeResponse.class, c -> RemotRepoOrder.checkPromoCode(context, "WELCOME10", c))
                .getData().getDiscountAmount());
        // argument order as the payment screen passes it
        int order = ok(AddOrderResponse.class, c -> RemotRepoOrder.addNewOrder(context, 1, 30.0444f, 31.2357f,
                "Tahrir Square", "20/5/2025", "10:00 AM", car.getId(), "2", 3, "", "WELCOME10", c)).getData().getId();
        OrderModel listed = ok(MyOrdersResponse.class, c -> RemotRepoOrder.GetAllOrders(context, c)).getData().get(0);
        assertEquals(order, listed.getId());
        assertEquals(30.0444f, listed.getUserLocationLatitude(), 0.0001);
        assertEquals("20/5/2025", listed.getServiveReqDate());
        ok(BaseResponse.class, c -> RemotRepoOrder.cancelOrder(context, order, c));
        ok(BaseResponse.class, c -> RemotRepoOrder.SavePalce(context, 30.05f, 31.24f, "Zamalek", "Home", c));
        AddressModel place = ok(AddressResponse.class, c -> RemotRepoOrder.myLocations(context, c)).getData().get(0);
        assertEquals("Home", place.getName_en());
        assertEquals(30.05f, place.getLatitude(), 0.0001);
        ok(BaseResponse.class, c -> RemotRepoOrder.deletedLocation(context, place.getId(), c));

        // home
        assertEquals("Percent", ok(GetAllOffersResponse.class, c -> RemotRepo.GetAllOffers(context, c))
                .getData().get(0).getDiscount_type().getDescription_en());
        ok(BaseResponse.class, c -> RemotRepo.ContactUs(context, "1", "Hello", "a@mail.com", moved, c));
        ObjectDataNotification first = ok(NotificationResponse.class, c -> RemotRepo.getMyNotification(context, c))
                .getData().get(0);
        ok(BaseResponse.class, c -> RemotRepo.readNotification(context, first.getId(), c));
        ok(BaseResponse.class, c -> RemotRepo.unreadNotification(context, first.getId(), c));
        ok(BaseResponse.class, c -> RemotRepo.readAllNotification(context, c));
        assertEquals(0, ok(MyNotficationCountResponse.class, c -> RemotRepo.MyNotficationCount(context, c)).getData());
        assertEquals(0, ok(NotificationStatusChangeResponse.class,
                c -> RemotRepo.ChangeOrder_Status_Changed(context, 0, c)).getData().getOrder_Status_Changed());
        assertEquals(0, ok(NotificationStatusChangeResponse.class,
                c -> RemotRepo.ChangeOrder_reminder(context, 0, c)).getData().getOrder_reminder());
        assertEquals(0, ok(NotificationStatusChangeResponse.class,
                c -> RemotRepo.ChangePayment_reminder(context, 0, c)).getData().getPayment_reminder());
        assertEquals(0, ok(NotificationStatusChangeResponse.class,
                c -> RemotRepo.ChangeOffersStatus(context, 0, c)).getData().getOffers());

        ok(BaseResponse.class, c -> RemoteRepoProfile.DeleteUserCar(context, car.getId(), c));
        ok(BaseResponse.class, c -> RemoteRepoProfile.DeleteMyProfile(context, pw, c));
    }

    /**
     * Calls a wrapper and returns what it handed to onSuccess; fails with its onFailed message
     * otherwise (the failing line names the endpoint).
     */
    private static <T> T ok(Class<T> type, Consumer<Callback<T>> call) {
        Reply<T> reply = new Reply<>();
        call.accept(reply);
        return reply.success(type.getSimpleName());
    }
}
