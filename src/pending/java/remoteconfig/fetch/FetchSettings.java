package remoteconfig.fetch;

/**
 * Fetch settings.
 */
public class FetchSettings {
    /**
     * Both values are copied from the builder at build time, so later builder calls do not change
     * settings already built.
     */
    private final long fetchTimeout;
    private final long minimumFetchInterval;

    private FetchSettings(Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static class Builder {

        /** Fetch connection timeout */
        private long fetchTimeout;
        /** Minimum interval between fetches */
        private long minimumFetchInterval;

        /**
         * These defaults skip the setters' checks: fetchTimeout starts at 60 and
         * minimumFetchInterval at the value of j_2.j.
         */
        public Builder() {
            this.fetchTimeout = 60L;
            this.minimumFetchInterval = com.google.firebase.remoteconfig.internal.j_2.j;
        }

        /** Creates the settings from this builder */
        public FetchSettings build() {
            return new FetchSettings(this);
        }

        /**
         * Sets the fetch connection timeout.
         *
         * @param fetchTimeout The time interval before the fetch should timeout.
         * @return the <code>Builder</code> instance
         */
        public Builder setFetchTimeout(long fetchTimeout) {
            // Zero is accepted and only negatives throw, before the field is touched, so a
            // rejected call leaves the builder unchanged.
            if (fetchTimeout < 0) {
                throw new IllegalArgumentException(String.format("Fetch connection timeout has to be a non-negative number. %d is an invalid argument", fetchTimeout));
            }
            this.fetchTimeout = fetchTimeout;
            return this;
        }

        /**
         * Sets the minimum interval between consecutive fetches.
         *
         * @param minimumFetchInterval the minimum amount of time between consecutive fetches.
         * @return the <code>Builder</code> instance
         */
        public Builder setMinimumFetchInterval(long minimumFetchInterval) {
            // Same rule as the timeout: zero passes, a negative throws and keeps the previous
            // value.
            if (minimumFetchInterval < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + minimumFetchInterval + " is an invalid argument");
            }
            this.minimumFetchInterval = minimumFetchInterval;
            return this;
        }
    }
}
