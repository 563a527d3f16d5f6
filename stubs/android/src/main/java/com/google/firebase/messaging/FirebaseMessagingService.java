// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served here): no push service, no token.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** A plain service: nothing delivers messages to it here; the app's overrides run when called. */
public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}

    public void onDeletedMessages() {}

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
