package app.heartbeat;

import com.google.android.gms.tasks.Task;

/** Interface for retrieving and aggregating the stored heartbeat information. */
public interface HeartbeatProvider {
    /**
     * Returns a task which when complete will deliver a header string with stored heartbeat
     * information. Clears the stored heartbeat information.
     */
    public Task<String> getHeartbeatsHeader();
}
