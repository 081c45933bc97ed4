/*
 * Implements HomeHttpDataSource as a lazily created singleton that forwards to the HomeApiService
 * passed on the first getInstance call. Later calls return the same object regardless of argument
 * until destroyInstance clears it. The methods fetch the school list, coach list, combined home
 * info by city, user-config save and re-login. Each returns the service's Observable unchanged.
 */
package com.prisavan.android.answer.data.source.http;

import com.prisavan.android.answer.data.source.HomeHttpDataSource;
import com.prisavan.android.answer.data.source.http.service.HomeApiService;
import com.prisavan.android.answer.entity.http.request.GetAllSchoolListReq;
import com.prisavan.android.answer.entity.http.request.GetCoachInfoReq;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.request.SaveUserConfigReq;
import com.prisavan.android.answer.entity.http.response.GetAllSchoolListRsp;
import com.prisavan.android.answer.entity.http.response.GetCoachInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetHomeAllInfoRsp;
import com.prisavan.android.answer.entity.http.response.LoginRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class HomeHttpDataSourceImpl implements HomeHttpDataSource{

    /**
     * volatile lets the unlocked null check in getInstance safely see an instance another thread
     * has just published.
     */
    private static volatile HomeHttpDataSourceImpl INSTANCE;
    private HomeApiService apiService;

    public static HomeHttpDataSourceImpl getInstance(HomeApiService apiService){
        if (INSTANCE==null){
            synchronized (HomeHttpDataSourceImpl.class){
                if (INSTANCE==null){
                    INSTANCE = new HomeHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this, the next getInstance call builds a new wrapper around the service passed to it.
     */
    public static void destroyInstance(){
        INSTANCE = null;
    }

    private HomeHttpDataSourceImpl(HomeApiService apiService){
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<List<GetAllSchoolListRsp>>> getStarSchoolList(GetAllSchoolListReq req) {
        // The star-school list is served by the service's general getAllSchoolList, fed with the
        // district id, GPS x and y, level, order key, order type and school name, in that order.
        return apiService.getAllSchoolList(req.getDistructId(),req.getGpsX(),req.getGpsY(),req.getLevel(),
                req.getOrderKey(),req.getOrderType(),req.getSchoolName());
    }

    @Override
    public Observable<BaseResponse<GetCoachInfoRsp>> getStarCoachList(GetCoachInfoReq req) {
        // Uses the same nine-argument coach query as CoachHttpDataSourceImpl, so both must change
        // together if the service signature changes.
        return apiService.getCoachList(req.getCityId(),req.getKey(),req.getLevel(),req.getPageIndex(),req.getPageSize(),req.getSatisfaction(),
                req.getSchoolId(),req.getSex(),req.getVehicleKindName());
    }

    @Override
    public Observable<BaseResponse<GetHomeAllInfoRsp>> getHomeAllInfo(String cityId) {
        return apiService.getHomeAllInfo(cityId);
    }

    @Override
    public Observable<BaseResponse> saveUserConfig(SaveUserConfigReq req) {
        // Passes the request object through whole, unlike the list queries that unpack their
        // fields.
        return apiService.saveUserConfig(req);
    }

    @Override
    public Observable<BaseResponse<LoginRsp>> reLogin(LoginReq req) {
        // Re-login is the plain service login call with the same request, not a separate endpoint.
        return apiService.login(req);
    }
}
