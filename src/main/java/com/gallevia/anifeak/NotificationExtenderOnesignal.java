/*
 * Push notification service hook that changes how each notification looks before it is shown. For
 * every notification it builds override settings whose extender sets the color on the notification
 * builder, shows the notification with those settings, and logs the Android notification id it got
 * back.
 */
package com.gallevia.anifeak;

import android.graphics.Color;
import android.util.Log;

import com.onesignal.NotificationExtenderService;

import unnamed.NotificationReceivedResult;
import android.support.v4.app.NotificationCompat;

public class NotificationExtenderOnesignal extends NotificationExtenderService {
    @Override
    public boolean onNotificationProcessing(NotificationReceivedResult receivedResult) {
        OverrideSettings overrideSettings = new OverrideSettings();
        // The extender gets the builder the library has prepared and must return it, so other
        // settings on it are kept.
        overrideSettings.extender = new NotificationCompat.Extender() {
            @Override
            public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
                // Sets the notification color to red.
                return builder.setColor(Color.RED);
            }
        };

        // Displays the notification with the override settings.
        Log.d("OneSignalExample", "Notification displayed with id: " + displayNotification(overrideSettings).androidNotificationId);

        return true;
    }
}
