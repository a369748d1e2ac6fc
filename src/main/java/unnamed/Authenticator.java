package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

public interface Authenticator {
    /** An authenticator that knows no credentials and makes no attempt to authenticate. */
    Authenticator NO_AUTH = new Authenticator() {
        // Returning null means the challenge is never answered, so the failed response stands.
        @Override public HttpRequest authenticate(Route route, HttpResponse response) {
            return null;
        }
    };

    /**
     * Returns a request answering the authentication challenge in {@code response},
     * or null if it cannot be answered.
     */
    @Nullable HttpRequest authenticate(Route route, HttpResponse response) throws IOException;
}
