package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public interface Authenticator {
    /** An authenticator that knows no credentials and makes no attempt to authenticate. */
    Authenticator NO_AUTH = new Authenticator() {
        // Returning null means the challenge is never answered, so the failed response stands.
        @Override public Request authenticate(Route route, Response response) {
            return null;
        }
    };

    /**
     * Returns a request answering the authentication challenge in {@code response},
     * or null if it cannot be answered.
     */
    @Nullable Request authenticate(Route route, Response response) throws IOException;
}
