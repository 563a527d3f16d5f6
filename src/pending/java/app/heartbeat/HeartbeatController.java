/*
 * Records dated heartbeats with the current user agent, answers whether a global heartbeat is due,
 * and turns the stored heartbeats into a compressed header string. flushHeartbeats writes a record
 * on the background executor. getHeartbeatsHeader later reads every record, clears the storage and
 * encodes the records as gzip-compressed, URL-safe Base64 JSON. All storage access happens inside
 * this object's monitor, so storing, checking and building a header never overlap. Both
 * asynchronous paths return a finished task at once when the device user is still locked.
 */
package app.heartbeat;

import android.content.Context;
import android.util.Base64;
import android.util.Base64OutputStream;

import androidx.core.os.UserManagerCompat;

import concurrent.BackgroundQualifier;

import components.Component;
import components.ComponentContainer;
import components.Dependency;
import components.Qualified;

import inject.Provider;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import version.UserAgentProvider;

import platform.AppIdProvider;

/**
 * Stores heartbeats and builds a compressed header string from the stored ones.
 */
public class HeartbeatController implements HeartbeatProvider, HeartbeatChecker {
    private final Context appContext;
    /**
     * Heartbeat components found in the container. When the set is empty, flushHeartbeats stores
     * nothing.
     */
    private final Set<HeartbeatComponent> components;
    private final Executor executor;

    /**
     * Each call to get() on this provider hands back the storage that the methods below then read
     * or change.
     */
    private final Provider<HeartbeatStorage> storage;
    private final Provider<UserAgentProvider> userAgentProvider;

    /**
     * The storage is built from the context and app id only when the provider is asked for it, not
     * here.
     */
    private HeartbeatController(Context appContext, String appId, Set<HeartbeatComponent> components, Provider<UserAgentProvider> uap, Executor executor) {
        this(() -> createStorage(appContext, appId), components, executor, uap, appContext);
    }

    /**
     * Takes a storage provider directly instead of building one from an app id.
     */
    HeartbeatController(Provider<HeartbeatStorage> storage, Set<HeartbeatComponent> components, Executor executor, Provider<UserAgentProvider> uap, Context appContext) {
        this.storage = storage;
        this.components = components;
        this.executor = executor;
        this.userAgentProvider = uap;
        this.appContext = appContext;
    }

    /**
     * Returns a {@link Component} to be registered with the Component Container.
     */
    public static Component<HeartbeatController> component() {
        // The same qualified key is used to declare the dependency and to look up the executor in
        // the factory, so both refer to the same background executor.
        final Qualified<Executor> background = Qualified.qualified(BackgroundQualifier.class, Executor.class);
        // Registers one instance under the concrete class and under both interfaces it implements.
        return Component.builder(HeartbeatController.class, HeartbeatProvider.class, HeartbeatChecker.class)
                .add(Dependency.required(Context.class))
                .add(Dependency.required(AppIdProvider.class))
                .add(Dependency.setOf(HeartbeatComponent.class))
                .add(Dependency.optionalProvider(UserAgentProvider.class))
                .add(Dependency.qualified(background))
                .factory(c -> createInstance(background, c))
                .build();
    }

    /**
     * Pulls the app id, the component set, the optional user agent provider and the background
     * executor from the container.
     */
    private static HeartbeatController createInstance(Qualified<Executor> keyExecutor, ComponentContainer c) {
        Context context = c.get(Context.class);
        return new HeartbeatController(
                context,
                c.get(AppIdProvider.class).get(),
                c.setOf(HeartbeatComponent.class),
                c.getProvider(UserAgentProvider.class),
                c.getQualified(keyExecutor));
    }

    @Override
    public Task<String> getHeartbeatsHeader() {
        // While the user is locked, for example during direct boot, the result is an empty string
        // and storage is never touched.
        if(!UserManagerCompat.isUserUnlocked(appContext)) {
            return Tasks.forResult("");
        }
        // The header is built on the background executor, and the task fails if the build throws.
        return Tasks.call(this.executor, this::buildHeartbeatJson);
    }

    private String buildHeartbeatJson() throws IOException, JSONException {
        // Shares the monitor with checkHeartbeat and storeHeartbeat, so storage is not changed
        // while it is being read here.
        synchronized (this) {
            HeartbeatStorage heartbeatStorage = this.storage.get();
            List<HeartbeatRecord> allHeartbeats = heartbeatStorage.getAllHeartbeats();
            // Storage is cleared before the JSON is built, so each stored heartbeat appears in
            // only one header.
            heartbeatStorage.clearAllHeartbeats();
            JSONArray heartbeatsJson = new JSONArray();
            for (int i = 0; i < allHeartbeats.size(); i++) {
                HeartbeatRecord heartbeatRecord = allHeartbeats.get(i);
                JSONObject info = new JSONObject();
                info.put("agent", heartbeatRecord.getAgent());
                // Each record becomes an object such as {"agent":"a","dates":["d1","d2"]} in the
                // heartbeats array.
                JSONArray datesJson = new JSONArray(heartbeatRecord.getDates());
                info.put("dates", datesJson);
                heartbeatsJson.put(info);
            }
            JSONObject heartbeats = new JSONObject();
            heartbeats.put("heartbeats", heartbeatsJson);
            // The payload ends up as {"heartbeats":[...],"version":"2"}.
            heartbeats.put("version", "2");
            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
            // Gzip the JSON, then encode it as URL-safe Base64 without padding or line wraps.
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(arrayOutputStream, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                 GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                // Try-with-resources closes the gzip stream first, which writes its trailer into
                // the Base64 stream. The Base64 stream then closes and flushes its last
                // characters, so the buffer is complete before it is read.
                gzipOutputStream.write(heartbeats.toString().getBytes("UTF-8"));
            }
            // The Base64 output is ASCII text, so decoding the buffer as UTF-8 gives the header
            // string.
            return arrayOutputStream.toString("UTF-8");
        }
    }

    private static HeartbeatStorage createStorage(Context context, String appId) {
        return new HeartbeatStorage(context, appId);
    }

    @Override
    public synchronized HeartbeatStatus checkHeartbeat(String str) {
        long now = System.currentTimeMillis();
        HeartbeatStorage heartbeatStorage = storage.get();
        // The status is only ever GLOBAL or NONE. When a global heartbeat is due, it is marked as
        // sent at once, so the next call within the same window returns NONE.
        if (heartbeatStorage.shouldSendGlobalHeartbeat(now)) {
            heartbeatStorage.markGlobalHeartbeatSent();
            return HeartbeatStatus.GLOBAL;
        }
        return HeartbeatStatus.NONE;
    }

    private Void storeHeartbeat() {
        // Takes the same monitor as the header build, so a heartbeat is never stored between
        // reading and clearing the records.
        synchronized (this) {
            long now = System.currentTimeMillis();
            HeartbeatStorage heartbeatStorage = this.storage.get();
            String str = userAgentProvider.get().getUserAgent();
            // The current time in milliseconds and the user agent are handed to storage as one
            // heartbeat.
            heartbeatStorage.storeHeartbeat(now, str);
            return null;
        }
    }

    public Task<Void> flushHeartbeats() {
        // When no heartbeat components are registered, the task finishes with null and nothing is
        // written.
        if (this.components.size() <= 0) {
            return Tasks.forResult(null);
        }
        // While the user is locked, nothing is written either.
        if(!UserManagerCompat.isUserUnlocked(appContext)) {
            return Tasks.forResult(null);
        }
        return Tasks.call(this.executor, this::storeHeartbeat);
    }
}
