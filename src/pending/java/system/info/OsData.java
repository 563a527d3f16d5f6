/*
 * Immutable value object holding an OS release string, an OS code name and a rooted flag behind
 * the OsInfo accessors. The constructor rejects either null string with a NullPointerException
 * naming it, which lets equals, hashCode and toString use both fields without null checks.
 */
package system.info;

import system.info.CheckOutBinding.OsInfo;

final class OsData extends OsInfo {
    private final String osRelease;
    private final String osCodeName;
    private final boolean rooted;

    OsData(String osRelease, String osCodeName, boolean rooted) {
        if (osRelease == null) {
            throw new NullPointerException("Null osRelease");
        }
        this.osRelease = osRelease;
        if (osCodeName == null) {
            throw new NullPointerException("Null osCodeName");
        }
        this.osCodeName = osCodeName;
        this.rooted = rooted;
    }

    @Override
    public boolean isRooted() {
        return rooted;
    }

    @Override
    public String getOsCodeName() {
        return osCodeName;
    }

    @Override
    public String getOsRelease() {
        return osRelease;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any OsInfo, not only OsData, when all three values are equal.
        if (o instanceof OsInfo) {
            OsInfo that = (OsInfo) o;
            if (!(this.osRelease.equals(that.getOsRelease()) && this.osCodeName.equals(that.getOsCodeName()) &&
             this.rooted == that.isRooted()))
                return false;
            else return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the three fields with XOR and multiplication so OsData objects equal here hash
        // alike; the flag contributes the same constants Boolean.hashCode uses.
        return  ((osRelease.hashCode() ^ 1000003) * 1000003 ^ osCodeName.hashCode()) * 1000003 ^ (this.rooted ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "OsData{osRelease=" + this.osRelease + ", osCodeName=" + this.osCodeName + ", isRooted=" + this.rooted + "}";
    }

}
