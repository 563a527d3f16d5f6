/*
 * Wraps an InputStream and forwards each call, writing the running byte count, first read time and
 * end time into a TransferTrace. The first end-of-stream result of a read, or close, records the
 * end time and finishes the trace. Any IOException from the wrapped stream stamps an end time, is
 * logged through HttpResponseUtils.logFailure and is thrown again, so failures reach the caller.
 * The long fields use -1 to mean a value not yet known.
 */
package transfer.meter;

import app.common.Timestamp;
import java.io.IOException;
import java.io.InputStream;
import trace.TransferTrace;

public final class MetricsInputStream extends InputStream {
    private final InputStream inputStream;
    private final TransferTrace trace;
    private final Timestamp clock;
    /**
     * Kept at -1 until data is counted; Math.max(bytesRead, 0) turns the first count into a real
     * total, so a first read(b) of 100 gives max(-1, 0) + 100 = 100.
     */
    private long bytesRead = -1;
    private long startTime;
    private long endTime = -1;

    public MetricsInputStream(InputStream inputStream,
                              TransferTrace trace,
                              Timestamp timestamp) {
        this.clock = timestamp;
        this.inputStream = inputStream;
        this.trace = trace;
        // Taken from the trace at construction; only if this is -1 does the first read or skip
        // supply the time instead.
        this.startTime = trace.getStartTime();
    }

    @Override
    public int available() throws IOException {
        try {
            return inputStream.available();
        } catch (IOException e) {
            trace.setEndTime(clock.elapsedMicros());
            HttpResponseUtils.logFailure(trace);
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        long endTime = clock.elapsedMicros();
        // An end time already recorded at end of stream wins over the close time: end of stream at
        // 5000 and close at 7000 leave 5000.
        if (this.endTime == -1) this.endTime = endTime;
        try {
            inputStream.close();
            // The count and first read time go to the trace only when they were set, so an unread
            // stream leaves those trace fields alone.
            if (bytesRead != -1) trace.setBytesRead(bytesRead);
            if (startTime != -1) trace.setFirstReadTime(startTime);
            trace.setEndTime(this.endTime);
            trace.finish();
        } catch (IOException e) {
            trace.setEndTime(clock.elapsedMicros());
            HttpResponseUtils.logFailure(trace);
            throw e;
        }
    }

    @Override
    public void mark(int readLimit) {
        inputStream.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return inputStream.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            int read = inputStream.read();
            long readTime = clock.elapsedMicros();
            if (startTime == -1) this.startTime = readTime;
            // Only the first -1 result records the end time and finishes the trace, because
            // endTime is no longer -1 after it.
            if (read == -1 && endTime == -1) {
                endTime = readTime;
                trace.setEndTime(readTime);
                trace.finish();
            } else {
                // A single-byte read adds exactly one to the total.
                bytesRead = Math.max(bytesRead, 0) + 1;
                trace.setBytesRead(bytesRead);
            }
            return read;
        } catch (IOException e) {
            trace.setEndTime(clock.elapsedMicros());
            HttpResponseUtils.logFailure(trace);
            throw e;
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        try {
            int read = inputStream.read(b);
            long readTime = clock.elapsedMicros();
            if (startTime == -1) this.startTime = readTime;
            if (read == -1 && endTime == -1) {
                endTime = readTime;
                trace.setEndTime(readTime);
                trace.finish();
            } else {
                // read(b) adds the number of bytes actually returned, which can be less than
                // b.length.
                bytesRead = Math.max(bytesRead, 0) + read;
                trace.setBytesRead(bytesRead);
            }

            return read;

        } catch (IOException e) {
            trace.setEndTime(clock.elapsedMicros());
            HttpResponseUtils.logFailure(trace);
            throw e;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        try {
            int read = inputStream.read(b, off, len);
            long readTime = clock.elapsedMicros();
            if (startTime == -1) this.startTime = readTime;
            if (read == -1 && endTime == -1) {
                endTime = readTime;
                trace.setEndTime(readTime);
                trace.finish();
            } else {
                // The count grows by the bytes returned, not by len, so a read(b, 0, 8192) that
                // returns 300 adds 300.
                bytesRead = Math.max(bytesRead, 0) + read;
                trace.setBytesRead(bytesRead);
            }
            return read;

        } catch (IOException e) {
            trace.setEndTime(clock.elapsedMicros());
            HttpResponseUtils.logFailure(trace);
            throw e;
        }
    }

    @Override
    public void reset() throws IOException {
        try {
            inputStream.reset();
        } catch (IOException e) {
            trace.setEndTime(clock.elapsedMicros());
            HttpResponseUtils.logFailure(trace);
            throw e;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        try {
            long skip = inputStream.skip(n);
            long skipTime = clock.elapsedMicros();
            if (startTime == -1) this.startTime = skipTime;
            // Skipped bytes count as read, so a skip of 512 after 100 bytes read gives 612, and a
            // skip can be the first access that sets startTime.
            if (skip == -1 && endTime == -1) {
                endTime = skipTime;
                trace.setEndTime(skipTime);
            } else {
                bytesRead = Math.max(bytesRead, 0) + skip;
                trace.setBytesRead(bytesRead);
            }
            return skip;

        } catch (IOException e) {
            trace.setEndTime(clock.elapsedMicros());
            HttpResponseUtils.logFailure(trace);
            throw e;
        }
    }

}
