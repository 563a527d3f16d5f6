/*
 * Fixed library identity values: a disabled debug flag, a version name and a library name.
 */
package perf;

public final class PerfConstants {

    public static final Boolean DEBUG_ENABLED = false;

    public static final String VERSION_NAME = "20.0.4";

    public static final String LIBRARY_NAME = "FIREPERF";
}
