/*
 * Keeps one SharedPreferences-backed instance for the process, opened from the application context
 * so it outlives any activity; the typed put methods write with apply and the get methods read
 * back with fixed fallbacks.
 */
package cn.com.zenvifen.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装：一个进程一个实例，值存在同一个私有文件里。
 * 取值时键不存在就返回 Sp_Default_Value 里的默认值。
 */
public class SPEditor {

    private static final String SP_NAME = "ahc_sp";

    private static SPEditor instance;
    private SharedPreferences sp;

    /**
     * 读取时键不存在所用的默认值
     */
    public static class Sp_Default_Value {
        public static final boolean defaultBoolean = false;
        public static final String defaultString = "";
        public static final int defaultInt = 0;
    }

    private SPEditor(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SPEditor getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used, and only its application context, so any
            // later context argument is ignored.
            instance = new SPEditor(context);
        }
        return instance;
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes the file in the background, so a get right after
        // sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, Sp_Default_Value.defaultString);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, Sp_Default_Value.defaultBoolean);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        // A missing key and a stored 0 both read as 0.
        return sp.getInt(key, Sp_Default_Value.defaultInt);
    }
}
