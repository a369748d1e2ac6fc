package unnamed;

/** Stand-in for the ads SDK's ad listener. */
public class AdListenerAdapter {
    /**
     * Only the failure callback exists; the SDK's listener also has loaded, opened and closed
     * callbacks.
     */
    public void onAdFailedToLoad(int errorCode) {
    }
}
