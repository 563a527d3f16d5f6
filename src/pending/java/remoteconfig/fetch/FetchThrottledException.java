/*
 * Config exception holding a throttle duration fixed at construction; the one-argument constructor
 * delegates with the default message.
 */
package remoteconfig.fetch;

public class FetchThrottledException extends ConfigException {

    private final long throttleDuration;

    public FetchThrottledException(long throttleDuration) {
        this("Fetch was throttled.", throttleDuration);
    }

    public FetchThrottledException(String message, long throttleDuration) {
        super(message);
        this.throttleDuration = throttleDuration;
    }
}
