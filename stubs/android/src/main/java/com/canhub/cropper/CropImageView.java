// Stand-in for Android Image Cropper (com.canhub.cropper, not served here): no crop screen; the picked image comes back uncropped.
package com.canhub.cropper;

import android.net.Uri;

public final class CropImageView {
    private CropImageView() {}

    public static class CropResult {
        private final Uri originalUri;
        private final Uri uriContent;
        private final Exception error;

        public CropResult(Uri originalUri, Uri uriContent, Exception error) {
            this.originalUri = originalUri;
            this.uriContent = uriContent;
            this.error = error;
        }

        public Uri getOriginalUri() { return originalUri; }

        public Uri getUriContent() { return uriContent; }

        public Exception getError() { return error; }

        public boolean isSuccessful() { return error == null && uriContent != null; }
    }
}
