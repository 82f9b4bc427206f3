/*
 * Exercises the app's push-message service the way the messaging library reaches it. The service
 * class is found through its MESSAGING_EVENT registration rather than named, then created by
 * Robolectric and fed RemoteMessage objects built from a bundle. The first test sends two messages
 * and expects a single notification under id 8563. That notification carries the later body, the
 * app name as title, an existing channel, the icon128 small icon, auto-cancel and a tap that opens
 * SplashActivity. The second test checks that a message without a body still posts, with no text.
 */
package easy.uninstaller.multiple.uninstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FireMsgServiceTest {

    /**
     * Puts the text under the "body" key of the bundle the RemoteMessage wraps.
     */
    private static RemoteMessage message(String body) {
        Bundle fields = new Bundle();
        fields.putString("body", body);
        return new RemoteMessage(fields);
    }

    @Test
    public void pushMessageShowsOneNotificationThatOpensTheLauncher() throws Exception {
        // The messaging host finds the service through the manifest's registration.
        Context app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        // Exactly one service in this package must answer the messaging action.
        assertEquals(1, found.size());
        Class<? extends Service> registered =
                Class.forName(found.get(0).serviceInfo.name).asSubclass(Service.class);
        FirebaseMessagingService service =
                (FirebaseMessagingService) Robolectric.buildService(registered).create().get();

        service.onMessageReceived(message("3 apps can be removed"));
        // Both messages post under the same id, so the second replaces the first and only its text
        // remains.
        service.onMessageReceived(message("Free up space now"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getNotification(8563);
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Free up space now", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertEquals(R.drawable.icon128, notification.getSmallIcon().getResId());
        // Auto-cancel makes the system remove the notification when it is tapped.
        assertNotEquals(0, notification.flags & Notification.FLAG_AUTO_CANCEL);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessageShowsANotificationWithoutText() {
        // An empty bundle carries no body, yet a notification is still expected under the same id.
        Robolectric.buildService(FireMsgService.class).create().get().onMessageReceived(new RemoteMessage(new Bundle()));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(8563).extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
