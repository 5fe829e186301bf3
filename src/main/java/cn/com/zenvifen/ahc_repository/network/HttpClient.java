/*
 * Builds a Retrofit proxy for interface T against a base URL, with Gson conversion, RxJava2 call
 * adaptation, BASIC logging and five-minute read and write timeouts. A custom TLS setup is applied
 * only when both a socket factory and a trust manager are given; otherwise OkHttp's default TLS is
 * used. The proxy is created once per instance and returned by getService.
 */
package cn.com.zenvifen.ahc_repository.network;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClient<T> {

    private Retrofit retrofit;
    private T service;

    public HttpClient(String baseURL, Class<T> cls) {
        // Delegates with both TLS arguments null, so the default TLS branch is taken.
        this(baseURL, cls, null, null);
    }

    public T getService() {
        return service;
    }

    public HttpClient(String baseURL, Class<T> cls, SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        //日志显示级别，不输出请求体，避免密码等敏感数据进入日志
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(level);
        //创建OkHttpClient.Builder

        OkHttpClient httpClient;
        // Both values are needed together; passing just one falls back to the default client.
        if (sslSocketFactory != null && trustManager != null) {
            httpClient = new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, trustManager)
                    .writeTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .addInterceptor(loggingInterceptor)
                    .build();
        } else {
            httpClient = new OkHttpClient.Builder()
                    .writeTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .addInterceptor(loggingInterceptor)
                    .build();
        }


        // Retrofit rejects a base URL whose path does not end in "/". Interface paths that start
        // with "/" resolve from the host root, and the others resolve relative to this path.
        retrofit = new Retrofit.Builder()    // 构建一个Retrofit
                .baseUrl(baseURL) // 设置服务器路径
                .addConverterFactory(GsonConverterFactory.create())    // 设置数据解析器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build();
        service = retrofit.create(cls);
    }

}
