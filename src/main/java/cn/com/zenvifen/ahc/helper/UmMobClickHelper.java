/*
 * Static wrappers that turn hotel, shop, tourism and health-life user actions into MobclickAgent
 * analytics events, plus pass-throughs for process kill, scenario type and profile sign-in and
 * sign-off. Each track method picks an event name from the constants, and most build the event
 * label with joinKey so an id and a name travel as one string. The three duration methods go
 * instead through trackEventValue, which attaches whole seconds as the event's numeric value. The
 * class holds no state, so its methods can be called in any order.
 */
package cn.com.zenvifen.ahc.helper;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UmMobClickHelper {
    /**
     * Event names are sent verbatim as the event id; the duration names are also used as the
     * single map key inside trackEventValue.
     */
    private static final String hotelBrowse = "Hotel_Browse";
    private static final String hotelBrowseDuration = "Hotel_Browse_Duration";
    private static final String hotelCollect = "Hotel_Collect";
    private static final String hotelCancelCollect = "Hotel_CancelCollect";
    private static final String hotelArea = "Hotel_Area";
    private static final String hotelOrder = "Hotel_Order";
    private static final String hotelCancelOrder = "Hotel_CancelOrder";

    private static final String shopBrowse = "Shop_Browse";
    private static final String shopBrowseDuration = "Shop_Browse_Duration";
    private static final String shopCollect = "Shop_Collect";
    private static final String shopCancelCollect = "Shop_CancelCollect";
    private static final String shopCart = "Shop_Cart";

    private static final String tourismBrowse = "Tourism_Browse";
    private static final String tourismBrowseDuration = "Tourism_Browse_Duration";
    private static final String tourismOrder = "Tourism_Order";
    private static final String tourismCancelOrder = "Tourism_CancelOrder";
    private static final String tourismCategory = "Tourism_Category";

    private static final String healthLifeModules = "HealthLife_Modules";

    public static void trackHotelCollect(Context context, boolean isAdd, String id, String name) {
        // One method covers both directions: isAdd true records Hotel_Collect and false records
        // Hotel_CancelCollect, with the same id_name label either way.
        String event = isAdd ? hotelCollect : hotelCancelCollect;
        MobclickAgent.onEvent(context, event, joinKey(id, name));
    }

    public static void trackHotelCancelOrder(Context context, String id) {
        // Unlike most trackers here, the cancel event carries the bare id as its label, with no
        // name joined on.
        MobclickAgent.onEvent(context, hotelCancelOrder, id);
    }

    public static void trackHotelOrder(Context context, String id, String name) {
        MobclickAgent.onEvent(context, hotelOrder, joinKey(id, name));
    }

    public static void trackShopBrowse(Context context , String id, String name) {
        MobclickAgent.onEvent(context, shopBrowse, joinKey(id, name));
    }

    public static void trackShopCart(Context context, String id, String name) {
        MobclickAgent.onEvent(context, shopCart, joinKey(id, name));
    }

    public static void trackTourismBrowse(Context context , String id, String name) {
        MobclickAgent.onEvent(context, tourismBrowse, joinKey(id, name));
    }

    public static void trackTourismCategory(Context context, String id, String name) {
        MobclickAgent.onEvent(context, tourismCategory, joinKey(id, name));
    }

    public static void trackTourismOrder(Context context, String id, String name) {
        MobclickAgent.onEvent(context, tourismOrder, joinKey(id, name));
    }

    public static void trackHotelBrowseDuration(Context context, String id, String name, long millisecond) {
        // Milliseconds become whole seconds by integer division before the int cast, so 2500 ms
        // reports 2 and anything under 1000 ms reports 0.
        trackEventValue(context, hotelBrowseDuration, joinKey(id, name), (int) (millisecond / 1000));
    }

    public static void trackHotelBrowse(Context context, String id, String name) {
        MobclickAgent.onEvent(context, hotelBrowse, joinKey(id, name));
    }

    public static void trackTourismCancelOrder(Context context, String id) {
        MobclickAgent.onEvent(context, tourismCancelOrder, id);
    }

    public static void trackHotelArea(Context context, String id, String name) {
        MobclickAgent.onEvent(context, hotelArea, joinKey(id, name));
    }

    public static void trackShopCollect(Context context, boolean isAdd, String id, String name) {
        // Same add-or-cancel switch as the hotel version, choosing between Shop_Collect and
        // Shop_CancelCollect.
        String event = isAdd ? shopCollect : shopCancelCollect;
        MobclickAgent.onEvent(context, event, joinKey(id, name));
    }

    public static void trackTourismBrowseDuration(Context context, String id, String name, long millisecond) {
        trackEventValue(context, tourismBrowseDuration, joinKey(id, name), (int) (millisecond / 1000));
    }

    public static void trackHealthLifeModules(Context context, String id) {
        // The label is the bare id, not an id_name pair.
        MobclickAgent.onEvent(context, healthLifeModules, id);
    }

    public static void trackShopBrowseDuration(Context context, String id, String name, long millisecond) {
        trackEventValue(context, shopBrowseDuration, joinKey(id, name), (int) (millisecond / 1000));
    }

    public static void onKillProcess(Context context) {
        MobclickAgent.onKillProcess(context);
    }

    public static void setScenarioNormal(Context context) {
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    public static void onProfileSignIn(String id) {
        MobclickAgent.onProfileSignIn(id);
    }

    public static void onProfileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    /**
     * Builds a one-entry map whose key is the event name and whose value is the id_name label,
     * then sends it with the duration as the numeric value; for example, shop id 12, name Tea and
     * 61000 ms send Shop_Browse_Duration with {Shop_Browse_Duration=12_Tea} and 61.
     */
    private static void trackEventValue(Context context, String event, String key, int duration) {
        Map<String, String> map = new HashMap<>();
        map.put(event, key);
        MobclickAgent.onEventValue(context, event, map, duration);
    }

    /**
     * Joins with an underscore through string concatenation, so a null part appears as the text
     * null: id 7 with a null name gives 7_null.
     */
    private static String joinKey(String id, String name) {
        return id + "_" + name;
    }
}
