/*
 * Tells whether a user's version, given as split major, minor and patch strings, is older than the
 * latest one. Only the first three parts of each list are read.
 */
package app.calendar;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VersionComparator {
    public static final VersionComparator INSTANCE = new VersionComparator();

    private VersionComparator() {
    }

    public final boolean isVersionOutdated(List<String> userVersionSplit, List<String> latestVersionSplit) {
        Intrinsics.checkNotNullParameter(userVersionSplit, "userVersionSplit");
        Intrinsics.checkNotNullParameter(latestVersionSplit, "latestVersionSplit");
        boolean result = false;
        // Fewer than three parts or a non-numeric part throws, and the catch returns false, so an
        // unparseable version counts as current.
        try {
            int userMajorVersion = Integer.parseInt(userVersionSplit.get(0));
            int userMinorVersion = Integer.parseInt(userVersionSplit.get(1));
            int userPatchVersion = Integer.parseInt(userVersionSplit.get(2));
            int latestMajorVersion = Integer.parseInt(latestVersionSplit.get(0));
            int latestMinorVersion = Integer.parseInt(latestVersionSplit.get(1));
            int latestPatchVersion = Integer.parseInt(latestVersionSplit.get(2));
            if (userMajorVersion > latestMajorVersion) {
                return false;
            }
            if (userMajorVersion < latestMajorVersion) {
                return true;
            }
            if (userMinorVersion > latestMinorVersion) {
                return false;
            }
            // Reached with equal majors and a user minor no greater than the latest minor. User
            // 2.3.1 against 2.3.4 returns true, as does 2.2.9 against 2.3.0, while 2.3.4 against
            // 2.3.4 returns false.
            if (userMinorVersion >= latestMinorVersion && userPatchVersion >= latestPatchVersion) {
                return false;
            }
            result = true;
            return true;
        } catch (Exception e) {
            return result;
        }
    }
}
