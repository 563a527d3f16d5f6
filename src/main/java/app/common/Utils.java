package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import okhttp3.HttpUrl;

public class Utils {
    /**
     * Caches the result after the first successful lookup; null means it has not been read yet.
     */
    private static Boolean perfLogcatEnabled = null;

    /**
     * Lightweight Guava's checkArgument.
     */
    public static void checkArgument(boolean condition, String errorMessage) {
        if (!condition) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static boolean isPerfLogcatEnabled(Context ctx) {
        if (perfLogcatEnabled != null) {
            return perfLogcatEnabled;
        }
        try {
            PackageManager manager = ctx.getPackageManager();
            ApplicationInfo ai =
                    manager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            perfLogcatEnabled = ai.metaData.getBoolean("firebase_performance_logcat_enabled", false);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            com.google.firebase.perf.logging.AndroidLogger.getInstance().debug("No perf logcat meta data found " + e.getMessage());
            // Failures are not cached, so the next call tries the lookup again.
            return false;
        }
        return perfLogcatEnabled;
    }

    /**
     * e.g. 3000000000 becomes 2147483647, and -3000000000 becomes -2147483648.
     */
    public static int clampToInt(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        } else {
            return (int) value;
        }
    }

    public static String stripQueryAndFragment(String url) {
        HttpUrl clean = HttpUrl.parse(url);
        if (clean != null) {
            return clean.newBuilder().
                    username("")
                    .password("").query(null)
                    .fragment(null)
                    .toString();
        }

        // We couldn't parse the expected url, returning the original string as fallback.
        return url;
    }

    /**
     * The result is never longer than limit; a URL already within limit comes back unchanged.
     */
    public static String truncateAtPathBoundary(String url, int limit) {
        if (url.length() <= limit) return url;

        // The character at the limit is a '/', so chop right before it.
        if (url.charAt(limit) == '/') return url.substring(0, limit);

        // If the URL can't be parsed, hard-chop at the limit.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) return url.substring(0, limit);

        // Try to hard-chop right at a / boundary.
        if (httpUrl.encodedPath().lastIndexOf('/') >= 0) {
            // Searching from limit - 1 keeps the cut strictly inside limit characters.
            int ix = url.lastIndexOf('/', limit - 1);
            if (ix >= 0) {
                return url.substring(0, ix);
            }
        }

        // Couldn't maintain the boundary, so just hard-chop at the limit.
        return url.substring(0, limit);
    }
}
