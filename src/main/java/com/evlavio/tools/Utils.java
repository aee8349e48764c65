package com.evlavio.tools;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Patterns;
import android.widget.ImageView;

import com.evlavio.R;
import com.evlavio.network.RestClient;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Small helpers shared by the screens: the wait dialog, text parts of multipart requests, the
 * email check and loading the profile photo.
 */
public class Utils {

    private static final OkHttpClient photoClient = new OkHttpClient();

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
     * Shows the placeholder, then the photo: a file on this device, or an image the server serves
     * (a full URL, or a path taken relative to the server's address). A blank url keeps the
     * placeholder, and so does a photo that cannot be read.
     */
    public static void loadProfilePhotoWithBaseUrl(String url, final ImageView imageView) {
        imageView.setImageResource(R.drawable.ic_login_full_name);
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        if (new File(url).isFile()) {
            Bitmap bitmap = BitmapFactory.decodeFile(url);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            return;
        }
        HttpUrl photoUrl = HttpUrl.get(RestClient.BASE_URL).resolve(url.trim());
        if (photoUrl == null) {
            return;
        }
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        photoClient.newCall(new Request.Builder().url(photoUrl).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("photo Failure: ", e.getMessage() + "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        Log.e("photo not Success: ", String.valueOf(response.code()));
                        return;
                    }
                    final Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
                    if (bitmap != null) {
                        mainHandler.post(() -> imageView.setImageBitmap(bitmap));
                    }
                }
            }
        });
    }
}
