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
 * hands it to {@link #a(NotificationReceivedResult)}, and {@link #a(a)} shows it: the extender is
 * applied to a NotificationCompat.Builder, which is posted through NotificationManager.
 */
public abstract class NotificationExtenderService extends Service {
    private static final String CHANNEL = "push";
    private static int nextId = 1;
    private NotificationReceivedResult current;

    /** Override settings for the display. */
    public static class a {
        public NotificationCompat.Extender a;
    }

    /** The shown notification: its id in {@code a}. */
    public static class Displayed {
        public final int a;

        Displayed(int id) {
            a = id;
        }
    }

    /** Returns true when it has shown the notification itself. */
    public abstract boolean a(NotificationReceivedResult receivedResult);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        current = new NotificationReceivedResult(intent);
        if (!a(current)) {
            a(new a());
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected Displayed a(a overrideSettings) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(current.payload.title)
                .setContentText(current.payload.body)
                .setAutoCancel(true);
        if (overrideSettings.a != null) {
            builder.extend(overrideSettings.a);
        }
        Displayed displayed = new Displayed(nextId++);
        manager.notify(displayed.a, builder.build());
        return displayed;
    }
}
