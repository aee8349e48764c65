package com.theartofdev.edmodo.cropper;

/**
 * Stand-in for the image cropper's view class, which is not served here. Only the two option
 * types the callers pass to CropImage.activity() exist; this build shows no crop frame.
 */
public final class CropImageView {

    private CropImageView() {
    }

    /**
     * Whether guide lines are drawn over the crop frame.
     */
    public enum Guidelines {
        ON
    }

    /**
     * How the picked image is fitted into the crop frame.
     */
    public enum ScaleType {
        FIT_CENTER
    }
}
