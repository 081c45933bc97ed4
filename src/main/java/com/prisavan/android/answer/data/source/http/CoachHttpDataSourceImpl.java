/*
 * Implements CoachHttpDataSource as a lazily created singleton that forwards each call to the
 * CoachApiService given at creation. getInstance builds the object on its first call. Later calls
 * return that same object and ignore their argument. destroyInstance drops it, so the next
 * getInstance call wraps whatever service it is then given.
 */
package com.prisavan.android.answer.data.source.http;

import com.prisavan.android.answer.data.source.CoachHttpDataSource;
import com.prisavan.android.answer.data.source.http.service.CoachApiService;
import com.prisavan.android.answer.entity.http.request.GetCoachInfoReq;
import com.prisavan.android.answer.entity.http.response.CoachDetailRsp;
import com.prisavan.android.answer.entity.http.response.GetCoachInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetSchoolDetailBySchoolIdRsp;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

public class CoachHttpDataSourceImpl implements CoachHttpDataSource{

    /**
     * volatile makes the new instance visible to other threads only once fully constructed, which
     * the unlocked first null check in getInstance relies on.
     */
    private static volatile CoachHttpDataSourceImpl INSTANCE;
    private CoachApiService apiService;

    /**
     * Checks twice: once outside the lock for speed, and again inside it so two racing threads
     * cannot both construct an instance.
     */
    public static CoachHttpDataSourceImpl getInstance(CoachApiService apiService){
        if (INSTANCE==null){
            synchronized (CoachHttpDataSourceImpl.class){
                if (INSTANCE==null){
                    INSTANCE = new CoachHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance(){
        INSTANCE = null;
    }

    private CoachHttpDataSourceImpl(CoachApiService apiService){
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<GetCoachInfoRsp>> getCoachList(GetCoachInfoReq req) {
        // Unpacks the request into nine separate arguments; their order must match the service
        // method's parameter list.
        return apiService.getCoachList(req.getCityId(),req.getKey(),req.getLevel(),req.getPageIndex(),req.getPageSize(),req.getSatisfaction(),
                req.getSchoolId(),req.getSex(),req.getVehicleKindName());
    }

    @Override
    public Observable<BaseResponse<GetSchoolDetailBySchoolIdRsp>> getSchoolDetailById(String schoolId) {
        return apiService.getSchoolDetailById(schoolId);
    }

    @Override
    public Observable<BaseResponse<CoachDetailRsp>> getCoachDetailById(String coachId) {
        return apiService.getCoachDetailById(coachId);
    }
}
