/*
 * Turns any throwable from a request into a ResponseException carrying an int code and a MsgModel,
 * so callers handle one error type. convertThrowable returns existing instances as they are and
 * unwraps the first inner error of a CompositeException. Any other throwable is mapped by its
 * class to a fixed code and prompt, with its own message kept as detail. The getters expose the
 * result.
 */
package cn.com.zenvifen.ahc_repository.network;

import cn.com.zenvifen.common.DTLog;

import io.reactivex.exceptions.CompositeException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

//自定义异常，设置错误码和错误信息
public class ResponseException extends Exception {
    /**
     * Holds an error's prompt text in message and the source exception's message in detail;
     * convertThrowable never sets payload.
     */
    public static class MsgModel {
        public String message;
        public String detail;
        public Object payload;
    }

    int resultCode;
    MsgModel resultMessage;

    /**
     * resultMessage must be non-null because its detail is read for the cause; that cause is a
     * bare Throwable holding only the text, not the original exception.
     */
    public ResponseException(int resultCode, MsgModel resultMessage) {
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        this.initCause(new Throwable(resultMessage.detail));
    }

    //将非ResponseException的异常包装为ResponseException
    public static ResponseException convertThrowable(Throwable e) {
        DTLog.log("convertThrowable", e.getMessage());
        e.printStackTrace();
        // An error that was already converted comes back as the same object, so converting it
        // again changes nothing.
        if (e instanceof ResponseException) {
            return (ResponseException) e;
        } else if (e instanceof CompositeException){
            //只取其中第一个错误
            CompositeException compositeException = (CompositeException) e;
            // An empty composite falls through to the class checks below and ends as code -2000.
            if (compositeException.size() > 0) {
                return convertThrowable(compositeException.getExceptions().get(0));
            }
        }
        ResponseException me = null;
        // HTTP errors keep their status as the code: a 503 gives resultCode 503 and "503" in the
        // parentheses at the end of the message.
        if (e instanceof HttpException) {
            MsgModel message = new MsgModel();
            message.detail = e.getMessage();
            message.message = "当前网络不可用，请检查您的网络设置（" + ((HttpException) e).code() + "）";
            me = new ResponseException(((HttpException) e).code(), message);
        } else if (e instanceof ConnectException) {
            // ConnectException, SocketTimeoutException and SSLHandshakeException are all
            // IOExceptions, so their branches must stay ahead of the IOException branch or every
            // one of them would come out as -1000.
            MsgModel message = new MsgModel();
            message.detail = e.getMessage();
            message.message = "当前网络不可用，请检查您的网络设置（-1009）";
            me = new ResponseException(-1009, message);
        } else if (e instanceof SocketTimeoutException) {
            MsgModel message = new MsgModel();
            message.detail = e.getMessage();
            message.message = "当前网络不可用，请检查您的网络设置（-1010）";
            me = new ResponseException(-1010, message);
        } else if (e instanceof SSLHandshakeException) {
            MsgModel message = new MsgModel();
            message.detail = e.getMessage();
            message.message = "证书已过期，请更新App版本，如更新失败，请从市场上重新下载乐养云";
            // A handshake failure gets -1011 and a certificate prompt instead of the network one.
            me = new ResponseException(-1011, message);
        } else if (e instanceof IOException) {
            MsgModel message = new MsgModel();
            message.detail = e.getMessage();
            message.message = "当前网络不可用，请检查您的网络设置（-1000）";
            me = new ResponseException(-1000, message);
        } else {
            // Any other throwable, unchecked ones included, ends here as -2000.
            MsgModel message = new MsgModel();
            message.detail = e.getMessage();
            message.message = "当前网络不可用，请检查您的网络设置（-2000）";
            me = new ResponseException(-2000, message);
        }
        return me;
    }

    public int getResultCode() {
        return resultCode;
    }

    public MsgModel getResultMessage() {
        return resultMessage;
    }
}
