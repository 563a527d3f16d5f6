package version;

import runtime.RuntimeVersion;

public final class VersionInfo {

    /**
     * Returns null instead of failing when RuntimeVersion is absent at runtime.
     */
    public static String getVersionString() {
        try {
            return RuntimeVersion.CURRENT.toString();
        }
        catch (NoClassDefFoundError e) {
            return null;
        }
    }

}
