/*
 * Sets up app-wide configuration and the push service when the process starts, and handles
 * incoming and opened push notifications. The received handler only logs the notification id and
 * any extra data. The opened handler reads keys from the payload's extra data and picks one
 * destination: a browser view when openURL is non-empty, the detail screen when urldetail is
 * present, and otherwise the splash screen. Both handlers are inner classes created once in
 * onCreate, and the opened handler keeps the application context to start activities from.
 */
package com.gallevia.anifeak;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.gallevia.anifeak.activity.DetailActivity;
import com.gallevia.anifeak.activity.SplashActivity;
import com.gallevia.anifeak.core.model.AnimeHeader;

import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.NotificationAction;
import unnamed.NotificationOpenResult;
import unnamed.PushManager;
import unnamed.PushNotification;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // AppConfig.init must run before getInstance() on the next line, because the type is set
        // on the instance that init prepares.
        AppConfig.init(this);
        AppConfig.getInstance().setType(AppConfig.Type.APP);
        // The handlers are registered in the same builder chain that ends with init(), so they are
        // in place before the push service is switched on.
        PushManager.startInit(this)
                .setDisplayOption(PushManager.DisplayOption.Notification)
                .setEnabled(true)
                .setNotificationReceivedHandler(new NotificationReceivedHandler())
                .setNotificationOpenedHandler(new NotificationOpenedHandler(getApplicationContext()))
                .init();
    }

    /**
     * Runs when a notification arrives. It copies the payload fields into locals, but only the id
     * and the extra data reach the log.
     */
    public class NotificationReceivedHandler implements PushManager.ReceivedHandler {
        @Override
        public void onNotificationReceived(PushNotification notification) {
            JSONObject data = notification.payload.additionalData;
            String customKey;

            String notificationID = notification.payload.notificationId;
            String title = notification.payload.title;
            String body = notification.payload.body;
            String smallIcon = notification.payload.smallIcon;
            String largeIcon = notification.payload.largeIcon;
            String bigPicture = notification.payload.bigPicture;
            int smallIconAccentColor = notification.payload.smallIconAccentColor;
            String sound = notification.payload.sound;
            String groupKey = notification.payload.groupKey;
            String fromProjectNumber = notification.payload.fromProjectNumber;
            String launchURL = notification.payload.launchUrl;
            String collapseId  = notification.payload.collapseId;
            String ttl = notification.payload.ttl;
            String priority = notification.payload.priority;

            Log.e("OneSignalExample", "NotificationID received: " + notificationID);

            // Extra data may be absent, so the custom key is only looked up when data is non-null.
            if (data != null) {
                Log.e("OneSignalExample", "Data received: " + data.toString());

                // optString with a null fallback returns null for a missing key, which the null
                // check below relies on.
                customKey = data.optString("customkey", null);
                if (customKey != null)
                    Log.e("OneSignalExample", "customkey set with value: " + customKey);
            }
        }
    }

    /**
     * Turns a tapped notification into an activity launch chosen from keys in the payload's extra
     * data.
     */
    public class NotificationOpenedHandler implements PushManager.OpenedHandler {

        /**
         * The application context given in onCreate. It has no activity task of its own, which is
         * why both launches below add FLAG_ACTIVITY_NEW_TASK.
         */
        Context context;
        public NotificationOpenedHandler(Context context) {
            this.context = context;
        }
        @Override
        public void onNotificationOpened(NotificationOpenResult result) {
            // All keys start null, so a payload without extra data falls through to the splash
            // screen.
            String customKey = null;
            String openURL = null;
            String urlDetail = null;
            String titleAnime = null;
            String imgAnime = null;
            NotificationAction.Type actionType = result.action.type;
            JSONObject data = result.notification.payload.additionalData;
            String actionId = result.notification.payload.actionId;

            if (data != null) {
                Log.e("OneSignalExample", "data: " + data.toString());
                customKey = data.optString("customkey", null);
                openURL = data.optString("openURL", null);
                urlDetail = data.optString("urldetail", null);
                // The key name is read exactly as written here, so the sender must use the same
                // spelling.
                titleAnime = data.optString("titleainme", null);
                imgAnime = data.optString("imganime", null);

                if (customKey != null)
                    Log.e("OneSignalExample", "customkey set with value: " + customKey);
                if (openURL != null)
                    Log.e("OneSignalExample", "openURL to webview with URL value: " + openURL);

            }
            // An empty openURL counts as absent: the payload openURL = "" goes to the else branch,
            // not to the browser.
            if (openURL != null && !openURL.equals("")) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(openURL));
                // Started from the application context, so a new task is required.
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(browserIntent);
            } else {
                Intent intent;
                // urldetail alone selects the detail screen. A missing title or image still builds
                // the header, with null in those fields.
                if(urlDetail != null){
                    intent = new Intent(context, DetailActivity.class);
                    AnimeHeader header = new AnimeHeader(titleAnime, urlDetail, imgAnime);
                    intent.putExtra("anime", header);
                }else {
                    intent = new Intent(context, SplashActivity.class);
                }
                // REORDER_TO_FRONT brings an existing instance of the target activity forward
                // instead of stacking a second copy on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                Log.e("OneSignalExample", "openURL = " + openURL);
                context.startActivity(intent);
            }
        }
    }

}
