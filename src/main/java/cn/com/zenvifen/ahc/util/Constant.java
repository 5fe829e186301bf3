/*
 * Holds shared string keys, here the names under which latitude and longitude are passed.
 */
package cn.com.zenvifen.ahc.util;

public class Constant {

    public static class ArgParam {

        //经纬度参数键值名称
        public static final String latitudeKey = "location_lat";
        public static final String longitudeKey = "location_lng";
    }
}
