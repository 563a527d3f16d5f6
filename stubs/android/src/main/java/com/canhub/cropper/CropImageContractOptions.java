// Stand-in for Android Image Cropper (com.canhub.cropper, not served here): no crop screen; the picked image comes back uncropped.
package com.canhub.cropper;

import android.net.Uri;

public class CropImageContractOptions {
    private final Uri uri;
    private final CropImageOptions cropImageOptions;

    public CropImageContractOptions(Uri uri, CropImageOptions cropImageOptions) {
        this.uri = uri;
        this.cropImageOptions = cropImageOptions;
    }

    public Uri getUri() { return uri; }

    public CropImageOptions getCropImageOptions() { return cropImageOptions; }
}
