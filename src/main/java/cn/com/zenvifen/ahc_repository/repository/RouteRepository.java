/*
 * Forwards route list and route detail requests to RouteRemoteData through one shared instance. It
 * holds no LocalData because neither call sends a user id or token.
 */
package cn.com.zenvifen.ahc_repository.repository;

import android.support.annotation.NonNull;

import cn.com.zenvifen.ahc_repository.datasource.remote.RouteRemoteData;
import cn.com.zenvifen.ahc_repository.model.AHCBaseResponse;
import cn.com.zenvifen.ahc_repository.model.GetRouteDetailResModel;
import cn.com.zenvifen.ahc_repository.model.GetRouteListResModel;

import io.reactivex.Observable;

public class RouteRepository {

    private static RouteRepository instance;
    private RouteRemoteData remoteData;

    private RouteRepository(@NonNull RouteRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    public static RouteRepository getInstance(@NonNull RouteRemoteData remoteData) {
        // Only the first call builds the instance, so a remoteData passed later is ignored.
        if (instance == null) {
            instance = new RouteRepository(remoteData);
        }
        return instance;
    }

    public Observable<AHCBaseResponse<GetRouteListResModel>> getRouteList(int departureType,int tagListId) {
        return remoteData.getRouteList(departureType, tagListId);
    }

    public Observable<AHCBaseResponse<GetRouteDetailResModel>> getRouteDetail(String busLineId) {
        // The bus line id is handed to the remote getRouteDetailUrl, and its Observable is
        // returned as is.
        return remoteData.getRouteDetailUrl(busLineId);
    }

}
