// Stand-in for Android Image Cropper (com.canhub.cropper, not served here): no crop screen; the picked image comes back uncropped.
package com.canhub.cropper;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;

/** Answers at once with the source image as the result, so no activity is started. */
public class CropImageContract extends ActivityResultContract<CropImageContractOptions, CropImageView.CropResult> {
    @Override
    public Intent createIntent(Context context, CropImageContractOptions input) {
        return new Intent(Intent.ACTION_VIEW, input.getUri());
    }

    @Override
    public SynchronousResult<CropImageView.CropResult> getSynchronousResult(Context context, CropImageContractOptions input) {
        return new SynchronousResult<>(new CropImageView.CropResult(input.getUri(), input.getUri(), null));
    }

    @Override
    public CropImageView.CropResult parseResult(int resultCode, Intent intent) {
        return new CropImageView.CropResult(null, null, new Exception("cropping is not available"));
    }
}
