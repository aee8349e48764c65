package com.evlavio.tmpcore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlavio.R;
import com.evlavio.dialog.Dialogs;
import com.evlavio.tools.Utils;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoreSmokeTmp {
    public static class Host extends AppCompatActivity {}

    @Test
    public void all() throws Exception {
        assertTrue(Utils.emailPatternValidation("name@mail.com"));
        assertFalse(Utils.emailPatternValidation("name@"));
        Activity host = Robolectric.buildActivity(Host.class).setup().get();
        host.setTheme(R.style.AppTheme);

        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setScaleType(CropImageView.ScaleType.FIT_CENTER).start(host);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), started.getComponent().getClassName());

        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, started).setup().get();
        Intent pick = shadowOf(crop).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        File src = new File(crop.getCacheDir(), "src.png");
        Bitmap b = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF336699);
        try (FileOutputStream o = new FileOutputStream(src)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(src)));
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        CropImage.ActivityResult r = CropImage.getActivityResult(shadowOf(crop).getResultIntent());
        File out = new File(r.getUri().getPath());
        Bitmap decoded = BitmapFactory.decodeFile(out.getPath());
        System.out.println("CROP " + out + " " + out.length() + " " + decoded.getWidth() + "x" + decoded.getHeight());

        CropImageActivity crop2 = Robolectric.buildActivity(CropImageActivity.class).setup().get();
        Intent pick2 = shadowOf(crop2).getNextStartedActivityForResult().intent;
        File bad = new File(crop2.getCacheDir(), "bad.txt");
        try (FileOutputStream o = new FileOutputStream(bad)) { o.write("hello".getBytes()); }
        shadowOf(crop2).receiveResult(pick2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(bad)));
        System.out.println("ERR " + shadowOf(crop2).getResultCode() + " " + CropImage.getActivityResult(shadowOf(crop2).getResultIntent()).getError());
        CropImageActivity crop3 = Robolectric.buildActivity(CropImageActivity.class).setup().get();
        Intent pick3 = shadowOf(crop3).getNextStartedActivityForResult().intent;
        shadowOf(crop3).receiveResult(pick3, Activity.RESULT_CANCELED, null);
        System.out.println("CANCEL " + shadowOf(crop3).getResultCode() + " " + CropImage.getActivityResult(shadowOf(crop3).getResultIntent()));

        Dialogs.limit_code(host, "0100", 1, 3);
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("LIMIT " + ((TextView) d.findViewById(R.id.limit_code_message)).getText());
        d.findViewById(R.id.limit_code_ok).performClick();
        assertFalse(d.isShowing());
        Dialogs.limit_code(host, "", 2, 1);
        System.out.println("LIMIT " + ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.limit_code_message)).getText());

        Dialogs.passwordchange(host);
        ShadowDialog.getLatestDialog().findViewById(R.id.password_changed_sign_in).performClick();
        Intent login = shadowOf(host).getNextStartedActivity();
        System.out.println("LOGIN " + login.getComponent().getClassName() + " flags " + Integer.toHexString(login.getFlags()));

        Dialogs.delete_account(host);
        Dialog del = ShadowDialog.getLatestDialog();
        del.findViewById(R.id.delete_account_delete).performClick();
        System.out.println("DEL err " + ((TextView) del.findViewById(R.id.delete_account_password)).getError());
        Dialogs.change_phone(host);
        Dialog ch = ShadowDialog.getLatestDialog();
        ch.findViewById(R.id.change_phone_save).performClick();
        System.out.println("PHONE err " + ((TextView) ch.findViewById(R.id.change_phone_edittext)).getError());

        ImageView iv = new ImageView(host);
        Utils.loadProfilePhotoWithBaseUrl("", iv);
        assertNotNull(iv.getDrawable());
        Utils.loadProfilePhotoWithBaseUrl(out.getPath(), iv);
        System.out.println("PHOTO " + iv.getDrawable());
        Dialog p = Utils.ProgressDialog(host);
        p.show();
        assertTrue(p.isShowing());
        p.dismiss();
        System.out.println("PART " + Utils.createPart("abc").contentType() + " " + Utils.createPart("abc").contentLength());
    }
}
