package time;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Formats a playback position or duration in milliseconds as m:ss digits, with the hours part
 * ("h:mm:ss") only when it is not zero; 3,725,000 ms gives "1:02:05".
 */
public final class TimeFormatter {
    public static final TimeFormatter instance = new TimeFormatter();

    private TimeFormatter() {
    }

    public String format(long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - hours * 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - (hours * 60 + minutes) * 60;
        String time = String.format(Locale.US, hours > 0 ? "%02d:%02d" : "%d:%02d", minutes, seconds);
        return hours > 0 ? hours + ":" + time : time;
    }
}
