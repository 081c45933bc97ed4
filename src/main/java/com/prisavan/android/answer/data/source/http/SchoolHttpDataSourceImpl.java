/*
 * Adapts school, learning-package and coach queries from the SchoolHttpDataSource interface onto
 * SchoolApiService calls. A single instance is created lazily and keeps the service it was first
 * given. Each query method reads that service and returns its Observable untouched, so scheduling,
 * reading the BaseResponse and handling errors are left to the caller. The two methods that take
 * request objects unpack them into positional arguments, so the order of the getters must match
 * the service method's parameter order.
 */
package com.prisavan.android.answer.data.source.http;

import com.prisavan.android.answer.data.source.SchoolHttpDataSource;
import com.prisavan.android.answer.data.source.http.service.SchoolApiService;
import com.prisavan.android.answer.entity.http.request.GetAllSchoolListReq;
import com.prisavan.android.answer.entity.http.request.GetCoachInfoReq;
import com.prisavan.android.answer.entity.http.response.GetAllSchoolListRsp;
import com.prisavan.android.answer.entity.http.response.GetCoachInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageDetailRsp;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageListRsp;
import com.prisavan.android.answer.entity.http.response.GetSchoolDetailBySchoolIdRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class SchoolHttpDataSourceImpl implements SchoolHttpDataSource {
    /**
     * Volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed object; destroyInstance resets it to null.
     */
    private static volatile SchoolHttpDataSourceImpl INSTANCE = null;
    private SchoolApiService apiService;
    public static SchoolHttpDataSourceImpl getInstance(SchoolApiService apiService) {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from creating two instances. Once the
        // instance is set, the apiService argument of later calls is ignored until destroyInstance
        // runs.
        if (INSTANCE == null) {
            synchronized (SchoolHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SchoolHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private SchoolHttpDataSourceImpl(SchoolApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<List<GetAllSchoolListRsp>>> getAllSchoolList(GetAllSchoolListReq request) {
        // A null request throws NullPointerException here before any call is made. The seven
        // getters are passed by position, so swapping for example gpsX and gpsY would send the
        // coordinates in the wrong slots without any error.
        return apiService.getAllSchoolList(
                request.getDistructId(),
                request.getGpsX(),
                request.getGpsY(),
                request.getLevel(),
                request.getOrderKey(),
                request.getOrderType(),
                request.getSchoolName());
    }

    @Override
    public Observable<BaseResponse<GetSchoolDetailBySchoolIdRsp>> getSchoolDetailById(String schoolId) {
        return apiService.getSchoolDetailById(schoolId);
    }

    @Override
    public Observable<BaseResponse<List<GetLearnPackageListRsp>>> getLearnPackageList(String cityId, String level, String packageName, int pageIndex, int pageSize, String schoolId, String vehicleKindName) {
        // The seven values are forwarded by position in the same order they are received, so a
        // caller that mixes up the several String parameters gets no compile-time warning.
        return apiService.getLearnPackageList(cityId,level,packageName,pageIndex,pageSize,schoolId,vehicleKindName);
    }

    @Override
    public Observable<BaseResponse<GetLearnPackageDetailRsp>> getLearnPackageDetail(String packageId) {
        return apiService.getLearnPackageDetail(packageId);
    }

    @Override
    public Observable<BaseResponse<GetCoachInfoRsp>> getCoachList(GetCoachInfoReq request) {
        // Same positional unpacking as getAllSchoolList, here with nine fields in the order
        // cityId, key, level, pageIndex, pageSize, satisfaction, schoolId, sex, vehicleKindName.
        return apiService.getCoachList(
                request.getCityId(),
                request.getKey(),
                request.getLevel(),
                request.getPageIndex(),
                request.getPageSize(),
                request.getSatisfaction(),
                request.getSchoolId(),
                request.getSex(),
                request.getVehicleKindName());
    }
}
