// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served here): no push service; a token made on this device.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private boolean autoInitEnabled = true;
    private String token;

    private FirebaseMessaging() {}

    public static synchronized FirebaseMessaging getInstance() { return INSTANCE; }

    /** The registration token: made on this device at the first call and kept for later calls, as the library does. */
    public synchronized Task<String> getToken() {
        if (token == null) token = UUID.randomUUID().toString();
        return Tasks.forResult(token);
    }

    public Task<Void> deleteToken() { return Tasks.forResult(null); }

    public boolean isAutoInitEnabled() { return autoInitEnabled; }

    public void setAutoInitEnabled(boolean enable) { autoInitEnabled = enable; }

    public Task<Void> subscribeToTopic(String topic) { return Tasks.forResult(null); }

    public Task<Void> unsubscribeFromTopic(String topic) { return Tasks.forResult(null); }
}
