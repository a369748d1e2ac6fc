/*
 * The payload starts empty; nothing here fills its fields.
 */
package unnamed;

import org.json.JSONObject;

/** Stand-in for the push SDK's notification: its payload as the app reads it. */
public class PushNotification {
    public final Payload payload = new Payload();

    public static class Payload {
        public JSONObject additionalData;
        public String notificationId, title, body, smallIcon, largeIcon, bigPicture;
        public int smallIconAccentColor;
        public String sound, groupKey, fromProjectNumber, launchUrl, collapseId, ttl, priority, actionId;
    }
}
