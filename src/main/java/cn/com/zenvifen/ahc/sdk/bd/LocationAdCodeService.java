// Stand-in for the app's location service, which asks the device's location provider for the
// administrative area code (ad code) of where the user is. Location is a device part and is not
// available here, so no location is taken: startLocation reports the last known ad code (the one
// kept in LocalData, null when none was ever stored) straight back to the listener.
package cn.com.zenvifen.ahc.sdk.bd;

import android.content.Context;

import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;

/**
 * 定位获取行政区划代码
 */
public class LocationAdCodeService {

    private Context context;
    private LocationListener listener;

    public LocationAdCodeService(Context context, LocationListener listener) {
        // Only the application context is kept, so the service does not hold the screen that
        // created it.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        // The answer arrives at once on the caller's thread, before startLocation returns. It is
        // whatever LocalData holds and may be empty.
        if (listener != null) {
            listener.onAdCodeReceived(LocalData.getInstance(context).getAdCode());
        }
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
    }

    public interface LocationListener {
        void onAdCodeReceived(String adCode);
    }
}
