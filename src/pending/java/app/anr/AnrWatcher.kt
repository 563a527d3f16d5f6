/*
 * Watches for this app being reported as not responding by polling the system's list of processes
 * in error state every 500 ms on one background thread. start schedules checkProcesses, which
 * fetches the ActivityManager and hands it to reportErrorProcesses. A report is sent only when the
 * main thread's dump differs from the last one sent and ThreadDumper judges the thread blocked.
 * Every entry point returns early while ExceptionGuard reports a crash in progress.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import app.core.AppContextProvider
import app.guard.ExceptionGuard
import app.instrument.ReportSender
import app.instrument.ThreadDumper
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object AnrWatcher {
    private val uid: Int = Process.myUid()
    private val scheduler = Executors.newSingleThreadScheduledExecutor()
    /**
     * Holds the last dump sent, so a hang that stays unchanged across polls is reported once.
     */
    private var lastReportedState = ""

    private val checkTask = Runnable {
        checkProcesses()
    }

    @JvmStatic
    private fun checkProcesses() {
        if (ExceptionGuard.isCrashing(AnrWatcher::class.java)) return
        // Ordinary exceptions are dropped so one failed poll does not end the fixed-rate schedule;
        // other throwables go to ExceptionGuard.
        try {
            val activityManager =
                AppContextProvider.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            reportErrorProcesses(activityManager)
        } catch (e: Exception) {
            // Ignored
        } catch (t: Throwable) {
            ExceptionGuard.handleThrowable(t, AnrWatcher::class.java)
        }
    }

    @JvmStatic
    fun reportErrorProcesses(activityManager: ActivityManager?) {
        if (ExceptionGuard.isCrashing(AnrWatcher::class.java)) return
        try {
            val processesInErrorState = activityManager?.processesInErrorState
            if (processesInErrorState != null) {
                for (errorProcess in processesInErrorState) {
                    // Only NOT_RESPONDING entries belonging to this app's uid are considered.
                    if (errorProcess.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                        && errorProcess.uid == uid
                    ) {
                        val mainThread = Looper.getMainLooper().thread
                        val traces = ThreadDumper.dump(mainThread)
                        if (traces == lastReportedState) continue
                        if (ThreadDumper.isBlocked(mainThread)) {
                            lastReportedState = traces
                            ReportSender.Builder.create(errorProcess.shortMsg, traces).send()
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            ExceptionGuard.handleThrowable(t, AnrWatcher::class.java)
        }
    }


    @JvmStatic
    fun start() {
        if (ExceptionGuard.isCrashing(AnrWatcher::class.java)) return
        try {
            // Starts immediately and repeats every 500 ms; each call to start adds another
            // repeating task to the same thread.
            scheduler.scheduleAtFixedRate(checkTask, 0, 500, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            ExceptionGuard.handleThrowable(t, AnrWatcher::class.java)
        }
    }
}
