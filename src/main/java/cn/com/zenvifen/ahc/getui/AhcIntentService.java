/*
 * Receives Getui push callbacks and turns pass-through payloads into a system notification.
 * onReceiveMessageData first acknowledges the message to Getui, then decodes the payload as JSON.
 * It picks either a plain "message" text, or, for type 2, a "content" text paired with a link.
 * showNotification builds the tap intent, which opens the link or brings up HomeActivity. It also
 * creates the channel on Android O and later, then posts a single auto-cancelling notification.
 * The other callbacks only log or do nothing.
 */
package cn.com.zenvifen.ahc.getui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.CommonActivity.HomeActivity;
import cn.com.zenvifen.ahc_general_ui.util.JsonUtil;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.json.JSONObject;

public class AhcIntentService extends GTIntentService {

    /**
     * The channel created on Android O and later and the builder both use this id. If they
     * differed, notifications on those versions would not appear.
     */
    private static final String CHANNEL_ID = "PUSH_NOTIFY_ID";
    private static final String CHANNEL_NAME = "PUSH_NOTIFY_NAME";
    /**
     * Every notification is posted under this one id, so each new notification replaces the
     * previous one instead of stacking.
     */
    private static final int NOTIFY_ID = 1;
    /**
     * Badge number passed to setNumber. It starts at 1 and grows by one for each notification this
     * instance posts.
     */
    private int notificationCount = 1;

    /**
     * Posts one notification. A null linkUrl, or one that does not start with "http", makes a tap
     * open HomeActivity instead of a link.
     */
    private void showNotification(Context context, final String title, final String content, final String linkUrl) {
        Intent intent;
        if (!TextUtils.isEmpty(linkUrl) && (linkUrl.startsWith("http") || linkUrl.startsWith("https"))) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
        } else {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName cn = new ComponentName(context, HomeActivity.class);
            intent.setComponent(cn);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        }
        // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take this intent's extras
        // instead of keeping old ones.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O. Creating a channel whose id already exists does not
        // change its importance, so calling this on every notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        String showTitle = title;
        // A null or empty title falls back to the app name, so the notification always has a
        // heading.
        if (TextUtils.isEmpty(showTitle)) {
            showTitle = context.getString(R.string.ahc_app_name);
        }

        // The big text style lets long content expand past the single collapsed line.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(content);
        bigTextStyle.setBigContentTitle(showTitle);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        // The counter is read and then incremented, so the first notification shows 1 and the
        // second shows 2. DEFAULT_ALL turns on the default sound, vibration and lights.
        builder.setContentTitle(showTitle)
                .setContentIntent(contentIntent)
                .setContentText(content)
                .setStyle(bigTextStyle)
                .setNumber(notificationCount++)
                .setContentText(content)
                .setTicker(content)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setDefaults(Notification.DEFAULT_ALL);

        Notification notification = builder.build();
        // Auto-cancel removes the notification from the shade once it is tapped.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        if (notificationManager != null) {
            notificationManager.notify(NOTIFY_ID, notification);
        }
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    /**
     * 接收 cid
     *
     * @param context
     * @param clientId
     */
    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // The client id is only logged here and is not stored.
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientId);
    }

    /**
     * 处理透传消息
     *
     * @param context
     * @param msg
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The feedback result is only logged. A failed report does not stop the payload handling
        // below.
        Log.d("GTIntentService", "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d("GTIntentService", "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid);

        // A message without a payload is logged and produces no notification.
        if (payload == null) {
            Log.e("GTIntentService", "receiver payload = null");
        } else {
            // The bytes are decoded with the platform's default charset.
            String data = new String(payload);
            Log.d("GTIntentService", "receiver payload = " + data);
            JSONObject jsonObject = JsonUtil.parseJson(data);
            String pTitle = JsonUtil.getString(jsonObject, "title");
            String pMessage = JsonUtil.getString(jsonObject, "message");
            int pType = JsonUtil.getInt(jsonObject, "type");
            String pTypeName = JsonUtil.getString(jsonObject, "typename");
            String title = JsonUtil.getString(jsonObject, "title");
            String content = JsonUtil.getString(jsonObject, "content");
            JsonUtil.getString(jsonObject, "userid");

            // A non-empty "message" wins and gets no link. Otherwise only type 2 with a non-empty
            // "content" is shown, using "typename" as the link. For example,
            // {"type":2,"content":"Sale"} posts "Sale", while {"type":1,"content":"Sale"} posts
            // nothing.
            if (!TextUtils.isEmpty(pMessage)) {
                showNotification(context, pTitle, pMessage, null);
            } else if (pType == 2 && !TextUtils.isEmpty(content)) {
                showNotification(context, title, content, pTypeName);
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
