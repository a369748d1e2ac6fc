package unnamed;

import android.content.Intent;

/** Stand-in for the push SDK's received notification, read from the intent that delivers it. */
public class NotificationReceivedResult {
    public final PushNotification.Payload payload = new PushNotification.Payload();

    public NotificationReceivedResult(Intent intent) {
        payload.title = intent.getStringExtra("title");
        payload.body = intent.getStringExtra("body");
    }
}
