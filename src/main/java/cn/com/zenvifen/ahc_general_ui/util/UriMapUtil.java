/*
 * Builds URI strings that open route planning or navigation in Baidu Map or Amap, either as web
 * pages or as app schemes, and converts coordinates between the GCJ-02 and BD-09 systems. Each
 * public overload takes double coordinates, turns them into text with String.valueOf, fixes the
 * less common options, and delegates to a private string-based builder. Those builders assemble
 * the query by string concatenation or String.format, inserting values verbatim without URL
 * encoding. Every method is static and keeps no shared state; the installation checks only read
 * the file system.
 */
package cn.com.zenvifen.ahc_general_ui.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.File;

/**
 * 百度地图、高德地图跳转工具
 */

public class UriMapUtil {

    /**
     * 判断百度地图是否安装
     */
    public static boolean isBaiduMapInstalled() {
        // Delegates to the path check below with the Baidu Map package name.
        return isPackageInstalled("com.baidu.BaiduMap");
    }

    /**
     * 判断高德地图是否安装
     */
    public static boolean isAmapInstalled() {
        // Same path check, for the Amap package name.
        return isPackageInstalled("com.autonavi.minimap");
    }

    private static boolean isPackageInstalled(String packagename) {
        // A package counts as installed when its directory under /data/data exists. No
        // PackageManager query is made, so the result depends only on whether File.exists can see
        // that path from this process.
        String uriString = "/data/data/" + packagename;
        return new File(uriString).exists();
    }

    /**
     * 高德地图导航（web uri）
     * @param slat 起点纬度
     * @param slon 起点经度
     * @param sname 起点名称
     * @param dlat 终点纬度
     * @param dlon 终点经度
     * @param dname 终点名称
     * @param m 交通方式，为空时默认 car
     * @param t 路线策略，为空时默认 0
     * @param scr 第三方应用名称，为空时默认 mypage
     * @param dev 坐标类型，为空时默认 gaode
     * @param callnative 是否调起高德地图APP，为空时默认 0
     */
    private static String buildAmapNavigationUri(
            String slat,
            String slon,
            String sname,
            String dlat,
            String dlon,
            String dname,
            String m,
            String t,
            String scr,
            String dev,
            String callnative)
    {
        // Longitude comes first in from and to, because slon fills %1$s and slat fills %2$s. For
        // example, slat 39.9, slon 116.4 and name A give from=116.4,39.9,A. Empty or null options
        // fall back to car, 0, mypage, gaode and 0.
        return String.format("http://uri.amap.com/navigation?" +
                "from=%1$s,%2$s,%3$s&" +
                "to=%4$s,%5$s,%6$s&" +
                "mode=%7$s&" +
                "policy=%8$s&" +
                "src=%9$s&" +
                "coordinate=%10$s&" +
                "callnative=%11$s",
                slon,
                slat,
                sname,
                dlon,
                dlat,
                dname,
                TextUtils.isEmpty(m) ? "car" : m,
                TextUtils.isEmpty(t) ? "0" : t,
                TextUtils.isEmpty(scr) ? "mypage" : scr,
                TextUtils.isEmpty(dev) ? "gaode" : dev,
                TextUtils.isEmpty(callnative) ? "0" : callnative);
    }

    /**
     * 百度地图web路线规划
     * @param originLat 起点的纬度
     * @param originLng 起点的经度
     * @param originName 起点名称(可选)
     * @param destLat 终点的纬度
     * @param destLng 终点的经度
     * @param destName 终点名称(可选)
     * @param mode 交通方式
     * @param cityNameFrom 起点的城市名
     * @param cityNameTo 终点的城市名
     * @param coordType 坐标类型（可选）
     * @param src 第三方 APP 应用名称
     */

    private static String buildBaiduWebDirectionUri(String originLat,
                                                      String originLng,
                                                      String originName,
                                                      String destLat,
                                                      String destLng,
                                                      String destName,
                                                      @NonNull String mode,
                                                      @NonNull String cityNameFrom,
                                                      @NonNull String cityNameTo,
                                                      String coordType,
                                                      String src)
    {
        // An endpoint segment is dropped when its name, latitude and longitude are all empty.
        // Otherwise it is latlng:lat,lng, then a pipe only if both name and latitude are present,
        // then name:..., so lat 30, lng 120 and name A give origin=latlng:30,120|name:A&, while
        // name A alone gives origin=name:A&. Equal city names collapse to one region; different
        // ones give origin_region and destination_region. cityNameFrom must be non-null because
        // equals is called on it.
        return "http://api.map.baidu.com/direction?"  +
                ((TextUtils.isEmpty(originName) && TextUtils.isEmpty(originLat) && TextUtils.isEmpty(originLng))
                        ? ""
                        : "origin="+
                                (TextUtils.isEmpty(originLat) ? "" : "latlng:" + originLat+","+originLng) +
                                ((TextUtils.isEmpty(originName) || TextUtils.isEmpty(originLat)) ? "" : "|") +
                                (TextUtils.isEmpty(originName) ? "" : "name:" + originName)+"&") +
                ((TextUtils.isEmpty(destName) && TextUtils.isEmpty(destLat) && TextUtils.isEmpty(destLng))
                        ? ""
                        : "destination=" +
                                (TextUtils.isEmpty(destLat) ? "" : "latlng:" + destLat+","+destLng) +
                                ((TextUtils.isEmpty(destName) || TextUtils.isEmpty(destLat)) ? "" : "|") +
                                (TextUtils.isEmpty(destName) ? "" : "name:" + destName)+"&") +
                "mode=" + mode + "&" +
                (cityNameFrom.equals(cityNameTo) ?
                        "region=" + cityNameFrom + "&" :
                        "origin_region=" + cityNameFrom + "&" +
                                "destination_region=" + cityNameTo + "&")+
                "output=html&" +
                (TextUtils.isEmpty(coordType) ? "":"coord_type=" + coordType +"&") +
                "src=" + src;
    }

    /**
     * 高德地图APP路线规划
     * @param sid 起点POI ID
     * @param slat 起点纬度
     * @param slon 起点经度
     * @param sname 起点名称
     * @param did 终点POI ID
     * @param dlat 终点纬度
     * @param dlon 终点经度
     * @param dname 终点名称
     * @param dev 坐标是否偏移
     * @param t 路线计算方法
     */
    private static String buildAmapRoutePlanUri(
            String sid,
            String slat,
            String slon,
            String sname,
            String did,
            String dlat,
            String dlon,
            String dname,
            String dev,
            String t)
    {
        // Start fields, the destination POI id and dname are dropped when empty. dlat, dlon, dev
        // and t are always written, so a null there appears as the text null. Each included field
        // ends with &, and t closes the query without one.
        return  "amapuri://route/plan/?" +
                (TextUtils.isEmpty(sid) ? "":"sid=" + sid+"&") +
                (TextUtils.isEmpty(slat) ? "":"slat=" + slat+"&") +
                (TextUtils.isEmpty(slon) ? "":"slon=" + slon+"&") +
                (TextUtils.isEmpty(sname) ? "":"sname=" + sname+"&") +
                (TextUtils.isEmpty(did) ? "":"did=" + did+"&") +
                "dlat=" + dlat+"&" +
                "dlon=" + dlon+"&" +
                (TextUtils.isEmpty(dname) ? "":"dname=" + dname+"&") +
                "dev=" + dev+"&" +
                "t=" + t;
    }

    /**
     * 从FROM到TO的路线规划
     * */
    public static String buildAmapRoutePlanUri(double slat, double slon, String sname, double dlat, double dlon, String dname){
        // Empty POI ids leave out sid and did, and dev and t are fixed to 0. A null or empty sname
        // or dname is left out.
        return buildAmapRoutePlanUri("", String.valueOf(slat), String.valueOf(slon), sname,
                "", String.valueOf(dlat), String.valueOf(dlon), dname, "0", "0");
    }

    /**
     * 从FROM到TO的路线规划，驾车
     * */
    public static String buildBaiduWebDirectionUri(double slat, double slon, String sname, double dlat, double dlon, String dname,
                                                   @NonNull String cityNameFrom, @NonNull String cityNameTo, String src){
        // Mode is fixed to driving and coordType is null, so no coord_type is added.
        // String.valueOf of a double is never empty, so latlng is always present and a non-empty
        // name is joined to it with a pipe.
        return buildBaiduWebDirectionUri(String.valueOf(slat), String.valueOf(slon), sname,
                String.valueOf(dlat), String.valueOf(dlon), dname, "driving", cityNameFrom, cityNameTo, null,src);
    }

    /**
     * 传入的国测局坐标系转换为百度坐标系
     * @param gcj_lon 国测局经度坐标
     * @param gcj_lat 国测局纬度坐标
     * @return {经度, 纬度}
     */
    public static double[] convertGcjToBd09(double gcj_lon, double gcj_lat) {
        // Slot 0 holds longitude and slot 1 latitude, matching this method's parameter order.
        double[] bd = new double[2];
        double x_pi = Math.PI * 3000.0 / 180.0;
        // Treats the point as plane coordinates, with x as longitude and y as latitude.
        double x = gcj_lon, y = gcj_lat;
        // Polar radius, nudged by a small sine term of the scaled latitude.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        // Polar angle, nudged by a small cosine term of the scaled longitude.
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        // Converts back to Cartesian form and adds a fixed offset to each axis.
        bd[0] = z * Math.cos(theta) + 0.0065;
        bd[1] = z * Math.sin(theta) + 0.006;
        return bd;
    }

    /**
     * 百度地图APP路线规划
     * @param slat 起点的纬度
     * @param slon 起点的经度
     * @param sname 起点名称(可选)
     * @param dlat 终点的纬度
     * @param dlon 终点的经度
     * @param dname 终点名称(可选)
     * @param t 交通方式，为空时默认 driving
     * @param sy 路线推荐
     * @param index 备选路线的顺序
     * @param target 目标设置
     */
    private static String buildBaiduMapDirectionUri(String slat,
                                                      String slon,
                                                      String sname,
                                                      String dlat,
                                                      String dlon,
                                                      String dname,
                                                      String t,
                                                      String sy,
                                                      String index,
                                                      String target)
    {
        // Unlike the web builder, the name comes before latlng here, as in name:A|latlng:30,120.
        // Optional sy, index and target each carry a trailing &, and mode is always last,
        // defaulting to driving when t is empty.
        return  "baidumap://map/direction?" +
                ((TextUtils.isEmpty(sname) && TextUtils.isEmpty(slat) && TextUtils.isEmpty(slon))
                        ? ""
                        : "origin="+
                                (TextUtils.isEmpty(sname) ? "" : "name:" + sname)+
                                ((TextUtils.isEmpty(sname) || TextUtils.isEmpty(slat)) ? "" : "|")+
                                (TextUtils.isEmpty(slat) ? "" : "latlng:" + slat+","+slon)+"&") +
                ((TextUtils.isEmpty(dname) && TextUtils.isEmpty(dlat) && TextUtils.isEmpty(dlon))
                        ? ""
                        : "destination="+
                                (TextUtils.isEmpty(dname) ? "" : "name:" + dname)+
                                ((TextUtils.isEmpty(dname) || TextUtils.isEmpty(dlat)) ? "" : "|")+
                                (TextUtils.isEmpty(dlat) ? "" : "latlng:" + dlat+","+dlon)+"&") +
                (TextUtils.isEmpty(sy) ? "" : "sy=" + sy+"&") +
                (TextUtils.isEmpty(index) ? "" : "index=" + index+"&")+
                (TextUtils.isEmpty(target) ? "" : "target=" + target+"&")+
                "mode="+ (TextUtils.isEmpty(t) ? "driving" : t);
    }

    public static String buildBaiduMapDirectionUri(double slat, double slon, String sname, double dlat, double dlon, String dname){
        // Passes null for sy, index and target, so the URI carries only origin, destination and
        // mode=driving.
        return buildBaiduMapDirectionUri(String.valueOf(slat), String.valueOf(slon), sname,
                String.valueOf(dlat), String.valueOf(dlon), dname, "driving", null, null, null);
    }

    /**
     * 驾车导航
     * @param scr 第三方应用名称
     * */
    public static String buildAmapNavigationUri(double slat, double slon, String sname, double dlat, double dlon, String dname, String scr){
        // Fixes mode to car, policy to 0, coordinate to gaode and callnative to 0. Only scr is
        // left to the caller, and an empty one becomes mypage.
        return buildAmapNavigationUri(String.valueOf(slat), String.valueOf(slon), sname,
                String.valueOf(dlat), String.valueOf(dlon), dname, "car", "0",
                scr, "gaode", "0");
    }

    /**
     * 传入的百度坐标系转换为国测局坐标系
     * @param bd_lat 百度纬度坐标
     * @param bd_lng 百度经度坐标
     * @return {经度, 纬度}
     */
    public static double[] convertBd09ToGcj(double bd_lat, double bd_lng) {
        // Takes latitude first, the reverse of convertGcjToBd09, yet still returns {longitude,
        // latitude}.
        double[] gcj = new double[2];
        double x_pi = Math.PI * 3000.0 / 180.0;
        // Undoes the forward steps in reverse order, removing the axis offsets first.
        double x = bd_lng - 0.0065, y = bd_lat - 0.006;
        // Subtracts the perturbation terms instead of adding them. They are computed from the
        // shifted BD-09 values, not from the original GCJ-02 ones, so a round trip through both
        // methods is close to the start point but not exact.
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        // Back to Cartesian form, giving GCJ-02 longitude in slot 0 and latitude in slot 1.
        gcj[0] = z * Math.cos(theta);
        gcj[1] = z * Math.sin(theta);
        return gcj;
    }

}
