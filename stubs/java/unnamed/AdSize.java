package unnamed;

/** Stand-in for the ads SDK's ad size; the one size the app asks for. */
public class AdSize {
    /**
     * Has no width or height, unlike the SDK's sizes.
     */
    public static final AdSize h = new AdSize();
}
