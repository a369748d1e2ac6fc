package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import unnamed.NotificationReceivedResult;

/**
 * Stand-in for the push SDK's extender service. A push arrives as the start intent; the service
 * hands it to {@link #onNotificationProcessing}, and {@link #displayNotification} shows it: the
 * extender is applied to a NotificationCompat.Builder, which is posted through NotificationManager.
 */
public abstract class NotificationExtenderService extends Service {
    private static final String CHANNEL = "push";
    private static int nextId = 1;
    private NotificationReceivedResult current;

    /** Override settings for the display. */
    public static class OverrideSettings {
        public NotificationCompat.Extender extender;
    }

    /** The shown notification. */
    public static class Displayed {
        public final int androidNotificationId;

        Displayed(int id) {
            androidNotificationId = id;
        }
    }

    /** Returns true when it has shown the notification itself. */
    public abstract boolean onNotificationProcessing(NotificationReceivedResult receivedResult);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        current = new NotificationReceivedResult(intent);
        if (!onNotificationProcessing(current)) {
            displayNotification(new OverrideSettings());
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected Displayed displayNotification(OverrideSettings overrideSettings) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Only the pushed title and body are shown, with a fixed system icon; the push SDK also
        // applies the payload's other fields, such as icons and sounds.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(current.payload.title)
                .setContentText(current.payload.body)
                .setAutoCancel(true);
        if (overrideSettings.extender != null) {
            builder.extend(overrideSettings.extender);
        }
        Displayed displayed = new Displayed(nextId++);
        manager.notify(displayed.androidNotificationId, builder.build());
        return displayed;
    }
}
