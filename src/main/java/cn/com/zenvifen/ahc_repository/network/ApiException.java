/*
 * Wraps an int result code and a MsgModel in a checked exception, and ConvertApiThrowable maps any
 * Throwable to this type so callers deal with one error shape. Codes -501, -502 and -503 mark
 * HTTP, I/O and other failures, and each comes with a user-facing prompt.
 */
package cn.com.zenvifen.ahc_repository.network;

import cn.com.zenvifen.ahc_repository.model.MsgModel;
import cn.com.zenvifen.common.DTLog;

import java.io.IOException;

import retrofit2.HttpException;

public class ApiException extends Exception {
    int resultCode;
    MsgModel resultMessage;

    public ApiException(int resultCode, MsgModel resultMessage){
        super();
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        // resultMessage must be non-null because its error text becomes the message of the
        // synthetic cause; initCause is allowed here because super() set no cause.
        this.initCause(new Throwable(resultMessage.error));
    }

    public int getResultCode() {
        return resultCode;
    }

    public MsgModel getResultMessage() {
        return resultMessage;
    }

    public static ApiException ConvertApiThrowable(Throwable t) {
        DTLog.log("ConvertApiThrowable", t.getMessage());
        // This check comes first so an ApiException passes through unchanged instead of being
        // rewrapped as -503.
        if (t instanceof ApiException) {
            return (ApiException) t;
        } else if (t instanceof HttpException) {
            MsgModel msg = new MsgModel();
            msg.error = t.getMessage();
            msg.prompt = "服务器连接失败";
            return new ApiException(-501, msg);
        } else if (t instanceof IOException) {
            MsgModel msg = new MsgModel();
            msg.error = t.getMessage();
            msg.prompt = "网络超时，请重试";
            return new ApiException(-502, msg);
        } else {
            MsgModel msg = new MsgModel();
            msg.error = t.getMessage();
            msg.prompt = "未知错误,请重试";
            return new ApiException(-503, msg);
        }
    }
}
