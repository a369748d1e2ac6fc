package unnamed;

import okhttp3.Request;

public interface Call extends Cloneable {

    /** Schedules the call; the callback receives its outcome. */
    void enqueue(Callback responseCallback);

    /** Cancels the call. */
    void cancel();

    /** Returns true if this call has been either executed or enqueued. */
    boolean isExecuted();

    /**
     * Creates a Call for a request, so code can be written against the factory instead of a
     * concrete client.
     */
    interface CallFactory {
        Call newCall(Request request);
    }
}
