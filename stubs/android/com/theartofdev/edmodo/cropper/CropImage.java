package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the image cropper's entry class, which is not served here: a small replacement
 * written from its callers. CropImage.activity()...start(activity) opens CropImageActivity, which
 * lets the user pick an image, writes it to a file in the app's cache and returns that file's Uri.
 * The caller reads it in onActivityResult for CROP_IMAGE_ACTIVITY_REQUEST_CODE with
 * getActivityResult(data). No crop frame is shown: the whole picked image is the result.
 */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 7301;

    /**
     * Result code of a pick that could not be read or written; getError() tells why.
     */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 7302;

    static final String EXTRA_RESULT_URI = "com.theartofdev.edmodo.cropper.RESULT_URI";
    static final String EXTRA_RESULT_ERROR = "com.theartofdev.edmodo.cropper.RESULT_ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /**
     * The result that CropImageActivity put in its reply, or null when there is no reply (for
     * example when the user backed out).
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null || (!data.hasExtra(EXTRA_RESULT_URI) && !data.hasExtra(EXTRA_RESULT_ERROR))) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
    }

    /**
     * Options of one pick. There is no crop frame here, so guidelines and scale type are taken
     * and change nothing.
     */
    public static final class ActivityBuilder {

        private ActivityBuilder() {
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setScaleType(CropImageView.ScaleType scaleType) {
            return this;
        }

        /**
         * Starts the pick; the reply comes to activity.onActivityResult with
         * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
         */
        public void start(Activity activity) {
            activity.startActivityForResult(new Intent(activity, CropImageActivity.class),
                    CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * What one pick gave: the Uri of the written file, or the error that stopped it.
     */
    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
