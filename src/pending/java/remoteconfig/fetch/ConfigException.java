/*
 * Config exception whose two constructors forward a message, and optionally a cause, to
 * ConfigBaseException.
 */
package remoteconfig.fetch;

import errors.ConfigBaseException;

/** Base class for config exceptions. */
public class ConfigException extends ConfigBaseException {

    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
