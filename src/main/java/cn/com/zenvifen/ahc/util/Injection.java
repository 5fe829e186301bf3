/*
 * Builds each feature repository from two kinds of data source. One is a LocalData obtained from
 * the application context. The other is a feature-specific remote data object given a base URL
 * that has passed through host(). Screens call a provide method with any non-null Context, and
 * each method hands on context.getApplicationContext() rather than the caller's own Context.
 * Objects are obtained through the getInstance factories, so those classes decide whether a call
 * creates a new object or returns a shared one. host() is the one switch shared by every provider:
 * setting the ahc.server system property redirects them all at once.
 */
package cn.com.zenvifen.ahc.util;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.com.zenvifen.ahc.activity.wdht.ContractRemoteData;
import cn.com.zenvifen.ahc.activity.wdht.ContractRepository;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.datasource.remote.ActivityRemoteData;
import cn.com.zenvifen.ahc_repository.datasource.remote.CommonRemoteData;
import cn.com.zenvifen.ahc_repository.datasource.remote.CtripRemoteData;
import cn.com.zenvifen.ahc_repository.datasource.remote.EnrollRemoteData;
import cn.com.zenvifen.ahc_repository.datasource.remote.GoodsRemoteData;
import cn.com.zenvifen.ahc_repository.datasource.remote.HealthRemoteData;
import cn.com.zenvifen.ahc_repository.datasource.remote.HospitalRemoteData;
import cn.com.zenvifen.ahc_repository.datasource.remote.HotelRemoteData;
import cn.com.zenvifen.ahc_repository.datasource.remote.MciLifeRemoteData;
import cn.com.zenvifen.ahc_repository.datasource.remote.NoticeRemoteData;
import cn.com.zenvifen.ahc_repository.datasource.remote.PointRemoteData;
import cn.com.zenvifen.ahc_repository.datasource.remote.RefundRemoteData;
import cn.com.zenvifen.ahc_repository.datasource.remote.RouteRemoteData;
import cn.com.zenvifen.ahc_repository.datasource.remote.TravelRemoteData;
import cn.com.zenvifen.ahc_repository.datasource.remote.UserRemoteData;
import cn.com.zenvifen.ahc_repository.repository.ActivityRepository;
import cn.com.zenvifen.ahc_repository.repository.CommonRepository;
import cn.com.zenvifen.ahc_repository.repository.CtripRepository;
import cn.com.zenvifen.ahc_repository.repository.EnrollRepository;
import cn.com.zenvifen.ahc_repository.repository.GoodsRepository;
import cn.com.zenvifen.ahc_repository.repository.HealthRepository;
import cn.com.zenvifen.ahc_repository.repository.HospitalRepository;
import cn.com.zenvifen.ahc_repository.repository.HotelRepository;
import cn.com.zenvifen.ahc_repository.repository.MciLifeRepository;
import cn.com.zenvifen.ahc_repository.repository.NoticeRepository;
import cn.com.zenvifen.ahc_repository.repository.PointRepository;
import cn.com.zenvifen.ahc_repository.repository.RefundRepository;
import cn.com.zenvifen.ahc_repository.repository.RouteRepository;
import cn.com.zenvifen.ahc_repository.repository.TravelRepository;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

public class Injection {

    /**
     * The system property "ahc.server" (for example http://127.0.0.1:8089/) points every base URL
     * at a server on this machine; left unset, the hosts written here stay.
     */
    static String host(String url) {
        // The property is read on every call, so host() returns a changed value the next time it
        // runs. Whether a data source built earlier picks that value up depends on how its
        // getInstance treats a second call.
        String server = System.getProperty("ahc.server");
        // The property replaces the whole base URL, not just its host part. With it set to some
        // server S, every host(...) call here returns S whatever its argument, so the gateway base
        // used for MciLife and the base used by all other providers collapse onto S. An empty
        // value is treated as unset.
        return server == null || server.isEmpty() ? url : server;
    }

    public static MciLifeRepository provideMciLifeRepository(@NonNull Context context) {
        // Argument order differs between repository factories: MciLifeRepository takes the local
        // source first and the remote second, while UserRepository takes them the other way round.
        // Check the order when copying a call between providers. MciLife's remote factory also
        // gets only a context and a URL, and a base different from the rest.
        return MciLifeRepository.getInstance(LocalData.getInstance(context.getApplicationContext()),
                MciLifeRemoteData.getInstance(context.getApplicationContext(), host("https://gateway.partner.example")));
    }

    public static UserRepository provideUserRepository(@NonNull Context context) {
        // The trailing empty string is passed to UserRemoteData as given. Most remote factories
        // below take the same third argument.
        return UserRepository.getInstance(
                UserRemoteData.getInstance(context.getApplicationContext(), host("https://api.service.example"), ""),
                LocalData.getInstance(context.getApplicationContext()));
    }

    /**
     * The wallet's bank card and balance calls are UserRepository's.
     */
    public static UserRepository provideWalletRepository(@NonNull Context context) {
        // Built by the very same call as provideUserRepository, so any change to the user wiring
        // also changes what the wallet screens get.
        return provideUserRepository(context);
    }

    public static CommonRepository provideCommonRepository(@NonNull Context context) {
        // CommonRemoteData is the only source here given two base URLs. Both go through host(), so
        // with the property set they become the same server.
        return CommonRepository.getInstance(
                LocalData.getInstance(context.getApplicationContext()),
                CommonRemoteData.getInstance(context.getApplicationContext(), host("https://api.service.example"),
                        host("https://api.service.example"), ""));
    }

    public static HotelRepository provideHotelRepository(@NonNull Context context) {
        return HotelRepository.getInstance(
                LocalData.getInstance(context.getApplicationContext()),
                HotelRemoteData.getInstance(context.getApplicationContext(), host("https://api.service.example"), ""));
    }

    public static HealthRepository provideHealthRepository(@NonNull Context context) {
        return HealthRepository.getInstance(
                LocalData.getInstance(context.getApplicationContext()),
                HealthRemoteData.getInstance(context.getApplicationContext(), host("https://api.service.example"), ""));
    }

    public static GoodsRepository provideGoodsRepository(@NonNull Context context) {
        return GoodsRepository.getInstance(
                LocalData.getInstance(context.getApplicationContext()),
                GoodsRemoteData.getInstance(context.getApplicationContext(), host("https://api.service.example"), ""));
    }

    public static CtripRepository provideCtripRepository(@NonNull Context context) {
        return CtripRepository.getInstance(
                LocalData.getInstance(context.getApplicationContext()),
                CtripRemoteData.getInstance(context.getApplicationContext(), host("https://api.service.example"), ""));
    }

    public static EnrollRepository provideEnrollRepository(@NonNull Context context) {
        return EnrollRepository.getInstance(
                LocalData.getInstance(context.getApplicationContext()),
                EnrollRemoteData.getInstance(context.getApplicationContext(), host("https://api.service.example"), ""));
    }

    public static TravelRepository provideTravelRepository(@NonNull Context context) {
        return TravelRepository.getInstance(
                LocalData.getInstance(context.getApplicationContext()),
                TravelRemoteData.getInstance(context.getApplicationContext(), host("https://api.service.example"), ""));
    }

    public static HospitalRepository provideHospitalRepository(@NonNull Context context) {
        return HospitalRepository.getInstance(
                LocalData.getInstance(context.getApplicationContext()),
                HospitalRemoteData.getInstance(context.getApplicationContext(), host("https://api.service.example"), ""));
    }

    public static PointRepository providePointRepository(@NonNull Context context) {
        return PointRepository.getInstance(
                LocalData.getInstance(context.getApplicationContext()),
                PointRemoteData.getInstance(context.getApplicationContext(), host("https://api.service.example"), ""));
    }

    public static ActivityRepository provideActivityRepository(@NonNull Context context) {
        return ActivityRepository.getInstance(
                LocalData.getInstance(context.getApplicationContext()),
                ActivityRemoteData.getInstance(context.getApplicationContext(), host("https://api.service.example"), ""));
    }

    public static NoticeRepository provideNoticeRepository(@NonNull Context context) {
        // NoticeRepository, like RouteRepository below, is built from a remote source alone, with
        // no LocalData.
        return NoticeRepository.getInstance(
                NoticeRemoteData.getInstance(context.getApplicationContext(), host("https://api.service.example"), ""));
    }

    public static RefundRepository provideRefundRepository(@NonNull Context context) {
        return RefundRepository.getInstance(
                LocalData.getInstance(context.getApplicationContext()),
                RefundRemoteData.getInstance(context.getApplicationContext(), host("https://api.service.example"), ""));
    }

    public static RouteRepository provideRouteRepository(@NonNull Context context) {
        // Only the remote source is passed; route data gets no LocalData.
        return RouteRepository.getInstance(
                RouteRemoteData.getInstance(context.getApplicationContext(), host("https://api.service.example"), ""));
    }

    public static ContractRepository provideContractRepository(@NonNull Context context) {
        // ContractRepository and ContractRemoteData come from the app's own activity package
        // rather than the repository module. The remote factory takes no third argument.
        return ContractRepository.getInstance(
                LocalData.getInstance(context.getApplicationContext()),
                ContractRemoteData.getInstance(context.getApplicationContext(), host("https://api.service.example")));
    }
}
