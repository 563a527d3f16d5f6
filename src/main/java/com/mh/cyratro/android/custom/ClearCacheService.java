package com.mh.cyratro.android.custom;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;

/**
 * Started by the article screens; when the user removes the app's task, it empties the app's cache
 * directory (the copies of picked media made for uploads) and stops. While the task lives the cache
 * is left alone, so media still in use by a submission stays readable.
 */
public final class ClearCacheService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        deleteContents(getCacheDir());
        stopSelf();
    }

    private static void deleteContents(File dir) {
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
