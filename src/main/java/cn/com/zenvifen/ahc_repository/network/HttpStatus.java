/*
 * Maps HTTP status codes to user-facing Chinese descriptions through getDescription. Named
 * constants cover common codes, and each of them except HTTP_OK has its own case.
 */
package cn.com.zenvifen.ahc_repository.network;

/**
 * Http状态工具类
 */
public class HttpStatus {

    /**成功*/
    public static final int HTTP_OK = 200;

    /**错误的请求*/
    public static final int BAD_REQUEST = 400;

    /**未授权*/
    public static final int UNAUTHORIZED = 401;

    /**找不到资源*/
    public static final int NOT_FOUND = 404;

    /**方法不允许*/
    public static final int METHOD_NOT_ALLOWED = 405;

    /**服务器内部错误*/
    public static final int INTERNAL_SERVER_ERROR = 500;

    /**未实现*/
    public static final int NOT_IMPLEMENTED = 501;

    /**坏的网关*/
    public static final int BAD_GATEWAY = 502;

    /**服务不可用*/
    public static final int SERVICE_UNAVAILABLE = 503;

    /**网关超时*/
    public static final int GATEWAY_TIMEOUT = 504;

    /**
     * 返回Http错误描述信息
     *
     * @param code 错误码
     */
    public static String getDescription(int code) {
        // Unmatched codes above 500 get the generic server-error text, unmatched codes from 401 to
        // 499 get the request-error text, and everything else, including HTTP_OK and 3xx codes,
        // gets the generic HTTP-error text. For example, 403 matches no case, fails 403 > 500 and
        // passes 403 > 400, so it gets the request-error text.
        switch (code) {
            case BAD_REQUEST:
                return "请求内容有误";
            case UNAUTHORIZED:
                return "未授权,访问被拒绝";
            case NOT_FOUND:
                return "服务器找不到指定的资源";
            case METHOD_NOT_ALLOWED:
                return "方法不允许";

            case INTERNAL_SERVER_ERROR:
                return "服务器内部错误";
            case NOT_IMPLEMENTED:
                return "服务器不支持当前请求";
            case BAD_GATEWAY:
                return "网关执行失败,接收到无效的响应";
            case SERVICE_UNAVAILABLE:
                return "服务不可用,服务器由于维护或者负载过重未能应答";
            case GATEWAY_TIMEOUT:
                return "网关超时,未能接收响应";

            default:
                // 400 and 500 have their own cases, so these strict comparisons only decide codes
                // without one.
                if (code > INTERNAL_SERVER_ERROR) {
                    return "服务器错误";
                } else if (code > BAD_REQUEST) {
                    return "请求错误";
                } else {
                    return "HTTP请求错误";
                }
        }
    }
}
