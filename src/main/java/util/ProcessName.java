/*
 * Reads the current process's name from /proc/<pid>/cmdline on first use and caches it, with the
 * pid, in static fields.
 */
package util;

import android.os.StrictMode;

import com.google.android.gms.common.internal.Preconditions;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

public class ProcessName {
  private static int cachedPid = 0;
  @Nullable private static String processName;

  public static String getProcessName() {
    // A read that leaves processName null, for example after an IOException, is retried on the
    // next call.
    if (processName == null) {
      if (cachedPid == 0) {
        cachedPid = android.os.Process.myPid();
      }
      // The pid is cached as well, so it is queried only once.
      if (cachedPid > 0) {
        BufferedReader reader = null;
        String name = null;
        try {
          String path = "/proc/" + cachedPid + "/cmdline";
          // Opening the file is a disk read; allow it under StrictMode
          StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
          try {
            reader =
                new BufferedReader(
                    new FileReader(path));
          } finally {
            // The previous thread policy is restored right after the file is opened.
            StrictMode.setThreadPolicy(policy);
          }
          name = reader.readLine();
          // An empty file makes readLine return null, and checkNotNull then throws a
          // NullPointerException, which the IOException handler does not catch.
          Preconditions.checkNotNull(name);
          // trim drops every character at or below a space, including the NUL bytes that separate
          // cmdline arguments.
          name = name.trim();
        } catch (IOException e) {
          // ignore
        } finally {
          StreamUtils.closeQuietly(reader);
        }
        processName = name;
      }
    }
    return processName;
  }
}
