package unnamed;

import java.io.IOException;

import okhttp3.Response;

/**
 * Asynchronous callback for an HTTP request.
 */
public interface Callback {
    /**
     * Called when the HTTP request could not be executed.
     */
    void onFailure(Call call, IOException e);

    /**
     * Called when the remote server returns a response.
     */
    void onResponse(Call call, Response response) throws IOException;
}
