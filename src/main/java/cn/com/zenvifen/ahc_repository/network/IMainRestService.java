/*
 * Retrofit interface declaring the server endpoints. POST calls send a BaseRequest body and
 * receive AHCBaseResponse, and GET calls fetch operation content and return MciLifeResponse. The
 * return types are raw, so the typed response class is supplied later by the observable call
 * wrappers.
 */
package cn.com.zenvifen.ahc_repository.network;

import cn.com.zenvifen.ahc_repository.mciLifeModel.MciLifeResponse;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.BaseRequest;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface IMainRestService {
    /**
     * A leading slash makes a path resolve from the host root, dropping any path in the base URL;
     * postCommon and postInternetHospital have none, so they resolve below the base path.
     */
    @POST("/mobile/{subclass}/{apiCode}")
    Observable<AHCBaseResponse> postMobile(@Path("subclass") String subclass, @Path("apiCode") String apiCode, @Body BaseRequest requestBody);

    @POST("/chioy/exam/{apiCode}")
    Observable<AHCBaseResponse> postExam(@Path("apiCode") String apiCode, @Body BaseRequest requestBody);

    @POST("common/api/{subclass}/{apiCode}")
    Observable<AHCBaseResponse> postCommon(@Path("subclass") String subclass, @Path("apiCode") String apiCode, @Body BaseRequest requestBody);

    @POST("/adviserMobile/{subclass}/{apiCode}")
    Observable<AHCBaseResponse> postAdviser(@Path("subclass") String subclass, @Path("apiCode") String apiCode, @Body BaseRequest requestBody);

    @POST("/thirdparty/{subclass}/{apiCode}")
    Observable<AHCBaseResponse> postThirdParty(@Path("subclass") String subclass, @Path("apiCode") String apiCode, @Body BaseRequest requestBody);

    /**
     * The fixed app-id and user-os headers go on each content request, and the params map becomes
     * query string entries.
     */
    @Headers({"app-id: YOUR_APP_ID", "user-os: android"})
    @GET("/operation/content/v3/{apiCode}")
    Observable<MciLifeResponse> getContentV3(@Path("apiCode") String apiCode, @QueryMap Map<String, Object> params);

    @Headers({"app-id: YOUR_APP_ID", "user-os: android"})
    @GET("/operation/content/v3/{apiCode}/{contentId}")
    Observable<MciLifeResponse> getOperationContent(@Path("apiCode") String apiCode, @Path("contentId") String contentId, @QueryMap Map<String, Object> params);

    @POST("internethospital/api/{apiCode}")
    Observable<AHCBaseResponse> postInternetHospital(@Path("apiCode") String apiCode, @Body BaseRequest requestBody);
}
