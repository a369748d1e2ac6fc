package unnamed;

/** Stand-in for the push SDK's action on a notification. */
public class NotificationAction {
    public enum Type { Opened, ActionTaken }

    /**
     * Fixed at Opened; the push SDK reports ActionTaken when an action button was tapped.
     */
    public Type type = Type.Opened;
}
