package version;

import kotlin.KotlinVersion;

public final class VersionInfo {

    /**
     * Returns null instead of failing when KotlinVersion is absent at runtime.
     */
    public static String getVersionString() {
        try {
            return KotlinVersion.CURRENT.toString();
        }
        catch (NoClassDefFoundError e) {
            return null;
        }
    }

}
