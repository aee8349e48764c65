package com.evlavio.tmp;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.*;

import org.robolectric.RuntimeEnvironment;

import com.evlavio.R;
import com.evlavio.databinding.*;
import com.evlavio.forgotpassword.*;
import com.evlavio.login.LoginActivity;
import com.evlavio.login.connection.UserModel;
import com.evlavio.register.activities.*;
import com.evlavio.tools.DataRefrences;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginSmokeTmp {
    void shot(Activity a, String name) throws Exception {
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/login-work/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
    void shotView(View v, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        if (v.getWidth() == 0) { v.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)); v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight()); }
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/login-work/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }

    @Test
    public void screens() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shot(login, "login");
        login.findViewById(R.id.login_button).performClick();
        assertNotNull(((EditText) login.findViewById(R.id.phone)).getError());
        login.findViewById(R.id.google_button).performClick();
        System.out.println("google -> " + shadowOf(login).getNextStartedActivityForResult().intent);
        try {
            login.findViewById(R.id.facebook_button).performClick();
            System.out.println("fb -> " + shadowOf(login).getNextStartedActivityForResult());
        } catch (Throwable t) { t.printStackTrace(); }

        PersonalinformationRegisterActivity reg = Robolectric.buildActivity(PersonalinformationRegisterActivity.class).setup().get();
        shot(reg, "register");
        reg.findViewById(R.id.Finish).performClick();
        reg.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("back -> " + shadowOf(reg).getNextStartedActivity());

        Intent gi = new Intent(RuntimeEnvironment.getApplication(), PersonalinformationRegisterActivity.class);
        gi.putExtra("logingoogle", true); gi.putExtra("noUserDataGoogle", true);
        PersonalinformationRegisterActivity greg = Robolectric.buildActivity(PersonalinformationRegisterActivity.class, gi).setup().get();
        shot(greg, "register_google");
        greg.account_created(greg);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.go_home).performClick();
        System.out.println("go_home -> " + shadowOf(greg).getNextStartedActivity() + " google status " + DataRefrences.getGoogleStatus(greg));

        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo ni = org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED);
        org.robolectric.util.ReflectionHelpers.setField(ni, "mSubtypeName", "");
        shadowOf(ni).setConnectionStatus(android.net.NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(ni);
        shadowOf(cm).setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, ni);
        UserModel u = new UserModel();
        u.setApiToken("t");
        DataRefrences.setNewUser(RuntimeEnvironment.getApplication(), u);
        VehicleInformationRegisterActivity veh = Robolectric.buildActivity(VehicleInformationRegisterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shot(veh, "vehicles");
        veh.addCar();
        shotView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "dialog_add_car");
        veh.account_created(veh);
        shotView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "account_created");

        shot(Robolectric.buildActivity(ForgotPassword.class).setup().get(), "forgot");
        shot(Robolectric.buildActivity(ResetPassword.class).setup().get(), "reset");
        NewPassword np = Robolectric.buildActivity(NewPassword.class).setup().get();
        shot(np, "newpw");

        LayoutInflater inf = LayoutInflater.from(login);
        FragmentPersonalInformationRegisterBinding fp = FragmentPersonalInformationRegisterBinding.inflate(inf);
        assertNotNull(fp.userPhoto); assertNotNull(fp.next);
        FragmentVehicleInformationRegisterBinding fv = FragmentVehicleInformationRegisterBinding.inflate(inf);
        assertNotNull(fv.addCarRecyclerView);
        ActivityRegisterBinding.inflate(inf);
        for (int l : new int[]{R.layout.register_dialog_sms, R.layout.vehicle_information_item, R.layout.spinner_vehicle_brand_item,
                R.layout.spinner_vehicle_model_item, R.layout.spinner_vehicle_year_item, R.layout.spinner_vehicle_type_item}) {
            View v = inf.inflate(l, null);
            if (l == R.layout.register_dialog_sms) { assertTrue(v.findViewById(R.id.back) instanceof Button); assertTrue(v.findViewById(R.id.code) instanceof EditText); }
        }
        Dialog sd = new Dialog(login); sd.setContentView(R.layout.register_dialog_sms); sd.show();
        shotView(sd.getWindow().getDecorView(), "sms");
    }
}
