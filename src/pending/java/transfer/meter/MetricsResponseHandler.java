/*
 * Wraps an Apache HttpClient ResponseHandler and records the response into a TransferTrace before
 * handing it on. It stamps the end time, status code, content length and content type, finishes
 * the trace, and only then lets the wrapped handler process the response and return its result.
 */
package transfer.meter;

import app.common.Timestamp;
import java.io.IOException;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import trace.TransferTrace;

public class MetricsResponseHandler<T> implements ResponseHandler<T> {
    private final ResponseHandler<? extends T> delegate;
    private final Timestamp clock;
    private final TransferTrace trace;

    public MetricsResponseHandler(
            ResponseHandler<? extends T> delegate,
            Timestamp clock,
            TransferTrace meters) {
        this.delegate = delegate;
        this.clock = clock;
        this.trace = meters;
    }

    @Override
    public T handleResponse(HttpResponse response) throws IOException {
        // The end time is taken when the response arrives, so the time the wrapped handler spends
        // reading the body is not included.
        trace.setEndTime(clock.elapsedMicros());
        trace.setStatusCode(response.getStatusLine().getStatusCode());

        Long contentLength = HttpResponseUtils.getContentLength(response);
        // A null length means none could be read from the response, and then the trace's byte
        // count is left unchanged.
        if (contentLength != null) {
            trace.setBytesRead(contentLength);
        }

        String contentType = HttpResponseUtils.getContentType(response);
        if (contentType != null) {
            trace.setContentType(contentType);
        }

        // Finished before the delegate runs, so the trace is complete even if the delegate throws.
        trace.finish();

        return delegate.handleResponse(response);
    }

}
