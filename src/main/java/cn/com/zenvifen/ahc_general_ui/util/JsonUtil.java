/*
 * Wraps org.json reads so that any exception becomes a fallback value: null for objects and
 * strings, and 0 for ints. Because of this, a missing key and a real 0 look the same.
 */
package cn.com.zenvifen.ahc_general_ui.util;

import org.json.JSONObject;

public class JsonUtil {
    public static JSONObject parseJson(String jsonStr) {
        JSONObject jaonObj = null;
        try {
            jaonObj = new JSONObject(jsonStr);
        } catch (Exception e) {
        }
        return jaonObj;
    }

    public static JSONObject getJsonObject(JSONObject json_, String str) {
        JSONObject jsObj = null;
        try {
            // A value that exists but is not an object fails the cast and also returns null.
            jsObj = (JSONObject) json_.get(str);
        } catch (Exception e) {
        }
        return jsObj;
    }

    public static String getString(JSONObject json_, String str) {
        String string;
        try {
            string = json_.getString(str);
        } catch (Exception e) {
            string = null;
        }
        return string;
    }

    public static int getInt(JSONObject json_, String str) {
        int value;
        try {
            value = json_.getInt(str);
        } catch (Exception e) {
            value = 0;
        }
        return value;
    }
}
