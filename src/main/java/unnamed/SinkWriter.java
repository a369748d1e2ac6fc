/*
 * Delegates close and flush to the buffered sink field, which must be assigned before either call
 * or a NullPointerException follows.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.BufferedSink;
import okio.Sink;

public final class SinkWriter implements Closeable, Flushable {
    Sink sink;
    BufferedSink bufferedSink;

    @Override
    public void close() throws IOException {
        bufferedSink.close();
    }

    @Override
    public void flush() throws IOException {
        bufferedSink.flush();
    }
}
