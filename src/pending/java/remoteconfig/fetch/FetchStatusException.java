/*
 * Config exception that also carries an integer status code, assigned once by either constructor
 * and read back unchanged through getCode.
 */
package remoteconfig.fetch;

public class FetchStatusException extends ConfigException {

    /** Status code carried by this exception. */
    private final int code;

    public FetchStatusException(int code, String message) {
        super(message);
        this.code = code;
    }

    public FetchStatusException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
