/*
 * Imitates a push SDK's start-up builder; init() only stores the builder in settings and contacts
 * no service, so no notification reaches either handler from here.
 */
package unnamed;

import android.content.Context;

/**
 * Stand-in for the push SDK (its real package does not resolve here). init() keeps the settings
 * and the two handlers it is given in {@link #settings}, where the SDK's delivery finds them.
 */
public class PushManager {
    public enum DisplayOption { Notification }

    public interface ReceivedHandler {
        void onNotificationReceived(PushNotification notification);
    }

    public interface OpenedHandler {
        void onNotificationOpened(NotificationOpenResult result);
    }

    /** What the last init() was given; null before it. */
    public static Builder settings;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        public final Context context;
        public DisplayOption displayOption;
        public boolean enabled;
        public ReceivedHandler receivedHandler;
        public OpenedHandler openedHandler;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setDisplayOption(DisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setNotificationReceivedHandler(ReceivedHandler handler) {
            this.receivedHandler = handler;
            return this;
        }

        public Builder setNotificationOpenedHandler(OpenedHandler handler) {
            this.openedHandler = handler;
            return this;
        }

        public void init() {
            settings = this;
        }
    }
}
