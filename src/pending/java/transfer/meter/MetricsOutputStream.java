/*
 * Wraps an OutputStream and, after each successful write, stores the running byte count in a
 * TransferTrace. The delegate is called first, so a write that throws is never counted; instead
 * the end time is stamped, the failure is logged through HttpResponseUtils.logFailure and the
 * exception is thrown again. close passes the final count and the time closing began to the trace
 * before it closes the delegate.
 */
package transfer.meter;

import app.common.Timestamp;
import java.io.IOException;
import java.io.OutputStream;
import trace.TransferTrace;

public final class MetricsOutputStream extends OutputStream {
    private final OutputStream outputStream;
    private final Timestamp clock;
    /**
     * -1 means nothing written yet, and it becomes 0 just before the first count is added.
     */
    long bytesWritten = -1;
    TransferTrace trace;

    public MetricsOutputStream(OutputStream outputStream,
                               TransferTrace trace,
                               Timestamp clock) {
        this.outputStream = outputStream;
        this.trace = trace;
        this.clock = clock;
    }

    @Override
    public void close() throws IOException {
        // The count is sent only if something was written, so a stream closed without writes
        // leaves the trace's byte count unset.
        if (bytesWritten != -1) trace.setBytesWritten(bytesWritten);
        // Stamped before the delegate closes, so any time spent closing or flushing the delegate
        // falls after this mark.
        trace.setCloseStartTime(clock.elapsedMicros());
        try {
            outputStream.close();
        } catch (IOException e) {
            trace.setEndTime(clock.elapsedMicros());
            HttpResponseUtils.logFailure(trace);
            throw e;
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            outputStream.flush();
        } catch (IOException e) {
            trace.setEndTime(clock.elapsedMicros());
            HttpResponseUtils.logFailure(trace);
            throw e;
        }
    }

    @Override
    public void write(int b) throws IOException {
        try {
            outputStream.write(b);
            if (bytesWritten == -1) bytesWritten = 0;
            trace.setBytesWritten(++bytesWritten);
        } catch (IOException e) {
            trace.setEndTime(clock.elapsedMicros());
            HttpResponseUtils.logFailure(trace);
            throw e;
        }
    }

    @Override
    public void write(byte[] b) throws IOException {
        try {
            outputStream.write(b);
            if (bytesWritten == -1) bytesWritten = 0;
            // The full array length is added only after the delegate accepted every byte.
            bytesWritten += b.length;
            trace.setBytesWritten(bytesWritten);
        } catch (IOException e) {
            trace.setEndTime(clock.elapsedMicros());
            HttpResponseUtils.logFailure(trace);
            throw e;
        }
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        try {
            outputStream.write(b, off, len);
            if (bytesWritten == -1) bytesWritten = 0;
            // Only len counts, not off, so write(buf, 10, 5) adds 5.
            bytesWritten += len;
            trace.setBytesWritten(bytesWritten);
        } catch (IOException e) {
            trace.setEndTime(clock.elapsedMicros());
            HttpResponseUtils.logFailure(trace);
            throw e;
        }
    }

}
