/*
 * Checks the push handlers held in PushManager.settings by calling them directly, with no push
 * service involved, and reads the results from Robolectric shadows. The open helper wraps JSON
 * data in a NotificationOpenResult, fires the opened handler and returns the activity intent it
 * started. The other tests check the received log line and the notification posted by
 * NotificationExtenderOnesignal.
 */
package com.gallevia.anifeak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.gallevia.anifeak.activity.DetailActivity;
import com.gallevia.anifeak.activity.SplashActivity;
import com.gallevia.anifeak.core.model.AnimeHeader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.NotificationOpenResult;
import unnamed.PushManager;
import unnamed.PushNotification;

/** The push handlers that MyApplication registers, and the red notification. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Each call takes the next started intent from the shadow queue, so the handler must start
     * exactly one activity per call. Null data leaves additionalData null.
     */
    private static Intent open(String data) throws Exception {
        NotificationOpenResult result = new NotificationOpenResult();
        result.notification.payload.additionalData = data == null ? null : new JSONObject(data);
        PushManager.settings.openedHandler.onNotificationOpened(result);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An activity started from the application context, outside any activity, needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return started;
    }

    @Test
    public void openedNotificationsRouteByTheirData() throws Exception {
        // Robolectric creates the application before each test, so these settings are already in
        // place.
        assertTrue(PushManager.settings.enabled);
        assertEquals(PushManager.DisplayOption.Notification, PushManager.settings.displayOption);

        Intent url = open("{\"openURL\": \"https://news.example/1\"}");
        assertEquals(Intent.ACTION_VIEW, url.getAction());
        assertEquals("https://news.example/1", url.getDataString());

        // An empty openURL falls through to urldetail, whose url and title arrive in the anime
        // extra as an AnimeHeader.
        Intent detail = open("{\"openURL\": \"\", \"urldetail\": \"https://site.example/anime/a\", \"titleainme\": \"A\"}");
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        AnimeHeader anime = detail.getParcelableExtra("anime");
        assertEquals("https://site.example/anime/a", anime.url);
        assertEquals("A", anime.title);

        // Data with neither key, and no data at all, both open SplashActivity.
        assertEquals(SplashActivity.class.getName(), open("{\"customkey\": \"x\"}").getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(), open(null).getComponent().getClassName());
    }

    @Test
    public void receivedNotificationIsLogged() {
        PushNotification notification = new PushNotification();
        notification.payload.notificationId = "n-42";
        PushManager.settings.receivedHandler.onNotificationReceived(notification);
        // The tag and the exact text are both matched, so changing either log string breaks this
        // test.
        assertTrue(ShadowLog.getLogsForTag("OneSignalExample").stream()
                .anyMatch(log -> log.msg.equals("NotificationID received: n-42")));
    }

    @Test
    public void extenderShowsTheNotificationInRed() {
        Intent push = new Intent().putExtra("title", "New episode").putExtra("body", "Iron Garden 5 is out");
        Robolectric.buildService(NotificationExtenderOnesignal.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // get(0) takes the first posted notification, and 0xFFFF0000 is opaque red in ARGB.
        assertEquals(0xFFFF0000, shown.color);
        assertEquals("New episode", shown.extras.getString(Notification.EXTRA_TITLE));
    }
}
