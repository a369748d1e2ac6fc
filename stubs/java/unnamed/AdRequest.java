package unnamed;

/** Stand-in for the ads SDK's ad request: it carries nothing, since no ad is ever served. */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        /**
         * Builds an empty request; the SDK's builder also accepts keywords and test devices.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
