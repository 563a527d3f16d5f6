/*
 * Stores an event count over a period in a given time unit and converts it to a rate per second.
 */
package app.common;

import java.util.concurrent.TimeUnit;

public class Throughput {
    private long count;
    private long period;
    private TimeUnit unit;

    public Throughput(long count, long period, TimeUnit unit) {
        this.count = count;
        this.period = period;
        this.unit = unit;
    }

    /**
     * Count per second.
     */
    public double ratePerSecond() {
        // Sub-second units scale count per period up by units per second, so 50 over 200
        // milliseconds gives 250. Coarser units convert the period to whole seconds, so 120 over 2
        // minutes gives 1.
        switch (unit){
            case NANOSECONDS:
                return (double) count / period * TimeUnit.SECONDS.toNanos(1);
            case MICROSECONDS:
                return (double) count / period * TimeUnit.SECONDS.toMicros(1);
            case MILLISECONDS:
                return (double) count / period * TimeUnit.SECONDS.toMillis(1);
            case SECONDS:
                return (double)count / period;
            default:
                return (double)count / unit.toSeconds(period);
        }
    }
}
