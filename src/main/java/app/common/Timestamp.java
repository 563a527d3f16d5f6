/*
 * Pairs a wall-clock time in epoch microseconds with a System.nanoTime start reading. nowMicros
 * adds the monotonic elapsed time to the captured epoch value. Instances can be written to and
 * read from a Parcel.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

public class Timestamp implements Parcelable {
    public static final Parcelable.Creator<Timestamp> CREATOR = new Parcelable.Creator<Timestamp>() {
        @Override
        public Timestamp createFromParcel(Parcel source) {
            return new Timestamp(source);
        }

        @Override
        public Timestamp[] newArray(int size) {
            return new Timestamp[size];
        }
    };
    private long epochMicros;
    private long startNanos;

    public Timestamp() {
        epochMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        startNanos = System.nanoTime();
    }

    public Timestamp(long epochMicros) {
        this.epochMicros = epochMicros;
        startNanos = TimeUnit.MICROSECONDS.toNanos(epochMicros);
    }

    public long nowMicros() {
        return epochMicros + elapsedMicros();
    }

    public long elapsedMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startNanos);
    }

    public long elapsedMicrosSince(Timestamp other) {
        // The result is positive when other was created or reset after this one, and is truncated
        // to whole microseconds.
        return (TimeUnit.NANOSECONDS.toMicros(other.startNanos - startNanos));
    }

    public long getEpochMicros() {
        return epochMicros;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the two longs in the order writeToParcel writes them, epochMicros then startNanos.
     * Changing one order without the other swaps the fields.
     */
    private Timestamp(Parcel in) {
        epochMicros = in.readLong();
        startNanos = in.readLong();
    }

    public void reset() {
        epochMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        startNanos = System.nanoTime();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(epochMicros);
        dest.writeLong(startNanos);
    }
}
