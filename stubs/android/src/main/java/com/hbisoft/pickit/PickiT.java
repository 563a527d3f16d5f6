// Stand-in for PickiT (com.github.HBiSoft:PickiT on JitPack, not served here): turns a picked uri into a
// file path, copying content the provider serves only as a stream into the app's cache first.
package com.hbisoft.pickit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PickiT {
    private final Context context;
    private final PickiTCallbacks listener;

    public PickiT(Context context, PickiTCallbacks listener, Activity activity) {
        this.context = context;
        this.listener = listener;
    }

    public void getPath(Uri uri, int apiLevel) {
        if (uri == null) {
            listener.PickiTonCompleteListener(null, false, false, false, "Uri is null");
            return;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            listener.PickiTonCompleteListener(uri.getPath(), false, false, true, "");
            return;
        }
        // Each uri that is not a file uri is copied to the cache here, and wasDriveFile is always
        // false, unlike the library, which resolves local paths without copying and detects Drive
        // files.
        listener.PickiTonUriReturned();
        listener.PickiTonStartListener();
        File out = new File(context.getCacheDir(), displayName(uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("No stream for " + uri);
            // The copy blocks the calling thread here, unlike the library's background copy.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) os.write(buffer, 0, n);
            listener.PickiTonProgressUpdate(100);
            listener.PickiTonCompleteListener(out.getAbsolutePath(), false, true, true, "");
        } catch (IOException e) {
            listener.PickiTonCompleteListener(null, false, true, false, e.getMessage());
        }
    }

    private String displayName(Uri uri) {
        String name = null;
        try (Cursor c = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) name = c.getString(0);
        } catch (RuntimeException ignored) {
        }
        if (name == null) name = uri.getLastPathSegment();
        return name == null ? "picked_file" : new File(name).getName();
    }
}
