/*
 * Starts a background download of an image URL through the system DownloadManager and shows a
 * short localized toast once the request is handed over. The class keeps no state, and its private
 * constructor leaves the static INSTANCE as the only object, with downloadImage as its one
 * operation.
 */
package app.calendar;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDownloader {
    public static final ImageDownloader INSTANCE = new ImageDownloader();

    private ImageDownloader() {
    }

    /**
     * Saves to the public Pictures folder as filename plus ".jpg", so "trip" becomes
     * Pictures/trip.jpg. Any exception is logged, and then no toast is shown.
     */
    public final void downloadImage(Context context, String filename, String downloadUrlOfImage) {
        // These null checks run before the try block, so a null argument throws to the caller
        // instead of being logged.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(downloadUrlOfImage, "downloadUrlOfImage");
        try {
            DownloadManager downloadManager = ContextCompat.getSystemService(context, DownloadManager.class);
            // A URL whose scheme is not http or https makes the Request constructor throw, and the
            // catch below logs it.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrlOfImage));
            // Mobile and Wi-Fi networks, with roaming excluded. The notification stays after
            // completion.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                    .setAllowedOverRoaming(false).setTitle(filename)
                    .setMimeType("image/jpeg")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + filename + ".jpg");
            // If the service lookup yields null, nothing is queued, yet the toast below still
            // shows.
            if (downloadManager != null) {
                downloadManager.enqueue(request);
            }
            Toast.makeText(context, FontManager.INSTANCE.getLocalizedString(context, "cyratro_download_photo"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("ImageDownloader", "Image download could not be started", e);
        }
    }
}
