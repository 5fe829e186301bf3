/*
 * Wraps a response: retcode gives the outcome, msg the failure reason, and obj keeps the payload
 * as raw JSON until setModel parses it with Gson into model.
 */
package cn.com.zenvifen.ahc_repository.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class AHCBaseResponse<T> {
    /**
     * access_token失效
     */
    public final static int CODE_TOKEN_INVALID = -100;

    /**
     * 请求的结果；
     */
    public int retcode;
    /**
     * 当请求失败时，输出失败的原因
     */
    public MsgModel msg;
    /**
     * 请求成功后的结果，一般是一个对象
     */
    public JsonElement obj;
    /**
     * 转换后得到的model
     */
    public T model;

    /**
     * 是否表明access_token失效
     */
    public boolean isAccessTokenInvalid() {
        return retcode == CODE_TOKEN_INVALID;
    }


    /**
     * 是否请求成功
     */
    public boolean isSuccess() {
        // Only exactly 1 counts as success; -100 and every other value are failures.
        return retcode == 1;
    }

    /**
     * 转换成实体
     */
    public void setModel(Class<T> modelClass) {
        model = new Gson().fromJson(obj, modelClass);
    }
}
