/*
 * Checked exception carrying a string result code and message, with convertThrowable turning any
 * Throwable into this type. HTTP 401 maps to "-100" with a prompt to log in again. Other HTTP, I/O
 * and unknown failures all map to "-5" with different prompts, so only "-100" can be told apart by
 * code.
 */
package cn.com.zenvifen.ahc_repository.network;

import cn.com.zenvifen.common.DTLog;

import java.io.IOException;

import retrofit2.HttpException;

public class MciLifeResponseException extends Exception {
    String resultCode;
    String resultMessage;

    public MciLifeResponseException(String resultCode, String resultMessage){
        super();
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        this.initCause(new Throwable(resultMessage));
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public static MciLifeResponseException convertThrowable(Throwable t) {
        DTLog.log("convertThrowable", t.getMessage());
        // The stack trace is printed on every conversion, even when the Throwable passes through
        // unchanged.
        t.printStackTrace();
        if (t instanceof MciLifeResponseException) {
            return (MciLifeResponseException) t;
        } else if (t instanceof HttpException) {
            // Checked before the generic HTTP case so an expired login is reported as "-100"
            // rather than "-5".
            if(((HttpException)t).code() == 401){
                return new MciLifeResponseException("-100", "身份验证过期，请重新登录");
            }
            return new MciLifeResponseException("-5", "服务器连接失败");
        } else if (t instanceof IOException) {
            return new MciLifeResponseException("-5", "网络超时，请重试");
        } else {
            return new MciLifeResponseException("-5", "未知错误,请重试");
        }
    }
}
