package app.heartbeat;

/**
 * Interface that provides a way to check if a new heartbeat should be sent.
 */
public interface HeartbeatChecker {
    /**
     * Indicates the type of heartbeat to be sent.
     */
    enum HeartbeatStatus {
        NONE(0), SDK(1), GLOBAL(2), COMBINED(3);

        private final int code;

        HeartbeatStatus(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Returns whether or not a heartbeat has to be sent.
     *
     * @return Indicates the type of heartbeat to be sent.
     */
    public HeartbeatStatus checkHeartbeat(String userAgent);
}
