/*
 * Robolectric tests for push handling. receive builds AhcIntentService and hands it a
 * GTTransmitMessage whose payload is the UTF-8 bytes of a JSON string, or null. The notification
 * is read from the shadow NotificationManager under id 1, and its content PendingIntent is
 * unwrapped to the saved intent. A type 2 payload with a URL typename opens that URL, a plain
 * message opens HomeActivity, and payloads without text post nothing. AhcGeTuiActivity is driven
 * directly by type and typename extras and finishes after starting the next screen.
 */
package cn.com.zenvifen.ahc.getui;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.charset.StandardCharsets;

import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A push message: the pass-through message becomes a notification that opens the screen it
 * names, and the push screen opens the named link or the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Shadow of the application's NotificationManager, used to read posted notifications by id and
     * to count them.
     */
    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.application.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static void receive(String payload) {
        AhcIntentService service = Robolectric.buildService(AhcIntentService.class).create().get();
        GTTransmitMessage message = new GTTransmitMessage();
        // A null payload stays null instead of being encoded, so the service is also tested with
        // no payload at all.
        message.setPayload(payload == null ? null : payload.getBytes(StandardCharsets.UTF_8));
        service.onReceiveMessageData(RuntimeEnvironment.application, message);
    }

    private static Intent opened(Notification notification) {
        // The notification's content PendingIntent is unwrapped to the intent it would fire.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void linkMessageOpensItsLink() {
        receive("{\"type\":2,\"title\":\"活动通知\",\"content\":\"端午活动开始报名\",\"typename\":\"https://example.invalid/a\"}");
        // The notification is expected under id 1, with the payload's title and content as its
        // title and text and its typename URL as an ACTION_VIEW target.
        Notification notification = notifications().getNotification(1);
        assertEquals("活动通知", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("端午活动开始报名", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent intent = opened(notification);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.invalid/a", intent.getDataString());
    }

    @Test
    public void plainMessageOpensHomeUnderTheAppName() {
        receive("{\"message\":\"您的订单已确认\"}");
        Notification notification = notifications().getNotification(1);
        assertEquals("您的订单已确认", notification.extras.getString(Notification.EXTRA_TEXT));
        // Only a non-empty title is required, since this payload has no title of its own.
        assertTrue(notification.extras.getString(Notification.EXTRA_TITLE).length() > 0);
        assertEquals(HomeActivity.class.getName(), opened(notification).getComponent().getClassName());
    }

    @Test
    public void messageWithoutTextShowsNothing() {
        // A payload with a link but no title or content posts nothing, and so does a null payload;
        // the size of 0 covers both calls.
        receive("{\"type\":2,\"typename\":\"https://example.invalid/a\"}");
        receive(null);
        assertEquals(0, notifications().size());
    }

    @Test
    public void pushScreenOpensTheLinkItNames() {
        Intent push = new Intent(RuntimeEnvironment.application, AhcGeTuiActivity.class)
                .putExtra("type", 2).putExtra("typename", "http://example.invalid/b");
        AhcGeTuiActivity activity = Robolectric.buildActivity(AhcGeTuiActivity.class, push).setup().get();
        // The push screen turns the http typename into an ACTION_VIEW intent for that URL and
        // finishes itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("http://example.invalid/b", next.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushScreenWithoutLinkOpensHome() {
        // A typename that is not a link sends the push screen to HomeActivity with
        // FLAG_ACTIVITY_CLEAR_TOP set.
        Intent push = new Intent(RuntimeEnvironment.application, AhcGeTuiActivity.class)
                .putExtra("type", 2).putExtra("typename", "hotel");
        AhcGeTuiActivity activity = Robolectric.buildActivity(AhcGeTuiActivity.class, push).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }
}
