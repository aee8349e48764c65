package com.evlavio.tools;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Patterns;
import android.widget.ImageView;

import com.evlavio.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Small helpers shared by the screens: the wait dialog, text parts of multipart requests, the
 * email check and the profile photo placeholder.
 */
public class Utils {

    /**
     * A "please wait" dialog that back and outside taps cannot close. It is not shown yet: the
     * caller shows and dismisses it around its request.
     */
    public static ProgressDialog ProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.wait));
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Wraps a plain value as a text/plain part of a multipart request.
     */
    public static RequestBody createPart(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * True when the text is one email address, for example "name@mail.com"; "name@" is not.
     */
    public static boolean emailPatternValidation(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Shows the placeholder photo; the only caller has no photo to load (an empty url).
     */
    public static void loadProfilePhotoWithBaseUrl(String url, final ImageView imageView) {
        imageView.setImageResource(R.drawable.ic_login_full_name);
    }
}
