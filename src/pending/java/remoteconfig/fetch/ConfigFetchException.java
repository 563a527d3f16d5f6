package remoteconfig.fetch;

/** Exception for errors encountered during config fetch operations. */
public class ConfigFetchException extends ConfigException {
    /**
     * Carries a message only; use the two-argument form when wrapping another throwable so the
     * cause is kept.
     */
    public ConfigFetchException(String message) {
        super(message);
    }

    public ConfigFetchException(String message, Throwable cause) {
        super(message, cause);
    }
}
