/*
 * Wraps any argument object in a common request envelope: a fixed channel and token, the caller's
 * client_token, and a device string built once at construction.
 */
package cn.com.zenvifen.ahc_repository.model;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Field;

/**
 * 发送请求的基类
 */
public class BaseRequest<T> {

    /**
     * 客户端标示
     */
    private String channel;
    /**
     * 参数
     */
    private JsonElement args;
    private String token;
    /**
     * 当前登录用户的client_token
     */
    private String client_token;

    /**
     * 设备信息
     * 格式为: "OS:Android;MobileType:小米6;MobileSDK:28;OSRelease:9.0.1;AppVersionCode:357"
     * 字符串由 ':'和';'连接的5组键值对连接而成
     * OS表示操作系统平台;
     * MobileType表示设备的型号
     * MobileSDK表示SDK的版本号
     * OSRelease表示操作系统的版本号
     * AppVersionCode表示APP版本号
     */
    private String deviceinfo;

    public BaseRequest(T args, String client_token) {
        this.channel = "ahc";
        // Converts the arguments to a JSON tree right away, so later changes to the argument
        // object are not sent.
        this.args = new Gson().toJsonTree(args);
        this.token = "zenvifen";
        this.client_token = client_token;
        this.deviceinfo = getDeviceInfo();
    }

    /**
     * 获取设备信息
     */
    private String getDeviceInfo() {
        String os = "Android";

        String appVersionCode = "";
        try {
            // Reads VERSION_CODE from the app's BuildConfig by reflection. If the class or field
            // is missing, the stack trace prints and the version stays an empty string.
            Field field = Class.forName("cn.com.zenvifen.ahc.BuildConfig").getDeclaredField("VERSION_CODE");
            appVersionCode = field.get(null) + "";
        } catch (Exception e) {
            e.printStackTrace();
        }

        // MobileSDK uses %d because SDK_INT is an int.
        return String.format("OS:%s;MobileType:%s;MobileSDK:%d;OSRelease:%s;AppVersionCode:%s", os, Build.MODEL, Build.VERSION.SDK_INT, Build.VERSION.RELEASE, appVersionCode);
    }


}
