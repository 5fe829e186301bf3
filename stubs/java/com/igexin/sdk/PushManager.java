// Stand-in for the Getui push SDK (com.igexin.sdk), which is not served here:
// the SDK entry point. It registers nothing and connects to no push service, so no client id
// or message ever arrives.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public <T extends Service> void initialize(Context context, Class<T> userServiceClass) {
    }

    public <T extends GTIntentService> void registerPushIntentService(Context context, Class<T> userIntentService) {
    }

    /**
     * No push service registers the device, so there is no client id.
     */
    public String getClientid(Context context) {
        return null;
    }

    /**
     * There is no push service to report to, so the feedback is never sent.
     */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return false;
    }
}
