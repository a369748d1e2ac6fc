package unnamed;

/** Stand-in for the push SDK's result of a tapped notification. */
public class NotificationOpenResult {
    /**
     * Never filled here, unlike the SDK, which fills it from the tapped notification.
     */
    public final PushNotification notification = new PushNotification();
    public final NotificationAction action = new NotificationAction();
}
