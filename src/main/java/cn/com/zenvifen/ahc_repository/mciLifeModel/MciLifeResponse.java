/*
 * Keeps the payload as raw JSON in content until setModel parses it with Gson into model, which
 * stays null before that call.
 */
package cn.com.zenvifen.ahc_repository.mciLifeModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * 请求的结果
 */
public class MciLifeResponse<T> {
    /**
     * 请求结果
     */
    public boolean success;
    // 结果描述
    public String resultDesc;
    // 结果码
    public String resultCode;

    public JsonElement content;
    /**
     * 转换后得到的model
     */
    public T model;

    /**
     * 转换成实体
     */
    public void setModel(Class<T> modelClass) {
        model = new Gson().fromJson(content, modelClass);
    }
}
