/*
 * Downloads a file from a full URL with Retrofit and copies its streamed body to a local File,
 * reporting the outcome as an Observable<Boolean>. The constructor builds one OkHttp client with
 * header-only logging and five-minute read and write timeouts. downloadFile opens the stream on
 * the io scheduler and writes it on the computation scheduler through writeToFile.
 */
package cn.com.zenvifen.ahc_repository.network;

import android.support.annotation.NonNull;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class DownloadFileHelper {
    public interface Service {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }

    Service service;
    private Retrofit retrofit;
    public DownloadFileHelper() {
        //日志显示级别
        HttpLoggingInterceptor.Level level= HttpLoggingInterceptor.Level.HEADERS;
        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor=new HttpLoggingInterceptor();
        // HEADERS level logs only request and response headers, so downloaded file content is
        // neither buffered nor written to the log.
        loggingInterceptor.setLevel(level);
        //创建OkHttpClient.Builder
        OkHttpClient client=new OkHttpClient.Builder()
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .addInterceptor(loggingInterceptor)
                .build();
        // Retrofit cannot be built without a base URL; an absolute fileUrl replaces it, while a
        // relative one would be resolved against it.
        retrofit = new Retrofit.Builder()    // 构建一个Retrofit
                .baseUrl("http://127.0.0.1") // 设置服务器路径
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        service = retrofit.create(Service.class);
    }
    /**
     * @param fileUrl  文件Url地址
     * @param file     指定文件（File）
     */
    public Observable<Boolean> downloadFile(@NonNull String fileUrl, final File file) {
        // Nothing runs until subscription, and after observeOn hands the body stream over,
        // writeToFile reads it on a computation thread.
        return retrofit.create(Service.class)
                .download(fileUrl)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, InputStream>() {
                    @Override
                    public InputStream apply(ResponseBody responseBody) {
                        return responseBody.byteStream();
                    }
                })
                .observeOn(Schedulers.computation())
                .map(new Function<InputStream, Boolean>() {
                    @Override
                    public Boolean apply(InputStream inputStream) {
                        // Write failures arrive as false rather than through onError, so
                        // subscribers must check the value; network failures still arrive through
                        // onError.
                        return writeToFile(inputStream, file);
                    }
                });
    }

    /**
     * @param inputStream 输入流
     * @param file        文件
     */
    private boolean writeToFile(InputStream inputStream, File file) {
        // Any existing file is replaced, so a download never appends to earlier content.
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The copy works in 1024-byte chunks until read returns -1 at end of stream; a
            // 2500-byte body takes three writes of 1024, 1024 and 452 bytes.
            byte[] buf = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            inputStream.close();
            fos.close();
        } catch (FileNotFoundException e) {
            Log.e("DownloadFileHelper", "FileNotFoundExceptione"+e.getMessage());
            return false;
        } catch (IOException e) {
            Log.e("DownloadFileHelper", "IOException"+e.getMessage());
            return false;
        }
        // Reached only once the whole stream has been copied and both streams have been closed.
        return true;
    }
}
