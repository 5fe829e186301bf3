package cn.com.zenvifen.ahc.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that the push SDK runs in, named to it by PushManager.initialize; it declares no
 * binding of its own.
 */
public class AhcPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so no client can bind to this service.
        return null;
    }
}
