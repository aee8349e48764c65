package com.evlavio.tmp;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.evlavio.TestBackend;
import com.evlavio.base.BaseResponse;
import com.evlavio.login.connection.RemoteRepoAuth;
import com.evlavio.login.connection.UserModel;
import com.evlavio.login.connection.UserResponse;
import com.evlavio.network.Callback;
import com.evlavio.ordering.connection.*;
import com.evlavio.profile.connection.*;
import com.evlavio.register.connection.*;
import com.evlavio.home.home.connection.*;
import com.evlavio.tools.DataRefrences;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WireSmokeTmp {
    Context c;
    final List<Object> got = new ArrayList<>();
    <T> Callback<T> cb() {
        return new Callback<T>() {
            public void onSuccess(T d) { assertSame(Looper.getMainLooper(), Looper.myLooper()); got.add(d); }
            public void onFailed(String m) { assertSame(Looper.getMainLooper(), Looper.myLooper()); got.add("FAIL:" + m); }
        };
    }
    Object await() { TestBackend.idleUntil(() -> !got.isEmpty()); return got.remove(0); }

    @Before public void setUp() { c = RuntimeEnvironment.getApplication(); TestBackend.start(); }

    @Test public void flows() throws Exception {
        UserModel u = TestBackend.signIn(c);
        RemoteRepoAuth.Login(c, u.getMobile(), "bad", cb());
        assertEquals("FAIL:Wrong mobile number or password", await());
        RemoteRepoAuth.Login(c, u.getMobile(), TestBackend.PASSWORD, cb());
        UserResponse r = (UserResponse) await();
        assertEquals(u.getApiToken(), r.getData().getApiToken());
        assertEquals("Male", r.getData().getGendre().getDescription_en());
        RemoteRepo.getAllCarModel(c, 1, cb());
        CarModelResponse models = (CarModelResponse) await();
        assertEquals("Corolla", models.getData().get(0).getModelName_en());
        assertEquals(1, models.getData().get(0).getCar_type().getId());
        RemoteRepoProfile.addNewCar(c, 1, 2, 5, "12000", cb());
        assertTrue(await() instanceof BaseResponse);
        RemoteRepoProfile.GetCarUser(c, cb());
        UserCarResponse cars = (UserCarResponse) await();
        int carId = cars.getData().get(0).getId();
        assertEquals("12000", cars.getData().get(0).getMileage());
        RemotRepoOrder.getUserCars(c, cb());
        GetUserCarsResponse cars2 = (GetUserCarsResponse) await();
        assertEquals(12000, cars2.getData().get(0).getMileage());
        DataRefrences.setBodyCar(c, 1);
        RemotRepoOrder.mySubCategories(c, cb());
        ServiceSubCategoriesResponse subs = (ServiceSubCategoriesResponse) await();
        assertEquals(80, subs.getData().get(0).getPrice());
        RemotRepoOrder.checkPromoCode(c, "SAVE25", cb());
        assertEquals(2, ((CheckCodeResponse) await()).getData().getDiscountType_id());
        RemotRepoOrder.addNewOrder(c, 1, 30f, 31f, "Cairo", "05/20/2025", "10:30 AM", carId, "1,3", 2, "notes", "SAVE25", cb());
        AddOrderResponse o = (AddOrderResponse) await();
        assertEquals(115f, o.getData().getTotalAmount(), 0.01);
        RemotRepoOrder.GetAllOrders(c, cb());
        MyOrdersResponse orders = (MyOrdersResponse) await();
        assertEquals(2, orders.getData().get(0).getOrder_detail().size());
        assertEquals("Toyota", orders.getData().get(0).getCar().getCar_brand().getName_en());
        RemotRepoOrder.cancelOrder(c, o.getData().getId(), cb());
        assertTrue(await() instanceof BaseResponse);
        RemotRepo.MyNotficationCount(c, cb());
        assertEquals(3, ((MyNotficationCountResponse) await()).getData());
        RemotRepo.ChangeOffersStatus(c, 0, cb());
        assertEquals(0, ((NotificationStatusChangeResponse) await()).getData().getOffers());
        File f = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[]{(byte)0x89,'P','N','G',13,10,26,10,0,0}); }
        RemoteRepoProfile.UpdateProfilePhoto(c, MultipartBody.Part.createFormData("Photo", f.getName(), RequestBody.create(MediaType.parse("image/*"), f)), cb());
        UserResponse ph = (UserResponse) await();
        assertTrue(ph.getData().getPhoto().startsWith("uploads/"));
        for (int i = 0; i < 3; i++) { RemoteRepoAuth.ForgetPasswordSendRecoveryCode(c, "", u.getMobile(), cb()); assertTrue(await() instanceof UserResponse); }
        RemoteRepoAuth.resendsmscode(c, u.getMobile(), cb());
        assertEquals("FAIL:sorry you have limit 3 times only", await());
        RemoteRepoAuth.CheckRecoveryCode(c, u.getMobile(), u.getMobile(), TestBackend.lastSmsCode(u.getMobile()), cb());
        assertTrue(await() instanceof BaseResponse);
        RemoteRepoAuth.SetNewPassword(c, u.getMobile(), u.getMobile(), "another99", cb());
        assertTrue(await() instanceof BaseResponse);
        RemoteRepoProfile.DeleteMyProfile(c, "another99", cb());
        assertTrue(await() instanceof BaseResponse);
        RemoteRepoProfile.GetMyProfile(c, cb());
        assertEquals("FAIL:Please sign in again", await());
    }
}
