// Stand-in for Android Image Cropper (com.canhub.cropper, not served here): no crop screen; the picked image comes back uncropped.
package com.canhub.cropper;

public class CropImageOptions {
    public CropImageOptions() {}
}
